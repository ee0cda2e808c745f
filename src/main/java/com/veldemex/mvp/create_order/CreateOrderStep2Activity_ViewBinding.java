/*
 * Binds CreateOrderStep2Activity to its layout with ButterKnife: required views are looked up
 * under a source view and written to the activity's fields, and four clickable views get debounced
 * listeners that call back into the activity. Those four views are kept in fields so unbind can
 * remove their listeners after clearing the activity's seven view fields. Binding must follow
 * setContentView, and unbind may be called only once.
 */
package com.veldemex.mvp.create_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CreateOrderStep2Activity_ViewBinding implements Unbinder {
  private CreateOrderStep2Activity target;

  private View boundImgViewBack;

  private View boundTxtViewChange;

  private View boundImgViewCreateOrder;

  private View boundBtnAddProduct;

  public CreateOrderStep2Activity_ViewBinding(CreateOrderStep2Activity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderStep2Activity_ViewBinding(final CreateOrderStep2Activity target, View source) {
    this.target = target;

    View view;
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    boundImgViewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewBack();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    boundTxtViewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtViewChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder' and method 'imgViewCreateOrder'");
    target.imgViewCreateOrder = Utils.castView(view, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder'", ImageView.class);
    boundImgViewCreateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewCreateOrder();
      }
    });
    // The list and total label are bound as fields only; the activity sets up the list's layout
    // manager and adapter itself after binding.
    target.recyclerProducts = Utils.findRequiredViewAsType(source, R.id.recyclerProducts, "field 'recyclerProducts'", RecyclerView.class);
    target.txtViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtViewTotalAmount, "field 'txtViewTotalAmount'", TextView.class);
    // The add-product button has no field in the activity, so it is looked up only for its
    // listener and unbind has no field of it to clear.
    view = Utils.findRequiredView(source, R.id.btnAddProduct, "method 'onAddNewProductClick'");
    boundBtnAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, matching the handler's View parameter.
        target.onAddNewProductClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderStep2Activity target = this.target;
    // A repeated unbind throws here instead of failing on the already nulled bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.txtViewShopName = null;
    target.txtViewChange = null;
    target.imgViewCreateOrder = null;
    target.recyclerProducts = null;
    target.txtViewTotalAmount = null;

    boundImgViewBack.setOnClickListener(null);
    boundImgViewBack = null;
    boundTxtViewChange.setOnClickListener(null);
    boundTxtViewChange = null;
    boundImgViewCreateOrder.setOnClickListener(null);
    boundImgViewCreateOrder = null;
    // Dropping the listeners releases the anonymous classes that captured the activity.
    boundBtnAddProduct.setOnClickListener(null);
    boundBtnAddProduct = null;
  }
}
