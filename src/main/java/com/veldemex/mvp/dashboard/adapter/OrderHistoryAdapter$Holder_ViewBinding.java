/*
 * Connects the six views of one order-history row to the holder's fields and later clears them.
 * The constructor looks up each view by id in the row's root and assigns it to the holder. unbind
 * forgets the holder and nulls each field, and it may run only once.
 */
package com.veldemex.mvp.dashboard.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class OrderHistoryAdapter$Holder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.Holder target;

  /**
   * Stores the holder for a later unbind, then assigns each field from views found under source.
   */
  public OrderHistoryAdapter$Holder_ViewBinding(OrderHistoryAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not the requested class, and the
    // message includes the field name.
    target.txtViewAddress = Utils.findRequiredViewAsType(source, R.id.txtViewAddress, "field 'txtViewAddress'", TextView.class);
    target.txtViewTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtViewTotalPrice, "field 'txtViewTotalPrice'", TextView.class);
    target.txtViewCity = Utils.findRequiredViewAsType(source, R.id.txtViewCity, "field 'txtViewCity'", TextView.class);
    target.txtViewItemsCount = Utils.findRequiredViewAsType(source, R.id.txtViewItemsCount, "field 'txtViewItemsCount'", TextView.class);
    target.txtViewPinCode = Utils.findRequiredViewAsType(source, R.id.txtViewPinCode, "field 'txtViewPinCode'", TextView.class);
    target.relyOrderHistory = Utils.findRequiredViewAsType(source, R.id.relyOrderHistory, "field 'relyOrderHistory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderHistoryAdapter.Holder target = this.target;
    // The holder reference is nulled before its fields, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewAddress = null;
    target.txtViewTotalPrice = null;
    target.txtViewCity = null;
    target.txtViewItemsCount = null;
    target.txtViewPinCode = null;
    target.relyOrderHistory = null;
  }
}
