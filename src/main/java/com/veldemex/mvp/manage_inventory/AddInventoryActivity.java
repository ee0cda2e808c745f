/*
 * Collects a new inventory item (name, description, optional price, a photo and a category and
 * subcategory pair) and submits it through AddEditInventoryImpl. onCreate binds the views, asks
 * the presenter for categories and sets up a hidden bottom sheet. The presenter answers through
 * getAllCategoryDidFinish and addNewInventoryDidFinishWith. The upload link toggles the sheet,
 * whose camera and gallery rows check permissions and launch an external activity.
 * onActivityResult turns the returned image into a file path in imagePath, which is shown in
 * imgViewUploadImage and later passed to addNewInventory. Picking a category fills the subcategory
 * spinner, and validation blocks submission until both selections are set.
 */
package com.veldemex.mvp.manage_inventory;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.helpers.AlertDialogHelper;
import com.veldemex.Common.helpers.UploadPhotoHelper;
import com.veldemex.Common.requestresponse.ApiResult;
import com.veldemex.Common.requestresponse.Result;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.veldemex.mvp.manage_inventory.add_inventory_presenter.AddEditInventoryContractor;
import com.veldemex.mvp.manage_inventory.add_inventory_presenter.AddEditInventoryImpl;
import com.veldemex.mvp.manage_inventory.category_subcat_adapte.CategoryAdapterSpnr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's results through the AddEditPresenterCallBack methods; the presenter
 * gets this activity as both constructor arguments.
 */
public class AddInventoryActivity extends AppCompatActivity implements AddEditInventoryContractor.AddEditPresenterCallBack {

    @BindView(R.id.relLayMain)
    CoordinatorLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.imgViewUploadImage)
    ImageView imgViewUploadImage;

    @BindView(R.id.spinnerCategory)
    AppCompatSpinner spinnerCategory;

    @BindView(R.id.spinnerSubCategory)
    AppCompatSpinner spinnerSubCategory;
    @BindView(R.id.edtTextProductName)
    AppCompatEditText edtTextProductName;
    @BindView(R.id.edtTextDescription)
    AppCompatEditText edtTextDescription;
    @BindView(R.id.edtPriceInventory)
    AppCompatEditText etProductPrice;

    @BindView(R.id.bottom_sheet)
    View bottom_sheet;
    @BindView(R.id.touch_outside)
    View touch_outside;

    /**
     * Created in bottomSheet(); the open and collapse helpers dereference it, so they rely on
     * onCreate having run.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * FileProvider content Uri for the camera output file; set in openCamera and read back in
     * onCaptureImageResult.
     */
    Uri mImageUri;
    byte[] imgInByteArray;
    private final int PERMISSION_CODE_REQUEST_CAMERA = 2906;
    /**
     * Request code for the gallery picker; onActivityResult tells the two flows apart by this
     * value and REQUEST_CAMERA (0), so the two must differ.
     */
    private static int RESULT_LOAD_IMG = 1;
    private final static int PERMISSION_CODE__LOAD_IMG = 2907;
    private static final int PLACE_PICKER_REQUEST = 9456;

    private int REQUEST_CAMERA = 0;
    /**
     * Path of the chosen or resized image; stays null until an image arrives and is passed as it
     * is to addNewInventory, because validation does not check it.
     */
    String imagePath = null;
    /**
     * Temporary file that the camera writes into; its plain file path is used to read the
     * orientation.
     */
    File photo = null;
    Bitmap photoBitmap = null;

    /**
     * Replaced wholesale by the server list; spinner position p maps to index p - 1 here because
     * row 0 is the placeholder.
     */
    List<CategoryModel.Datum> arryCategories = new ArrayList<>();
    List<CategoryModel.Datum.SubCategory> arrySubCategoryList = new ArrayList<>();
    AddEditInventoryImpl addEditInventoryImpl;
    CategoryAdapterSpnr adapterSubCategorySpnr, adapterCategorySpnr;
    /**
     * Null while the placeholder row is selected; validation rejects a null selection.
     */
    CategoryModel.Datum categorySelected;
    CategoryModel.Datum.SubCategory subCategorySelected;

    /**
     * ButterKnife.bind must run before bottomSheet(), because BottomSheetBehavior.from reads the
     * bound bottom_sheet field, and before the spinners are used.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inventory);
        ButterKnife.bind(this);
        addEditInventoryImpl = new AddEditInventoryImpl(this, this);
        addEditInventoryImpl.getAllCategory();
        bottomSheet();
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

    @OnClick(R.id.relLayImageFromCamera)
    void onCameraClick() {
        Utils.hideKeyboardIfOpen(this);
        selectFromCamera();

    }

    @OnClick(R.id.relLayImageFromGallery)
    void onGalleryClick() {
        Utils.hideKeyboardIfOpen(this);
        selectFromGallery();
    }


    /**
     * With a peek height of 0, the collapsed state hides the sheet completely, so it starts out
     * invisible. The callback shows touch_outside only while the sheet is expanded.
     */
    private void bottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    // Resetting the peek height on every collapse keeps the closed sheet from
                    // leaving a visible strip.
                    bottomSheetBehavior.setPeekHeight(0);
                    touch_outside.setVisibility(View.GONE);

                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    touch_outside.setVisibility(View.VISIBLE);
                } else {

                    touch_outside.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Acts only on an expanded sheet; a dragging or settling sheet is left alone.
     */
    private void collapseBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Toggles the sheet: a collapsed sheet expands, and any other state collapses it with peek 0,
     * so a second tap on the upload link closes it.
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
     * Launches the camera with a front-lens hint whose extra key depends on the API level. If the
     * temporary file cannot be created, it shows a toast and returns without launching.
     */
    private void openCamera() {


        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        else
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);

        try {
            photo = UploadPhotoHelper.createTemporaryFile("picture", ".JPEG");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            return;
        }

        // The authority is the package name plus ".provider"; FileProvider.getUriForFile fails if
        // no provider is registered under that authority.
        mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

        // The camera writes the photo to mImageUri through EXTRA_OUTPUT, so the result Intent is
        // not needed to find the image.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Closes the sheet first. On API 23+, if either storage permission is
     * PackageManager.PERMISSION_DENIED and the app cannot write system settings, both
     * permissions are requested and the picker is not opened here. Otherwise it goes straight to
     * the picker.
     */
    private void selectFromGallery() {
        collapseBottomSheet();

        int READ_PERMISSION_GRANTED = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE);

        int WRITE_PERMISSION_GRANTED = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (READ_PERMISSION_GRANTED == PackageManager.PERMISSION_DENIED || WRITE_PERMISSION_GRANTED == PackageManager.PERMISSION_DENIED) {
                // PERMISSION not granted, then ask user to grant

                if (!Settings.System.canWrite(this)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CODE__LOAD_IMG);
                } else {
                    openGallery();
                }
            } else {
                openGallery();
            }

        } else {
            openGallery();
        }

    }


    /**
     * The picked image returns to onActivityResult under RESULT_LOAD_IMG.
     */
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMG);

    }

    /**
     * Loads the captured photo from mImageUri, rotates it by the angle
     * UploadPhotoHelper.getOrientation reports, resizes it into photoBitmap and hands it to
     * uploadImage.
     */
    @SuppressWarnings("deprecation")
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = null;

        ContentResolver cr = this.getContentResolver();
        // Notifies content observers that the data behind mImageUri changed.
        cr.notifyChange(mImageUri, null);

        String imgPath = new File(mImageUri.getPath()).getAbsoluteFile().toString();


        // The orientation is read from the temporary file's own path: mImageUri is a FileProvider
        // content Uri, whose path is no file path.
        String path = photo.getPath();
        float outputPhotoRotation = UploadPhotoHelper.getOrientation(path);

        // If loading or rotating fails, a toast is shown and thumbnail keeps its last value (null
        // or unrotated), which is still passed to the resize step.
        try {
            thumbnail = MediaStore.Images.Media.getBitmap(cr, mImageUri);
            thumbnail = UploadPhotoHelper.rotateImage(thumbnail, outputPhotoRotation);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT).show();
        }

        try {
            // An OutOfMemoryError from a large photo is caught and logged, so the activity keeps
            // running without showing an image.
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(thumbnail, outputPhotoRotation);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uploadImage(photoBitmap);

            } else {
                uploadImage(photoBitmap);
            }
        } catch (OutOfMemoryError eee) {
            eee.printStackTrace();
        }
    }


    /**
     * Tests the field this.photoBitmap, which onCaptureImageResult has just set to the same
     * bitmap. It gets a file path from UploadPhotoHelper.getAbsolutePath with the suffix
     * "_resize.JPEG" and then displays it.
     */
    private void uploadImage(Bitmap photoBitmap) {
        if (this.photoBitmap != null) {
            imagePath = UploadPhotoHelper.getAbsolutePath(photoBitmap, "_resize.JPEG");
            setImage();
        }
    }

    /**
     * imagePath must be non-null, because new File(null) throws NullPointerException. On the
     * gallery path, the catch in onActivityResult turns that into a toast.
     */
    private void setImage() {
        File imgFile = new File(imagePath);
        Log.e("SetImage", imagePath);
        imgViewUploadImage.setVisibility(View.VISIBLE);
        Picasso.get().load(imgFile).into(imgViewUploadImage);
    }

    /**
     * Works like selectFromGallery with CAMERA added to the checked and requested permissions. The
     * camera opens directly below API 23, when all three permissions are granted, or when
     * Settings.System.canWrite is true.
     */
    private void selectFromCamera() {
        collapseBottomSheet();
        int CAMERA_PERMISSION_GRANTED = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int READ_PERMISSION_GRANTED = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        int WRITE_PERMISSION_GRANTED = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (CAMERA_PERMISSION_GRANTED == PackageManager.PERMISSION_DENIED || READ_PERMISSION_GRANTED == PackageManager.PERMISSION_DENIED || WRITE_PERMISSION_GRANTED == PackageManager.PERMISSION_DENIED) {
                // PERMISSION not granted, then ask user to grant

                if (!Settings.System.canWrite(this)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CODE_REQUEST_CAMERA);
                } else {
                    openCamera();
                }
            } else {
                openCamera();
            }

        } else {
            openCamera();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception in either branch, such as a null data.getData(), ends in a toast instead
        // of a crash.
        try {
            // Gallery results need RESULT_OK and non-null data. Camera results need RESULT_OK only,
            // because the image is read from mImageUri.
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && data != null) {
                // Converts the gallery content Uri into a file-system path, which setImage and the
                // later submit both use.
                imagePath = Utils.getRealPathFromURI(data.getData().toString(), this);
                setImage();
            } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                onCaptureImageResult(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only a SUCCESS result replaces the list and rebuilds the category spinner; on any other
     * result, the spinner keeps whatever it had.
     */
    @Override
    public void getAllCategoryDidFinish(CategoryModel categoryResponseModelObj, Result result) {
        if (result.getResult() == ApiResult.SUCCESS) {
            arryCategories = categoryResponseModelObj.getData();
            loadCategorySpinner();
        }
    }

    /**
     * Submits only after validation passes. An empty price field is sent as "0", while any other
     * price text is sent unchecked.
     */
    @OnClick(R.id.txtViewAddNewInventory)
    public void txtViewAddNewInventory(View view) {
        if (validation()) {
            String mPrice = "0";
            if (etProductPrice.getText().toString().length() > 0)
                mPrice = etProductPrice.getText().toString();
            addEditInventoryImpl.addNewInventory(edtTextProductName.getText().toString(), mPrice, edtTextDescription.getText().toString(), imagePath, categorySelected, subCategorySelected);

        }
    }

    /**
     * Checks name, description, category and subcategory in that order, shows only the first
     * failing message, and returns false at that point. Price and image are not checked.
     */
    public boolean validation() {
        if (Utils.isEmptyOrNull(edtTextProductName.getText().toString())) {
            AlertDialogHelper.showAlertDialog(this, "Please enter product name");
            return false;
        } else if (Utils.isEmptyOrNull(edtTextDescription.getText().toString())) {
            AlertDialogHelper.showAlertDialog(this, "Please enter product descriptions");
            return false;
        } else if (categorySelected == null) {
            AlertDialogHelper.showAlertDialog(this, "Please select product category");
            return false;
        } else if (subCategorySelected == null) {
            AlertDialogHelper.showAlertDialog(this, "Please select product subcategory");
            return false;
        } else {
            return true;
        }
    }

    /**
     * On success, the dialog helper finishes the activity; otherwise the server's error message is
     * shown and the form stays open.
     */
    @Override
    public void addNewInventoryDidFinishWith(Result result) {
        if (result.getResult() == ApiResult.SUCCESS) {
            AlertDialogHelper.showAlertAndFinishedActivity(this, "Inventory added successfully");
        } else {
            AlertDialogHelper.showAlertDialog(this, result.getErrorMessage());
        }
    }

    /**
     * Empty handler; it and onLinLayoutSubCategoryClick share the same view id, and the binding
     * class calls both on each click.
     */
    @OnClick(R.id.linLayCategory)
    public void onLinLayoutCategoryClick(View view) {
    }

    @OnClick(R.id.linLayCategory)
    public void onLinLayoutSubCategoryClick(View view) {

    }


    /**
     * Rebuilds the category adapter from a raw list that mixes a placeholder String with Datum
     * objects. Position 3, for example, selects arryCategories.get(2), and position 0 clears
     * categorySelected.
     */
    public void loadCategorySpinner() {
        // raw list: the first row is a placeholder string
        ArrayList arryCategoryList = new ArrayList<>(arryCategories);
        arryCategoryList.add(0, "Select category");
        adapterCategorySpnr = new CategoryAdapterSpnr(this, R.layout.spinner_row, arryCategoryList);
        spinnerCategory.setAdapter(adapterCategorySpnr);
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    Log.e("AddInventory", "onItemSelected  position:" + (position - 1));
                    categorySelected = arryCategories.get(position - 1);
                    // Each category pick replaces the subcategory list and rebuilds its spinner
                    // from that category's own subcategories.
                    arrySubCategoryList = categorySelected.getSubCategory();
                    loadSubCategorySpinner();

                } else {
                    categorySelected = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                Log.e("AddInventory", "onNothingSelected");
            }
        });
    }


    /**
     * Uses the same placeholder offset as the category spinner: position 1 selects
     * arrySubCategoryList.get(0), and position 0 clears subCategorySelected.
     */
    private void loadSubCategorySpinner() {
        // raw list: the first row is a placeholder string
        ArrayList arrySubCategoryListSpnr = new ArrayList<>(arrySubCategoryList);
        arrySubCategoryListSpnr.add(0, "Select subcategory");
        adapterSubCategorySpnr = new CategoryAdapterSpnr(this, R.layout.spinner_row, arrySubCategoryListSpnr);
        spinnerSubCategory.setAdapter(adapterSubCategorySpnr);
        spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    Log.e("AddInventory", "onItemSelected  position:" + (position - 1));
                    subCategorySelected = arrySubCategoryList.get(position - 1);
                } else {
                    subCategorySelected = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                Log.e("AddInventory", "onNothingSelected");
            }
        });
    }
}
