/*
 * Connects a CreateOrderStep3Activity to its layout. The constructor looks up each required view
 * by resource id and stores it in the activity's fields. It also attaches debounced click
 * listeners that call the activity's matching methods for the back image, the change text and the
 * create-order image. Those three clickable views are also kept in this object's fields so that
 * unbind can detach their listeners later. unbind may run only once: it clears every view field on
 * the activity and then removes the listeners.
 */
package com.veldemex.mvp.create_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CreateOrderStep3Activity_ViewBinding implements Unbinder {
  private CreateOrderStep3Activity target;

  private View view7f08010a;

  private View view7f0802b4;

  private View view7f080111;

  public CreateOrderStep3Activity_ViewBinding(CreateOrderStep3Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderStep3Activity_ViewBinding(final CreateOrderStep3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is not found under source.
    // A layout missing any of these views therefore fails here instead of at first use.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // is accepted, so rapid taps trigger imgViewBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBack();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewChange();
      }
    });
    target.txtViewTxnId = Utils.findRequiredViewAsType(source, R.id.txtViewTxnId, "field 'txtViewTxnId'", TextView.class);
    target.txtViewOrderId = Utils.findRequiredViewAsType(source, R.id.txtViewOrderId, "field 'txtViewOrderId'", TextView.class);
    target.txtViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtViewTotalAmount, "field 'txtViewTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder' and method 'imgViewCreateOrder'");
    target.imgViewCreateOrder = Utils.castView(view, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder'", ImageView.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewCreateOrder();
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderStep3Activity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgViewBack = null;
    target.txtViewShopName = null;
    target.txtViewChange = null;
    target.txtViewTxnId = null;
    target.txtViewOrderId = null;
    target.txtViewTotalAmount = null;
    target.imgViewCreateOrder = null;

    // The listeners are removed from the retained views so those views no longer reference the
    // activity through the anonymous classes.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
  }
}
