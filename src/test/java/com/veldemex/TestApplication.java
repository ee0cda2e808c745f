package com.veldemex;

import android.app.Application;

import org.robolectric.util.ReflectionHelpers;

/**
 * The application under Robolectric (robolectric.properties names it), made anew for each test.
 */
public class TestApplication extends Application {

    /**
     * Forgets the snackbar that an earlier test's screen left showing: the snackbar manager is one for
     * the whole run, Robolectric drops its timeouts between tests, and a snackbar waiting behind one
     * is held only weakly, so that a garbage collection could lose this test's message.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(TestApplication.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }
}
