package com.veldemex.mvp.add_buisness;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.login.LoginResponseModel;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the business onboarding tests share: a signed-in merchant, a business of theirs made
 * through the stand-in backend, Picasso, whose provider Robolectric creates only on request, and
 * waiting for what needs the clock to move (Picasso's batches, snackbars coming and going).
 */
public final class OnboardingSupport {

    private OnboardingSupport() {
    }

    /**
     * Readies Picasso, signs up a new merchant and keeps the sign-in reply's data in LoginManager,
     * as the login screen does; returns the merchant's id.
     */
    public static int signIn(String firstName) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.veldemex.com.squareup.picasso");
        String mobile = TestSupport.newMerchant(firstName, "secret12");
        LoginResponseModel reply = new Gson().fromJson(TestSupport.post("userSimpleLogin",
                "{\"username\":\"" + mobile + "\",\"password\":\"secret12\"}"), LoginResponseModel.class);
        LoginManager.getInstance().createLoginSession(reply.getData());
        return reply.getData().getId();
    }

    /**
     * A business of the merchant in Jayanagar, Bengaluru, Karnataka, India; returns its id.
     */
    public static int newBusiness(int merchantId, String title) throws Exception {
        return TestSupport.post("addBuisness", "{\"user_id\":" + merchantId + ",\"title\":\"" + title
                + "\",\"country_id\":1,\"state_id\":1,\"city_id\":1,\"area\":\"Jayanagar\",\"phone\":\"9845012345\"}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * Like TestSupport.waitFor, but moves the clock on half a second each round.
     */
    public static void waitAsTimePasses(final Callable<Boolean> condition) throws Exception {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.call();
        });
    }

    /**
     * Taps the screen's Next and waits for its message. The last message goes first: the snackbar
     * manager holds one that waits behind another only weakly.
     */
    public static void nextShows(final Activity activity, int message) throws Exception {
        final String text = activity.getString(message);
        waitAsTimePasses(() -> TestSupport.snackText(activity) == null);
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        waitAsTimePasses(() -> text.equals(TestSupport.snackText(activity)));
    }
}
