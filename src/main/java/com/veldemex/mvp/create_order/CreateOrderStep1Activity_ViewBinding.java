/*
 * Binds CreateOrderStep1Activity to its layout with ButterKnife: the constructor looks up each
 * view by id under a source view, stores it in the activity's package-visible field, and attaches
 * listeners that forward clicks, spinner selections and radio check changes to activity methods.
 * Views that receive a listener are also kept in the bound fields so unbind can detach those
 * listeners later. The constructor must run after the activity's layout is inflated, and unbind
 * may run only once, after which the activity's view fields are all null.
 */
package com.veldemex.mvp.create_order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class CreateOrderStep1Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose methods the listeners call; unbind sets it to null,
   * which is how a repeated unbind is detected.
   */
  private CreateOrderStep1Activity target;

  /**
   * Each bound field keeps a view that got a listener here, typed as plain View, so unbind can
   * remove the listener without going back through the activity.
   */
  private View boundImgViewBack;

  private View boundTxtViewChange;

  private View boundSpinnerCountry;

  private View boundSpinnerState;

  private View boundSpinnerCity;

  private View boundRadioOrderNow;

  private View boundRadioScheduledDelivery;

  private View boundTxtViewDeliveryDate;

  private View boundTxtViewDeliveryTime;

  private View boundImgViewCreateOrder;

  public CreateOrderStep1Activity_ViewBinding(CreateOrderStep1Activity target) {
    // Uses the window's decor view as the root for lookups, so setContentView must already have
    // run or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderStep1Activity_ViewBinding(final CreateOrderStep1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not a
    // RelativeLayout; the quoted text names the field in that error.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", RelativeLayout.class);
    // A view that carries both a field and a handler is fetched once as View, then cast into the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    boundImgViewBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls imgViewBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewBack();
      }
    });
    target.txtViewShopName = Utils.findRequiredViewAsType(source, R.id.txtViewShopName, "field 'txtViewShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewChange, "field 'txtViewChange' and method 'txtViewChange'");
    target.txtViewChange = Utils.castView(view, R.id.txtViewChange, "field 'txtViewChange'", TextView.class);
    boundTxtViewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtViewChange();
      }
    });
    // The text inputs are bound as fields only, with no listeners, so unbind just nulls them.
    target.edtTextName = Utils.findRequiredViewAsType(source, R.id.edtTextName, "field 'edtTextName'", AppCompatEditText.class);
    target.edtTextFlatNo = Utils.findRequiredViewAsType(source, R.id.edtTextFlatNo, "field 'edtTextFlatNo'", AppCompatEditText.class);
    target.edtTextStreetName = Utils.findRequiredViewAsType(source, R.id.edtTextStreetName, "field 'edtTextStreetName'", AppCompatEditText.class);
    target.edtTextAreaLocalityName = Utils.findRequiredViewAsType(source, R.id.edtTextAreaLocalityName, "field 'edtTextAreaLocalityName'", AppCompatEditText.class);
    target.edtTextLandMark = Utils.findRequiredViewAsType(source, R.id.edtTextLandMark, "field 'edtTextLandMark'", AppCompatEditText.class);
    target.edtTextPincode = Utils.findRequiredViewAsType(source, R.id.edtTextPincode, "field 'edtTextPincode'", AppCompatEditText.class);
    target.edtTextPhonenNumber = Utils.findRequiredViewAsType(source, R.id.edtTextPhonenNumber, "field 'edtTextPhonenNumber'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry' and method 'onItemCountrySelected'");
    target.spinnerCountry = Utils.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'", AppCompatSpinner.class);
    boundSpinnerCountry = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.onItemCountrySelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // State and city spinners follow the same pattern as the country spinner, each calling its own
    // handler with the position only.
    view = Utils.findRequiredView(source, R.id.spinnerState, "field 'spinnerState' and method 'onItemStateSelected'");
    target.spinnerState = Utils.castView(view, R.id.spinnerState, "field 'spinnerState'", AppCompatSpinner.class);
    boundSpinnerState = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.onItemStateSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerCity, "field 'spinnerCity' and method 'onItemCitySelected'");
    target.spinnerCity = Utils.castView(view, R.id.spinnerCity, "field 'spinnerCity'", AppCompatSpinner.class);
    boundSpinnerCity = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.onItemCitySelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.radioOrderNow, "field 'radioOrderNow' and method 'onCheckChanged'");
    target.radioOrderNow = Utils.castView(view, R.id.radioOrderNow, "field 'radioOrderNow'", RadioButton.class);
    boundRadioOrderNow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioScheduledDelivery, "field 'radioScheduledDelivery' and method 'onCheckChanged'");
    target.radioScheduledDelivery = Utils.castView(view, R.id.radioScheduledDelivery, "field 'radioScheduledDelivery'", RadioButton.class);
    boundRadioScheduledDelivery = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    target.relLayDeliveryDate = Utils.findRequiredViewAsType(source, R.id.relLayDeliveryDate, "field 'relLayDeliveryDate'", RelativeLayout.class);
    // Tapping the delivery date text calls setEdtTextDOBClicked; the layout around it is bound as
    // a field only.
    view = Utils.findRequiredView(source, R.id.txtViewDeliveryDate, "field 'txtViewDeliveryDate' and method 'setEdtTextDOBClicked'");
    target.txtViewDeliveryDate = Utils.castView(view, R.id.txtViewDeliveryDate, "field 'txtViewDeliveryDate'", TextView.class);
    boundTxtViewDeliveryDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEdtTextDOBClicked();
      }
    });
    target.relLayDeliveryTime = Utils.findRequiredViewAsType(source, R.id.relLayDeliveryTime, "field 'relLayDeliveryTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtViewDeliveryTime, "field 'txtViewDeliveryTime' and method 'txtViewDeliveryTime'");
    target.txtViewDeliveryTime = Utils.castView(view, R.id.txtViewDeliveryTime, "field 'txtViewDeliveryTime'", TextView.class);
    boundTxtViewDeliveryTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtViewDeliveryTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder' and method 'imgViewCreateOrder'");
    target.imgViewCreateOrder = Utils.castView(view, R.id.imgViewCreateOrder, "field 'imgViewCreateOrder'", ImageView.class);
    boundImgViewCreateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewCreateOrder();
      }
    });
  }

  /**
   * Clears the activity's view fields first, then removes each listener from its kept view.
   */
  @Override
  public void unbind() {
    CreateOrderStep1Activity target = this.target;
    // A second unbind finds target null and throws here rather than reaching the already nulled
    // bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even an unbind that stops partway cannot be repeated.
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.txtViewShopName = null;
    target.txtViewChange = null;
    target.edtTextName = null;
    target.edtTextFlatNo = null;
    target.edtTextStreetName = null;
    target.edtTextAreaLocalityName = null;
    target.edtTextLandMark = null;
    target.edtTextPincode = null;
    target.edtTextPhonenNumber = null;
    target.spinnerCountry = null;
    target.spinnerState = null;
    target.spinnerCity = null;
    target.radioOrderNow = null;
    target.radioScheduledDelivery = null;
    target.relLayDeliveryDate = null;
    target.txtViewDeliveryDate = null;
    target.relLayDeliveryTime = null;
    target.txtViewDeliveryTime = null;
    target.imgViewCreateOrder = null;

    // Setting each listener to null drops the anonymous class that captured the activity, so the
    // views no longer keep the activity reachable.
    boundImgViewBack.setOnClickListener(null);
    boundImgViewBack = null;
    boundTxtViewChange.setOnClickListener(null);
    boundTxtViewChange = null;
    ((AdapterView<?>) boundSpinnerCountry).setOnItemSelectedListener(null);
    boundSpinnerCountry = null;
    ((AdapterView<?>) boundSpinnerState).setOnItemSelectedListener(null);
    boundSpinnerState = null;
    ((AdapterView<?>) boundSpinnerCity).setOnItemSelectedListener(null);
    boundSpinnerCity = null;
    ((CompoundButton) boundRadioOrderNow).setOnCheckedChangeListener(null);
    boundRadioOrderNow = null;
    ((CompoundButton) boundRadioScheduledDelivery).setOnCheckedChangeListener(null);
    boundRadioScheduledDelivery = null;
    boundTxtViewDeliveryDate.setOnClickListener(null);
    boundTxtViewDeliveryDate = null;
    boundTxtViewDeliveryTime.setOnClickListener(null);
    boundTxtViewDeliveryTime = null;
    boundImgViewCreateOrder.setOnClickListener(null);
    boundImgViewCreateOrder = null;
  }
}
