/*
 * Turns a picked gallery image or a captured camera photo into a Base64 string no more than about
 * 590 pixels per side. For the camera flow, call initImageUrlForCamera first. It stores the file
 * path and content URI in static fields, which getImageFromMedia reads when given
 * REQ_PIC_INTENT_CAMERA; a gallery result instead supplies its URI through the Intent. Decoding
 * subsamples, rotates, resizes and encodes the bitmap, and on any failure falls back to decoding
 * the Intent's URI stream whole.
 */
package com.valmefen.library.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

public class GetImageSingleton {


    public static final int REQ_PIC_INTENT_GALLERY = 9000;
    public static final int REQ_PIC_INTENT_CAMERA = 9001;


    /**
     * Static and overwritten on every getInstance call, so the most recently passed Activity is
     * the one used for content resolution and path lookups, even though the single instance is
     * created only once.
     */
    private static Activity mActivity;


    private static GetImageSingleton mInstance;
    public static synchronized GetImageSingleton getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new GetImageSingleton(activity);
        }
        mActivity = activity;
        return mInstance;
    }

    private GetImageSingleton(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shared between the camera setup call and the later result handling; they keep the last
     * capture target until initImageUrlForCamera runs again.
     */
    private static String imgPath = "";
    private static Uri imgUri;

    /**
     * Bitmap 이미지를 Base64로 인코딩 하여 리턴한다.
     *
     * @param bm Base64로 인코딩할 Bitmap 이미지
     * @return Base64로 인코딩한 이미지
     */
    public String bitmapToBase64(Bitmap bm) {
        String result = null;
        if (bm != null) {
            try {
                result = BitmapUtil.encodeImageToString(bm);
                if (!TextUtils.isEmpty(result)) {
                    // Turns each real line break into the two characters backslash and n, so the
                    // string stays on one line; an empty encoding is reported as null.
                    result = result.replaceAll("\\n", "\\\\n");
                } else {
                    result = null;
                }
            } catch (Exception e) {

            }
        }

        return result;
    }

    /**
     * 선택한 이미지를 base64 로 인코딩하여 리턴한다.
     */
    public String getImageFromMedia(Context context, int requestCode, Intent data) {
        String result = null;
        Bitmap previewBitmap = null;
        Bitmap croppedBitmap = null;

        try {

            //카메라와 겔러리 선택시 uri 값의 위치가 달라 imguri 의 초기화 시점이 달라짐
            String getImagePath = imgPath;
            // Any request code other than the camera one is treated as a gallery pick; the chosen
            // URI is copied to a local file when possible, otherwise a path is resolved from the
            // URI.
            if (requestCode != REQ_PIC_INTENT_CAMERA) {
                imgUri = data.getData();
                File copyFile = ImageFileUtil.copyFileFromUri(context, imgUri);
                if (copyFile != null && copyFile.exists()) {
                    getImagePath = copyFile.getAbsolutePath();
                } else {
                    getImagePath = ImageFileUtil.getPathFromUri(mActivity, imgUri);
                }
            }


            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(getImagePath, options);

            int scale = 1;
            // Doubles the sample size while both halved dimensions stay at least 590: for
            // 4000x3000 the test passes at scale 1 (2000, 1500) and 2 (1000, 750) and fails at 4
            // (500, 375), so decoding yields about 1000x750 before the exact resize.
            while ((options.outWidth / scale / 2 >= 590)
                    && (options.outHeight / scale / 2 >= 590)) {
                scale *= 2;
            }

            options.inSampleSize = scale;
            options.inJustDecodeBounds = false;

            Bitmap rotatedBitmap = BitmapFactory.decodeFile(getImagePath, options);
            rotatedBitmap = BitmapUtil.rotateBitmap(rotatedBitmap, BitmapUtil.getOrientation(mActivity, imgPath, imgUri));

            // 이미지 리사이즈 변환
            Bitmap resizedBitmap = BitmapUtil.imageResize(rotatedBitmap, 590);

            croppedBitmap = Bitmap.createBitmap(resizedBitmap);

            //Bitmap recycle
            if (resizedBitmap != croppedBitmap) {
                resizedBitmap.recycle();
            }

            result = bitmapToBase64(croppedBitmap);

        } catch (Exception e) {
            // Fallback decodes the picked URI at full size with no rotation or resizing; with no
            // Intent it reuses the cropped bitmap, which may still be null and then yields a null
            // result.
            try {
                if (data != null) {
                    try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData())) {
                        previewBitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    previewBitmap = croppedBitmap;
                }

                result = bitmapToBase64(previewBitmap);

            } catch (Exception ex) {

            }
        }

        return result;
    }


    public Uri initImageUrlForCamera(Context context) {
        try {
            // Call before launching the camera; the timestamp keeps each temp file name distinct,
            // and null is returned if file or URI creation fails, leaving the previous static
            // values in place.
            File file = ImageFileUtil.createTempFile(context, "image" + new Date().getTime());

            imgUri = FileProvider.getUriForFile(context, "com.valmefen.tour.mobile.main.provider", file);

            imgPath = file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }

        return imgUri;
    }

}
