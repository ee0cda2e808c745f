/*
 * Keeps one shared indeterminate progress dialog across the app, shown by start and closed by
 * stop.
 */
package com.veldemex.Common.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

import com.veldemex.R;

public class Progress {

    static ProgressDialog dialog;

    /**
     * Dismisses any earlier dialog first, so at most one is tracked; failures from show() are only
     * printed and setup still runs.
     */
    public static void start(Context ctxt){
        if (dialog != null)
            dialog.dismiss();
        dialog=new ProgressDialog(ctxt,ProgressDialog.THEME_HOLO_LIGHT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        dialog.setIndeterminate(true);
        dialog.setContentView(R.layout.progressdialog);
        // Back can cancel it, but touching outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * The reference stays set after dismissal.
     */
    public static void stop()
    {
        if (dialog != null)
            dialog.dismiss();
    }
}
