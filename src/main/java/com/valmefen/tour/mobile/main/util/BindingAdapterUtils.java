/*
 * Data binding adapters for layouts: one reformats a date string from one pattern to another, the
 * other sets an ImageView background from a resource id. Each one catches its own failures.
 */
package com.valmefen.tour.mobile.main.util;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindingAdapterUtils {
    @BindingAdapter(value = {"date", "originalFormat", "convertFormat"})
    public static void getConvertDateFormat(TextView textView ,String date, String originalFormat, String convertFormat){
        String convertDate;
        try{
            SimpleDateFormat dateFormat = new SimpleDateFormat(originalFormat, Locale.KOREA);
            Date beforeDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat(convertFormat, Locale.KOREA);
            convertDate = dateFormat.format(beforeDate);
        }catch (Exception e){
            // On a parse or pattern failure, the view shows the originalFormat pattern text
            // itself, not the input date.
            convertDate = originalFormat;
            e.printStackTrace();
        }
        textView.setText(convertDate);
    }

    @BindingAdapter("backgroundResource")
    public static void setBackgroundResource(ImageView iv, int resourceId) {
        try {
            // A bad resource id throws here; the stack trace is printed and the view keeps its
            // previous background.
            iv.setBackgroundResource(resourceId);
        } catch(Exception ignored) { ignored.printStackTrace(); }
    }
}
