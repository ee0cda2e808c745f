/*
 * Connects CurrentProcessedOrderFragment to its layout. The constructor looks up each annotated
 * view by id, assigns it to the fragment's field, and attaches click listeners that forward to the
 * fragment's handler methods. unbind undoes this once, clearing the fragment's fields and every
 * listener attached here. The three clickable views are kept in private fields because unbind
 * still needs them after the fragment's references are nulled.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CurrentProcessedOrderFragment_ViewBinding implements Unbinder {
  private CurrentProcessedOrderFragment target;

  private View txtViewChangeView;

  private View imgViewCreateOrderView;

  private View imgViewAddView;

  public CurrentProcessedOrderFragment_ViewBinding(final CurrentProcessedOrderFragment target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from the layout or the view has a
    // different type, so the layout and the field declarations must match.
    target.relLayAddBuisness = Utils.findRequiredViewAsType(source, R.id.relLayAddBuisness, "field 'relLayAddBuisness'", RelativeLayout.class);
    target.relLayCurrentOrders = Utils.findRequiredViewAsType(source, R.id.relLayCurrentOrders, "field 'relLayCurrentOrders'", RelativeLayout.class);
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    View view;
    // Found once as a plain View and then cast, because the same view serves both the field and
    // the click method named in the message.
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    txtViewChangeView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder' and method 'imgViewCreateOrder'");
    target.imgViewCreateOrder = Utils.castView(view, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder'", ImageView.class);
    imgViewCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewCreateOrder();
      }
    });
    target.recyclerViewCurrentOrders = Utils.findRequiredViewAsType(source, R.id.recyclerViewCurrentOrders, "field 'recyclerViewCurrentOrders'", RecyclerView.class);
    target.recyclerViewOrderProcessed = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderProcessed, "field 'recyclerViewOrderProcessed'", RecyclerView.class);
    // The fragment has no field for imgViewAdd, only the @OnClick method, so this view is found
    // but never cast or assigned.
    view = Utils.findRequiredView(source, R.id.imgViewAdd, "method 'imgViewAddClicked'");
    imgViewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CurrentProcessedOrderFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds views once its layout is gone.
    target.relLayAddBuisness = null;
    target.relLayCurrentOrders = null;
    target.txtViewShopName = null;
    target.txtViewChange = null;
    target.imgViewCreateOrder = null;
    target.recyclerViewCurrentOrders = null;
    target.recyclerViewOrderProcessed = null;

    // Each anonymous listener captures target, so leaving the listeners attached would keep the
    // fragment reachable from its views.
    txtViewChangeView.setOnClickListener(null);
    txtViewChangeView = null;
    imgViewCreateOrderView.setOnClickListener(null);
    imgViewCreateOrderView = null;
    imgViewAddView.setOnClickListener(null);
    imgViewAddView = null;
  }
}
