package com.veldemex.Common.utility;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers shared by the screens: keyboard, text checks, dates and file paths.
 */
public class Utils {

    /**
     * Hides the soft keyboard from the view that has focus; nothing happens when no view has focus.
     */
    public static void hideKeyboardIfOpen(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True for null, "" and text made only of spaces.
     */
    public static boolean isEmptyOrNull(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True when the fragment is null or is visible now.
     */
    public static boolean isVisibleOrNull(Fragment fragment) {
        return fragment == null || fragment.isVisible();
    }

    /**
     * The date and time in the device's own format, for example "Mar 5, 2024 4:07 PM".
     */
    public static String getStringDateFromDate(Context context, Date date) {
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }

    /**
     * The mime type for the file name's extension, for example "image/jpeg" for "a_resize.JPEG";
     * null when the extension is unknown.
     */
    public static String getMimeType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * The file path behind a picked image: a file:// Uri gives its own path, a content:// Uri the
     * MediaStore DATA column; null when the content resolver finds nothing.
     */
    public static String getRealPathFromURI(String uriString, Context context) {
        Uri uri = Uri.parse(uriString);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
