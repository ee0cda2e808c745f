/*
 * Connects the six views of one business-list row to the holder's fields, and later detaches them.
 * The constructor finds each view by id inside the row's root view and writes it straight into the
 * matching holder field. unbind is meant to run once per holder: it drops the stored holder and
 * then nulls every field.
 */
package com.veldemex.mvp.dashboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class BuisnessListAdapter$Holder_ViewBinding implements Unbinder {
  private BuisnessListAdapter.Holder target;

  /**
   * Keeps the holder so unbind can reach it later, then fills each field from the source view.
   */
  public BuisnessListAdapter$Holder_ViewBinding(BuisnessListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has the wrong class, and
    // the error names the quoted field.
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    target.txtViewAddress = Utils.findRequiredViewAsType(source, R.id.txtViewAddress, "field 'txtViewAddress'", TextView.class);
    target.txtViewMobileNo = Utils.findRequiredViewAsType(source, R.id.txtViewMobileNo, "field 'txtViewMobileNo'", TextView.class);
    target.txtViewManageInventory = Utils.findRequiredViewAsType(source, R.id.txtViewManageInventory, "field 'txtViewManageInventory'", TextView.class);
    target.imgViewMapLocation = Utils.findRequiredViewAsType(source, R.id.imgViewMapLocation, "field 'imgViewMapLocation'", ImageView.class);
    target.txtManageOrder = Utils.findRequiredViewAsType(source, R.id.txtManageOrder, "field 'txtManageOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    BuisnessListAdapter.Holder target = this.target;
    // Because the reference is cleared before the fields, a second unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewShopName = null;
    target.txtViewAddress = null;
    target.txtViewMobileNo = null;
    target.txtViewManageInventory = null;
    target.imgViewMapLocation = null;
    target.txtManageOrder = null;
  }
}
