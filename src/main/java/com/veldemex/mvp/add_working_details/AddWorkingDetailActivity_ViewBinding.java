/*
 * Binds views from the add-working-detail layout to fields of AddWorkingDetailActivity, routes
 * clicks on 21 of them to the activity's same-named handler methods, and undoes both in unbind.
 * The constructor looks up each view by id under a root view, casts it to the field's type, and
 * assigns it to the activity. For each clickable view it keeps a reference in a private field and
 * attaches a debouncing listener that calls the activity. unbind expects to run once after
 * construction: it nulls all 28 activity fields, detaches and drops each stored listener view, and
 * forgets the activity.
 */
package com.veldemex.mvp.add_working_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

/**
 * Implements Unbinder so whoever created the binding can release it through that one interface,
 * typically when the activity is torn down.
 */
public class AddWorkingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and nulled by unbind, and that null is
   * what lets unbind detect a second call.
   */
  private AddWorkingDetailActivity target;

  /**
   * Each view field holds one view that received a click listener, so unbind can detach it later.
   * Views bound without a listener, such as relLayMain and the time text views, get no such field.
   */
  private View view7f08010a;

  private View view7f08012a;

  private View view7f08013a;

  private View view7f08013c;

  private View view7f080138;

  private View view7f08011e;

  private View view7f08012e;

  private View view7f080137;

  private View view7f080132;

  private View view7f080131;

  private View view7f080134;

  private View view7f080133;

  private View view7f080135;

  private View view7f080130;

  private View view7f080116;

  private View view7f080115;

  private View view7f080118;

  private View view7f080117;

  private View view7f080119;

  private View view7f080114;

  private View view7f0802e0;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or the required lookups find nothing and throw.
   */
  public AddWorkingDetailActivity_ViewBinding(AddWorkingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored first, then views are resolved top to bottom. The quoted description
   * passed with each lookup names the field (and the handler, if any) and is used in the exception
   * thrown when a view is missing or has the wrong type.
   */
  public AddWorkingDetailActivity_ViewBinding(final AddWorkingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step because this view needs no
    // listener and so no stored reference.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    // Clickable views are looked up as plain View and cast separately. That way the same object
    // can be assigned to the activity's typed field and also kept here as a View for unbind.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    // DebouncingOnClickListener gates clicks with a flag shared by all its instances and
    // re-enables it on a later main-thread post. A second tap that arrives before then is dropped,
    // even on a different button, so rapid taps give one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments; the clicked view p0 is ignored, so each view needs its
        // own method rather than one shared dispatcher.
        target.imgViewBack();
      }
    });
    // The seven day images (Monday through Sunday) follow the same pattern, each wired to its own
    // handler. Any selection state they toggle lives in the activity.
    view = Utils.findRequiredView(source, R.id.imgViewMon, "field 'imgViewMon' and method 'imgViewMon'");
    target.imgViewMon = Utils.castView(view, R.id.imgViewMon, "field 'imgViewMon'", ImageView.class);
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewMon();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewTue, "field 'imgViewTue' and method 'imgViewTue'");
    target.imgViewTue = Utils.castView(view, R.id.imgViewTue, "field 'imgViewTue'", ImageView.class);
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewTue();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewWed, "field 'imgViewWed' and method 'imgViewWed'");
    target.imgViewWed = Utils.castView(view, R.id.imgViewWed, "field 'imgViewWed'", ImageView.class);
    view7f08013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewWed();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewThur, "field 'imgViewThur' and method 'imgViewThur'");
    target.imgViewThur = Utils.castView(view, R.id.imgViewThur, "field 'imgViewThur'", ImageView.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewThur();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewFri, "field 'imgViewFri' and method 'imgViewFri'");
    target.imgViewFri = Utils.castView(view, R.id.imgViewFri, "field 'imgViewFri'", ImageView.class);
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewFri();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewSat, "field 'imgViewSat' and method 'imgViewSat'");
    target.imgViewSat = Utils.castView(view, R.id.imgViewSat, "field 'imgViewSat'", ImageView.class);
    view7f08012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewSat();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewSun, "field 'imgViewSun' and method 'imgViewSun'");
    target.imgViewSun = Utils.castView(view, R.id.imgViewSun, "field 'imgViewSun'", ImageView.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewSun();
      }
    });
    // Six start-time controls step hour, minute and the AM/PM marker up or down. Any limits or
    // wrap-around on these values are enforced by the activity's handlers, not here.
    view = Utils.findRequiredView(source, R.id.imgViewStartHourUp, "field 'imgViewStartHourUp' and method 'imgViewStartHourUp'");
    target.imgViewStartHourUp = Utils.castView(view, R.id.imgViewStartHourUp, "field 'imgViewStartHourUp'", ImageView.class);
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewStartHourUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewStartHourDown, "field 'imgViewStartHourDown' and method 'imgViewStartHourDown'");
    target.imgViewStartHourDown = Utils.castView(view, R.id.imgViewStartHourDown, "field 'imgViewStartHourDown'", ImageView.class);
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewStartHourDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewStartMinuteUp, "field 'imgViewStartMinuteUp' and method 'imgViewStartMinuteUp'");
    target.imgViewStartMinuteUp = Utils.castView(view, R.id.imgViewStartMinuteUp, "field 'imgViewStartMinuteUp'", ImageView.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewStartMinuteUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewStartMinuteDown, "field 'imgViewStartMinuteDown' and method 'imgViewStartMinuteDown'");
    target.imgViewStartMinuteDown = Utils.castView(view, R.id.imgViewStartMinuteDown, "field 'imgViewStartMinuteDown'", ImageView.class);
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewStartMinuteDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewStartUpAmPm, "field 'imgViewStartUpAmPm' and method 'imgViewStartUpAmPm'");
    target.imgViewStartUpAmPm = Utils.castView(view, R.id.imgViewStartUpAmPm, "field 'imgViewStartUpAmPm'", ImageView.class);
    view7f080135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewStartUpAmPm();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewStartDownAmPm, "field 'imgViewStartDownAmPm' and method 'imgViewStartDownAmPm'");
    target.imgViewStartDownAmPm = Utils.castView(view, R.id.imgViewStartDownAmPm, "field 'imgViewStartDownAmPm'", ImageView.class);
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewStartDownAmPm();
      }
    });
    // The start-time text views are only assigned. Nothing here listens to them, so they have no
    // stored field and need nothing beyond nulling in unbind.
    target.txtViewStartHour = Utils.findRequiredViewAsType(source, R.id.txtViewStartHour, "field 'txtViewStartHour'", TextView.class);
    target.txtViewStartMinute = Utils.findRequiredViewAsType(source, R.id.txtViewStartMinute, "field 'txtViewStartMinute'", TextView.class);
    target.txtViewStartAmPm = Utils.findRequiredViewAsType(source, R.id.txtViewStartAmPm, "field 'txtViewStartAmPm'", TextView.class);
    // The end-time controls mirror the start-time group one for one, each bound to its own
    // handler.
    view = Utils.findRequiredView(source, R.id.imgViewEndHourUp, "field 'imgViewEndHourUp' and method 'imgViewEndHourUp'");
    target.imgViewEndHourUp = Utils.castView(view, R.id.imgViewEndHourUp, "field 'imgViewEndHourUp'", ImageView.class);
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEndHourUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEndHourDown, "field 'imgViewEndHourDown' and method 'imgViewEndHourDown'");
    target.imgViewEndHourDown = Utils.castView(view, R.id.imgViewEndHourDown, "field 'imgViewEndHourDown'", ImageView.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEndHourDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEndMinuteUp, "field 'imgViewEndMinuteUp' and method 'imgViewEndMinuteUp'");
    target.imgViewEndMinuteUp = Utils.castView(view, R.id.imgViewEndMinuteUp, "field 'imgViewEndMinuteUp'", ImageView.class);
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEndMinuteUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEndMinuteDown, "field 'imgViewEndMinuteDown' and method 'imgViewEndMinuteDown'");
    target.imgViewEndMinuteDown = Utils.castView(view, R.id.imgViewEndMinuteDown, "field 'imgViewEndMinuteDown'", ImageView.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEndMinuteDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEndUpAmPm, "field 'imgViewEndUpAmPm' and method 'imgViewEndUpAmPm'");
    target.imgViewEndUpAmPm = Utils.castView(view, R.id.imgViewEndUpAmPm, "field 'imgViewEndUpAmPm'", ImageView.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEndUpAmPm();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewEndDownAmPm, "field 'imgViewEndDownAmPm' and method 'imgViewEndDownAmPm'");
    target.imgViewEndDownAmPm = Utils.castView(view, R.id.imgViewEndDownAmPm, "field 'imgViewEndDownAmPm'", ImageView.class);
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewEndDownAmPm();
      }
    });
    // The end-time text views are plain assignments, like their start-time counterparts.
    target.txtViewEndHour = Utils.findRequiredViewAsType(source, R.id.txtViewEndHour, "field 'txtViewEndHour'", TextView.class);
    target.txtViewEndMinute = Utils.findRequiredViewAsType(source, R.id.txtViewEndMinute, "field 'txtViewEndMinute'", TextView.class);
    target.txtViewEndAmPm = Utils.findRequiredViewAsType(source, R.id.txtViewEndAmPm, "field 'txtViewEndAmPm'", TextView.class);
    // txtViewNext is a TextView that takes clicks, so it is cast to TextView but otherwise bound
    // like the image buttons.
    view = Utils.findRequiredView(source, R.id.txtViewNext, "field 'txtViewNext' and method 'txtViewNext'");
    target.txtViewNext = Utils.castView(view, R.id.txtViewNext, "field 'txtViewNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Whatever txtViewNext triggers in the activity is subject to the same shared debounce, so
        // a quick double tap produces a single call.
        target.txtViewNext();
      }
    });
  }

  /**
   * Releases everything the constructor set up. After it returns, the activity's bound fields are
   * null and none of the views call back into the activity.
   */
  @Override
  public void unbind() {
    AddWorkingDetailActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    // Callers must therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field work, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to views in the released layout. Any
    // activity code that reads these fields after unbind will see null and must guard against it.
    target.relLayMain = null;
    target.imgViewBack = null;
    target.imgViewMon = null;
    target.imgViewTue = null;
    target.imgViewWed = null;
    target.imgViewThur = null;
    target.imgViewFri = null;
    target.imgViewSat = null;
    target.imgViewSun = null;
    target.imgViewStartHourUp = null;
    target.imgViewStartHourDown = null;
    target.imgViewStartMinuteUp = null;
    target.imgViewStartMinuteDown = null;
    target.imgViewStartUpAmPm = null;
    target.imgViewStartDownAmPm = null;
    target.txtViewStartHour = null;
    target.txtViewStartMinute = null;
    target.txtViewStartAmPm = null;
    target.imgViewEndHourUp = null;
    target.imgViewEndHourDown = null;
    target.imgViewEndMinuteUp = null;
    target.imgViewEndMinuteDown = null;
    target.imgViewEndUpAmPm = null;
    target.imgViewEndDownAmPm = null;
    target.txtViewEndHour = null;
    target.txtViewEndMinute = null;
    target.txtViewEndAmPm = null;
    target.txtViewNext = null;

    // Each anonymous listener holds the activity through the captured final target. Clearing the
    // listener stops the view from calling into the activity and from keeping it reachable. The
    // listener must be cleared before the field is nulled, since the call goes through that field.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f08013c.setOnClickListener(null);
    view7f08013c = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f08012e.setOnClickListener(null);
    view7f08012e = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    // The last pair releases txtViewNext; together with the pairs above, every view given a
    // listener in the constructor is detached.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
