/*
 * Connects DashboardActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view by id and assigns it to the matching field on the activity. For
 * the nine clickable views it also keeps its own reference and installs a debounced listener that
 * calls the activity's handler method. unbind reverses this and can run only once: it clears the
 * activity's fields, then removes the listeners through the kept references.
 */
package com.veldemex.mvp.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private DashboardActivity target;

  /**
   * Clickable views are kept here because unbind nulls the activity's fields first and still has
   * to remove the listeners afterwards.
   */
  private View imgViewMenuView;
  private View linLaySupportView;
  private View linLayOrderHistoryView;
  private View linLayProfileView;
  private View linLayManageStoreView;
  private View linLayScanQrCodeView;
  private View linLayMerchantNameView;
  private View imgViewBannerView;
  private View txtViewLogoutView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.relLayToolbar = Utils.findRequiredViewAsType(source, R.id.relLayToolbar, "field 'relLayToolbar'", RelativeLayout.class);
    // For clickable views, lookup and cast are separate steps so the same View instance can be
    // stored, assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.imgViewMenu, "field 'imgViewMenu' and method 'click'");
    target.imgViewMenu = Utils.castView(view, R.id.imgViewMenu, "field 'imgViewMenu'", ImageView.class);
    imgViewMenuView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous debounced tap has
    // been processed, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reached only while this listener stays attached; DashboardActivity.onCreate sets its own
        // listener on the same view after binding.
        target.click();
      }
    });
    // Non-clickable views need only the typed lookup and are not kept by the binding.
    target.imgViewBarCode = Utils.findRequiredViewAsType(source, R.id.imgViewBarCode, "field 'imgViewBarCode'", ImageView.class);
    target.txtViewMerchantName = Utils.findRequiredViewAsType(source, R.id.txtViewMerchantName, "field 'txtViewMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linLaySupport, "field 'linLaySupport' and method 'linLaySupport'");
    target.linLaySupport = Utils.castView(view, R.id.linLaySupport, "field 'linLaySupport'", LinearLayout.class);
    linLaySupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linLaySupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLayOrderHistory, "field 'linLayOrderHistory' and method 'linLayOrderHistoryClicked'");
    target.linLayOrderHistory = Utils.castView(view, R.id.linLayOrderHistory, "field 'linLayOrderHistory'", LinearLayout.class);
    linLayOrderHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linLayOrderHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLayProfile, "field 'linLayProfile' and method 'linLayProfile'");
    target.linLayProfile = Utils.castView(view, R.id.linLayProfile, "field 'linLayProfile'", LinearLayout.class);
    linLayProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linLayProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLayManageStore, "field 'linLayManageStore' and method 'linLayManageStore'");
    target.linLayManageStore = Utils.castView(view, R.id.linLayManageStore, "field 'linLayManageStore'", LinearLayout.class);
    linLayManageStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linLayManageStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLayScanQrCode, "field 'linLayScanQrCode' and method 'linLayScanQrCode'");
    target.linLayScanQrCode = Utils.castView(view, R.id.linLayScanQrCode, "field 'linLayScanQrCode'", LinearLayout.class);
    linLayScanQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linLayScanQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLayMerchantName, "field 'linLayMerchantName' and method 'linLayMerchantName'");
    target.linLayMerchantName = Utils.castView(view, R.id.linLayMerchantName, "field 'linLayMerchantName'", LinearLayout.class);
    linLayMerchantNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linLayMerchantName();
      }
    });
    target.txtViewTitle = Utils.findRequiredViewAsType(source, R.id.txtViewTitle, "field 'txtViewTitle'", TextView.class);
    target.frameCart = Utils.findRequiredViewAsType(source, R.id.frameCart, "field 'frameCart'", FrameLayout.class);
    target.txtViewCount = Utils.findRequiredViewAsType(source, R.id.txtViewCount, "field 'txtViewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgViewBanner, "field 'imgViewBanner' and method 'imgViewBanner'");
    target.imgViewBanner = Utils.castView(view, R.id.imgViewBanner, "field 'imgViewBanner'", ImageView.class);
    imgViewBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewLogout, "field 'txtViewLogout' and method 'txtViewLogoutClicked'");
    target.txtViewLogout = Utils.castView(view, R.id.txtViewLogout, "field 'txtViewLogout'", TextView.class);
    txtViewLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtViewLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's reference before anything else makes a repeated unbind fail at once
    // instead of touching a cleared activity.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; code that reads them
    // afterwards gets null.
    target.drawer_layout = null;
    target.relLayToolbar = null;
    target.imgViewMenu = null;
    target.imgViewBarCode = null;
    target.txtViewMerchantName = null;
    target.linLaySupport = null;
    target.linLayOrderHistory = null;
    target.linLayProfile = null;
    target.linLayManageStore = null;
    target.linLayScanQrCode = null;
    target.linLayMerchantName = null;
    target.txtViewTitle = null;
    target.frameCart = null;
    target.txtViewCount = null;
    target.imgViewBanner = null;
    target.txtViewLogout = null;

    // Setting null removes whatever listener the view currently has, including one the activity
    // set itself, and releases the anonymous listener's hold on the activity.
    imgViewMenuView.setOnClickListener(null);
    imgViewMenuView = null;
    linLaySupportView.setOnClickListener(null);
    linLaySupportView = null;
    linLayOrderHistoryView.setOnClickListener(null);
    linLayOrderHistoryView = null;
    linLayProfileView.setOnClickListener(null);
    linLayProfileView = null;
    linLayManageStoreView.setOnClickListener(null);
    linLayManageStoreView = null;
    linLayScanQrCodeView.setOnClickListener(null);
    linLayScanQrCodeView = null;
    linLayMerchantNameView.setOnClickListener(null);
    linLayMerchantNameView = null;
    imgViewBannerView.setOnClickListener(null);
    imgViewBannerView = null;
    txtViewLogoutView.setOnClickListener(null);
    txtViewLogoutView = null;
  }
}
