package com.veldemex.Common.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a photo for upload: reads how it is turned, turns it upright, scales it down and saves
 * it as a file. The files lie in a folder of external storage, which the FileProvider paths cover.
 */
public class UploadPhotoHelper {

    /**
     * The longer side of a resized image, in pixels.
     */
    private static final int MAX_IMAGE_SIZE = 1024;

    /**
     * A Bitmap carries no EXIF data, so there is no turn to read from it: always 0.
     */
    public static float getOrientation(Bitmap bitmap) {
        return 0;
    }

    /**
     * The clockwise turn in degrees (0, 90, 180 or 270) that the file's EXIF orientation asks for;
     * 0 when the file cannot be read.
     */
    public static float getOrientation(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Scales the bitmap down so its longer side is at most MAX_IMAGE_SIZE, keeping its shape; a
     * smaller bitmap is returned as it is, and null gives null. The bitmap comes in already turned
     * by rotateImage, so the rotation is not applied again.
     */
    public static Bitmap resizeImageForImageView(Bitmap bitmap, float rotation) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longerSide = Math.max(width, height);
        if (longerSide <= MAX_IMAGE_SIZE) {
            return bitmap;
        }
        float scale = (float) MAX_IMAGE_SIZE / longerSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    /**
     * Saves the bitmap as a JPEG named by the current time plus suffix (e.g. "_resize.JPEG") and
     * returns the file's path; null when it cannot be written.
     */
    public static String getAbsolutePath(Bitmap bitmap, String suffix) {
        File file = new File(getImageDirectory(), System.currentTimeMillis() + suffix);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty new file for the camera to write into. The prefix needs at least 3 characters.
     */
    public static File createTemporaryFile(String prefix, String suffix) throws IOException {
        return File.createTempFile(prefix, suffix, getImageDirectory());
    }

    private static File getImageDirectory() {
        File directory = new File(Environment.getExternalStorageDirectory(), "Veldemex");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
