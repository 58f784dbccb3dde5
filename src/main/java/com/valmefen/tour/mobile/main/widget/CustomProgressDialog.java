/*
 * Shows a bare spinner dialog styled by customProgressDialog. A family of static show overloads
 * fill in defaults (false for indeterminate and cancelable, no cancel listener) and all end in the
 * six-argument form. That form builds the dialog, adds a wrap-content ProgressBar as its content
 * and shows it before returning. Callers therefore get a dialog that is already on screen and is
 * theirs to dismiss.
 */
package com.valmefen.tour.mobile.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.valmefen.tour.mobile.main.R;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.customProgressDialog);
    }

    public static CustomProgressDialog show(Context context, CharSequence title,
                                            CharSequence message) {
        // Defaults: not indeterminate, not cancelable, no cancel listener.
        return show(context, title, message, false);
    }

    public static CustomProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false, null);
    }

    public static CustomProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    public static CustomProgressDialog show(Context context, CharSequence title,
                                            CharSequence message, boolean indeterminate,
                                            boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Every call creates a new dialog, so a second call stacks a second spinner rather than
        // reusing the first.
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setTitle(title);
        // The spinner is the dialog's only content and is sized to wrap itself.
        dialog.addContentView(new ProgressBar(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // cancelable decides whether back can cancel the dialog. Outside taps never cancel it, and
        // a null listener means a cancel runs no callback.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();

        return dialog;
    }
}
