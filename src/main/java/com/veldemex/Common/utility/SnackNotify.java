package com.veldemex.Common.utility;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows short messages at the bottom of the screen.
 */
public class SnackNotify {

    /**
     * A second Back within this many milliseconds leaves the screen.
     */
    private static final long BACK_PRESS_INTERVAL = 2000;

    public static void showMessage(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The first Back shows "Press back again to exit" and keeps its time in the view's tag; a
     * second Back on the same view within BACK_PRESS_INTERVAL finishes the view's activity.
     */
    public static void showSnakeBarForBackPress(View view) {
        long now = SystemClock.uptimeMillis();
        Object lastBackPress = view.getTag();
        if (lastBackPress instanceof Long && now - (Long) lastBackPress < BACK_PRESS_INTERVAL) {
            ((Activity) view.getContext()).finish();
        } else {
            view.setTag(now);
            Snackbar.make(view, "Press back again to exit", Snackbar.LENGTH_SHORT).show();
        }
    }
}
