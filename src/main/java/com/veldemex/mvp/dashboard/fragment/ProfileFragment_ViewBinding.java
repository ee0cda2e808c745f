/*
 * Connects ProfileFragment's annotated fields and click handlers to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each view by id and stores it in
 * the fragment's field. It then sets debounced click listeners that call the fragment's
 * txtViewUpdate and txtViewChangePassword methods. unbind clears the fields and listeners and may
 * run only once.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * The two clickable views are also kept here, so unbind can still remove their listeners after
   * it has cleared the fragment's fields.
   */
  private View txtViewUpdateView;
  private View txtViewChangePasswordView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    target.edtTextFirstName = Utils.findRequiredViewAsType(source, R.id.edtTextFirstName, "field 'edtTextFirstName'", AppCompatEditText.class);
    target.edtTextLastName = Utils.findRequiredViewAsType(source, R.id.edtTextLastName, "field 'edtTextLastName'", AppCompatEditText.class);
    target.edtTextPhonenNumber = Utils.findRequiredViewAsType(source, R.id.edtTextPhonenNumber, "field 'edtTextPhonenNumber'", AppCompatEditText.class);
    target.edtTextEmail = Utils.findRequiredViewAsType(source, R.id.edtTextEmail, "field 'edtTextEmail'", AppCompatEditText.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.txtViewUpdate, "field 'txtViewUpdate' and method 'txtViewUpdate'");
    target.txtViewUpdate = Utils.castView(view, R.id.txtViewUpdate, "field 'txtViewUpdate'", TextView.class);
    txtViewUpdateView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the main thread has moved on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewChangePassword, "field 'txtViewChangePassword' and method 'txtViewChangePassword'");
    target.txtViewChangePassword = Utils.castView(view, R.id.txtViewChangePassword, "field 'txtViewChangePassword'", TextView.class);
    txtViewChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewChangePassword();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.edtTextFirstName = null;
    target.edtTextLastName = null;
    target.edtTextPhonenNumber = null;
    target.edtTextEmail = null;
    target.txtViewUpdate = null;
    target.txtViewChangePassword = null;

    txtViewUpdateView.setOnClickListener(null);
    txtViewUpdateView = null;
    txtViewChangePasswordView.setOnClickListener(null);
    txtViewChangePasswordView = null;
  }
}
