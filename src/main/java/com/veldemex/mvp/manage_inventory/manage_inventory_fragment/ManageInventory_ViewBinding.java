/*
 * Connects a ManageInventory instance to its layout: the constructor finds three containers, the
 * list and the add image by id under the source view and stores them in the target's fields. Taps
 * on the image are routed to target.imgAddInventory. unbind reverses all of this and may run only
 * once.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class ManageInventory_ViewBinding implements Unbinder {
  private ManageInventory target;

  /**
   * Kept so unbind can detach the click listener from the add image after the target's fields are
   * cleared.
   */
  private View view7f0800ff;

  public ManageInventory_ViewBinding(final ManageInventory target, View source) {
    this.target = target;

    View view;
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    target.relLayManageInventory = Utils.findRequiredViewAsType(source, R.id.relLayManageInventory, "field 'relLayManageInventory'", RelativeLayout.class);
    target.relLayInventoryList = Utils.findRequiredViewAsType(source, R.id.relLayInventoryList, "field 'relLayInventoryList'", RelativeLayout.class);
    target.recyclerViewInventorysList = Utils.findRequiredViewAsType(source, R.id.recyclerViewInventorysList, "field 'recyclerViewInventorysList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgAddInventory, "field 'imgAddInventory' and method 'imgAddInventory'");
    target.imgAddInventory = Utils.castView(view, R.id.imgAddInventory, "field 'imgAddInventory'", ImageView.class);
    view7f0800ff = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been fully
    // dispatched, so a quick double tap calls imgAddInventory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgAddInventory(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ManageInventory target = this.target;
    // A second unbind fails fast instead of clearing fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.relLayManageInventory = null;
    target.relLayInventoryList = null;
    target.recyclerViewInventorysList = null;
    target.imgAddInventory = null;

    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
