/*
 * Renders a view offscreen into an ARGB_8888 bitmap, and reads and writes JPEG files under a named
 * subfolder of the app's cache directory. The read and save methods build the same path,
 * cacheDir/cacheFolder/fileName + ".jpg", so a name saved by one is the name found by the other.
 * When saving into a folder that already exists, the code clears other files and keeps an existing
 * file of the same name as it is.
 */
package com.valmefen.library.tourplan.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * Lays the view out at full display size and draws it onto a new canvas. The returned bitmap
     * takes the view's measured width and height, not the laid-out display size.
     */
    public static Bitmap createDrawableFromView(Activity ctx, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ctx.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A view not yet attached to a parent can have no layout params, so wrap-content params
        // are given to it before measuring.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The display's pixel width and height are passed to measure as the measure specs.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // Bitmap.createBitmap throws IllegalArgumentException if the view measured to a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        Log.d("Myplan", "createDrawableFromView");
        return bitmap;

    }

    /**
     * Returns null for a null context or a missing file; BitmapFactory.decodeFile also gives null
     * when the file cannot be decoded.
     */
    public static Bitmap getBitmapFromCacheDir(Context ctx, String cacheFolder, String fileName) {
        if (ctx == null) {
            return null;
        }
        String name = fileName + ".jpg";
        File cacheDir = ctx.getCacheDir(); // 임시파일 디렉토리
        File sdcardPath = new File(cacheDir, cacheFolder); // 임시파일 서브 디렉토리
        File file = new File(sdcardPath, name);

        if (file.exists() == false) {
            return null;
        } else {
            Log.d("Myplan", "get from cache");
            return BitmapFactory.decodeFile(file.getPath());
        }
    }

    /**
     * Writes the bitmap once per name; a second call with the same folder and name returns early
     * and leaves the old file unchanged.
     */
    public static void saveBitmapToJpeg(Context ctx, Bitmap bitmap, String cacheFolder, String fileName) {
        if (ctx == null) {
            return;
        }

        File cacheDir = ctx.getCacheDir(); // 임시파일 디렉토리
        String name = fileName + ".jpg";
        File sdcardPath = new File(cacheDir, cacheFolder); // 임시파일 서브 디렉토리

        if (!sdcardPath.exists()) {
            try {
                sdcardPath.mkdir();
            } catch (Exception e) {
                return;
            }
        } else {
            // Files are deleted in list order until a name match is reached, so files listed after
            // the match survive; with a.jpg, b.jpg and c.jpg listed in that order, saving b
            // deletes a.jpg, then returns, keeping b.jpg and c.jpg.
            File[] files = sdcardPath.listFiles();
            for (int i = 0; i< files.length; i++) {
                if (name.equals(files[i].getName())) {
                    return;
                } else {
                    // 기존 파일 삭제
                    try {
                        files[i].delete();
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }

        // 새로 생성
        File file = new File(sdcardPath, name);
        try {
            file.createNewFile();
            FileOutputStream out;
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, and JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Log.d("Myplan", "save to cache : " + file.getPath());
        } catch (IOException e) {
            return;
        }
    }
}
