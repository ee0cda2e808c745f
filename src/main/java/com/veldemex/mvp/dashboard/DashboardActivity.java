/*
 * Hosts the merchant's main screen: a navigation drawer whose entries swap fragments in
 * R.id.frameLayout or start other activities, and a header with the merchant's first name and a QR
 * code of their id. onCreate binds views with ButterKnife, picks the first fragment from the
 * "come_from" extra and then fills the header through setMenuData, which turns the id text into a
 * bitmap with TextToImageEncode. The first fragment is added without a back-stack entry. Later
 * fragment navigations go through replaceFragment and each adds one entry, and onBackPressed uses
 * that count to choose between popping and showing a snackbar.
 */
package com.veldemex.mvp.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.helpers.AlertDialogHelper;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.fragment.CurrentProcessedOrderFragment;
import com.veldemex.mvp.dashboard.fragment.DashboardFragment;
import com.veldemex.mvp.dashboard.fragment.OrderHistoryFragment;
import com.veldemex.mvp.dashboard.fragment.ProfileFragment;
import com.veldemex.mvp.dashboard.fragment.SupportFragment;
import com.veldemex.mvp.login.LoginActivity;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.ManageInventory;
import com.veldemex.mvp.scan_qr_code.ScanQrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * The view fields are filled by DashboardActivity_ViewBinding when ButterKnife.bind runs in
 * onCreate, so they must not be read before that call.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Width and height in pixels of the QR bitmap, also the row stride in TextToImageEncode.
     */
    public static final int QRcodeWidth = 300;
    /**
     * Last QR bitmap produced by setMenuData; it is null when TextToImageEncode could not encode
     * the text.
     */
    Bitmap bitmap;
    /**
     * Value of the "come_from" intent extra; only "come_from_change" starts on the dashboard
     * fragment, and every other value starts on the current-order fragment.
     */
    String isComeFromPageName;
    /**
     * Set in onCreate and set again in addDashboardFragment; replaceFragment and onBackPressed
     * both depend on it being non-null.
     */
    FragmentManager fragmentManager;
    /**
     * Holds only the most recent replace transaction; it is not reused after commit.
     */
    FragmentTransaction fragmentTransaction;
    /*region resources*/
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.relLayToolbar)
    RelativeLayout relLayToolbar;
    @BindView(R.id.linLaySupport)
    LinearLayout linLaySupport;
    @BindView(R.id.linLayProfile)
    LinearLayout linLayProfile;
    @BindView(R.id.linLayManageStore)
    LinearLayout linLayManageStore;
    @BindView(R.id.linLayScanQrCode)
    LinearLayout linLayScanQrCode;
    @BindView(R.id.linLayOrderHistory)
    LinearLayout linLayOrderHistory;
    @BindView(R.id.linLayMerchantName)
    LinearLayout linLayMerchantName;
    @BindView(R.id.imgViewMenu)
    ImageView imgViewMenu;
    @BindView(R.id.imgViewBarCode)
    ImageView imgViewBarCode;
    @BindView(R.id.txtViewMerchantName)
    TextView txtViewMerchantName;
    @BindView(R.id.txtViewTitle)
    TextView txtViewTitle;
    @BindView(R.id.frameCart)
    FrameLayout frameCart;
    @BindView(R.id.txtViewCount)
    TextView txtViewCount;
    @BindView(R.id.imgViewBanner)
    ImageView imgViewBanner;
    @BindView(R.id.txtViewLogout)
    TextView txtViewLogout;
    /*endregion*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Must run before any bound field is used below; it also installs the debounced click
        // handlers declared with @OnClick.
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        /*region set Drawer menu*/
        imgViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer_layout.isDrawerOpen(Gravity.START)) {
                    drawer_layout.closeDrawer(Gravity.START);
                } else {
                    drawer_layout.openDrawer(Gravity.START);
                }
            }
        });
        /*region check come from which screen*/
        if (getIntent() != null) {
            isComeFromPageName = getIntent().getStringExtra("come_from");
        }
        /*endregion*/
        /*region open accourding screen*/
        if (isComeFromPageName.equals("come_from_change")) {
            addDashboardFragment(new DashboardFragment(), getString(R.string.tag_dashboard));
        } else {
            addDashboardFragment(new CurrentProcessedOrderFragment(), getString(R.string.tag_current_order));
        }
        /*endregion*/
        setMenuData();
    }

    /*region open screens*/
    public void openCurrentOrderFragment() {
        // Public so other components holding this activity can navigate; like the two methods
        // below, it adds a back-stack entry through replaceFragment.
        replaceFragment(new CurrentProcessedOrderFragment(), getString(R.string.tag_current_order));
    }

    public void openManageInventoryFragment() {
        replaceFragment(ManageInventory.newInstance(), getString(R.string.tag_manage_inventory));
    }

    public void openBuisnessListScreen() {
        replaceFragment(new DashboardFragment(), getString(R.string.tag_dashboard));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*endregion*/

    /*region text to image method*/
    Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            // DATA_MATRIX.QR_CODE reads a static enum constant through another constant, so the
            // format encoded is QR_CODE; the null hints map leaves error correction and margin at
            // ZXing's defaults.
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            // ZXing throws IllegalArgumentException for input such as empty contents; returning
            // null makes setImageBitmap in setMenuData show no image.
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // One int per matrix cell in row-major order; a matrix of the requested 300 by 300 size
        // needs 90,000 entries.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            // Cell (x, y) lands at y * width + x, so in a 300-wide matrix cell (5, 2) is index
            // 605.
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.color_black) : getResources().getColor(R.color.color_off_white);
            }
        }
        // ARGB_4444 keeps 4 bits per channel, so the two resource colors are stored at reduced
        // precision.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        // With offset 0 and stride QRcodeWidth, setPixels reads row y from index y * QRcodeWidth,
        // which lines up with the fill loop while the matrix width equals QRcodeWidth.
        bitmap.setPixels(pixels, 0, QRcodeWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /*region set data on top menu*/
    private void setMenuData() {
        // The QR content is the user's unique_id when present; otherwise it is "DMO00000" followed
        // by the user id, so an id of 42 gives "DMO0000042".
        String uniqueId = LoginManager.getInstance().getUserData().getUnique_id();
        // Start and stop bracket only synchronous encoding on the main thread, with no callback in
        // between.
        Progress.start(this);
        txtViewMerchantName.setText(LoginManager.getInstance().getUserData().getFirstname());
        try {
            if (uniqueId != null) {
                bitmap = TextToImageEncode(String.valueOf(uniqueId));
                imgViewBarCode.setImageBitmap(bitmap);
            } else {
                bitmap = TextToImageEncode("DMO00000" + LoginManager.getInstance().getUserData().getId());
                imgViewBarCode.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            // The exception is only logged; imgViewBarCode then keeps whatever image it already
            // had.
            e.printStackTrace();
        }
        Progress.stop();
    }
    /*endregion*/

    /*endregion*/

    /*region fragment management methods*/
    private void addDashboardFragment(Fragment fragment, String tag) {
        Utils.hideKeyboardIfOpen(this);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses add without addToBackStack, so the starting fragment has no back-stack entry and
        // cannot be popped.
        transaction.add(R.id.frameLayout, fragment, tag);
        // Allows the commit even after the activity has saved its state; the transaction may then
        // be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // The transaction runs only when Utils.isVisibleOrNull reports false for the fragment
        // passed in.
        if (!Utils.isVisibleOrNull(fragment)) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, fragment, tag);
            // The tag also names the back-stack entry, and each call adds exactly one entry, which
            // onBackPressed counts.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /*endregion*/

    /*region logout alert*/
    private void showMessage() {
        // Builds a logout confirmation that cannot be dismissed by tapping outside; OK starts
        // LoginActivity, and finishAffinity then finishes this activity and those below it in the
        // task.
        AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to logout ?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent logout = new Intent(DashboardActivity.this, LoginActivity.class);
                startActivity(logout);
                finishAffinity();
            }
        });

        // create and show the alert dialog
        builder.show();
    }
    /*endregion*/

    /*region backpress method*/
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer takes the back press first, so nothing is popped while it is showing.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Found by the current-order tag; null when no fragment with that tag is attached.
            CurrentProcessedOrderFragment currentProcessedOrderFragment = (CurrentProcessedOrderFragment) fragmentManager.findFragmentByTag(getString(R.string.tag_current_order));
            // Example: from the starting fragment, opening Profile gives a count of 1, so back
            // shows the snackbar; opening Profile and then Support gives 2, so back pops to
            // Profile. While the current-order fragment is visible, back never pops at any count.
            if (fragmentManager.getBackStackEntryCount() > 1) { // if more than one fragment in back stack
                if (currentProcessedOrderFragment != null && currentProcessedOrderFragment.isVisible()) { // if current order visible
                    SnackNotify.showSnakeBarForBackPress(drawer_layout);
                } else { // if not visible
                    fragmentManager.popBackStack();
                }
            } else {
                SnackNotify.showSnakeBarForBackPress(drawer_layout);
            }
        }
    }
    /*endregion*/


    @OnClick(R.id.imgViewMenu)
    public void click() {
        drawerClose();
    }

    /**
     * Every drawer item handler below calls this first; it does nothing when the drawer is already
     * closed.
     */
    public void drawerClose() {
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.closeDrawer(Gravity.START);
        }
    }

    /*region click events*/
    @OnClick(R.id.linLayOrderHistory)
    public void linLayOrderHistoryClicked() {
        drawerClose();
        // Uses a literal tag, whereas the other entries read their tags from string resources.
        replaceFragment(new OrderHistoryFragment(), "tagOrderHistory");
    }

    @OnClick(R.id.linLayMerchantName)
    public void linLayMerchantName() {
        drawerClose();
        // Shows the current-order fragment under the same tag that onBackPressed looks up to block
        // popping.
        replaceFragment(new CurrentProcessedOrderFragment(), getString(R.string.tag_current_order));
    }


    @OnClick(R.id.linLayManageStore)
    public void linLayManageStore() {
        drawerClose();
        replaceFragment(new DashboardFragment(), getString(R.string.tag_dashboard));
    }

    @OnClick(R.id.imgViewBanner)
    public void imgViewBanner() {
        drawerClose();
        // ACTION_VIEW with a web address lets the system choose the app; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.google.com"));
        startActivity(intent);
    }

    @OnClick(R.id.linLayScanQrCode)
    public void linLayScanQrCode() {
        drawerClose();
        // Scanning runs in its own activity on top of this one, so the dashboard's fragments and
        // back stack stay unchanged.
        Intent scannerQrCode = new Intent(this, ScanQrCodeActivity.class);
        startActivity(scannerQrCode);
    }

    @OnClick(R.id.linLayProfile)
    public void linLayProfile() {
        drawerClose();
        replaceFragment(new ProfileFragment(), getString(R.string.tag_profile));
    }

    @OnClick(R.id.linLaySupport)
    public void linLaySupport() {
        drawerClose();
        replaceFragment(new SupportFragment(), getString(R.string.tag_support));
    }

    @OnClick(R.id.txtViewLogout)
    public void txtViewLogoutClicked() {
        drawerClose();
        // The logout confirmation here comes from AlertDialogHelper, not from showMessage.
        AlertDialogHelper.showMessageToLogout(this);
    }

    /*endregion*/
}
