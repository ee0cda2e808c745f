package com.veldemex;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.login.LoginResponseModel;

import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in backend, a signed-in merchant and their businesses, Picasso,
 * waiting for Retrofit's callbacks on the main looper, and reading what a screen shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Idles the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the screen");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Like waitFor, but moves the paused clock on a quarter second each round, for what takes time:
     * Picasso hands its results over in 200 ms batches, snackbars come and go.
     */
    public static void waitAsTimePasses(final Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.call();
        });
    }

    /**
     * Taps the view as a person would: ButterKnife takes one click until the main looper has run
     * again, so the looper is idled before and after.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the snackbar that the activity shows, or null.
     */
    public static String snackText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    /**
     * Waits until the activity shows a snackbar with that text.
     */
    public static void waitForSnack(final Activity activity, final String text) throws Exception {
        waitFor(() -> text.equals(snackText(activity)));
    }

    /**
     * Every text and hint that the view shows, one a line, in layout order.
     */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                out.append(textView.getText()).append('\n');
            } else if (view instanceof EditText && textView.getHint() != null) {
                out.append('[').append(textView.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Sends one request to the stand-in backend, as the app would, and returns its reply.
     */
    public static JsonObject post(String method, String json) throws Exception {
        Backend.start();
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.BASE_URL + method).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = connection.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * A mobile number that no earlier test has used.
     */
    public static String newMobile() {
        return String.valueOf(9000000000L + System.nanoTime() / 1000 % 1000000000L);
    }

    /**
     * Signs up and verifies a merchant through the stand-in backend, as the register screen would.
     */
    public static String newMerchant(String firstName, String password) throws Exception {
        String mobile = newMobile();
        post("getSignupResult", "{\"first_name\":\"" + firstName + "\",\"last_name\":\"Test\",\"mobile\":\"" + mobile
                + "\",\"email\":\"" + firstName.toLowerCase() + "@example.com\",\"password\":\"" + password
                + "\",\"confirm_password\":\"" + password + "\"}");
        JsonObject reply = post("confirmOtp", "{\"otp\":\"" + Backend.lastOtp(mobile) + "\",\"mobile\":\"" + mobile
                + "\",\"user_type\":\"merchant\"}");
        assertEquals(0, reply.get("error").getAsInt());
        return mobile;
    }

    /**
     * Signs a new merchant up and keeps the data of their userSimpleLogin reply in LoginManager, as
     * the login screen does; returns the merchant's id.
     */
    public static int signIn(String firstName) throws Exception {
        String mobile = newMerchant(firstName, "secret12");
        JsonObject reply = post("userSimpleLogin", "{\"username\":\"" + mobile + "\",\"password\":\"secret12\"}");
        LoginResponseModel.Data data = new Gson().fromJson(reply, LoginResponseModel.class).getData();
        LoginManager.getInstance().createLoginSession(data);
        return data.getId();
    }

    /**
     * A business of the merchant in Jayanagar, Bengaluru, Karnataka, India, at 12.97,77.59; returns its id.
     */
    public static int newBusiness(int merchantId, String title) throws Exception {
        return post("addBuisness", "{\"user_id\":" + merchantId + ",\"title\":\"" + title
                + "\",\"country_id\":1,\"state_id\":1,\"city_id\":1,\"area\":\"Jayanagar\",\"phone\":\"9845012345\""
                + ",\"latitude\":\"12.97\",\"longitude\":\"77.59\"}").getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * Android creates the manifest's providers at start; Robolectric does not, and Picasso needs its own.
     */
    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
