/*
 * Connects OrderDetailActivity's fields to views found by id and wires three of them to its click
 * handlers: the back image to imgViewBack, the change text to txtViewChange and the bill text to
 * txtViewGenerateBillClicked. findRequiredView and findRequiredViewAsType throw when an id is
 * missing from the layout or has the wrong type, so every listed view must exist in
 * activity_order_detail. unbind clears every field and listener and throws if it is called a
 * second time.
 */
package com.veldemex.mvp.order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Together with the next two fields, holds the clickable views so unbind can detach their
   * listeners after the target's fields are nulled; each is set once in the constructor.
   */
  private View view7f08010a;

  private View view7f0802cc;

  private View view7f0802b4;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one is fully
    // dispatched, so a burst of taps on back calls imgViewBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgViewBack();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    view7f0802b4 = view;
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
    target.recyclerViewItemDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewItemDetails, "field 'recyclerViewItemDetails'", RecyclerView.class);
    // The description names both the field and the method, so an error about a missing view also
    // says which click handler needed it.
    view = Utils.findRequiredView(source, R.id.txtViewGenerateBill, "field 'txtViewGenerateBill' and method 'txtViewGenerateBillClicked'");
    target.txtViewGenerateBill = Utils.castView(view, R.id.txtViewGenerateBill, "field 'txtViewGenerateBill'", TextView.class);
    view7f0802cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtViewGenerateBillClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Unbinding twice throws instead of running again on an already cleared Activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the Activity's references to the views, and the three click views
    // also have their listeners removed below.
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
    target.recyclerViewItemDetails = null;
    target.txtViewGenerateBill = null;

    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802cc.setOnClickListener(null);
    view7f0802cc = null;
  }
}
