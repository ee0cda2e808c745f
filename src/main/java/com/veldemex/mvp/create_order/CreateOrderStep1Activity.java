/*
 * Collects a customer's phone number, name, address and delivery date and time for a new order,
 * geocodes the address and submits it through the create-order presenter. On success it opens the
 * second step with the returned customer and address ids. Two presenters call back into this
 * activity: the country/state/city presenter fills three spinner lists whose first entry is a
 * placeholder, and the create-order presenter supplies phone-number suggestions and the step-one
 * result. Typing the first character of the phone number starts a suggestion lookup. The two radio
 * buttons toggle the date and time rows and decide whether an unset time label blocks submission.
 */
package com.veldemex.mvp.create_order;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.add_buisness.model.CityModel;
import com.veldemex.mvp.add_buisness.model.CountryModel;
import com.veldemex.mvp.add_buisness.model.StateModel;
import com.veldemex.mvp.add_buisness.presenter.CountryStateContractor;
import com.veldemex.mvp.add_buisness.presenter.CountyrStatePresenterImpl;
import com.veldemex.mvp.commonMvp.AdapterSpinner;
import com.veldemex.mvp.create_order.model.CreateOrderStep1Model;
import com.veldemex.mvp.create_order.model.SearchMobileNumberModel;
import com.veldemex.mvp.create_order.presenter.CreateOrderContractor;
import com.veldemex.mvp.create_order.presenter.CreateOrderPresenterImpl;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderStep1Activity extends AppCompatActivity implements CountryStateContractor.CountryStateView, CreateOrderContractor.CreateOrderView {
    @BindView(R.id.txtViewShopName)
    TextView txtViewShopName;
    @BindView(R.id.edtTextPhonenNumber)
    AutoCompleteTextView edtTextPhonenNumber;
    @BindView(R.id.edtTextName)
    AppCompatEditText edtTextName;
    @BindView(R.id.edtTextFlatNo)
    AppCompatEditText edtTextFlatNo;
    @BindView(R.id.edtTextStreetName)
    AppCompatEditText edtTextStreetName;
    @BindView(R.id.edtTextAreaLocalityName)
    AppCompatEditText edtTextAreaLocalityName;
    @BindView(R.id.edtTextLandMark)
    AppCompatEditText edtTextLandMark;
    @BindView(R.id.edtTextPincode)
    AppCompatEditText edtTextPincode;
    @BindView(R.id.spinnerCountry)
    AppCompatSpinner spinnerCountry;
    @BindView(R.id.spinnerState)
    AppCompatSpinner spinnerState;
    @BindView(R.id.spinnerCity)
    AppCompatSpinner spinnerCity;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.txtViewChange)
    TextView txtViewChange;
    @BindView(R.id.txtViewDeliveryDate)
    TextView txtViewDeliveryDate;
    @BindView(R.id.txtViewDeliveryTime)
    TextView txtViewDeliveryTime;
    @BindView(R.id.imgViewCreateOrder)
    ImageView imgViewCreateOrder;
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.radioOrderNow)
    RadioButton radioOrderNow;
    @BindView(R.id.radioScheduledDelivery)
    RadioButton radioScheduledDelivery;
    @BindView(R.id.relLayDeliveryDate)
    RelativeLayout relLayDeliveryDate;
    @BindView(R.id.relLayDeliveryTime)
    RelativeLayout relLayDeliveryTime;
    /**
     * Each list holds maps with "id" and "name" entries for AdapterSpinner. Index 0 is the
     * placeholder added in setInitialAdapter or in the city reset paths, which is why the
     * selection handlers ignore position 0.
     */
    ArrayList<HashMap<String, String>> arrayListCountry, arrayListState, arrayListCity;
    String selectedCountryName, selectedStateName, selectedCityName;
    /**
     * These hold "-1" until a spinner item is chosen; imgViewCreateOrder overwrites all three with
     * names read from preferences before building the request.
     */
    String countryId = "-1", stateId = "-1", cityId = "-1";
    CountyrStatePresenterImpl spinnerValuePresenterImpl;
    CreateOrderPresenterImpl createOrderPresenter;
    AdapterSpinner adapterSpinnerCountry, adapterSpinnerState, adapterSpinnerCity;
    ArrayAdapter<String> adapter;
    String dateFromCalender;
    String shopName;
    Calendar calendar;
    private SimpleDateFormat dateFormatter;
    /**
     * Starts true and is changed only by onCheckChanged; Validation demands a chosen time only
     * when it is false.
     */
    boolean isOrderNow = true;
    /**
     * Rebuilt by initializeFromDate on every tap of the date label, and null until the first tap.
     */
    DatePickerDialog fromDatePickerDialog = null;

    //search mobile number data
    String[] searchPhoneNumbers = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_step1);
        // Binding must come before any use of the annotated views, including the text watcher and
        // the spinner adapters set up below.
        ButterKnife.bind(this);
        // Both presenters receive this activity as their context and as the view they report
        // results to.
        spinnerValuePresenterImpl = new CountyrStatePresenterImpl(this, this);
        createOrderPresenter = new CreateOrderPresenterImpl(this, this);

        if (getIntent() != null) {
            // The shop name is shown here and forwarded again to step two in
            // onCreateOrderStep1Success.
            shopName = getIntent().getStringExtra("shopname");
            txtViewShopName.setText("Signed in as: " + shopName);
        }

        edtTextPhonenNumber.addTextChangedListener(new GenericTextWatcher(edtTextPhonenNumber));

        setInitialAdapter();
        // Prefills the date and time labels with the current moment, so a default order-now
        // submission carries today's date and the current time.
        getCurrentDateTime();
    }

    //    set initial adapter before api call
    private void setInitialAdapter() {
        arrayListCountry = new ArrayList<>();
        // The raw HashMap lets an Integer id sit in a list typed for String values; readers turn
        // it back into text with String.valueOf. The placeholder uses id 0.
        HashMap hashMapCountry = new HashMap<>();
        hashMapCountry.put("id", 0);
        hashMapCountry.put("name", getString(R.string.select_country));
        arrayListCountry.add(hashMapCountry);

        arrayListState = new ArrayList<>();
        HashMap hashMapState = new HashMap<>();
        hashMapState.put("id", 0);
        hashMapState.put("name", getString(R.string.select_state));
        arrayListState.add(hashMapState);

        arrayListCity = new ArrayList<>();
        HashMap hashMapCity = new HashMap<>();
        hashMapCity.put("id", 0);
        hashMapCity.put("name", getString(R.string.select_city));
        arrayListCity.add(hashMapCity);

        setCountyAdapter();
        setStateAdapter();
        setCityAdapter();
    }

    @Override
    public void countryInternetError() {

    }

    @Override
    public void StateInternetError() {

    }

    @Override
    public void CityInternetError() {

    }

    //get country success
    @Override
    public void getCountrySuccess(ArrayList<CountryModel.Datum> dataList) {
        // Items are appended after the placeholder without clearing the list, so a second call
        // would add its items after the first call's. The adapter is rebuilt after each item.
        for (int i = 0; i < dataList.size(); i++) {
            CountryModel.Datum countryModel = dataList.get(i);
            int id = countryModel.getCountryId();
            String name = countryModel.getCountryName();
            HashMap hashMap = new HashMap<>();
            hashMap.put("id", id);
            hashMap.put("name", name);
            arrayListCountry.add(hashMap);
            setCountyAdapter();
        }
    }

    @Override
    public void getCountryUnSucess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void getStateSuccess(ArrayList<StateModel.Datum> dataList) {

        // Same append-and-rebuild pattern as the country list, keeping the placeholder at index 0.
        for (int i = 0; i < dataList.size(); i++) {
            StateModel.Datum stateModel = dataList.get(i);
            int id = stateModel.getId();
            String name = stateModel.getName();

            HashMap hashMap = new HashMap<>();
            hashMap.put("id", id);
            hashMap.put("name", name);
            arrayListState.add(hashMap);
            setStateAdapter();
        }
    }

    @Override
    public void getStateUnSucess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void getCitySuccess(ArrayList<CityModel.Datum> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            CityModel.Datum cityModel = dataList.get(i);
            int id = cityModel.getId();
            String name = cityModel.getName();

            HashMap hashMap = new HashMap<>();
            hashMap.put("id", id);
            hashMap.put("name", name);
            arrayListCity.add(hashMap);
            setCityAdapter();
        }

        // An empty city response replaces the list with just the placeholder, discarding cities
        // loaded for an earlier state.
        if (dataList.size() <= 0) {
            arrayListCity = new ArrayList<>();
            HashMap hashMapCity = new HashMap<>();
            hashMapCity.put("id", 0);
            hashMapCity.put("name", getString(R.string.select_city));
            arrayListCity.add(hashMapCity);

            setCityAdapter();
        }
    }

    @Override
    public void getCityUnSucess(String message) {
        // On failure the city list is reset to the placeholder alone and no message is shown,
        // unlike the country and state failure callbacks, which show a snackbar.
        arrayListCity = new ArrayList<>();
        HashMap hashMapCity = new HashMap<>();
        hashMapCity.put("id", 0);
        hashMapCity.put("name", getString(R.string.select_city));
        arrayListCity.add(hashMapCity);

        setCityAdapter();
    }

    @Override
    public void onSearchMobileNumberSuccess(SearchMobileNumberModel searchMobileNumberModel) {
        //call adapter
        adapter = new ArrayAdapter<String>
                (this, R.layout.item_auto_complete, searchMobileNumberModel.getData());

        // The adapter wraps the suggestion strings returned in the model's data.
        adapter.notifyDataSetChanged();

        // AutoCompleteTextView applies a threshold of 1 for any value of 0 or less, so suggestions
        // appear after one typed character.
        edtTextPhonenNumber.setThreshold(0);
        //Setting adapter to AutoCompleteTextView
        edtTextPhonenNumber.setAdapter(adapter);
        edtTextPhonenNumber.setTextColor(Color.GRAY);
    }

    @Override
    public void onSearchMobileNumberUnsuccess(String message) {

    }

    @Override
    public void onSearchMobileNumberInternetError() {

    }

    @Override
    public void onCreateOrderStep1Success(CreateOrderStep1Model createOrderStep1Model) {
        Intent intent = new Intent(this, CreateOrderStep2Activity.class);
        // The customer id comes from the response data and the address id from its delivery
        // schedule; both go to step two along with the shop name.
        intent.putExtra("customer_id", createOrderStep1Model.getData().getCustomerId());
        intent.putExtra("address_id", createOrderStep1Model.getData().getDeliverySchedule().getAddressId());
        intent.putExtra("shopname", shopName);
        startActivity(intent);
    }

    @Override
    public void onCreateOrderStep1Unsuccess(String message) {

    }

    @Override
    public void onCreateOrderStep1InternetError() {

    }

    //get time
    public void getTime() {

        // The dialog opens at the current hour and minute in 12-hour mode; the seconds value is
        // read but not passed.
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        int mSecond = c.get(Calendar.SECOND);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // The label is written as hour:minute without zero padding, so 9 and 5
                        // give "9:5", unlike the "HH:mm" prefill, which gives "09:05".
                        txtViewDeliveryTime.setText(hourOfDay + ":" + minute);
                    }


                }, mHour, mMinute, false);
        timePickerDialog.show();

    }

    //date
    private void getCurrentDate() {
        // The calendar is replaced again by initializeFromDate, which setEdtTextDOBClicked calls
        // right after this method.
        calendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    //Initialize date from current date
    private void initializeFromDate() {
        calendar = Calendar.getInstance();
        // The picker opens at today's year, month and day.
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(year, month, day);
                // DatePicker months are 0-based, hence the +1. There is no padding: month index 0
                // and day 7 give a year followed by "-1-7", whereas getCurrentDateTime writes
                // "-01-07".
                dateFromCalender = "" + year + "-" + (month + 1) + "-" + day;
                txtViewDeliveryDate.setText(dateFromCalender);

            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    //call country id
    private void callCountryId() {
        spinnerValuePresenterImpl.getCountry();
    }

    //call state id
    private void callStateId(String stateIdArrray) {

        // The country id is the only argument used to load states.
        spinnerValuePresenterImpl.getState(stateIdArrray);
    }

    //call city
    private void callCityId(String countryID, String stateID) {
        // Both ids are sent. If no country was chosen, countryId is still "-1".
        spinnerValuePresenterImpl.getCity(countryID, stateID);
    }

    //country adapter
    private void setCountyAdapter() {
        // A new adapter is built around the current list on every call, rather than notifying an
        // existing one.
        adapterSpinnerCountry = new AdapterSpinner(this, R.layout.spinner_selected_view, arrayListCountry);
        spinnerCountry.setAdapter(adapterSpinnerCountry);
    }

    //state adapter
    private void setStateAdapter() {
        adapterSpinnerState = new AdapterSpinner(this, R.layout.spinner_selected_view, arrayListState);
        spinnerState.setAdapter(adapterSpinnerState);
    }

    //city adapter
    private void setCityAdapter() {
        adapterSpinnerCity = new AdapterSpinner(this, R.layout.spinner_selected_view, arrayListCity);
        spinnerCity.setAdapter(adapterSpinnerCity);
    }

    //mobile number data api
    private void getMobileNumberDataApi() {
        // At this point the text is the single character that fired the watcher.
        createOrderPresenter.getSearchMobileNumberResult(String.valueOf(edtTextPhonenNumber.getText()));


    }

    @OnClick(R.id.imgViewCreateOrder)
    public void imgViewCreateOrder() {
        String phoneNumber = String.valueOf(edtTextPhonenNumber.getText());
        String name = String.valueOf(edtTextName.getText());
        String flatNo = String.valueOf(edtTextFlatNo.getText());
        String streetName = String.valueOf(edtTextStreetName.getText());
        String areaLocality = String.valueOf(edtTextAreaLocalityName.getText());
        String landMark = String.valueOf(edtTextLandMark.getText());
        String pinCode = String.valueOf(edtTextPincode.getText());
        String deliveryDate = String.valueOf(txtViewDeliveryDate.getText());
        String deliveryTime = String.valueOf(txtViewDeliveryTime.getText());

        // Each name defaults to an empty string when it is absent from preferences.
        String countryName = PrefUtil.getString(this, "country_name", "");
        String stateName = PrefUtil.getString(this, "state_name", "");
        String cityName = PrefUtil.getString(this, "city_name", "");

        // From here on the three id fields hold these names, which feed both the geocoding strings
        // and the country_id, state_id and city_id request fields.
        countryId = countryName;
        stateId = stateName;
        cityId = cityName;


        // Geocoding narrows step by step: street, area, city and state first; then area, city and
        // state; then city and state alone. The first non-null result wins.
        LatLng latLng = getLocationFromAddress(streetName + "," + areaLocality + "," + cityId + "," + stateId);
        if (latLng == null) {
            latLng = getLocationFromAddress(areaLocality + "," + cityId + "," + stateId);
            if (latLng == null) {
                String addressFinal = cityId + "," + stateId;
                latLng = getLocationFromAddress(addressFinal);
            }
        }

        // The business id defaults to 0 when it is absent from preferences.
        int businessId = PrefUtil.getInt(this, "business_id", 0);

        // Geocoding above runs before validation, so it happens even when validation then fails.
        if (Validation(phoneNumber, name, flatNo, streetName, areaLocality, landMark, pinCode, deliveryDate, deliveryTime)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
                jsonObject.put("mobile", phoneNumber);
                jsonObject.put("name", name);
                jsonObject.put("business_id", businessId);
                jsonObject.put("street", streetName);
                jsonObject.put("flat_or_house", flatNo);
                jsonObject.put("area_locality", areaLocality);
                jsonObject.put("country_id", countryId);
                jsonObject.put("state_id", stateId);
                jsonObject.put("city_id", cityId);
                jsonObject.put("landmark", landMark);
                jsonObject.put("delivery_date", deliveryDate);
                if (latLng != null) {
                    jsonObject.put("latitude", latLng.latitude);
                    jsonObject.put("longitude", latLng.longitude);
                } else {
                    // When every geocoding attempt fails, the request still carries coordinates,
                    // set to 0.0 and 0.0.
                    jsonObject.put("latitude", 0.0);
                    jsonObject.put("longitude", 0.0);
                }
                if (isOrderNow) {
                    jsonObject.put("delivery_time", deliveryTime);
                } else {
                    jsonObject.put("delivery_time", deliveryTime);
                }

            } catch (JSONException e) {
                // A JSONException only logs; the request is still sent with whatever fields were
                // put before the failure.
                e.printStackTrace();
            }
            //call create order step1
            createOrderPresenter.createOrderStep1Result(jsonObject);
        }


    }

    //change lat lng
    public LatLng getLocationFromAddress(String strAddress) {
        // Asks for up to 5 matches and uses the first. It returns null when there are no matches
        // or when the lookup throws IOException, because p1 stays null in that case.
        Geocoder coder = new Geocoder(this);
        List<Address> address;
        LatLng p1 = null;

        try {
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }
            Address location = address.get(0);
            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException e) {
            e.printStackTrace();
        }

        return p1;
    }

    @OnClick(R.id.txtViewDeliveryDate)
    public void setEdtTextDOBClicked() {
        // The calendar is reinitialised and a fresh dialog is built on every tap.
        getCurrentDate();
        initializeFromDate();
        // Setting the minimum to the current time blocks choosing past days in the picker.
        fromDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        fromDatePickerDialog.show();

    }

    @OnClick(R.id.txtViewDeliveryTime)
    public void txtViewDeliveryTime() {
        getTime();
    }


    void onItemCountrySelected(int position) {
        // Position 0 is the placeholder and triggers nothing.
        if (position != 0) {

            // The stored id may be an Integer; String.valueOf turns it into the text sent to the
            // presenter.
            countryId = String.valueOf(arrayListCountry.get(position).get("id"));
            spinnerCountry.setSelection(arrayListCountry.indexOf(countryId));
            selectedCountryName = String.valueOf(arrayListCountry.indexOf(countryId));

            //call state
            callStateId(countryId);
        }
    }

    void onItemStateSelected(int position) {
        if (position != 0) {


            // Cities are requested for the stored countryId together with this state, so the
            // country must be chosen first for a real id to be sent.
            stateId = String.valueOf(arrayListState.get(position).get("id"));
            spinnerCountry.setSelection(arrayListCountry.indexOf(stateId));
            selectedStateName = String.valueOf(arrayListCountry.indexOf(stateId));

            //call city
            callCityId(countryId, stateId);
        }
    }

    void onItemCitySelected(int position) {
        if (position != 0) {


            // The id is read from the selected map at this position.
            cityId = String.valueOf(arrayListCity.get(position).get("id"));
            spinnerCity.setSelection(arrayListCity.indexOf(cityId));
            selectedCityName = String.valueOf(arrayListCity.indexOf(cityId));
        }
    }

    //radio button clicked listener
    @OnCheckedChanged({R.id.radioOrderNow, R.id.radioScheduledDelivery})
    public void onCheckChanged(CompoundButton button, boolean checked) {
        // Only the button that became checked acts; the unchecked event from its partner is
        // ignored.
        if (checked) {
            switch (button.getId()) {
                case R.id.radioOrderNow:
                    isOrderNow = true;
                    // Order now hides the date row but keeps its space (INVISIBLE), removes the
                    // time row (GONE) and resets both labels to the current moment.
                    relLayDeliveryDate.setVisibility(View.INVISIBLE);
                    relLayDeliveryTime.setVisibility(View.GONE);
                    getCurrentDateTime();
                    break;
                case R.id.radioScheduledDelivery:
                    // Scheduled delivery shows both rows and leaves the labels as they are, so the
                    // prefilled current date and time stay until the user picks new ones.
                    relLayDeliveryDate.setVisibility(View.VISIBLE);
                    relLayDeliveryTime.setVisibility(View.VISIBLE);
                    isOrderNow = false;
                    break;
            }
        }
    }


    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewChange)
    public void txtViewChange() {
        // Returns to the dashboard with a come_from flag; finishAffinity then finishes this
        // activity and those below it in the task.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("come_from", "come_from_change");
        startActivity(intent);
        finishAffinity();

    }

    /**
     * Keeps the watched view so afterTextChanged can branch on its id, which lets one class serve
     * several fields.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String text = editable.toString();
            switch (view.getId()) {
                case R.id.edtTextPhonenNumber:
                    // Fires only when the length is exactly 1, either from the first character
                    // typed or from text shortened to one character. Pasting several characters at
                    // once does not trigger it.
                    if (text.toString().length() == 1) {
                        getMobileNumberDataApi();
                    }
                    break;

            }
        }
    }

    /**
     * The patterns give a zero-padded date and a 24-hour time; 9:05 in the morning becomes
     * "09:05".
     */
    private void getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String timeFormat = sdf.format(c.getTime());

        txtViewDeliveryDate.setText(formattedDate);
        txtViewDeliveryTime.setText(timeFormat);
    }

    //validation
    private boolean Validation(String phoneNumber, String name, String flatNo, String streetName, String areaLocality, String landMark,
                               String pinCode, String deliveryDate, String deliveryTime) {
        // Checks run in this fixed order; the first failure shows its message and returns false,
        // so only one message appears at a time.
        if (Utils.isEmptyOrNull(phoneNumber)) {
            SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(name)) {
            SnackNotify.showMessage(getString(R.string.empty_name), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(flatNo)) {
            SnackNotify.showMessage(getString(R.string.empty_flat), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(streetName)) {
            SnackNotify.showMessage(getString(R.string.empty_street_name), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(areaLocality)) {
            SnackNotify.showMessage(getString(R.string.empty_locality), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(landMark)) {
            SnackNotify.showMessage(getString(R.string.empty_landmark), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(pinCode)) {
            SnackNotify.showMessage(getString(R.string.empty_pincode), relLayMain);
            return false;
        } else if (deliveryDate.equals("Select Date")) {
            SnackNotify.showMessage(getString(R.string.select_delivery_date), relLayMain);
            return false;
        } else if (deliveryTime.equals("Select Time") && !isOrderNow) {
            SnackNotify.showMessage(getString(R.string.select_delivery_time), relLayMain);
            return false;
        }

        return true;
    }
}
