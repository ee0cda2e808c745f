/*
 * Connects an InventoryListAdapter.Holder to its row views. The constructor looks up five views by
 * id and stores them in the holder's fields. It also routes clicks on the delete icon to the
 * holder's imgViewDelete method through a debouncing listener. unbind reverses all of this,
 * clearing the fields and the listener, and may be called only once.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class InventoryListAdapter$Holder_ViewBinding implements Unbinder {
  private InventoryListAdapter.Holder target;

  private View imgViewDeleteView;

  @UiThread
  public InventoryListAdapter$Holder_ViewBinding(InventoryListAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.txtInventoryName = Utils.findRequiredViewAsType(source, R.id.txtInventoryName, "field 'txtInventoryName'", TextView.class);
    target.txtInventoryPrice = Utils.findRequiredViewAsType(source, R.id.txtInventoryPrice, "field 'txtInventoryPrice'", TextView.class);
    target.txtInventoryDescription = Utils.findRequiredViewAsType(source, R.id.txtInventoryDescription, "field 'txtInventoryDescription'", TextView.class);
    target.imgInvetory = Utils.findRequiredViewAsType(source, R.id.imgInvetory, "field 'imgInvetory'", ImageView.class);
    // findRequiredView fails when the id is missing, using this description to name the field and
    // method in its error.
    view = Utils.findRequiredView(source, R.id.imgViewDelete, "field 'imgViewDelete' and method 'imgViewDelete'");
    target.imgViewDelete = Utils.castView(view, R.id.imgViewDelete, "field 'imgViewDelete'", ImageView.class);
    imgViewDeleteView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers one delete callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgViewDelete(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryListAdapter.Holder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInventoryName = null;
    target.txtInventoryPrice = null;
    target.txtInventoryDescription = null;
    target.imgInvetory = null;
    target.imgViewDelete = null;

    // Removing the listener drops the view's reference back to the holder.
    imgViewDeleteView.setOnClickListener(null);
    imgViewDeleteView = null;
  }
}
