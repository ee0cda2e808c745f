/*
 * Wires AddCategoryActivity's views and click handlers to the layout and detaches them again. The
 * constructor looks up each required view by id under a root view, stores it in the activity's
 * fields, and routes back and Next taps to the activity's methods. unbind reverses all of this and
 * can run once.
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

public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity target;

  private View view7f08010a;

  private View view7f0802e0;

  public AddCategoryActivity_ViewBinding(AddCategoryActivity target) {
    // With only the activity given, its window's decor view is the root under which the ids are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddCategoryActivity_ViewBinding(final AddCategoryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing from the layout,
    // rather than leaving the field null.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBack();
      }
    });
    target.recyclerViewCategoryList = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategoryList, "field 'recyclerViewCategoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtViewNext, "field 'txtViewNext' and method 'txtViewNext'");
    target.txtViewNext = Utils.castView(view, R.id.txtViewNext, "field 'txtViewNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewNext();
      }
    });
  }

  @Override
  public void unbind() {
    AddCategoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.recyclerViewCategoryList = null;
    target.txtViewNext = null;

    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
