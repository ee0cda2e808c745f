/*
 * Collects the details of a new business on one screen and submits them through the add-business
 * presenter. On creation it binds the views with ButterKnife, sets up a hidden bottom sheet for
 * choosing a photo, and asks the country-state presenter for countries. Each chosen country then
 * loads its states, and each chosen state loads its cities; every list keeps a placeholder row at
 * index 0. A camera or gallery photo comes back through activity results, ends as a file path in
 * imagePath and is shown with Picasso, while a point picked on the full-screen map is
 * reverse-geocoded into the GPS field and starts the campus request. On Next the form is validated
 * and sent, and a success result stores the new business in preferences and opens the category
 * screen.
 */
package com.veldemex.mvp.add_buisness;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.helpers.UploadPhotoHelper;
import com.veldemex.Common.map.FullScreenMapActivity;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.Common.requestresponse.Result;
import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.add_buisness.adapter.CampusAdapter;
import com.veldemex.mvp.add_buisness.model.AddBuisnessResponseModel;
import com.veldemex.mvp.add_buisness.model.Campus;
import com.veldemex.mvp.add_buisness.model.CityModel;
import com.veldemex.mvp.add_buisness.model.CountryModel;
import com.veldemex.mvp.add_buisness.model.StateModel;
import com.veldemex.mvp.add_buisness.presenter.AddBuinessContractor;
import com.veldemex.mvp.add_buisness.presenter.AddBuisnessPresenterImpl;
import com.veldemex.mvp.add_buisness.presenter.CountryStateContractor;
import com.veldemex.mvp.add_buisness.presenter.CountyrStatePresenterImpl;
import com.veldemex.mvp.add_category.AddCategoryActivity;
import com.veldemex.mvp.commonMvp.AdapterSpinner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Acts as the view for two presenters: the country-state presenter calls back the country, state
 * and city methods that feed the spinners, and the add-business presenter calls back the submit
 * and campus results.
 */
public class AddBuisnessActivity extends AppCompatActivity implements CountryStateContractor.CountryStateView, AddBuinessContractor.AddBuinesView {
    private static final String TAG = AddBuisnessActivity.class.getName();
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.txtViewNext)
    TextView txtViewNext;
    @BindView(R.id.relLayUploadIcon)
    RelativeLayout relLayUploadIcon;
    @BindView(R.id.txtViewUpload)
    TextView txtViewUpload;
    @BindView(R.id.imgViewUploadImage)
    ImageView imgViewUploadImage;
    @BindView(R.id.relLayMain)
    CoordinatorLayout relLayMain;
    @BindView(R.id.touch_outside)
    View touch_outside;
    @BindView(R.id.bottom_sheet)
    View bottom_sheet;
    @BindView(R.id.edtTextShopName)
    AppCompatEditText edtTextShopName;
    @BindView(R.id.edtTextStreat)
    AppCompatEditText edtTextStreat;
    @BindView(R.id.edtTextLandmark)
    AppCompatEditText edtTextLandmark;
    @BindView(R.id.txtViewShopName)
    TextView txtViewShopName;
    @BindView(R.id.edtTextPhonenNumber)
    AppCompatEditText edtTextPhonenNumber;
    @BindView(R.id.edtTextGSTIN)
    AppCompatEditText edtTextGSTIN;
    @BindView(R.id.edtTextArea)
    AppCompatEditText edtTextArea;
    @BindView(R.id.imgViewAddLocation)
    ImageView imgViewAddLocation;
    @BindView(R.id.txtViewAddLocation)
    TextView txtViewAddLocation;
    @BindView(R.id.edtTextGPSLocation)
    AppCompatEditText edtTextGPSLocation;
    @BindView(R.id.spinnerCountry)
    AppCompatSpinner spinnerCountry;
    @BindView(R.id.spinnerState)
    AppCompatSpinner spinnerState;
    @BindView(R.id.spinnerCity)
    AppCompatSpinner spinnerCity;
    @BindView(R.id.checkBoxCustomerOrder)
    CheckBox checkBoxCustomerOrder;
    @BindView(R.id.spinnerCampus)
    AppCompatSpinner spinnerCampus;
    /**
     * Campus list from the latest campus response; spinner row i maps to index i - 1 here because
     * row 0 of the spinner is a text placeholder.
     */
    List<Campus> mCampusList;
    CampusAdapter campusAdapter;
    /**
     * Stays null until a real campus row is picked; while null, the submission sends an empty
     * campus_id.
     */
    Campus selectedCampus;
    private BottomSheetBehavior bottomSheetBehavior;
    JsonObject jsObject;
    CountyrStatePresenterImpl spinnerValuePresenterImpl;
    AdapterSpinner adapterSpinnerCountry,adapterSpinnerState,adapterSpinnerCity;
    /**
     * Each row is a raw map holding an Integer "id" and a String "name"; index 0 holds a
     * placeholder row, which is why the selection handlers ignore position 0.
     */
    ArrayList<HashMap<String, String>> arrayListCountry;
    ArrayList<HashMap<String, String>> arrayListState;
    ArrayList<HashMap<String, String>> arrayListCity;

    /**
     * Ids sent with the submission as text; each stays "-1" until a real row is picked in the
     * matching spinner.
     */
    String countryId="-1",stateId="-1",cityId="-1";
    AddBuisnessPresenterImpl addBuisnessPresenter;
    /**
     * Names of the picked rows; validate() checks these rather than the ids to decide whether a
     * country, state and city were chosen.
     */
    String selectedCountryName,selectedStateName,selectedCityName;
    Bitmap photoBitmap = null;
    /**
     * File path of the photo to send, set by the gallery or camera result; it stays null when no
     * photo was picked and is passed to the presenter as it is.
     */
    String imagePath=null;
    byte[] imgInByteArray;
    Geocoder geocoder;
    /**
     * These codes route onActivityResult and onRequestPermissionsResult to the right handler, so
     * each must differ from the others it is switched against.
     */
    private static final int REQUEST_CODE_GET_IMG_FROM_CAMERA = 0;
    private static final int REQUEST_CODE_GET_IMG_FROM_GALLERY = 1;
    private static final int REQUEST_CODE_LOCATION_FROM_FULL_SCREEN_MAP = 9456;
    private static final int PERMISSION_CODE_REQUEST_CAMERA = 2906;
    private static final int PERMISSION_CODE__LOAD_IMG = 2907;

    /**
     * Last point returned by the map screen; both are overwritten on each successful map result.
     */
    private double longitude;
    private double latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_buisness);
        // ButterKnife fills every @BindView field and wires the @OnClick methods, so the steps
        // below can use the views.
        ButterKnife.bind(this);
        bottomSheet();

        addBuisnessPresenter=new AddBuisnessPresenterImpl(this,this);
        spinnerValuePresenterImpl =new CountyrStatePresenterImpl(this,this);
        // getCountrySuccess appends to arrayListCountry, which setInitialAdapter creates on the
        // next line, so the country result has to arrive after onCreate returns.
        callCountryId();
        setInitialAdapter();
    }

    /**
     * The icon and the label both open the map with the same request code, so either way the
     * result lands in handleLocationFromFullscreenMap.
     */
    @OnClick(R.id.imgViewAddLocation)
    public void imgViewAddLocationClicked() {
        Intent intent = new Intent(this, FullScreenMapActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOCATION_FROM_FULL_SCREEN_MAP);
    }

    @OnClick(R.id.txtViewAddLocation)
    public void txtViewAddLocation(View view) {
        Intent intent = new Intent(this, FullScreenMapActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOCATION_FROM_FULL_SCREEN_MAP);
    }

    /**
     * Appends each country after the placeholder as an id/name row and rebuilds the spinner
     * adapter so the new rows show.
     */
    @Override
    public void getCountrySuccess(ArrayList<CountryModel.Datum> arrayCountry) {
        for (int i=0;i<arrayCountry.size();i++){

            CountryModel.Datum datum= arrayCountry.get(i);
            int id =datum.getCountryId();
            String name = datum.getCountryName();

            // A raw map lets the Integer id and the String name share one map; readers turn the id
            // back into text with String.valueOf.
            HashMap stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("id", id);
            stringStringHashMap.put("name", name);
            arrayListCountry.add(stringStringHashMap);
            setCountyAdapter();
        }
    }

    @Override
    public void getCountryUnSucess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void countryInternetError() {

    }

    @Override
    public void getStateSuccess(ArrayList<StateModel.Datum> arraytate) {
        // The states of an earlier country go; the placeholder at index 0 stays.
        arrayListState.subList(1, arrayListState.size()).clear();
        // Example: a list holding the placeholder and 3 states of an earlier country first shrinks
        // to 1 row, then the new states are appended at index 1 onward.
        for (int i=0;i<arraytate.size();i++){
            StateModel.Datum datum= arraytate.get(i);
            int id=datum.getId();
            String name=datum.getName();

            HashMap stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("id", id);
            stringStringHashMap.put("name",name);
            arrayListState.add(stringStringHashMap);
            setStateAdapter();
        }
    }

    @Override
    public void getStateUnSucess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void StateInternetError() {

    }

    @Override
    public void getCitySuccess(ArrayList<CityModel.Datum> arrayCity) {
        // The cities of an earlier state go; the placeholder at index 0 stays.
        arrayListCity.subList(1, arrayListCity.size()).clear();

        for (int i=0;i<arrayCity.size();i++){

            CityModel.Datum datum= arrayCity.get(i);
            int id=datum.getId();
            String name=datum.getName();

            HashMap stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("id",id);
            stringStringHashMap.put("name", name);
            arrayListCity.add(stringStringHashMap);
            setCityAdapter();
        }

        // An empty response replaces the list with a new one holding only the select-city row;
        // setCityAdapter must follow because the previous adapter still holds the old list object.
        if (arrayCity.size()<=0){
            arrayListCity=new ArrayList<>();
            HashMap stringStringHashMap=new HashMap<>();
            stringStringHashMap.put("id", 0);
            stringStringHashMap.put("name",getString(R.string.select_city));
            arrayListCity.add(stringStringHashMap);
            setCityAdapter();
        }

    }

    @Override
    public void getCityUnSucess(String message) {
        arrayListCity=new ArrayList<>();
        HashMap stringStringHashMap=new HashMap<>();
        stringStringHashMap.put("id", 0);
        stringStringHashMap.put("name",getString(R.string.select_city));
        arrayListCity.add(stringStringHashMap);
        setCityAdapter();
    }

    @Override
    public void CityInternetError() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int READ_EXTERNAL_STORAGE;
        int WRITE_EXTERNAL_STORAGE;
        int CAMERA;

        switch (requestCode) {
            case PERMISSION_CODE_REQUEST_CAMERA:
                CAMERA = ContextCompat.checkSelfPermission(AddBuisnessActivity.this, Manifest.permission.CAMERA);
                READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(AddBuisnessActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(AddBuisnessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if ((CAMERA == PackageManager.PERMISSION_GRANTED) && (READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                    openCamera();
                }
                break;

            case PERMISSION_CODE__LOAD_IMG:
                READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(AddBuisnessActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(AddBuisnessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if ((READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                    openGallery();
                }
                break;
        }
    }


    /**
     * Reads the picked point from the "latitude" and "longitude" extras, falling back to
     * Double.MIN_VALUE when an extra is absent, saves both in preferences as text, fills the GPS
     * field when geocoding finds an address, and then requests the campus list even if no address
     * was found.
     */
    private void handleLocationFromFullscreenMap(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Log.i(TAG, "latitude: " + String.valueOf(data.getDoubleExtra("latitude", Double.MIN_VALUE)));
            Log.i(TAG, "longitude: " + String.valueOf(data.getDoubleExtra("longitude", Double.MIN_VALUE)));

            latitude = data.getDoubleExtra("latitude", Double.MIN_VALUE);
            longitude = data.getDoubleExtra("longitude", Double.MIN_VALUE);

            PrefUtil.putString(this, "latitude", String.valueOf(latitude));
            PrefUtil.putString(this, "longitude", String.valueOf(longitude));

            // getAddress returns null when the lookup fails or finds nothing, in which case the
            // GPS field keeps its previous text.
            Address address1 = getAddress(latitude, longitude);
            if (address1 != null) {
                Log.i(TAG, " lines: " + address1.getMaxAddressLineIndex());

                String address = getAddressString(address1);

                Log.i(TAG, address);
                edtTextGPSLocation.setText(address);
            }

            // The campus request is sent only after a successful map result, so the campus spinner
            // is not filled by this screen before a point is picked.
            addBuisnessPresenter.getCampusList();
        }
    }

    private void handleImageFromGallery(int resultCode, Intent data) {
        // Turns the picked content URI into a file path through Utils and shows that file; the
        // same path is what txtViewNext later sends.
        if (resultCode == Activity.RESULT_OK) {
            Uri fromData = data.getData();
            imagePath = Utils.getRealPathFromURI(fromData.toString(), this);
            setImage();
        }
    }

    private void handleImageFromCamera(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            onCaptureImageResult(resultCode, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        Log.i(TAG, "request code: " + requestCode);
        Log.i(TAG, "result code: " + resultCode);

        switch (requestCode) {
            case REQUEST_CODE_GET_IMG_FROM_CAMERA:
                handleImageFromCamera(resultCode, data);
                break;

            case REQUEST_CODE_GET_IMG_FROM_GALLERY:
                handleImageFromGallery(resultCode, data);
                break;

            case REQUEST_CODE_LOCATION_FROM_FULL_SCREEN_MAP:
                handleLocationFromFullscreenMap(resultCode, data);
                break;
        }
    }

    /**
     * Reverse-geocodes on the calling thread by invoking the callable directly, asking for at most
     * 2 results and keeping the first. An empty result makes get(0) throw, which lands in the
     * catch and yields null, the same as a failed lookup.
     */
    private Address getAddress(double latitude, double longitude) {
        Log.i(TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        List<Address> addresses;

        // The Geocoder is created once and kept in the field for later calls.
        if (geocoder == null) {
            geocoder = new Geocoder(this, Locale.getDefault());
        }

        CallableGetAddress callableGetAddress = new CallableGetAddress(latitude, longitude, geocoder, this, 2, Locale.getDefault());

        try {
            addresses = callableGetAddress.call();
            return addresses.get(0);
        } catch (Exception e) {
            Log.e(TAG, "Could not get address from (latitude, longitude).");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps one reverse-geocoding request as a Callable; status turns true only after a lookup has
     * run, which happens only when the platform reports a geocoder backend.
     */
    private static class CallableGetAddress implements Callable<List<Address>> {
        Context context;
        double latitude;
        double longitude;
        int maxResults;
        Geocoder geocoder;

        boolean status = false;
        Locale locale = Locale.getDefault();

        public boolean isStatus() {
            return status;
        }

        public CallableGetAddress() {
        }

        public CallableGetAddress(double latitude, double longitude, Geocoder geocoder, Context context, int maxResults, Locale aLocale) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.context = context;
            this.maxResults = maxResults;
            this.geocoder = geocoder;

        }

        @Override
        public List<Address> call() throws Exception {
            List<Address> addresses = new ArrayList<>();

            if (Geocoder.isPresent()) {
                geocoder = new Geocoder(context, locale);
                addresses.addAll(geocoder.getFromLocation(latitude, longitude, maxResults));
                status = true;
            }

            return addresses;
        }
    }

    /**
     * Joins the address lines below getMaxAddressLineIndex with commas, then the feature name, the
     * locality parts, the admin-area parts and the postal code. Example: sub-locality "Andheri"
     * with locality "Mumbai" gives "Andheri, Mumbai, ", while "Pune" with "pune" gives only "pune,
     * " because the match ignores case.
     */
    private String getAddressString(Address address) {
        StringWriter stringWriter = new StringWriter();

        for (int index = 0; index < address.getMaxAddressLineIndex(); index++) {
            stringWriter.append(address.getAddressLine(index) + ",");
        }

        stringWriter.append(getSanitizedAddressString(address.getFeatureName()) + ", ")
                .append(getSanitizedAddressString(address.getSubLocality())
                        .equalsIgnoreCase(address.getLocality()) ? getSanitizedAddressString(address.getLocality()) + ", " : getSanitizedAddressString(address.getSubLocality()) + ", " + getSanitizedAddressString(address.getLocality()) + ", ")
                .append(getSanitizedAddressString(address.getSubAdminArea())
                        .equalsIgnoreCase(address.getAdminArea()) ? getSanitizedAddressString(address.getAdminArea()) + ", " : getSanitizedAddressString(address.getSubAdminArea()) + ", " + getSanitizedAddressString(address.getAdminArea()) + ", ")
                .append(getSanitizedAddressString(address.getPostalCode()));//add zip code

        return stringWriter.toString();
    }

    /**
     * Turns null into the empty string so concatenation never prints "null"; an empty input also
     * comes back empty, and any other text is returned unchanged.
     */
    private String getSanitizedAddressString(String in) {
        //A null check
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in;
    }

    /**
     * Starts the photo sheet collapsed with a peek height of 0 so it is hidden, and ties the
     * touch_outside layer to its state: shown only while fully expanded and hidden in every other
     * state, so a tap beside the open sheet reaches touch_outside_click.
     */
    private void bottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    // The peek height is set back to 0 on each collapse so no strip of the sheet
                    // stays on screen.
                    bottomSheetBehavior.setPeekHeight(0);
                    touch_outside.setVisibility(View.GONE);
                } else if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    touch_outside.setVisibility(View.VISIBLE);
                } else {
                    touch_outside.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    /**
     * Only an expanded sheet is collapsed; other states such as dragging or settling are left
     * alone.
     */
    private void collapseBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Works as a toggle: a collapsed sheet expands, and any other state is forced back to
     * collapsed with a zero peek, so a second tap on Upload closes it.
     */
    private void openBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setPeekHeight(0);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Asks for the front camera through an intent extra whose key depends on the API level, API 22
     * and up using the first key and older versions the second.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        } else {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        // resolveActivity returns null when no app handles image capture; checking it first keeps
        // startActivityForResult from throwing ActivityNotFoundException, and only a log line is
        // written instead.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_CODE_GET_IMG_FROM_CAMERA);
        } else {
            Log.i(TAG, "Could not find any camera app");
        }
    }

    /**
     * Closes the sheet, then on API 23 and up opens the gallery when both storage permissions are
     * held or when Settings.System.canWrite is true; otherwise it requests the storage permissions
     * and onRequestPermissionsResult opens the gallery if they are granted. Below API 23 it opens
     * directly.
     */
    private void selectFromGallery() {
        collapseBottomSheet();

        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                openGallery();
            } else if(Settings.System.canWrite(this)) {
                openGallery();
            }
            else
            {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CODE__LOAD_IMG);
            }

        } else {
            openGallery();
        }
    }

    private void openGallery() {
        // ACTION_PICK on the external images URI lets the user pick one image, whose content URI
        // comes back under REQUEST_CODE_GET_IMG_FROM_GALLERY.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_CODE_GET_IMG_FROM_GALLERY);
    }

    /**
     * Takes the Bitmap from the "data" extra, which a capture intent without EXTRA_OUTPUT fills
     * with a small thumbnail, rotates it by the angle UploadPhotoHelper reports, resizes it and
     * hands it to uploadImage to be saved and shown.
     */
    private void onCaptureImageResult(int resultCode, Intent data) {

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap bitmapCamera = null;
        bitmapCamera = (Bitmap) data.getExtras().get("data");
        float rotate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rotate = UploadPhotoHelper.getOrientation(bitmapCamera);
        } else {
            rotate = UploadPhotoHelper.getOrientation(bitmapCamera);
        }
        Log.i(TAG, "Rotate: " + rotate);
        // If rotating throws, a toast is shown and the unrotated bitmap goes on to the resize
        // step.
        try {
            bitmapCamera = UploadPhotoHelper.rotateImage(bitmapCamera, rotate);
            Log.i(TAG, "Bitmap: " + bitmapCamera.toString());
        }
        catch (Exception exception){
            Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT).show();
        }

        try {

            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmapCamera, rotate);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uploadImage(photoBitmap);
            } else {
                uploadImage(photoBitmap);

            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes the bitmap to a file through UploadPhotoHelper with the "_resize.JPEG" suffix and
     * keeps its path in imagePath; the actual send happens later in txtViewNext. The null check
     * reads the photoBitmap field, which onCaptureImageResult sets to the same bitmap it passes
     * in.
     */
    private void uploadImage(Bitmap bitmapImageConert) {
        if (photoBitmap != null) {
            imagePath=UploadPhotoHelper.getAbsolutePath(bitmapImageConert,"_resize.JPEG");
            setImage();
        }

    }

    /**
     * Needs imagePath to be set first; the image view is made visible and Picasso loads the file
     * into it asynchronously.
     */
    private void setImage() {
        File imageFile = new File(imagePath);
        Log.e(TAG,"setting image on screen: "+ imagePath);
        imgViewUploadImage.setVisibility(View.VISIBLE);
        Picasso.get().load(imageFile).into(imgViewUploadImage);
        Log.i(TAG, "Image has been put up");
    }

    /**
     * Same flow as selectFromGallery, but the direct path needs the camera permission as well as
     * both storage permissions, and the request asks for all three under
     * PERMISSION_CODE_REQUEST_CAMERA.
     */
    private void selectFromCamera() {
        collapseBottomSheet();

        int CAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((CAMERA == PackageManager.PERMISSION_GRANTED) && (READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                openCamera();
            }
            else if(Settings.System.canWrite(this)) {
                openCamera();
            }
            else
            {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CODE_REQUEST_CAMERA);
            }


        } else {
            openCamera();
        }
    }

    /**
     * Creates the three lists, each with one placeholder row holding id 0 and a localized select
     * text, and binds all three spinners. The state and city handlers keep index 0 when clearing,
     * and the selection handlers ignore position 0, both relying on this row.
     */
    private void setInitialAdapter() {
        arrayListCountry = new ArrayList<>();
        HashMap stringStringHashMap=new HashMap<>();
        stringStringHashMap.put("id", 0);
        stringStringHashMap.put("name", getString(R.string.select_country));
        arrayListCountry.add(stringStringHashMap);

        arrayListState=new ArrayList<>();
        HashMap stringStringHashMap1=new HashMap<>();
        stringStringHashMap1.put("id", 0);
        stringStringHashMap1.put("name", getString(R.string.select_state));
        arrayListState.add(stringStringHashMap1);

        arrayListCity=new ArrayList<>();
        HashMap stringStringHashMap2=new HashMap<>();
        stringStringHashMap2.put("id", 0);
        stringStringHashMap2.put("name", getString(R.string.select_city));
        arrayListCity.add(stringStringHashMap2);

        setCountyAdapter();
        setStateAdapter();
        setCityAdapter();

    }

    private void callCountryId(){
        spinnerValuePresenterImpl.getCountry();
    }

    private void callStateId(String countryToState){
        spinnerValuePresenterImpl.getState(countryToState);
    }


    /**
     * Cities are requested with both the country and state ids; the answer arrives in
     * getCitySuccess or getCityUnSucess.
     */
    private void callCityId(String countryToCity,String stateToCity){
        spinnerValuePresenterImpl.getCity(countryToCity,stateToCity);
    }


    /**
     * A new adapter is built over the current list on every call, so a replaced list object shows
     * once this runs.
     */
    private void setCountyAdapter(){
        adapterSpinnerCountry=new AdapterSpinner(this,R.layout.spinner_selected_view,arrayListCountry);
        spinnerCountry.setAdapter(adapterSpinnerCountry);
    }


    private void setStateAdapter(){
        adapterSpinnerState=new AdapterSpinner(this,R.layout.spinner_selected_view,arrayListState);
        spinnerState.setAdapter(adapterSpinnerState);

    }

    private void setCityAdapter(){
        adapterSpinnerCity=new AdapterSpinner(this,R.layout.spinner_selected_view,arrayListCity);
        spinnerCity.setAdapter(adapterSpinnerCity);
    }


    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewUpload)
    void txtViewUpload() {
        Utils.hideKeyboardIfOpen(this);
        openBottomSheet();
    }

    @OnClick(R.id.txtViewNext)
    void txtViewNext() {
        Utils.hideKeyboardIfOpen(this);
        String shop_name = String.valueOf(edtTextShopName.getText());
        String area = String.valueOf(edtTextArea.getText());
        String phone = String.valueOf(edtTextPhonenNumber.getText());
        String gst_number = String.valueOf(edtTextGSTIN.getText());
        String gpsLocation = String.valueOf(edtTextGPSLocation.getText());

        if (validate(shop_name, gpsLocation, gst_number, area, phone)) {

            // The online-order flag is sent as "1" when the box is checked and "2" when it is not.
            String isOnlineOrder = (checkBoxCustomerOrder.isChecked()) ? "1" : "2";

            String campus_id = "";

            // With no campus chosen, campus_id goes out as an empty string; otherwise it is the
            // campus id as text.
            if (selectedCampus != null) {
                campus_id = selectedCampus.getId() + "";
            }

            addBuisnessPresenter.addBuisnessData(shop_name, gst_number,
                    countryId, stateId, cityId,
                    edtTextLandmark.getText().toString(), area, phone,
                    imagePath,campus_id,isOnlineOrder);
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with one snackbar: shop name, GPS
     * location, area, phone, phone length, then country, state and city names. A 9-character phone
     * such as "987654321" passes the empty check but fails the length check. The gstin argument is
     * not checked.
     */
    private boolean validate(String shopName, String gpsLocation, String gstin, String officeAddress, String phoneNumber) {
        if (Utils.isEmptyOrNull(shopName)) {
            SnackNotify.showMessage(getString(R.string.empty_shop_name), relLayMain);
            return false;
        }

        if (Utils.isEmptyOrNull(gpsLocation)) {
            SnackNotify.showMessage(getString(R.string.empty_current_location), relLayMain);
            return false;
        }
        if (Utils.isEmptyOrNull(officeAddress)) {
            SnackNotify.showMessage(getString(R.string.empty_area), relLayMain);
            return false;
        }

        if (Utils.isEmptyOrNull(phoneNumber)) {
            SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
            return false;
        }
        if (phoneNumber.length() < 10) {
            SnackNotify.showMessage(getString(R.string.error_phone_number), relLayMain);
            return false;
        }

        if (Utils.isEmptyOrNull(selectedCountryName)) {
            SnackNotify.showMessage(getString(R.string.empty_country), relLayMain);
            return false;
        }
        if (Utils.isEmptyOrNull(selectedStateName)) {
            SnackNotify.showMessage(getString(R.string.empty_state), relLayMain);
            return false;
        }
        if (Utils.isEmptyOrNull(selectedCityName)) {
            SnackNotify.showMessage(getString(R.string.empty_city), relLayMain);
            return false;
        }
        return true;
    }

    /**
     * Position 0 is the placeholder and is ignored, leaving the stored id and name as they were.
     * For a real row the Integer id becomes text, so 12 becomes "12", and the states for that
     * country are requested.
     */
    void onItemCountrySelected(int position){
        Utils.hideKeyboardIfOpen(this);
        if (position!=0){
            countryId = String.valueOf(arrayListCountry.get(position).get("id"));
            spinnerCountry.setSelection(position);
            selectedCountryName = String.valueOf(arrayListCountry.get(position).get("name"));
            callStateId(countryId);
        }
    }

    /**
     * Same as the country handler one level down: it stores the state and requests its cities with
     * both the country and state ids.
     */
    void onItemStateSelected(int position){
        Utils.hideKeyboardIfOpen(this);
        if (position!=0){
            stateId = String.valueOf(arrayListState.get(position).get("id"));
            spinnerState.setSelection(position);
            selectedStateName = String.valueOf(arrayListState.get(position).get("name"));
            callCityId(countryId,stateId);
        }
    }

    /**
     * City is the last level, so only the id and name are stored and nothing more is requested.
     */
    void onItemCitySelected(int position){
        Utils.hideKeyboardIfOpen(this);
        if (position!=0){
            cityId = String.valueOf(arrayListCity.get(position).get("id"));
            spinnerCity.setSelection(position);
            selectedCityName = String.valueOf(arrayListCity.get(position).get("name"));

        }

    }


    @OnClick(R.id.touch_outside)
    public void touch_outside_click() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The camera and gallery rows sit in the bottom sheet; each hides the keyboard before its
     * permission check.
     */
    @OnClick(R.id.relLayUplodePhoto)
    void onCameraClick() {
        Utils.hideKeyboardIfOpen(this);
        selectFromCamera();
    }

    @OnClick(R.id.relLayGallery)
    void onGalleryClick() {
        Utils.hideKeyboardIfOpen(this);
        selectFromGallery();
    }

    @Override
    public void getAddBuinesSuccess(AddBuisnessResponseModel model) {
        PrefUtil.putString(AddBuisnessActivity.this,"shopname",model.getData().getTitle());
        PrefUtil.putInt(AddBuisnessActivity.this,"business_id",model.getData().getId());
        PrefUtil.putString(AddBuisnessActivity.this,"country_id",model.getData().getCountryId());
        PrefUtil.putString(AddBuisnessActivity.this,"state_id",model.getData().getStateId());
        PrefUtil.putString(AddBuisnessActivity.this,"city_id",model.getData().getCityId());
        try{
            PrefUtil.putString(AddBuisnessActivity.this,"country_name",model.getData().getCountry().getCountryName());
            PrefUtil.putString(AddBuisnessActivity.this,"state_name",model.getData().getState().getName());
            PrefUtil.putString(AddBuisnessActivity.this,"city_name",model.getData().getCity().getName());
        }catch (Exception e){
            e.printStackTrace();
        }

        Intent intent=new Intent(AddBuisnessActivity.this, AddCategoryActivity.class);
        intent.putExtra("business_id",model.getData().getId());
        startActivity(intent);
    }

    @Override
    public void getAddBuinesUnSucess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void addBuinesInternetError() {

    }

    @Override
    public void getCampusApiDidFinishWith(Result result, List<Campus> mCampusList) {
        this.mCampusList = mCampusList;

        ArrayList listCampus = new ArrayList<>();
        listCampus.add("Select campus");

        if (mCampusList != null && mCampusList.size() > 0) {
            listCampus.addAll(mCampusList);
        }

        campusAdapter = new CampusAdapter(this, R.layout.spinner_row, listCampus);
        spinnerCampus.setAdapter(campusAdapter);
        spinnerCampus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    // first row is the "Select campus" placeholder
                    int selectedIndex = i - 1;

                    Log.e("AddInventory", "onItemSelected  position:" + selectedIndex);
                    // Example: spinner row 3 maps to index 2. The field is read here, which holds
                    // the list from the latest response.
                    selectedCampus = AddBuisnessActivity.this.mCampusList.get(selectedIndex);

                } else {
                    // Choosing the placeholder clears the choice, so the submission sends an empty
                    // campus_id.
                    selectedCampus = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e("AddInventory", "onNothingSelected");
            }
        });
    }
}
