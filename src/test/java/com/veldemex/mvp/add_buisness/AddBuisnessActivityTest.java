/*
 * Drives the add-business screen under Robolectric. It picks country, state and city in dependent
 * spinners, fills the location from the map screen and a shadowed geocoder, and attaches a camera
 * picture and then a gallery picture. It then submits the form and reads the saved business back
 * from the backend to check each field. The geocoder shadow answers every reverse lookup with one
 * fixed address, so the location text is predictable. Spinners are switched to device-like
 * selection before each test and restored after. A third test walks the validation messages in the
 * order the screen checks them.
 */
package com.veldemex.mvp.add_buisness;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.veldemex.Common.map.FullScreenMapActivity;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.add_category.AddCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering the shadow in Config applies it to every test in this class, including the ones that
 * never open the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddBuisnessActivityTest.GeocoderAtTheShop.class)
public class AddBuisnessActivityTest {

    /**
     * The device's geocoder, which finds the shop's address wherever it is asked.
     */
    @Implements(Geocoder.class)
    public static class GeocoderAtTheShop {

        /**
         * Reporting a geocoder as present lets code that checks Geocoder.isPresent go on and ask
         * for an address.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * The coordinates and maxResults are ignored, so each lookup gets the same single address,
         * which the first test's location assertion expects.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setFeatureName("CV Raman Road");
            address.setSubLocality("Malleshwaram");
            address.setLocality("Bengaluru");
            address.setSubAdminArea("Karnataka");
            address.setAdminArea("Karnataka");
            address.setPostalCode("560012");
            return Collections.singletonList(address);
        }
    }

    /**
     * Robolectric's spinner otherwise calls the listener at once on every setSelection, also the
     * one that the screen's own handlers make, which a device leaves to the next layout.
     */
    @Before
    public void spinnersSelectAsOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void spinnersBackToRobolectrics() {
        // The setting is a JVM-wide system property, so it must be cleared after each test or
        // later test classes would inherit device-like spinner selection.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Picks the row that shows the name once it has loaded; returns its position.
     */
    private static int choose(Activity activity, int spinnerId, final String name) throws Exception {
        final Spinner spinner = activity.findViewById(spinnerId);
        final int[] position = {-1};
        TestSupport.waitFor(() -> {
            // The adapter can be null until the screen's list data arrives, so the loop guards it,
            // and each poll rescans all rows.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
                // screenText ends each piece of text with a newline, so a row showing only the
                // name renders as the name plus a newline.
                if (TestSupport.screenText(spinner.getAdapter().getView(i, null, spinner)).equals(name + "\n")) {
                    position[0] = i;
                }
            }
            // Position 0 is never accepted, because the first row is a placeholder such as "Select
            // City" (see the second test). If several rows match, the last one wins.
            return position[0] > 0;
        });
        spinner.setSelection(position[0]);
        // Idling the main looper runs the selection listener and anything it posts, so dependent
        // lists have started loading before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        return position[0];
    }

    /**
     * Waits for the row that shows the name, then returns every row's text.
     */
    private static String rowsOnceShown(Activity activity, int spinnerId, final String name) throws Exception {
        final Spinner spinner = activity.findViewById(spinnerId);
        final StringBuilder rows = new StringBuilder();
        TestSupport.waitFor(() -> {
            // The buffer is cleared on each poll so that rows from an earlier, partial read are
            // not appended twice. The string returned is the last poll's, which contains the name.
            rows.setLength(0);
            for (int i = 0; i < spinner.getCount(); i++) {
                rows.append(TestSupport.screenText(spinner.getAdapter().getView(i, null, spinner)));
            }
            return rows.indexOf(name + "\n") >= 0;
        });
        return rows.toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aFilledFormWithPlaceMapPhotoAndCampusCreatesTheBusinessAndOpensItsCategories() throws Exception {
        TestSupport.startPicasso();
        int merchantId = TestSupport.signIn("Kiran");
        Application app = RuntimeEnvironment.getApplication();
        // Granting location, camera and storage up front keeps permission prompts from stopping
        // the flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final AddBuisnessActivity activity = Robolectric.setupActivity(AddBuisnessActivity.class);
        // Country, state and city are chosen in that order because each list depends on the choice
        // before it, as the second test shows.
        choose(activity, R.id.spinnerCountry, "India");
        choose(activity, R.id.spinnerState, "Karnataka");
        choose(activity, R.id.spinnerCity, "Bengaluru");

        // The map opens at the device's last known location, and Done returns it.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // These coordinates become the device's last known network location. The map starts from
        // it, returns it on Done, and they are checked again later on the saved business.
        here.setLatitude(13.0213);
        here.setLongitude(77.5671);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        TestSupport.click(activity.findViewById(R.id.txtViewAddLocation));
        // The map is built from the exact intent the screen started, and its result code and
        // intent are handed back through receiveResult, as the system would on return.
        Intent toMap = shadowOf(activity).getNextStartedActivity();
        FullScreenMapActivity map = Robolectric.buildActivity(FullScreenMapActivity.class, toMap).setup().get();
        TestSupport.click(map.findViewById(R.id.txtViewDone));
        shadowOf(activity).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The expected text is the shadow address's values joined with ", ". The state shows once
        // even though the shadow sets it as both sub-admin and admin area.
        assertEquals("CV Raman Road, Malleshwaram, Bengaluru, Karnataka, 560012",
                ((EditText) activity.findViewById(R.id.edtTextGPSLocation)).getText().toString());
        // Position 1 is the first real row after the placeholder at position 0.
        assertEquals(1, choose(activity, R.id.spinnerCampus, "Indian Institute of Science"));

        // A camera thumbnail, then a gallery picture, shows in the form.
        final ImageView photo = activity.findViewById(R.id.imgViewUploadImage);
        // A resolvable activity is registered for the capture intent so the camera option finds a
        // handler; its package and class names are only labels.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        TestSupport.click(activity.findViewById(R.id.txtViewUpload));
        TestSupport.click(activity.findViewById(R.id.relLayImageFromCamera));
        Intent toCamera = shadowOf(activity).getNextStartedActivity();
        // The camera result carries a bitmap under the "data" extra, the form a thumbnail capture
        // result takes.
        shadowOf(activity).receiveResult(toCamera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        TestSupport.waitAsTimePasses(() -> photo.getDrawable() != null);
        // A real PNG in the cache directory gives the gallery result a file Uri that the screen
        // can open and decode.
        File picture = new File(app.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestSupport.click(activity.findViewById(R.id.txtViewUpload));
        TestSupport.click(activity.findViewById(R.id.relLayImageFromGallery));
        Intent toGallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, toGallery.getAction());
        shadowOf(activity).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestSupport.waitAsTimePasses(() -> photo.getDrawable() != null);

        type(activity, R.id.edtTextShopName, "Kiran Stores");
        type(activity, R.id.edtTextArea, "Malleshwaram");
        type(activity, R.id.edtTextLandmark, "Near the temple");
        type(activity, R.id.edtTextPhonenNumber, "9812345678");
        type(activity, R.id.edtTextGSTIN, "29ABCDE1234F1Z5");
        TestSupport.click(activity.findViewById(R.id.checkBoxCustomerOrder));
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        // Saving goes through the backend, so the next activity is polled for rather than read at
        // once.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCategoryActivity.class.getName(), next.getComponent().getClassName());

        // Each value reached the server under its own name.
        JsonObject business = TestSupport.post("getBuisnessList", "{\"merchant_id\":" + merchantId + "}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(business.get("id").getAsInt(), next.getIntExtra("business_id", 0));
        // kept as the chosen business, as the business list keeps it
        assertEquals(business.get("id").getAsInt(), PrefUtil.getInt(activity, "business_id", 0));
        assertEquals("Kiran Stores", business.get("title").getAsString());
        // The address is built from the typed area and landmark plus the chosen city, state and
        // country; the GPS text is not part of it.
        assertEquals("Malleshwaram, Near the temple, Bengaluru, Karnataka, India", business.get("address").getAsString());
        assertEquals("9812345678", business.get("phone").getAsString());
        // Latitude and longitude are joined so that one assertion checks both against the map's
        // location.
        assertEquals("13.0213,77.5671", business.get("latitude").getAsString() + "," + business.get("longitude").getAsString());
        // The uploaded gallery picture is checked only by the stored image name ending in .png.
        assertTrue(business.get("image").getAsString().endsWith(".png"));
    }

    @Test
    public void anotherCountryOrStateListsOnlyItsOwnStatesOrCities() throws Exception {
        // Only the backend is started and no merchant signs in; the location lists need no
        // account.
        Backend.start();
        AddBuisnessActivity activity = Robolectric.setupActivity(AddBuisnessActivity.class);
        choose(activity, R.id.spinnerCountry, "India");
        choose(activity, R.id.spinnerState, "Karnataka");
        // A city is chosen first so the city list is filled; switching state must replace that
        // list rather than add to it.
        choose(activity, R.id.spinnerCity, "Mysuru");
        choose(activity, R.id.spinnerState, "Maharashtra");
        // The expected rows are the placeholder and then only the new state's cities;
        // rowsOnceShown waits for the last of them before comparing.
        assertEquals("Select City\nMumbai\nPune\n", rowsOnceShown(activity, R.id.spinnerCity, "Pune"));
        choose(activity, R.id.spinnerCountry, "Nepal");
        assertEquals("Select State\nBagmati\n", rowsOnceShown(activity, R.id.spinnerState, "Bagmati"));
    }

    @Test
    public void theChecksRunInTheirOrderWithTheirMessages() throws Exception {
        AddBuisnessActivity activity = Robolectric.setupActivity(AddBuisnessActivity.class);
        // Each nextShows taps Next with one more field filled than before, so each message shows
        // which check runs next.
        OnboardingSupport.nextShows(activity, R.string.empty_shop_name);
        type(activity, R.id.edtTextShopName, "Kiran Stores");
        OnboardingSupport.nextShows(activity, R.string.empty_current_location);
        type(activity, R.id.edtTextGPSLocation, "CV Raman Road");
        OnboardingSupport.nextShows(activity, R.string.empty_area);
        type(activity, R.id.edtTextArea, "Malleshwaram");
        OnboardingSupport.nextShows(activity, R.string.empty_phone_number);
        // Nine digits give a different message than an empty field; the ten digits typed next
        // pass.
        type(activity, R.id.edtTextPhonenNumber, "981234567");
        OnboardingSupport.nextShows(activity, R.string.error_phone_number);
        type(activity, R.id.edtTextPhonenNumber, "9812345678");
        // Text fields are checked before the spinners, and the spinners in country, state, city
        // order.
        OnboardingSupport.nextShows(activity, R.string.empty_country);
        choose(activity, R.id.spinnerCountry, "India");
        OnboardingSupport.nextShows(activity, R.string.empty_state);
        choose(activity, R.id.spinnerState, "Karnataka");
        OnboardingSupport.nextShows(activity, R.string.empty_city);
    }
}
