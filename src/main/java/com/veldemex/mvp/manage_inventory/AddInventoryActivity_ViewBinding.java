/*
 * Connects AddInventoryActivity's annotated fields and click handlers to views in its layout, and
 * disconnects them again. The constructor looks up each required view under source (by default the
 * window's decor view) and assigns it to the activity's package-visible fields. It attaches
 * DebouncingOnClickListener instances that forward clicks to the activity's methods. It keeps each
 * clicked view so that unbind can detach its listener. unbind nulls the fields and listeners and
 * can run only once per binding.
 */
package com.veldemex.mvp.manage_inventory;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldemex.R;

public class AddInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private AddInventoryActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the remaining lookups
   * are not stored here.
   */
  private View imgViewBackView;

  private View txtViewUploadView;

  private View relLayCameraView;

  private View relLayGalleryView;

  private View txtViewAddNewInventoryView;

  private View linLayCategoryView;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set;
   * onCreate calls setContentView before ButterKnife.bind.
   */
  public AddInventoryActivity_ViewBinding(AddInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInventoryActivity_ViewBinding(final AddInventoryActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong type.
    target.relLayMain = Utils.findRequiredViewAsType(source, R.id.relLayMain, "field 'relLayMain'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.imgViewBack, "field 'imgViewBack' and method 'imgViewBack'");
    target.imgViewBack = Utils.castView(view, R.id.imgViewBack, "field 'imgViewBack'", ImageView.class);
    imgViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewBack();
      }
    });
    target.imgViewUploadImage = Utils.findRequiredViewAsType(source, R.id.imgViewUploadImage, "field 'imgViewUploadImage'", ImageView.class);
    // bottom_sheet and touch_outside are bound as plain View objects, because the activity needs
    // only visibility control and BottomSheetBehavior lookup on them.
    target.bottom_sheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'");
    target.touch_outside = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside'");
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", AppCompatSpinner.class);
    target.spinnerSubCategory = Utils.findRequiredViewAsType(source, R.id.spinnerSubCategory, "field 'spinnerSubCategory'", AppCompatSpinner.class);
    target.edtTextProductName = Utils.findRequiredViewAsType(source, R.id.edtTextProductName, "field 'edtTextProductName'", AppCompatEditText.class);
    target.edtTextDescription = Utils.findRequiredViewAsType(source, R.id.edtTextDescription, "field 'edtTextDescription'", AppCompatEditText.class);
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.edtPriceInventory, "field 'etProductPrice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtViewUpload, "method 'txtViewUpload'");
    txtViewUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtViewUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.relLayImageFromCamera, "method 'onCameraClick'");
    relLayCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relLayImageFromGallery, "method 'onGalleryClick'");
    relLayGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewAddNewInventory, "method 'txtViewAddNewInventory'");
    txtViewAddNewInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because the activity's handler takes a View argument.
        target.txtViewAddNewInventory(p0);
      }
    });
    // One view serves two annotated methods, so each click calls the category handler and then the
    // subcategory handler.
    view = Utils.findRequiredView(source, R.id.linLayCategory, "method 'onLinLayoutCategoryClick' and method 'onLinLayoutSubCategoryClick'");
    linLayCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinLayoutCategoryClick(p0);
        target.onLinLayoutSubCategoryClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInventoryActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayMain = null;
    target.imgViewBack = null;
    target.imgViewUploadImage = null;
    target.bottom_sheet = null;
    target.touch_outside = null;
    target.spinnerCategory = null;
    target.spinnerSubCategory = null;
    target.edtTextProductName = null;
    target.edtTextDescription = null;
    target.etProductPrice = null;

    // Listeners are removed before the view references are dropped, so the activity no longer
    // receives clicks from these views after unbinding.
    imgViewBackView.setOnClickListener(null);
    imgViewBackView = null;
    txtViewUploadView.setOnClickListener(null);
    txtViewUploadView = null;
    relLayCameraView.setOnClickListener(null);
    relLayCameraView = null;
    relLayGalleryView.setOnClickListener(null);
    relLayGalleryView = null;
    txtViewAddNewInventoryView.setOnClickListener(null);
    txtViewAddNewInventoryView = null;
    linLayCategoryView.setOnClickListener(null);
    linLayCategoryView = null;
  }
}
