package com.veldemex.mvp.add_buisness;

import android.app.Activity;
import android.os.Looper;

import com.veldemex.R;
import com.veldemex.TestSupport;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the business onboarding tests share: waiting for what needs the clock to move (Picasso's
 * batches, snackbars coming and going).
 */
public final class OnboardingSupport {

    private OnboardingSupport() {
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
