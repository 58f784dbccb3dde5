/*
 * Turns a content or file Uri into something usable as a local file: either a byte copy in the
 * cache folder or a filesystem path looked up in the media store.
 */
package com.valmefen.library.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageFileUtil {
    /** Copies the picture behind uri into the cache folder; null when it can't be read. */
    public static File copyFileFromUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            // The timestamp prefix plus the random part from createTempFile keeps names apart.
            // Every file gets the .jpg suffix, whatever its content.
            File file = createTempFile(context, "copy" + System.currentTimeMillis());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read signals the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPathFromUri(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = activity.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        } catch (Exception ignored) {
        }
        // When no DATA column is found, the Uri's own path is the fallback, and that may not be a
        // real file path.
        return uri.getPath();
    }

    public static File createTempFile(Context context, String name) throws IOException {
        return File.createTempFile(name, ".jpg", context.getCacheDir());
    }
}
