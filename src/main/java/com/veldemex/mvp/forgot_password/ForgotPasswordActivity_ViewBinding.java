/*
 * Connects the views in ForgotPasswordActivity's layout to its fields and click methods, and
 * undoes that on unbind. The constructor looks up each view by id under the given root, checks its
 * type and assigns it to the target. The three clickable views also get listeners that call the
 * target's handlers, and these views are kept in fields so unbind can detach them. unbind works
 * once: it clears the stored target, then nulls each field the constructor set and removes the
 * three listeners.
 */
package com.veldemex.mvp.forgot_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private ForgotPasswordActivity target;

  /**
   * Kept so unbind can remove the listener from the back button view.
   */
  private View view7f08010a;

  /**
   * Kept so unbind can remove the listener from the verify view.
   */
  private View view7f080309;

  /**
   * Kept so unbind can remove the listener from the resend view.
   */
  private View view7f0802ef;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Without an explicit root, the search uses the activity's window decor view, which holds the
    // content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so layout mismatches show up at bind time.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    // Lookup and cast are done in separate steps so the same view can be stored for unbind and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBackClicked'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBackClicked();
      }
    });
    target.edtTextPhonenNumber = Utils.findRequiredViewAsType(source, R.id.edtTextPhonenNumber, "field 'edtTextPhonenNumber'", AppCompatEditText.class);
    target.txtViewSubmit = Utils.findRequiredViewAsType(source, R.id.txtViewSubmit, "field 'txtViewSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewVerify, "field 'txtViewVerify' and method 'txtViewVerifyClicked'");
    target.txtViewVerify = Utils.castView(view, R.id.txtViewVerify, "field 'txtViewVerify'", TextView.class);
    view7f080309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewVerifyClicked();
      }
    });
    target.edtTextOtp1 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp1, "field 'edtTextOtp1'", EditText.class);
    target.edtTextOtp2 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp2, "field 'edtTextOtp2'", EditText.class);
    target.edtTextOtp3 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp3, "field 'edtTextOtp3'", EditText.class);
    target.edtTextOtp4 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp4, "field 'edtTextOtp4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewResendOtp, "field 'txtViewResendOtp' and method 'txtViewResendOtpClicked'");
    target.txtViewResendOtp = Utils.castView(view, R.id.txtViewResendOtp, "field 'txtViewResendOtp'", TextView.class);
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewResendOtpClicked();
      }
    });
    target.imgViewSubmit = Utils.findRequiredViewAsType(source, R.id.imgViewSubmit, "field 'imgViewSubmit'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.edtTextPhonenNumber = null;
    target.txtViewSubmit = null;
    target.txtViewVerify = null;
    target.edtTextOtp1 = null;
    target.edtTextOtp2 = null;
    target.edtTextOtp3 = null;
    target.edtTextOtp4 = null;
    target.txtViewResendOtp = null;
    target.imgViewSubmit = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f080309.setOnClickListener(null);
    view7f080309 = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
  }
}
