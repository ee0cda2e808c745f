/*
 * Binds AddPaymentDetailActivity's annotated fields to views in a given root and attaches the
 * click and checked-change listeners that call its handler methods. The constructor looks up each
 * view by id, casts it to the field's type and keeps the views that carry listeners in its own
 * fields. unbind reverses this. It clears the activity's fields, detaches every listener it set
 * and drops its own references, and it may run only once.
 */
package com.veldemex.mvp.add_payment_detail;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class AddPaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind call.
   */
  private AddPaymentDetailActivity target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View imgViewBackView;

  private View radioBankView;

  private View radioPaytmView;

  private View radioGooglePayView;

  private View txtViewNextView;

  public AddPaymentDetailActivity_ViewBinding(AddPaymentDetailActivity target) {
    // Without an explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddPaymentDetailActivity_ViewBinding(final AddPaymentDetailActivity target, View source) {
    this.target = target;

    // Utils here is ButterKnife's internal helper, not the app's Utils. The findRequired lookups
    // throw when a view is missing, and the quoted description names the field in the error.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    imgViewBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls imgViewBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgViewBack();
      }
    });
    // The description names both the field and the method, so an error for a missing radio button
    // also names the handler it would have called.
    view = Utils.findRequiredView(source, R.id.radioBank, "field 'radioBank' and method 'onCheckChanged'");
    target.radioBank = Utils.castView(view, R.id.radioBank, "field 'radioBank'", RadioButton.class);
    radioBankView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // All three radio buttons route to the same onCheckChanged, which tells them apart by
        // button id.
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioPaytm, "field 'radioPaytm' and method 'onCheckChanged'");
    target.radioPaytm = Utils.castView(view, R.id.radioPaytm, "field 'radioPaytm'", RadioButton.class);
    radioPaytmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioGooglePay, "field 'radioGooglePay' and method 'onCheckChanged'");
    target.radioGooglePay = Utils.castView(view, R.id.radioGooglePay, "field 'radioGooglePay'", RadioButton.class);
    radioGooglePayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    // Fields with no handler are only looked up and cast; their views are not kept in this class.
    target.relLayGooglePayTezz = Utils.findRequiredViewAsType(source, R.id.relLayGooglePayTezz, "field 'relLayGooglePayTezz'", RelativeLayout.class);
    target.relLayaAccountNo = Utils.findRequiredViewAsType(source, R.id.relLayaAccountNo, "field 'relLayaAccountNo'", RelativeLayout.class);
    target.relLayIfsc = Utils.findRequiredViewAsType(source, R.id.relLayIfsc, "field 'relLayIfsc'", RelativeLayout.class);
    target.relLayUpiId = Utils.findRequiredViewAsType(source, R.id.relLayUpiId, "field 'relLayUpiId'", RelativeLayout.class);
    target.relLayaBankName = Utils.findRequiredViewAsType(source, R.id.relLayaBankName, "field 'relLayaBankName'", RelativeLayout.class);
    target.edtTextGooglePayTezz = Utils.findRequiredViewAsType(source, R.id.edtTextGooglePayTezz, "field 'edtTextGooglePayTezz'", AppCompatEditText.class);
    target.edtTextAccountNo = Utils.findRequiredViewAsType(source, R.id.edtTextAccountNo, "field 'edtTextAccountNo'", AppCompatEditText.class);
    target.edtTextIfsc = Utils.findRequiredViewAsType(source, R.id.edtTextIfsc, "field 'edtTextIfsc'", AppCompatEditText.class);
    target.edtTextUpiId = Utils.findRequiredViewAsType(source, R.id.edtTextUpiId, "field 'edtTextUpiId'", AppCompatEditText.class);
    target.edtTextBankName = Utils.findRequiredViewAsType(source, R.id.edtTextBankName, "field 'edtTextBankName'", AppCompatEditText.class);
    target.txtViewGooglePayTezz = Utils.findRequiredViewAsType(source, R.id.txtViewGooglePayTezz, "field 'txtViewGooglePayTezz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewNext, "field 'txtViewNext' and method 'txtViewNextClicked'");
    target.txtViewNext = Utils.castView(view, R.id.txtViewNext, "field 'txtViewNext'", TextView.class);
    txtViewNextView = view;
    // The same debouncing applies to Next, which limits duplicate save submissions from quick
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.txtViewNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPaymentDetailActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.relLayMain = null;
    target.imgViewBack = null;
    target.radioBank = null;
    target.radioPaytm = null;
    target.radioGooglePay = null;
    target.relLayGooglePayTezz = null;
    target.relLayaAccountNo = null;
    target.relLayIfsc = null;
    target.relLayUpiId = null;
    target.relLayaBankName = null;
    target.edtTextGooglePayTezz = null;
    target.edtTextAccountNo = null;
    target.edtTextIfsc = null;
    target.edtTextUpiId = null;
    target.edtTextBankName = null;
    target.txtViewGooglePayTezz = null;
    target.txtViewNext = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into the activity.
    imgViewBackView.setOnClickListener(null);
    imgViewBackView = null;
    ((CompoundButton) radioBankView).setOnCheckedChangeListener(null);
    radioBankView = null;
    ((CompoundButton) radioPaytmView).setOnCheckedChangeListener(null);
    radioPaytmView = null;
    ((CompoundButton) radioGooglePayView).setOnCheckedChangeListener(null);
    radioGooglePayView = null;
    txtViewNextView.setOnClickListener(null);
    txtViewNextView = null;
  }
}
