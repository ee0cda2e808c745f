package com.veldemex.Common.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.mvp.login.LoginActivity;

/**
 * Ready-made alert dialogs used across the screens.
 */
public class AlertDialogHelper {

    public static void showAlertDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * The dialog cannot be cancelled; OK closes it and finishes the activity.
     */
    public static void showAlertAndFinishedActivity(final Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        builder.show();
    }

    /**
     * Asks before logging out. Yes ends the session, forgets the values PrefUtil keeps (the chosen
     * business among them), opens the login screen and closes every activity of the task, so Back
     * cannot return to the signed-in screens; No only closes the dialog.
     */
    public static void showMessageToLogout(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to logout ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoginManager.getInstance().clearLoginSession();
                PrefUtil.clear(activity);
                Intent logout = new Intent(activity, LoginActivity.class);
                activity.startActivity(logout);
                activity.finishAffinity();
            }
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }
}
