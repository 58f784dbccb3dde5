/*
 * Static helpers that prepare chat pictures. They read how far a photo must turn from its EXIF
 * orientation tag, rotate by that amount, shrink the picture so its longer side fits a limit,
 * encode it as Base64 JPEG text, and make video thumbnails. The helpers hold no state, and the
 * degrees from getOrientation feed rotateBitmap. getOrientation gives 0 and getVideoThumbnail
 * gives null when they fail, instead of throwing.
 */
package com.valmefen.library.chat.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Base64;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class BitmapUtil {
    public static String encodeImageToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 90 out of 100, and the Base64.DEFAULT output carries line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // A null bitmap or 0 degrees returns the same object, so callers can't assume they get a
        // new bitmap.
        if (bitmap == null || degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** Degrees the picture at path (or, without a path, at uri) must turn to stand upright. */
    public static int getOrientation(Activity activity, String path, Uri uri) {
        // The stream is opened only when there is no path; try-with-resources skips closing a null
        // resource.
        try (InputStream in = path != null ? null : activity.getContentResolver().openInputStream(uri)) {
            ExifInterface exif = path != null ? new ExifInterface(path)
                    : new ExifInterface(in);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Exception e) {
            // Any read failure, such as a missing file, counts as upright.
            return 0;
        }
    }

    /** Scales so that the longer side is at most maxSize. */
    public static Bitmap imageResize(Bitmap bitmap, int maxSize) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (Math.max(w, h) <= maxSize) return bitmap;
        // Example: 4000x3000 with maxSize 1000 gives r 0.25 and a 1000x750 bitmap.
        float r = (float) maxSize / Math.max(w, h);
        return Bitmap.createScaledBitmap(bitmap, Math.round(w * r), Math.round(h * r), true);
    }

    public static Bitmap getVideoThumbnail(Activity activity, String path, Size size) {
        try {
            return ThumbnailUtils.createVideoThumbnail(new File(path), size, null);
        } catch (Exception e) {
            return null;
        }
    }
}
