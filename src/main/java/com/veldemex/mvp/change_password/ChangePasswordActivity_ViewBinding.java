/*
 * Wires the ChangePasswordActivity fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type, keeps each
 * clickable view in its own field and attaches a listener that calls the activity's handler.
 * unbind later clears the activity's fields and detaches those listeners, and it can succeed only
 * once per binding.
 */
package com.veldemex.mvp.change_password;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view7f08010a;

  private View view7f08011c;

  private View view7f08011b;

  private View view7f0802fb;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no source view given, the lookup starts from the window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw; the quoted text names the
    // field and method in that error.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBackClicked'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    // The clickable view is kept here so unbind can remove its listener after the activity's own
    // field is cleared.
    view7f08010a = view;
    // The debouncing listener calls doClick, which forwards to the activity's handler; the other
    // three clickable views follow the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewBackClicked();
      }
    });
    target.edtTextPassword = Utils.findRequiredViewAsType(source, R.id.edtTextPassword, "field 'edtTextPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imgViewEyePassword, "field 'imgViewEyePassword' and method 'imgViewEyePassword'");
    target.imgViewEyePassword = Utils.castView(view, R.id.imgViewEyePassword, "field 'imgViewEyePassword'", ImageView.class);
    view7f08011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewEyePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEyeConfirmPassword, "field 'imgViewEyeConfirmPassword' and method 'imgViewEyeConfirmPassword'");
    target.imgViewEyeConfirmPassword = Utils.castView(view, R.id.imgViewEyeConfirmPassword, "field 'imgViewEyeConfirmPassword'", ImageView.class);
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewEyeConfirmPassword();
      }
    });
    target.edtTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtTextConfirmPassword, "field 'edtTextConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewSubmit, "field 'txtViewSubmit' and method 'txtViewSubmitClicked'");
    target.txtViewSubmit = Utils.castView(view, R.id.txtViewSubmit, "field 'txtViewSubmit'", TextView.class);
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtViewSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.edtTextPassword = null;
    target.imgViewEyePassword = null;
    target.imgViewEyeConfirmPassword = null;
    target.edtTextConfirmPassword = null;
    target.txtViewSubmit = null;

    // Listeners are removed so the views no longer hold this binding or, through it, the activity.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f08011c.setOnClickListener(null);
    view7f08011c = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
  }
}
