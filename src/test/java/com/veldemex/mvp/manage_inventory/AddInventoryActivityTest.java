/*
 * Tests AddInventoryActivity, the screen that adds an inventory item to the business kept in
 * preferences. One test starts from the dashboard's inventory tab and fills name, description and
 * price, chooses category and sub-category from spinners and picks a gallery photo. It then adds
 * the item and checks it in the reloaded list. Other tests cover a refused price, the order of the
 * form checks, and failures when the server answers empty or cannot be reached, using
 * ManageInventoryTest helpers for alerts and server switching. fill, choose and readyToAdd build
 * the form step by step, and the @After hook undoes any server switch.
 */
package com.veldemex.mvp.manage_inventory;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veldemex.Common.requestresponse.Result;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.manage_inventory.add_inventory_presenter.AddEditInventoryContractor;
import com.veldemex.mvp.manage_inventory.add_inventory_presenter.AddEditInventoryImpl;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.ManageInventoryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddInventoryActivityTest {

    /**
     * Holds the generated photo file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startPicasso() {
        // Runs before each test, ahead of any image the tests wait to see loaded.
        TestSupport.startPicasso();
    }

    @After
    public void serverBack() throws Exception {
        // Runs after every test and passes null to ManageInventoryTest.serverAt, undoing the
        // switch that the failure test leaves in place when it ends.
        ManageInventoryTest.serverAt(null);
    }

    /**
     * Asks the spinner's adapter for each row view in turn and joins their txtSpinnerTitle texts
     * with a comma and space, so rows A, B and C give "A, B, C"; an empty adapter gives an empty
     * string.
     */
    private static String rows(Spinner spinner) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            out.append(i > 0 ? ", " : "").append(((TextView) row.findViewById(R.id.txtSpinnerTitle)).getText());
        }
        return out.toString();
    }

    private static void choose(Spinner spinner, int position) throws Exception {
        // setSelection alone does not settle the screen; waiting until the spinner stops
        // requesting layout lets the choice take effect before the next step reads it, such as the
        // sub-category rows after a category is chosen.
        spinner.setSelection(position);
        TestSupport.waitFor(() -> !spinner.isLayoutRequested());
    }

    private static AddInventoryActivity fill(AddInventoryActivity activity, String name, String description, String price) throws Exception {
        Spinner category = activity.findViewById(R.id.spinnerCategory);
        // Waits for the category adapter, which is not yet there right after setup; fill can be
        // called again on the same screen to change the three fields.
        TestSupport.waitFor(() -> category.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.edtTextProductName)).setText(name);
        ((EditText) activity.findViewById(R.id.edtTextDescription)).setText(description);
        ((EditText) activity.findViewById(R.id.edtPriceInventory)).setText(price);
        return activity;
    }

    /**
     * The add screen of a new merchant's business, filled in with a category and sub-category and
     * that price.
     */
    private static AddInventoryActivity readyToAdd(String price) throws Exception {
        // Signs in a fresh merchant with one business, whose id is written to the business_id
        // preference once the screen is set up.
        int business = TestSupport.newBusiness(TestSupport.signIn("Kiran"), "Kiran Stores");
        AddInventoryActivity activity = Robolectric.setupActivity(AddInventoryActivity.class);
        PrefUtil.putInt(activity, "business_id", business);
        fill(activity, "Masala chai", "Fresh, with ginger", price);
        // Index 0 of each spinner is the prompt, so 2 and 3 pick Food and Beverages, as the
        // listing test shows.
        choose(activity.findViewById(R.id.spinnerCategory), 2);
        choose(activity.findViewById(R.id.spinnerSubCategory), 3);
        return activity;
    }

    @Test
    public void anItemAddedWithCategoryAndPhotoShowsInTheList() throws Exception {
        TestSupport.newBusiness(TestSupport.signIn("Kiran"), "Kiran Stores");
        // The add screen is reached through the inventory tab's add icon, so its intent carries
        // whatever the dashboard passes.
        ActivityController<DashboardActivity> dashboard = ManageInventoryTest.openInventory();
        TestSupport.click(dashboard.get().findViewById(R.id.imgAddInventory));
        Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(AddInventoryActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is paused and stopped while the add screen is in front, then restarted
        // later so it shows the list again.
        dashboard.pause().stop();

        AddInventoryActivity activity = fill(Robolectric.buildActivity(AddInventoryActivity.class, next).setup().get(),
                "Masala chai", "Fresh, with ginger", "25");
        Spinner category = activity.findViewById(R.id.spinnerCategory);
        assertEquals("Select category, Groceries, Food, Stationery", rows(category));
        // The Food row's icon is loaded separately, so the test waits for its drawable.
        ImageView icon = category.getAdapter().getView(2, null, category).findViewById(R.id.imgSpinnerIcon);
        TestSupport.waitAsTimePasses(() -> icon.getDrawable() != null);
        choose(category, 2);
        Spinner subCategory = activity.findViewById(R.id.spinnerSubCategory);
        assertEquals("Select subcategory, Snacks, Meals, Beverages", rows(subCategory));
        choose(subCategory, 3);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Upload opens a source choice; the gallery option starts an ACTION_PICK for a result.
        TestSupport.click(activity.findViewById(R.id.txtViewUpload));
        TestSupport.click(activity.findViewById(R.id.relLayImageFromGallery));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 40 by 30 PNG is written to a temporary file and returned as the picked image's URI, so
        // the screen has a real file to decode and show.
        File photo = folder.newFile("chai.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView chosen = activity.findViewById(R.id.imgViewUploadImage);
        TestSupport.waitAsTimePasses(() -> chosen.getDrawable() != null);

        // Adding succeeds only when the success alert appears; its positive button finishes the
        // screen.
        TestSupport.click(activity.findViewById(R.id.txtViewAddNewInventory));
        ManageInventoryTest.waitForAlert("Inventory added successfully");
        TestSupport.click(ManageInventoryTest.alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());

        dashboard.restart().start().resume();
        ManageInventoryTest.waitForServer();
        // The one reloaded item shows its name, price with the rupee sign and description, each
        // followed by a newline.
        assertEquals("Masala chai\n\u20B925\nFresh, with ginger\n", ManageInventoryTest.rows(dashboard.get()));
        ImageView image = dashboard.get().findViewById(R.id.imgInvetory);
        TestSupport.waitAsTimePasses(() -> image.getDrawable() != null);
    }

    @Test
    public void aFailedAddShowsTheServersMessageAndKeepsTheScreenWhileAnEmptyPriceIsAdded() throws Exception {
        // A price of -5 is refused with the message below, and the screen stays open for a retry.
        AddInventoryActivity activity = readyToAdd("-5");
        TestSupport.click(activity.findViewById(R.id.txtViewAddNewInventory));
        ManageInventoryTest.waitForAlert("Please enter a price of zero or more.");
        assertFalse(activity.isFinishing());

        // the price is optional: an empty one is sent as 0
        ((EditText) activity.findViewById(R.id.edtPriceInventory)).setText("");
        TestSupport.click(activity.findViewById(R.id.txtViewAddNewInventory));
        ManageInventoryTest.waitForAlert("Inventory added successfully");
    }

    @Test
    public void theChecksAskForNameDescriptionCategoryAndSubCategoryInThatOrder() throws Exception {
        // All fields start empty; each later fill call supplies one more value, so every click
        // meets the next unmet check in the order name, description, category, sub-category.
        AddInventoryActivity activity = fill(Robolectric.setupActivity(AddInventoryActivity.class), "", "", "");
        View add = activity.findViewById(R.id.txtViewAddNewInventory);
        TestSupport.click(add);
        assertEquals("Please enter product name", ManageInventoryTest.alertText());
        fill(activity, "Masala chai", "", "");
        TestSupport.click(add);
        assertEquals("Please enter product descriptions", ManageInventoryTest.alertText());
        fill(activity, "Masala chai", "Fresh, with ginger", "");
        TestSupport.click(add);
        assertEquals("Please select product category", ManageInventoryTest.alertText());
        // Choosing a category leaves the sub-category at its prompt, index 0, which triggers the
        // last check.
        choose(activity.findViewById(R.id.spinnerCategory), 2);
        TestSupport.click(add);
        assertEquals("Please select product subcategory", ManageInventoryTest.alertText());
    }

    @Test
    public void anEmptyReplyOrADroppedConnectionIsReportedAsAFailure() throws Exception {
        AddInventoryActivity activity = readyToAdd("25");
        // Both server modes must end in the same alert and keep the screen open; the positive
        // button is pressed each time so that the next wait sees a fresh alert.
        for (String server : new String[]{ManageInventoryTest.NOT_FOUND, ManageInventoryTest.UNREACHABLE}) {
            ManageInventoryTest.serverAt(server);
            TestSupport.click(activity.findViewById(R.id.txtViewAddNewInventory));
            ManageInventoryTest.waitForAlert("Server not responding. Please try again.");
            assertFalse(activity.isFinishing());
            TestSupport.click(ManageInventoryTest.alert().getButton(DialogInterface.BUTTON_POSITIVE));
        }

        // After the loop the server is still in the unreachable mode, so the presenter's category
        // fetch, called directly with a recording callback, must also report failure.
        List<String> categories = new ArrayList<>();
        new AddEditInventoryImpl(activity, new AddEditInventoryContractor.AddEditPresenterCallBack() {
            @Override
            public void getAllCategoryDidFinish(CategoryModel categoryModel, Result result) {
                // Joins the result code and the message so that one assertion checks both, for
                // example FAILED followed by the message.
                categories.add(result.getResult() + " " + result.getErrorMessage());
            }

            @Override
            public void addNewInventoryDidFinishWith(Result result) {
            }
        }).getAllCategory();
        // The callback arrives asynchronously; a non-empty list means it has run at least once.
        TestSupport.waitFor(() -> !categories.isEmpty());
        assertEquals("FAILED Server not responding. Please try again.", categories.get(0));
    }
}
