/*
 * Binds and releases the seven child views of one order detail row holder. The constructor finds
 * each view by id inside the row's root view, casts it and stores it in the matching holder field.
 * unbind clears those fields and then the stored holder, so each binding can be released only
 * once.
 */
package com.veldemex.mvp.order_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class OrderDetailAdapter$Holder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.Holder target;

  @UiThread
  public OrderDetailAdapter$Holder_ViewBinding(OrderDetailAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has a
    // different type, and the quoted field name is used in that error message.
    target.txtViewItemName = Utils.findRequiredViewAsType(source, R.id.txtViewItemName, "field 'txtViewItemName'", TextView.class);
    target.txtViewDescription = Utils.findRequiredViewAsType(source, R.id.txtViewDescription, "field 'txtViewDescription'", TextView.class);
    target.txtViewCount = Utils.findRequiredViewAsType(source, R.id.txtViewCount, "field 'txtViewCount'", TextView.class);
    target.edtTextPrice = Utils.findRequiredViewAsType(source, R.id.edtTextPrice, "field 'edtTextPrice'", EditText.class);
    target.txtViewDone = Utils.findRequiredViewAsType(source, R.id.txtViewDone, "field 'txtViewDone'", TextView.class);
    target.checkBoxStatus = Utils.findRequiredViewAsType(source, R.id.checkBoxStatus, "field 'checkBoxStatus'", AppCompatCheckBox.class);
    target.imgViewItem = Utils.findRequiredViewAsType(source, R.id.imgViewItem, "field 'imgViewItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.Holder target = this.target;
    // A second unbind finds the holder already cleared and throws, so callers must release each
    // binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewItemName = null;
    target.txtViewDescription = null;
    target.txtViewCount = null;
    target.edtTextPrice = null;
    target.txtViewDone = null;
    target.checkBoxStatus = null;
    target.imgViewItem = null;
  }
}
