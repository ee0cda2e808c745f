/*
 * Looks up the five views of an expandable category row: its two containers, name, image and
 * nested list. It writes them into the holder and nulls them again on unbind, which lets the views
 * be freed with the row.
 */
package com.veldemex.mvp.add_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class SubCategoryAdapter$Holder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.Holder target;

  /**
   * Any of the five ids missing from the layout, or bound to a view of another type, makes this
   * lookup throw while the holder is being built.
   */
  public SubCategoryAdapter$Holder_ViewBinding(SubCategoryAdapter.Holder target, View source) {
    this.target = target;

    target.relLayCategoryWhite = Utils.findRequiredViewAsType(source, R.id.relLayCategoryWhite, "field 'relLayCategoryWhite'", RelativeLayout.class);
    target.relLayCategory = Utils.findRequiredViewAsType(source, R.id.relLayCategory, "field 'relLayCategory'", RelativeLayout.class);
    target.txtViewCategoryName = Utils.findRequiredViewAsType(source, R.id.txtViewCategoryName, "field 'txtViewCategoryName'", TextView.class);
    target.imgViewCategory = Utils.findRequiredViewAsType(source, R.id.imgViewCategory, "field 'imgViewCategory'", ImageView.class);
    target.recyclerSubCat = Utils.findRequiredViewAsType(source, R.id.recyclerSubCat, "field 'recyclerSubCat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.Holder target = this.target;
    // Clearing twice is rejected: after the first unbind the target is null, so the second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayCategoryWhite = null;
    target.relLayCategory = null;
    target.txtViewCategoryName = null;
    target.imgViewCategory = null;
    target.recyclerSubCat = null;
  }
}
