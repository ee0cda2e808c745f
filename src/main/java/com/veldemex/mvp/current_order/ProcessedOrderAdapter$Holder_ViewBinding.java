/*
 * Looks up the six row views of a ProcessedOrderAdapter holder by id inside the given row view and
 * stores them in its fields, then clears them on unbind. Each lookup throws if the id is missing
 * or the view has another type, so item_processes_order_blue must hold all six ids. unbind nulls
 * its own reference first, so calling it twice throws instead of clearing twice.
 */
package com.veldemex.mvp.current_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class ProcessedOrderAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are cleared.
   */
  private ProcessedOrderAdapter.Holder target;

  public ProcessedOrderAdapter$Holder_ViewBinding(ProcessedOrderAdapter.Holder target,
      View source) {
    this.target = target;

    target.linLayItem = Utils.findRequiredViewAsType(source, R.id.linLayItem, "field 'linLayItem'", LinearLayout.class);
    target.linlayTopPart = Utils.findRequiredViewAsType(source, R.id.linlayTopPart, "field 'linlayTopPart'", LinearLayout.class);
    target.txtViewDate = Utils.findRequiredViewAsType(source, R.id.txtViewDate, "field 'txtViewDate'", TextView.class);
    target.txtViewItemsCount = Utils.findRequiredViewAsType(source, R.id.txtViewItemsCount, "field 'txtViewItemsCount'", TextView.class);
    target.txtViewDeliveries = Utils.findRequiredViewAsType(source, R.id.txtViewDeliveries, "field 'txtViewDeliveries'", TextView.class);
    target.txtViewPrice = Utils.findRequiredViewAsType(source, R.id.txtViewPrice, "field 'txtViewPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessedOrderAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linLayItem = null;
    target.linlayTopPart = null;
    target.txtViewDate = null;
    target.txtViewItemsCount = null;
    target.txtViewDeliveries = null;
    target.txtViewPrice = null;
  }
}
