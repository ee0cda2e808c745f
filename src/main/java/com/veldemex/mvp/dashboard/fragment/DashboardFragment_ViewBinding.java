/*
 * Connects DashboardFragment to its layout by assigning each annotated view field from the
 * inflated view and forwarding clicks on imgViewAdd to imgViewAddClicked. unbind may run once; it
 * clears those fields and removes the listener set here.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  private View imgViewAddView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view type differs,
    // so the layout must contain all five ids.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    target.relLayAddBuisness = Utils.findRequiredViewAsType(source, R.id.relLayAddBuisness, "field 'relLayAddBuisness'", RelativeLayout.class);
    target.relLayBuisnessList = Utils.findRequiredViewAsType(source, R.id.relLayBuisnessList, "field 'relLayBuisnessList'", RelativeLayout.class);
    target.recyclerViewBuisnessList = Utils.findRequiredViewAsType(source, R.id.recyclerViewBuisnessList, "field 'recyclerViewBuisnessList'", RecyclerView.class);
    View view;
    // imgViewAdd is both a field and a click target, so it is found once, cast for the field and
    // kept in imgViewAddView for unbind.
    view = Utils.findRequiredView(source, R.id.imgViewAdd, "field 'imgViewAdd' and method 'imgViewAddClicked'");
    target.imgViewAdd = Utils.castView(view, R.id.imgViewAdd, "field 'imgViewAdd'", ImageView.class);
    imgViewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A second call throws, because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.relLayAddBuisness = null;
    target.relLayBuisnessList = null;
    target.recyclerViewBuisnessList = null;
    target.imgViewAdd = null;

    // The anonymous listener holds target, so it is removed to stop the view keeping the fragment
    // reachable.
    imgViewAddView.setOnClickListener(null);
    imgViewAddView = null;
  }
}
