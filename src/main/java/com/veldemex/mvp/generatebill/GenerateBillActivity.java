/*
 * Shows a bill summary built from values in the starting Intent and lets the user save a
 * screenshot of it or go back to the dashboard. onCreate reads the extras into fields, and setData
 * writes them plus a computed grand total to the bound views; ButterKnife.bind has to run first so
 * those view fields are set. The save action checks storage permissions on Android M and later,
 * then takeScreenshot captures relLayMain into a timestamped JPEG and confirms with a dialog. Both
 * dashboard actions pass a "come_from" extra and call finishAffinity.
 */
package com.veldemex.mvp.generatebill;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.ScreenshotUtils;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.DashboardActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GenerateBillActivity extends AppCompatActivity {
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.txtViewShopName)
    TextView txtViewShopName;
    @BindView(R.id.txtViewChange)
    TextView txtViewChange;
    @BindView(R.id.txtViewId)
    TextView txtViewId;
    @BindView(R.id.txtViewName)
    TextView txtViewName;
    @BindView(R.id.txtNoOfItems)
    TextView txtNoOfItems;
    @BindView(R.id.txtViewItemsCount)
    TextView txtViewItemsCount;
    @BindView(R.id.txtViewGrandTotal)
    TextView txtViewGrandTotal;
    @BindView(R.id.txtViewGrandTotalValue)
    TextView txtViewGrandTotalValue;
    @BindView(R.id.textViewTaxValue)
    TextView textViewTaxValue;
    @BindView(R.id.textViewDeliveryChargesValue)
    TextView textViewDeliveryChargesValue;
    @BindView(R.id.textViewItemCostValue)
    TextView textViewItemCostValue;
    @BindView(R.id.textViewTotalNumberItemValue)
    TextView textViewTotalNumberItemValue;
    @BindView(R.id.txtViewSaveBill)
    TextView txtViewSaveBill;
    @BindView(R.id.txtViewProcessNextOrder)
    TextView txtViewProcessNextOrder;

    /**
     * Request code for the storage permission request made in txtViewSaveBill.
     */
    private static final int PERMISSION_CODE__LOAD_IMG = 2907;
    /**
     * Strings read from the extras; each is null when its extra is absent, which setData's
     * concatenations then print as "null", for example "#null" as the invoice id.
     */
    String shopName, customerName, invoiceNumber;
    /**
     * The item count, tax and delivery charge are whole numbers read as int extras, the item cost a
     * double with its paise; a missing extra counts as 0.
     */
    int itemCount, tax, deliveryCharge;
    double totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_bill);
        ButterKnife.bind(this);
        if(getIntent() != null) {
            shopName = getIntent().getStringExtra("shopname");
            customerName = getIntent().getStringExtra("name");
            invoiceNumber = getIntent().getStringExtra("invoice");
            itemCount = getIntent().getIntExtra("items_count", 0);
            totalPrice = getIntent().getDoubleExtra("total_price", 0);
            tax = getIntent().getIntExtra("tax", 0);
            deliveryCharge = getIntent().getIntExtra("delivery_charge", 0);
            setData();
        }
    }

    /**
     * Writes the fields to the views: the item count appears in two views, the item cost and tax
     * carry no currency prefix, and only the grand total gets "Rs ". Concatenating a double prints
     * its Java form, so an item cost of 300 shows as "300.0".
     */
    private void setData() {
        // The grand total is the sum of the three parts, e.g. 250.5 + 12 + 30 = 292.5, shown as "Rs
        // 292.5".
        double total = totalPrice + tax + deliveryCharge;
        txtViewShopName.setText("Signed in as: " + shopName);
        txtViewId.setText("#" + invoiceNumber);
        txtViewName.setText(customerName);
        txtViewItemsCount.setText(""+ itemCount);
        txtViewGrandTotalValue.setText("Rs " + total);
        textViewTaxValue.setText("" + tax);
        textViewDeliveryChargesValue.setText("" + deliveryCharge);
        textViewTotalNumberItemValue.setText("" +itemCount);
        textViewItemCostValue.setText(""+ totalPrice);
    }

    /**
     * Closes this screen, returning to whichever activity started it.
     */
    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    /**
     * Opens the dashboard marked "come_from_change"; finishAffinity then closes this screen and
     * the earlier ones of the task, so Back does not return to the bill.
     */
    @OnClick(R.id.txtViewChange)
    public void txtViewChange() {
        Intent change_activity = new Intent(this, DashboardActivity.class);
        change_activity.putExtra("come_from", "come_from_change");
        startActivity(change_activity);
        finishAffinity();
    }

    /**
     * Differs from txtViewChange only in the come_from value it sends to the dashboard.
     */
    @OnClick(R.id.txtViewProcessNextOrder)
    public void txtViewProcessNextOrder() {
        Intent next_order_activity = new Intent(this, DashboardActivity.class);
        next_order_activity.putExtra("come_from", "come_from_other");
        startActivity(next_order_activity);
        finishAffinity();
    }

    @OnClick(R.id.txtViewSaveBill)
    public void txtViewSaveBill() {

        // Both checks run on every version, but their results are used only from M on, where
        // permissions are granted at runtime.
        int READ_EXTERNAL_STORAGE_PERMISSIONS = ContextCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE_PERMISSIONS = ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (READ_EXTERNAL_STORAGE_PERMISSIONS == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE_PERMISSIONS == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();
            }
            else {
                // With a storage permission missing, canWrite (available from M, which the
                // enclosing check ensures) decides: if the app may write system settings the
                // screenshot is taken anyway, otherwise both permissions are requested and nothing
                // is saved on this tap.
                if (!Settings.System.canWrite(this)) {
                    requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSION_CODE__LOAD_IMG);
                } else {
                    takeScreenshot();
                }
            }

        } else {
            // Below M permissions are granted at install, so the screenshot is taken straight
            // away.
            takeScreenshot();
        }
    }

    /**
     * Not cancelable, so the user has to tap OK to dismiss the confirmation.
     */
    private void showMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("The screenshot of this page is saved in your phone.");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void takeScreenshot() {

        DateFormat df = DateFormat.getDateTimeInstance();
        String date = df.format(new Date());

        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => " + cal.getTime());

        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The pattern yyyy-MM-dd HH:mm:ss is reduced to the 14 digits yyyyMMddHHmmss, so file
        // names differ per second and sort by time.
        String time = df2.format(cal.getTime()).replace("-", "").replace(":", "").replace(" ", "");

        // Captures the relLayMain layout rather than the whole window; a null bitmap goes to the
        // failure toast below.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(relLayMain);

        // now save the bitmap as a file
        if (bitmap != null) {
            // Stores the image as order_bill_<timestamp>.jpg in the directory chosen by
            // ScreenshotUtils, then shows the confirmation.
            File file = ScreenshotUtils.getMainDirectoryName(this);
            ScreenshotUtils.store(bitmap, "order_bill_" + time + ".jpg", file);
            showMessage();
        } else {
            Toast.makeText(this, "Failed to take screenshot!!", Toast.LENGTH_SHORT).show();
        }
    }
}
