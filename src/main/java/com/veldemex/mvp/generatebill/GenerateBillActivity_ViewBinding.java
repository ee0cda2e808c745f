/*
 * Binds GenerateBillActivity's annotated view fields and click handlers to the views of its
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view; the two-argument one looks up each id and fails when a required view is missing or has the
 * wrong type. The four clickable views get debouncing listeners that call the matching activity
 * method and are kept in fields so unbind can detach them. unbind nulls every bound field and
 * listener and can run only once.
 */
package com.veldemex.mvp.generatebill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class GenerateBillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks bindings that were already released.
   */
  private GenerateBillActivity target;

  /**
   * The views carrying click listeners, kept only so unbind can remove those listeners.
   */
  private View imgViewBackClick;
  private View txtViewChangeClick;
  private View txtViewSaveBillClick;
  private View txtViewProcessNextOrderClick;

  @UiThread
  public GenerateBillActivity_ViewBinding(GenerateBillActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateBillActivity_ViewBinding(final GenerateBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view is not a RelativeLayout;
    // the description string names the field in that error.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    // Views with a click method are looked up as plain View first and then cast, so one reference
    // both receives the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    imgViewBackClick = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgViewBack();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    txtViewChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtViewChange();
      }
    });
    target.txtViewId = Utils.findRequiredViewAsType(source, R.id.txtViewId, "field 'txtViewId'", TextView.class);
    target.txtViewName = Utils.findRequiredViewAsType(source, R.id.txtViewName, "field 'txtViewName'", TextView.class);
    target.txtNoOfItems = Utils.findRequiredViewAsType(source, R.id.txtNoOfItems, "field 'txtNoOfItems'", TextView.class);
    target.txtViewItemsCount = Utils.findRequiredViewAsType(source, R.id.txtViewItemsCount, "field 'txtViewItemsCount'", TextView.class);
    target.txtViewGrandTotal = Utils.findRequiredViewAsType(source, R.id.txtViewGrandTotal, "field 'txtViewGrandTotal'", TextView.class);
    target.txtViewGrandTotalValue = Utils.findRequiredViewAsType(source, R.id.txtViewGrandTotalValue, "field 'txtViewGrandTotalValue'", TextView.class);
    target.textViewTaxValue = Utils.findRequiredViewAsType(source, R.id.textViewTaxValue, "field 'textViewTaxValue'", TextView.class);
    target.textViewDeliveryChargesValue = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryChargesValue, "field 'textViewDeliveryChargesValue'", TextView.class);
    target.textViewItemCostValue = Utils.findRequiredViewAsType(source, R.id.textViewItemCostValue, "field 'textViewItemCostValue'", TextView.class);
    target.textViewTotalNumberItemValue = Utils.findRequiredViewAsType(source, R.id.textViewTotalNumberItemValue, "field 'textViewTotalNumberItemValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewSaveBill, "field 'txtViewSaveBill' and method 'txtViewSaveBill'");
    target.txtViewSaveBill = Utils.castView(view, R.id.txtViewSaveBill, "field 'txtViewSaveBill'", TextView.class);
    txtViewSaveBillClick = view;
    // Routes taps to txtViewSaveBill, which may request permissions or save a screenshot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtViewSaveBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewProcessNextOrder, "field 'txtViewProcessNextOrder' and method 'txtViewProcessNextOrder'");
    target.txtViewProcessNextOrder = Utils.castView(view, R.id.txtViewProcessNextOrder, "field 'txtViewProcessNextOrder'", TextView.class);
    txtViewProcessNextOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtViewProcessNextOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateBillActivity target = this.target;
    // A second unbind fails here instead of touching listener views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.relLayMain = null;
    target.imgViewBack = null;
    target.txtViewShopName = null;
    target.txtViewChange = null;
    target.txtViewId = null;
    target.txtViewName = null;
    target.txtNoOfItems = null;
    target.txtViewItemsCount = null;
    target.txtViewGrandTotal = null;
    target.txtViewGrandTotalValue = null;
    target.textViewTaxValue = null;
    target.textViewDeliveryChargesValue = null;
    target.textViewItemCostValue = null;
    target.textViewTotalNumberItemValue = null;
    target.txtViewSaveBill = null;
    target.txtViewProcessNextOrder = null;

    // Each listener refers to target, so removing it from the view ends that link before the
    // stored view reference is dropped.
    imgViewBackClick.setOnClickListener(null);
    imgViewBackClick = null;
    txtViewChangeClick.setOnClickListener(null);
    txtViewChangeClick = null;
    txtViewSaveBillClick.setOnClickListener(null);
    txtViewSaveBillClick = null;
    txtViewProcessNextOrderClick.setOnClickListener(null);
    txtViewProcessNextOrderClick = null;
  }
}
