/*
 * Connects AddSubCategoryActivity to its layout. Required views are found under a root view and
 * copied into the activity's fields. Taps on the back arrow and the Next text are forwarded
 * through debouncing listeners to imgViewBack and txtViewNext. unbind undoes this and can run only
 * once.
 */
package com.veldemex.mvp.add_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class AddSubCategoryActivity_ViewBinding implements Unbinder {
  private AddSubCategoryActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view; view7f0802e0 does the same
   * for the Next view.
   */
  private View view7f08010a;

  private View view7f0802e0;

  public AddSubCategoryActivity_ViewBinding(AddSubCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSubCategoryActivity_ViewBinding(final AddSubCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBack();
      }
    });
    target.recyclerViewSubCategoryList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSubCategoryList, "field 'recyclerViewSubCategoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtViewNext, "field 'txtViewNext' and method 'txtViewNext'");
    target.txtViewNext = Utils.castView(view, R.id.txtViewNext, "field 'txtViewNext'", TextView.class);
    view7f0802e0 = view;
    // Debouncing here keeps a fast double tap from running txtViewNext twice, which would send the
    // save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewNext();
      }
    });
  }

  @Override
  public void unbind() {
    AddSubCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.recyclerViewSubCategoryList = null;
    target.txtViewNext = null;

    // Clearing the listeners as well as the fields stops the views from holding references back to
    // the activity after unbind.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
