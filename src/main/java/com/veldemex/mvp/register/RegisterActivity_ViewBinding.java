/*
 * Connects RegisterActivity's fields to the views of its layout, routes clicks on five of those
 * views to the activity's handler methods, and undoes all of this in unbind. The constructor looks
 * up each view by id in the source view and assigns it to the target. For each clickable view it
 * also keeps the view in a holder field. unbind later uses those holders to remove the listeners,
 * so it must follow the constructor and may run only once.
 */
package com.veldemex.mvp.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RegisterActivity target;

  /**
   * This and the four holder fields below keep the clickable views apart from the target's fields.
   * unbind nulls the target fields before it clears the listeners through these holders.
   */
  private View imgViewBackViewHolder;

  private View txtViewSignUpViewHolder;

  private View imgViewEyePasswordViewHolder;

  private View imgViewEyeConfirmPasswordViewHolder;

  private View txtViewSignInViewHolder;

  /**
   * Binds against the activity's window decor view, so every lookup searches the whole window. The
   * activity's layout must already be set, or the required lookups below throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException if the id is absent from source, quoting
    // the description string. castView throws likewise when the view is not of the given type.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBackClicked'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    imgViewBackViewHolder = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls imgViewBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgViewBackClicked();
      }
    });
    target.edtTextFirstName = Utils.findRequiredViewAsType(source, R.id.edtTextFirstName, "field 'edtTextFirstName'", AppCompatEditText.class);
    target.edtTextLastName = Utils.findRequiredViewAsType(source, R.id.edtTextLastName, "field 'edtTextLastName'", AppCompatEditText.class);
    target.edtTextPhonenNumber = Utils.findRequiredViewAsType(source, R.id.edtTextPhonenNumber, "field 'edtTextPhonenNumber'", AppCompatEditText.class);
    target.edtTextPassword = Utils.findRequiredViewAsType(source, R.id.edtTextPassword, "field 'edtTextPassword'", AppCompatEditText.class);
    target.edtTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edtTextNewPassword, "field 'edtTextNewPassword'", AppCompatEditText.class);
    target.edtTextEmail = Utils.findRequiredViewAsType(source, R.id.edtTextEmail, "field 'edtTextEmail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewSignUp, "field 'txtViewSignUp' and method 'txtViewSignUpClicked'");
    target.txtViewSignUp = Utils.castView(view, R.id.txtViewSignUp, "field 'txtViewSignUp'", TextView.class);
    txtViewSignUpViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtViewSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEyePassword, "field 'imgViewEyePassword' and method 'imgViewEyePassword'");
    target.imgViewEyePassword = Utils.castView(view, R.id.imgViewEyePassword, "field 'imgViewEyePassword'", ImageView.class);
    imgViewEyePasswordViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgViewEyePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEyeConfirmPassword, "field 'imgViewEyeConfirmPassword' and method 'imgViewEyeConfirmPassword'");
    target.imgViewEyeConfirmPassword = Utils.castView(view, R.id.imgViewEyeConfirmPassword, "field 'imgViewEyeConfirmPassword'", ImageView.class);
    imgViewEyeConfirmPasswordViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgViewEyeConfirmPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewSignIn, "field 'txtViewSignIn' and method 'txtViewSignInClicked'");
    target.txtViewSignIn = Utils.castView(view, R.id.txtViewSignIn, "field 'txtViewSignIn'", TextView.class);
    txtViewSignInViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtViewSignInClicked();
      }
    });
    // The Facebook and Google images are bound only as fields with no click listener, so unbind
    // has no holder to clear for them.
    target.imgViewFacebook = Utils.findRequiredViewAsType(source, R.id.imgViewFacebook, "field 'imgViewFacebook'", ImageView.class);
    target.imgViewGoogle = Utils.findRequiredViewAsType(source, R.id.imgViewGoogle, "field 'imgViewGoogle'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and throws here, before touching the holders that
    // the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.edtTextFirstName = null;
    target.edtTextLastName = null;
    target.edtTextPhonenNumber = null;
    target.edtTextPassword = null;
    target.edtTextNewPassword = null;
    target.edtTextEmail = null;
    target.txtViewSignUp = null;
    target.imgViewEyePassword = null;
    target.imgViewEyeConfirmPassword = null;
    target.txtViewSignIn = null;
    target.imgViewFacebook = null;
    target.imgViewGoogle = null;

    // Listeners are removed through the holders because the target fields were nulled just above.
    // Nulling each holder then drops this binding's last reference to that view.
    imgViewBackViewHolder.setOnClickListener(null);
    imgViewBackViewHolder = null;
    txtViewSignUpViewHolder.setOnClickListener(null);
    txtViewSignUpViewHolder = null;
    imgViewEyePasswordViewHolder.setOnClickListener(null);
    imgViewEyePasswordViewHolder = null;
    imgViewEyeConfirmPasswordViewHolder.setOnClickListener(null);
    imgViewEyeConfirmPasswordViewHolder = null;
    txtViewSignInViewHolder.setOnClickListener(null);
    txtViewSignInViewHolder = null;
  }
}
