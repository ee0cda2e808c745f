package com.veldemex.mvp.add_buisness;

import android.app.Activity;

import com.veldemex.R;
import com.veldemex.TestSupport;

/**
 * What the business onboarding tests share: tapping Next and waiting for its message.
 */
public final class OnboardingSupport {

    private OnboardingSupport() {
    }

    /**
     * Taps the screen's Next and waits for its message. The last message goes first: the snackbar
     * manager holds one that waits behind another only weakly.
     */
    public static void nextShows(final Activity activity, int message) throws Exception {
        final String text = activity.getString(message);
        TestSupport.waitAsTimePasses(() -> TestSupport.snackText(activity) == null);
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        TestSupport.waitAsTimePasses(() -> text.equals(TestSupport.snackText(activity)));
    }
}
