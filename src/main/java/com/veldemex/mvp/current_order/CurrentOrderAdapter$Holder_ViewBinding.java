/*
 * Looks up the six row views of a CurrentOrderAdapter holder by id inside the given row view and
 * stores them in the holder's fields, then clears them on unbind. Each lookup throws if the id is
 * missing or the view has another type, so the row layout must contain all six ids. unbind nulls
 * its own reference first, so a second call throws rather than clearing twice.
 */
package com.veldemex.mvp.current_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CurrentOrderAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private CurrentOrderAdapter.Holder target;

  public CurrentOrderAdapter$Holder_ViewBinding(CurrentOrderAdapter.Holder target, View source) {
    this.target = target;

    target.linLayItem = Utils.findRequiredViewAsType(source, R.id.linLayItem, "field 'linLayItem'", LinearLayout.class);
    target.linlayTopPart = Utils.findRequiredViewAsType(source, R.id.linlayTopPart, "field 'linlayTopPart'", LinearLayout.class);
    target.txtViewId = Utils.findRequiredViewAsType(source, R.id.txtViewId, "field 'txtViewId'", TextView.class);
    target.txtViewName = Utils.findRequiredViewAsType(source, R.id.txtViewName, "field 'txtViewName'", TextView.class);
    target.txtViewItemsCount = Utils.findRequiredViewAsType(source, R.id.txtViewItemsCount, "field 'txtViewItemsCount'", TextView.class);
    target.txtViewTime = Utils.findRequiredViewAsType(source, R.id.txtViewTime, "field 'txtViewTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentOrderAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linLayItem = null;
    target.linlayTopPart = null;
    target.txtViewId = null;
    target.txtViewName = null;
    target.txtViewItemsCount = null;
    target.txtViewTime = null;
  }
}
