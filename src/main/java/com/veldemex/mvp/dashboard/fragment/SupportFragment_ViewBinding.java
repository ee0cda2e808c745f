/*
 * Binds SupportFragment's two row layouts by id and routes their clicks, through debounced
 * listeners, to linLayPhoneClicked and linLayEmailClicked. unbind clears the fields and detaches
 * both listeners, and may run only once.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  /**
   * Each row is also kept here, so unbind can detach its listener after the fragment's field has
   * been nulled.
   */
  private View linLayPhoneView;
  private View linLayEmailView;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the handler; a missing id or a
    // non-LinearLayout view throws at bind time.
    view = Utils.findRequiredView(source, R.id.linLayPhone, "field 'linLayPhone' and method 'linLayPhoneClicked'");
    target.linLayPhone = Utils.castView(view, R.id.linLayPhone, "field 'linLayPhone'", LinearLayout.class);
    linLayPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linLayPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLayEmail, "field 'linLayEmail' and method 'linLayEmailClicked'");
    target.linLayEmail = Utils.castView(view, R.id.linLayEmail, "field 'linLayEmail'", LinearLayout.class);
    linLayEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linLayEmailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linLayPhone = null;
    target.linLayEmail = null;

    linLayPhoneView.setOnClickListener(null);
    linLayPhoneView = null;
    linLayEmailView.setOnClickListener(null);
    linLayEmailView = null;
  }
}
