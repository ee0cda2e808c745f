/*
 * Looks up the three views of a category row in its inflated layout and stores them in the
 * holder's fields, then clears those fields again on unbind.
 */
package com.veldemex.mvp.add_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CategoryAdapter$Holder_ViewBinding implements Unbinder {
  private CategoryAdapter.Holder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing or its view has another type, so the
   * row layout must hold all three ids.
   */
  public CategoryAdapter$Holder_ViewBinding(CategoryAdapter.Holder target, View source) {
    this.target = target;

    target.txtViewCategoryName = Utils.findRequiredViewAsType(source, R.id.txtViewCategoryName, "field 'txtViewCategoryName'", TextView.class);
    target.relLayItem = Utils.findRequiredViewAsType(source, R.id.relLayItem, "field 'relLayItem'", RelativeLayout.class);
    target.imgViewCategory = Utils.findRequiredViewAsType(source, R.id.imgViewCategory, "field 'imgViewCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.Holder target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewCategoryName = null;
    target.relLayItem = null;
    target.imgViewCategory = null;
  }
}
