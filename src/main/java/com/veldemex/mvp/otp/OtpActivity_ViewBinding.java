/*
 * Binds OtpActivity's annotated view fields to views found by id, and wires the back and verify
 * views to the activity's click methods. It keeps those two views so unbind can detach their
 * listeners. The one-argument constructor searches the activity window's decor view. unbind clears
 * every field and both listeners and may be called only once.
 */
package com.veldemex.mvp.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class OtpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private OtpActivity target;

  private View imgViewBackView;

  private View txtViewVerifyView;

  public OtpActivity_ViewBinding(OtpActivity target) {
    // Searches from the window's decor view, so the layout must already be set with setContentView
    // or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view has a different type.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBackClicked'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    imgViewBackView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of taps calls
    // imgViewBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewBackClicked();
      }
    });
    target.edtTextOtp1 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp1, "field 'edtTextOtp1'", EditText.class);
    target.edtTextOtp2 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp2, "field 'edtTextOtp2'", EditText.class);
    target.edtTextOtp3 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp3, "field 'edtTextOtp3'", EditText.class);
    target.edtTextOtp4 = Utils.findRequiredViewAsType(source, R.id.edtTextOtp4, "field 'edtTextOtp4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewVerify, "field 'txtViewVerify' and method 'txtViewVerifyClicked'");
    target.txtViewVerify = Utils.castView(view, R.id.txtViewVerify, "field 'txtViewVerify'", TextView.class);
    txtViewVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtViewVerifyClicked();
      }
    });
    target.txtViewResendOtp = Utils.findRequiredViewAsType(source, R.id.txtViewResendOtp, "field 'txtViewResendOtp'", TextView.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.edtTextOtp1 = null;
    target.edtTextOtp2 = null;
    target.edtTextOtp3 = null;
    target.edtTextOtp4 = null;
    target.txtViewVerify = null;
    target.txtViewResendOtp = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    imgViewBackView.setOnClickListener(null);
    imgViewBackView = null;
    txtViewVerifyView.setOnClickListener(null);
    txtViewVerifyView = null;
  }
}
