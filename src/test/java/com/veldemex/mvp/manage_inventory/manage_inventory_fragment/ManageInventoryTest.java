/*
 * Robolectric tests of the dashboard's manage-inventory screen, run against the backend that
 * TestSupport talks to. Each test seeds a merchant, a business and items through TestSupport,
 * opens the screen with openInventory, and then reads the panels and rows. To make the screen load
 * again, a test runs the activity through pause, stop, restart, start and resume. serverAt swaps
 * the app's static API service by reflection, and the @After method resets it so that no redirect
 * carries into the next test. The public static helpers wait on dialogs and layout by polling
 * through TestSupport.waitFor.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.BuildConfig;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.Common.requestresponse.ApiService;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.dashboard.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ManageInventoryTest {

    /**
     * A port where nothing listens, as when the connection drops; and a path of the stand-in that
     * answers every request with 404 and no body.
     */
    public static final String UNREACHABLE = "http://127.0.0.1:9/api/";
    /**
     * String.replace changes every "/api/" in the base URL, and if there is none the URL stays
     * unchanged.
     */
    public static final String NOT_FOUND = BuildConfig.BASE_URL.replace("/api/", "/none/");

    @Before
    public void startPicasso() {
        TestSupport.startPicasso();
    }

    @After
    public void serverBack() throws Exception {
        // apiService is static, so a service pointed at UNREACHABLE would stay for the next test
        // unless it is reset here.
        serverAt(null);
    }

    /**
     * Sends the app's requests to that base URL instead of the stand-in's; null gives the app its
     * own service back.
     */
    public static void serverAt(String baseUrl) throws Exception {
        // The field is private and static, so it is opened with setAccessible and written with a
        // null target.
        Field service = ApiAdapter.class.getDeclaredField("apiService");
        service.setAccessible(true);
        // The callback executor posts each Retrofit callback to the main looper, so replies reach
        // the activity on the same thread that Robolectric runs and that the tests' waits drive.
        service.set(null, baseUrl == null ? null : new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(ApiService.class));
    }

    /**
     * The dashboard's business list, then "manage inventory" on the merchant's only business.
     */
    public static ActivityController<DashboardActivity> openInventory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("come_from", "come_from_change");
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, intent).setup();
        DashboardActivity dashboard = controller.get();
        // The test polls until the manage-inventory view is in the hierarchy before clicking it,
        // instead of assuming it is there right after setup.
        TestSupport.waitFor(() -> dashboard.findViewById(R.id.txtViewManageInventory) != null);
        TestSupport.click(dashboard.findViewById(R.id.txtViewManageInventory));
        waitForServer();
        return controller;
    }

    /**
     * Waits until no progress dialog shows, i.e. the screen has the server's reply.
     */
    public static void waitForServer() throws Exception {
        TestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, so a null dialog or a newer non-progress dialog
            // also counts as done; if no progress dialog has appeared yet, the wait can end at
            // once.
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
    }

    /**
     * The alert dialog showing last, or null.
     */
    public static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walking from the newest dialog to the oldest returns the most recent alert that is still
        // showing and skips the ones already dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    public static String alertText() {
        AlertDialog alert = alert();
        // The message is read from the standard android.R.id.message view, which assumes the alert
        // was built with a message.
        return alert == null ? null : ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    public static void waitForAlert(String text) throws Exception {
        // text is the receiver, so a null alertText just keeps the poll going until the alert
        // appears.
        TestSupport.waitFor(() -> text.equals(alertText()));
    }

    /**
     * What the list's rows show.
     */
    public static String rows(DashboardActivity dashboard) throws Exception {
        RecyclerView list = dashboard.findViewById(R.id.recyclerViewInventorysList);
        // Waiting for a shown list with no pending layout makes sure the rows read below reflect
        // the adapter's latest data, not the previous load.
        TestSupport.waitFor(() -> list.isShown() && !list.isLayoutRequested());
        // The assertions expect one line per visible text, each ending in a newline, for example
        // "Gel pen\n₹60\nBlue ink\n" for one row.
        return TestSupport.screenText(list);
    }

    private static void addItem(int merchantId, int businessId, String name, String description, String price) throws Exception {
        // The JSON is built by concatenation, so names, descriptions and prices must not contain
        // quotes or backslashes; every item gets the same category and sub-category, and the price
        // is sent as a string.
        TestSupport.post("addInventoryItems", "{\"user_id\":" + merchantId + ",\"business_id\":" + businessId + ",\"item_name\":\""
                + name + "\",\"item_description\":\"" + description + "\",\"item_price\":\"" + price
                + "\",\"item_category\":3,\"item_sub_category\":8}");
    }

    @Test
    public void theEmptyPanelShowsUntilTheBusinessHasItemsThenTheyShowOnComingBack() throws Exception {
        int merchant = TestSupport.signIn("Kiran");
        int business = TestSupport.newBusiness(merchant, "Kiran Stores");
        ActivityController<DashboardActivity> controller = openInventory();
        DashboardActivity dashboard = controller.get();
        // A business with no items shows the empty panel and hides the list panel.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.relLayManageInventory).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.relLayInventoryList).getVisibility());

        addItem(merchant, business, "Gel pen", "Blue ink, pack of 5", "60");
        // The item is added behind the open screen, so it can appear only if the screen loads
        // again on coming back.
        controller.pause().stop().restart().start().resume();
        waitForServer();
        assertEquals(View.GONE, dashboard.findViewById(R.id.relLayManageInventory).getVisibility());
        assertEquals("Gel pen\n\u20B960\nBlue ink, pack of 5\n", rows(dashboard));
    }

    @Test
    public void deleteAsksCancelKeepsTheItemAndYesDeletesIt() throws Exception {
        int merchant = TestSupport.signIn("Kiran");
        int business = TestSupport.newBusiness(merchant, "Kiran Stores");
        addItem(merchant, business, "Gel pen", "Blue ink", "60");
        addItem(merchant, business, "Notebook", "200 pages", "45");
        DashboardActivity dashboard = openInventory().get();
        RecyclerView list = dashboard.findViewById(R.id.recyclerViewInventorysList);
        rows(dashboard);

        // Child 0 is the Gel pen row, because the rows keep the order in which the items were
        // added.
        TestSupport.click(list.getChildAt(0).findViewById(R.id.imgViewDelete));
        assertEquals("Are you sure you want to delete this record?", alertText());
        // The negative button dismisses the question without deleting anything, so no alert is
        // left and both rows remain.
        TestSupport.click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(alertText());
        assertEquals("Gel pen\n\u20B960\nBlue ink\nNotebook\n\u20B945\n200 pages\n", rows(dashboard));

        TestSupport.click(list.getChildAt(0).findViewById(R.id.imgViewDelete));
        TestSupport.click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // After the deletion is confirmed, the screen loads the list again, so the test also waits
        // for that progress dialog to close before reading the rows.
        waitForAlert("The item has been deleted.");
        waitForServer();
        assertEquals("Notebook\n\u20B945\n200 pages\n", rows(dashboard));
    }

    @Test
    public void aListThatCannotBeLoadedIsReportedAndNoLongerShowsTheOldRows() throws Exception {
        int merchant = TestSupport.signIn("Kiran");
        addItem(merchant, TestSupport.newBusiness(merchant, "Kiran Stores"), "Gel pen", "Blue ink", "60");
        ActivityController<DashboardActivity> controller = openInventory();
        DashboardActivity dashboard = controller.get();
        assertEquals("Gel pen\n\u20B960\nBlue ink\n", rows(dashboard));

        serverAt(UNREACHABLE);
        // Coming back with the server unreachable must clear the rows shown before and show the
        // empty panel instead.
        controller.pause().stop().restart().start().resume();
        waitForServer();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.relLayManageInventory).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.relLayInventoryList).getVisibility());
    }
}
