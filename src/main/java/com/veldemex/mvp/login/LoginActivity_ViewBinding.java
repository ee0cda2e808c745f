/*
 * Wires the annotated fields and click handlers of LoginActivity to a view tree. The constructor
 * looks up each required view by id and stores it on the activity. For the four clickable views it
 * attaches a debouncing listener that calls the matching handler. Those four views are also kept
 * in private fields so that unbind can detach their listeners, and unbind leaves every bound field
 * on the activity null.
 */
package com.veldemex.mvp.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0802ca;

  private View view7f08011a;

  private View view7f0802ee;

  private View view7f0802f5;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, which holds the
    // content from setContentView, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the described field in its message if the id is missing
    // from the tree or the view has another type.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    target.edtTextPhonenNumber = Utils.findRequiredViewAsType(source, R.id.edtTextPhonenNumber, "field 'edtTextPhonenNumber'", AppCompatEditText.class);
    target.edtTextPassword = Utils.findRequiredViewAsType(source, R.id.edtTextPassword, "field 'edtTextPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewForgotPassword, "field 'txtViewForgotPassword' and method 'txtViewForgotPasswordClicked'");
    target.txtViewForgotPassword = Utils.castView(view, R.id.txtViewForgotPassword, "field 'txtViewForgotPassword'", TextView.class);
    view7f0802ca = view;
    // The debouncing listener drops a further click that arrives before the main thread runs
    // again, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewSignIn, "field 'txtViewSignIn' and method 'txtViewSignInClicked'");
    target.txtViewSignIn = Utils.castView(view, R.id.txtViewSignIn, "field 'txtViewSignIn'", TextView.class);
    view7f0802f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEye, "field 'imgViewEye' and method 'imgViewEye'");
    target.imgViewEye = Utils.castView(view, R.id.imgViewEye, "field 'imgViewEye'", ImageView.class);
    view7f08011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEye();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewRegisterNow, "field 'txtViewRegisterNow' and method 'txtViewRegisterNowClicked'");
    target.txtViewRegisterNow = Utils.castView(view, R.id.txtViewRegisterNow, "field 'txtViewRegisterNow'", TextView.class);
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewRegisterNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.edtTextPhonenNumber = null;
    target.edtTextPassword = null;
    target.txtViewForgotPassword = null;
    target.txtViewSignIn = null;
    target.imgViewEye = null;
    target.txtViewRegisterNow = null;

    // Removing the listeners drops the views' references to the anonymous callbacks, which hold
    // the activity.
    view7f0802ca.setOnClickListener(null);
    view7f0802ca = null;
    view7f0802f5.setOnClickListener(null);
    view7f0802f5 = null;
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
  }
}
