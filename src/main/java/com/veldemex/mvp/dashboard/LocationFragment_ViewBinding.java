/*
 * Wires three clickable views in a LocationFragment's layout to its closeDialog, allowLocation and
 * dontAllowLocation methods, without assigning any fields on the fragment. The constructor needs
 * the root view passed in, looks each view up by id and installs a debounced listener. unbind can
 * run once and removes those listeners.
 */
package com.veldemex.mvp.dashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  private View imgCrossView;
  private View llayAllowView;
  private View llayDontAllowView;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the method if the id is absent from the given root
    // view.
    view = Utils.findRequiredView(source, R.id.imgCross, "method 'closeDialog'");
    imgCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayAllow, "method 'allowLocation'");
    llayAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allowLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayDontAllow, "method 'dontAllowLocation'");
    llayDontAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dontAllowLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners, so a second call throws instead of repeating the
    // cleanup.
    target = null;

    imgCrossView.setOnClickListener(null);
    imgCrossView = null;
    llayAllowView.setOnClickListener(null);
    llayAllowView = null;
    llayDontAllowView.setOnClickListener(null);
    llayDontAllowView = null;
  }
}
