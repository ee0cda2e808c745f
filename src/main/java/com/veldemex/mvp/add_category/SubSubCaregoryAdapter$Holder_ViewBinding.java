/*
 * Looks up a subcategory row's container and name text in its layout, stores them in the holder,
 * and clears both when unbound.
 */
package com.veldemex.mvp.add_category;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class SubSubCaregoryAdapter$Holder_ViewBinding implements Unbinder {
  private SubSubCaregoryAdapter.Holder target;

  public SubSubCaregoryAdapter$Holder_ViewBinding(SubSubCaregoryAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or has an unexpected view type.
    target.relLayItem = Utils.findRequiredViewAsType(source, R.id.relLayItem, "field 'relLayItem'", RelativeLayout.class);
    target.txtViewSubCategoryName = Utils.findRequiredViewAsType(source, R.id.txtViewSubCategoryName, "field 'txtViewSubCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubSubCaregoryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws, because target is already null.
    this.target = null;

    target.relLayItem = null;
    target.txtViewSubCategoryName = null;
  }
}
