package com.veldemex.Common.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures a view as an image and saves it in the app's folder for bills.
 */
public class ScreenshotUtils {

    /**
     * Draws the view as it is laid out now; null when it has no size yet.
     */
    public static Bitmap getScreenShot(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The "Bills" folder in the app's external files, made if it is missing.
     */
    public static File getMainDirectoryName(Context context) {
        File directory = new File(context.getExternalFilesDir(null), "Bills");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Writes the bitmap as a JPEG named fileName in directory; a write error is only logged.
     */
    public static void store(Bitmap bitmap, String fileName, File directory) {
        File file = new File(directory, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
