/*
 * Connects the activity's annotated fields and click methods to the views of a layout. The
 * constructor looks up each required id under the source view, casts it to the declared type and
 * stores it in the activity field. For the four clickable views it installs a
 * DebouncingOnClickListener that calls the matching activity method, and keeps each view here so
 * the listener can be detached later. unbind clears every field and listener and may run only
 * once.
 */
package com.veldemex.mvp.create_password;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CreatePasswordActivity_ViewBinding implements Unbinder {
  private CreatePasswordActivity target;

  private View imgViewBackClick;
  private View imgViewEyePasswordClick;
  private View imgViewEyeConfirmPasswordClick;
  private View txtViewSubmitClick;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public CreatePasswordActivity_ViewBinding(CreatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePasswordActivity_ViewBinding(final CreatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view has a different type.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBackClicked'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    // Kept only so unbind can remove the listener from this view.
    imgViewBackClick = view;
    // The debouncing listener drops further taps until it re-enables itself on the next main-loop
    // pass, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBackClicked();
      }
    });
    // The edit texts get no listener; only their fields are assigned.
    target.edtTextPassword = Utils.findRequiredViewAsType(source, R.id.edtTextPassword, "field 'edtTextPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imgViewEyePassword, "field 'imgViewEyePassword' and method 'imgViewEyePassword'");
    target.imgViewEyePassword = Utils.castView(view, R.id.imgViewEyePassword, "field 'imgViewEyePassword'", ImageView.class);
    imgViewEyePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEyePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEyeConfirmPassword, "field 'imgViewEyeConfirmPassword' and method 'imgViewEyeConfirmPassword'");
    target.imgViewEyeConfirmPassword = Utils.castView(view, R.id.imgViewEyeConfirmPassword, "field 'imgViewEyeConfirmPassword'", ImageView.class);
    imgViewEyeConfirmPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEyeConfirmPassword();
      }
    });
    target.edtTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtTextConfirmPassword, "field 'edtTextConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewSubmit, "field 'txtViewSubmit' and method 'txtViewSubmitClicked'");
    target.txtViewSubmit = Utils.castView(view, R.id.txtViewSubmit, "field 'txtViewSubmit'", TextView.class);
    txtViewSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePasswordActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.edtTextPassword = null;
    target.imgViewEyePassword = null;
    target.imgViewEyeConfirmPassword = null;
    target.edtTextConfirmPassword = null;
    target.txtViewSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    imgViewBackClick.setOnClickListener(null);
    imgViewBackClick = null;
    imgViewEyePasswordClick.setOnClickListener(null);
    imgViewEyePasswordClick = null;
    imgViewEyeConfirmPasswordClick.setOnClickListener(null);
    imgViewEyeConfirmPasswordClick = null;
    txtViewSubmitClick.setOnClickListener(null);
    txtViewSubmitClick = null;
  }
}
