/*
 * Connects the views of an AddBuisnessActivity layout to the activity's fields and routes their
 * clicks and spinner selections to activity methods, using the butterknife Unbinder contract. The
 * constructor looks up each view under a root view, fills the matching activity field, and
 * attaches a listener that calls back into the activity. The view7f… fields keep every view that
 * got a listener, so that unbind can detach those listeners after clearing the activity's fields.
 * unbind may run only once; a second call throws because the target reference is already null.
 */
package com.veldemex.mvp.add_buisness;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class AddBuisnessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind knows the bindings
   * are already gone.
   */
  private AddBuisnessActivity target;

  /**
   * This field and the ten below it exist only so that unbind can reach each view whose listener
   * it must remove, including views that have no activity field.
   */
  private View view7f08010a;

  private View view7f080109;

  private View view7f0802aa;

  private View view7f080251;

  private View view7f080252;

  private View view7f080250;

  private View view7f0802e0;

  private View view7f080307;

  private View view7f080295;

  private View view7f080202;

  private View view7f080203;

  public AddBuisnessActivity_ViewBinding(AddBuisnessActivity target) {
    // The decor view is used as the search root, so the activity must already have its content
    // view set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddBuisnessActivity_ViewBinding(final AddBuisnessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given class; the quoted text only names the field in that error.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", CoordinatorLayout.class);
    // The view is looked up once and then used three times: cast into the field, kept for unbind,
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    view7f08010a = view;
    // A DebouncingOnClickListener ignores a click that arrives before it re-enables itself, so a
    // fast double tap calls imgViewBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewAddLocation, "field 'imgViewAddLocation' and method 'imgViewAddLocationClicked'");
    target.imgViewAddLocation = Utils.castView(view, R.id.imgViewAddLocation, "field 'imgViewAddLocation'", ImageView.class);
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewAddLocationClicked();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewAddLocation, "field 'txtViewAddLocation' and method 'txtViewAddLocation'");
    target.txtViewAddLocation = Utils.castView(view, R.id.txtViewAddLocation, "field 'txtViewAddLocation'", TextView.class);
    view7f0802aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes the clicked view on; the other click handlers call their
        // activity method with no arguments.
        target.txtViewAddLocation(p0);
      }
    });
    target.edtTextShopName = Utils.findRequiredViewAsType(source, R.id.edtTextShopName, "field 'edtTextShopName'", AppCompatEditText.class);
    target.edtTextGPSLocation = Utils.findRequiredViewAsType(source, R.id.edtTextGPSLocation, "field 'edtTextGPSLocation'", AppCompatEditText.class);
    target.edtTextArea = Utils.findRequiredViewAsType(source, R.id.edtTextArea, "field 'edtTextArea'", AppCompatEditText.class);
    target.edtTextPhonenNumber = Utils.findRequiredViewAsType(source, R.id.edtTextPhonenNumber, "field 'edtTextPhonenNumber'", AppCompatEditText.class);
    target.edtTextStreat = Utils.findRequiredViewAsType(source, R.id.edtTextStreat, "field 'edtTextStreat'", AppCompatEditText.class);
    target.edtTextLandmark = Utils.findRequiredViewAsType(source, R.id.edtTextLandmark, "field 'edtTextLandmark'", AppCompatEditText.class);
    target.edtTextGSTIN = Utils.findRequiredViewAsType(source, R.id.edtTextGSTIN, "field 'edtTextGSTIN'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry' and method 'onItemCountrySelected'");
    target.spinnerCountry = Utils.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'", AppCompatSpinner.class);
    view7f080251 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Android also fires this for the spinner's first selection after layout, so
        // onItemCountrySelected can run with position 0 before the user touches anything.
        target.onItemCountrySelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerState, "field 'spinnerState' and method 'onItemStateSelected'");
    target.spinnerState = Utils.castView(view, R.id.spinnerState, "field 'spinnerState'", AppCompatSpinner.class);
    view7f080252 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Same pattern as the country spinner: only the selected position is handed on.
        target.onItemStateSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerCity, "field 'spinnerCity' and method 'onItemCitySelected'");
    target.spinnerCity = Utils.castView(view, R.id.spinnerCity, "field 'spinnerCity'", AppCompatSpinner.class);
    view7f080250 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The city spinner forwards its position the same way and ignores an empty selection.
        target.onItemCitySelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The campus spinner is bound without a listener, so it has no view7f… field and unbind only
    // clears the activity field.
    target.spinnerCampus = Utils.findRequiredViewAsType(source, R.id.spinnerCampus, "field 'spinnerCampus'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.txtViewNext, "field 'txtViewNext' and method 'txtViewNext'");
    target.txtViewNext = Utils.castView(view, R.id.txtViewNext, "field 'txtViewNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewUpload, "field 'txtViewUpload' and method 'txtViewUpload'");
    target.txtViewUpload = Utils.castView(view, R.id.txtViewUpload, "field 'txtViewUpload'", TextView.class);
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewUpload();
      }
    });
    target.checkBoxCustomerOrder = Utils.findRequiredViewAsType(source, R.id.checkBoxCustomerOrder, "field 'checkBoxCustomerOrder'", CheckBox.class);
    target.relLayUploadIcon = Utils.findRequiredViewAsType(source, R.id.relLayUploadIcon, "field 'relLayUploadIcon'", RelativeLayout.class);
    target.imgViewUploadImage = Utils.findRequiredViewAsType(source, R.id.imgViewUploadImage, "field 'imgViewUploadImage'", ImageView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.bottom_sheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'");
    view = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside' and method 'touch_outside_click'");
    // Stored without a cast, because the field is a plain View.
    target.touch_outside = view;
    view7f080295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touch_outside_click();
      }
    });
    // The camera and gallery rows have handlers but no activity fields, so the view7f… fields are
    // the only references kept to them.
    view = Utils.findRequiredView(source, R.id.relLayImageFromCamera, "method 'onCameraClick'");
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relLayImageFromGallery, "method 'onGalleryClick'");
    view7f080203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so it can be nulled right away; a second unbind then
    // finds null and throws.
    AddBuisnessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any use of these activity fields throws a NullPointerException, so the
    // activity must not touch its views after unbinding.
    target.relLayMain = null;
    target.imgViewBack = null;
    target.imgViewAddLocation = null;
    target.txtViewShopName = null;
    target.txtViewAddLocation = null;
    target.edtTextShopName = null;
    target.edtTextGPSLocation = null;
    target.edtTextArea = null;
    target.edtTextPhonenNumber = null;
    target.edtTextStreat = null;
    target.edtTextLandmark = null;
    target.edtTextGSTIN = null;
    target.spinnerCountry = null;
    target.spinnerState = null;
    target.spinnerCity = null;
    target.spinnerCampus = null;
    target.txtViewNext = null;
    target.txtViewUpload = null;
    target.checkBoxCustomerOrder = null;
    target.relLayUploadIcon = null;
    target.imgViewUploadImage = null;
    target.bottom_sheet = null;
    target.touch_outside = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
    view7f0802aa.setOnClickListener(null);
    view7f0802aa = null;
    ((AdapterView<?>) view7f080251).setOnItemSelectedListener(null);
    view7f080251 = null;
    ((AdapterView<?>) view7f080252).setOnItemSelectedListener(null);
    view7f080252 = null;
    ((AdapterView<?>) view7f080250).setOnItemSelectedListener(null);
    view7f080250 = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f080295.setOnClickListener(null);
    view7f080295 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f080203.setOnClickListener(null);
    view7f080203 = null;
  }
}
