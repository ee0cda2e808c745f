/*
 * Assigns OrderHistoryFragment's two view fields from the inflated layout and clears them in
 * unbind; this class binds no click handlers.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if either id is missing or has a different view type.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    target.recyclerViewOrderHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderHistory, "field 'recyclerViewOrderHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryFragment target = this.target;
    // A second call throws because target is already cleared; the fields are then nulled so the
    // fragment holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.recyclerViewOrderHistory = null;
  }
}
