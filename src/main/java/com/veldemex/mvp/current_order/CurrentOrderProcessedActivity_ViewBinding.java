/*
 * Connects CurrentOrderProcessedActivity's seven view fields and three click handlers to its
 * layout, and undoes this on unbind. The one-argument constructor searches from the window's decor
 * view; the two-argument one looks up and casts each id, and for the back, change and create-order
 * views also keeps the view and sets a debouncing listener that calls the matching activity
 * method. unbind nulls the target first, so a repeat call throws, then clears the fields and
 * removes the three listeners.
 */
package com.veldemex.mvp.current_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CurrentOrderProcessedActivity_ViewBinding implements Unbinder {
  private CurrentOrderProcessedActivity target;

  /**
   * Kept, like the next two fields, only so unbind can remove the listener set on this view.
   */
  private View imgViewBackClick;

  private View txtViewChangeClick;

  private View imgViewCreateOrderClick;

  public CurrentOrderProcessedActivity_ViewBinding(CurrentOrderProcessedActivity target) {
    // The decor view is the window's root, so every id in the content view is found; this needs
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CurrentOrderProcessedActivity_ViewBinding(final CurrentOrderProcessedActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because its field is set by casting and the same view then
    // gets the listener.
    View view;
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    // Looked up and cast in two steps because the uncast view is also needed for the listener; the
    // text names both field and method for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    imgViewBackClick = view;
    // A debouncing listener ignores a click that arrives before a reset it posts to the main
    // thread has run, so a quick double tap calls imgViewBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBack();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    txtViewChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder' and method 'imgViewCreateOrder'");
    target.imgViewCreateOrder = Utils.castView(view, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder'", ImageView.class);
    imgViewCreateOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewCreateOrder();
      }
    });
    target.recyclerViewCurrentOrders = Utils.findRequiredViewAsType(source, R.id.recyclerViewCurrentOrders, "field 'recyclerViewCurrentOrders'", RecyclerView.class);
    target.recyclerViewOrderProcessed = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderProcessed, "field 'recyclerViewOrderProcessed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrentOrderProcessedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.txtViewShopName = null;
    target.txtViewChange = null;
    target.imgViewCreateOrder = null;
    target.recyclerViewCurrentOrders = null;
    target.recyclerViewOrderProcessed = null;

    // The saved views still hold listeners that call into the activity, so they are detached here
    // before the references are dropped.
    imgViewBackClick.setOnClickListener(null);
    imgViewBackClick = null;
    txtViewChangeClick.setOnClickListener(null);
    txtViewChangeClick = null;
    imgViewCreateOrderClick.setOnClickListener(null);
    imgViewCreateOrderClick = null;
  }
}
