/*
 * Shows a Dialog with a title, a message and up to two text buttons, set up through chained
 * setters that only store strings and listeners in fields. The stored values reach the views only
 * in show(). It first calls super.show(), which runs onCreate on the first show to inflate the
 * layout and look up the views, then applies each string and hides any view whose string is null.
 * A tap on either button runs that button's listener and then dismisses the dialog.
 */
package com.valmefen.library.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmefen.library.ui.R;

public class AlertDialog extends Dialog implements View.OnClickListener {

    /**
     * These view references stay null until onCreate runs; show() reads them only after
     * super.show() has triggered it.
     */
    private TextView mTitle, mMessage, mPositive, mNegative;
    private View mDivision;

    private Context mContext;

    private String mTitleText;
    private String mMessageText;
    private String mPositiveText;
    private String mNegativeText;

    /**
     * These use the nested no-argument OnClickListener, not View.OnClickListener.
     */
    private OnClickListener mPositiveListener;
    private OnClickListener mNegativeListener;

    public AlertDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismissal sits inside the null check, so tapping a button whose listener is null leaves
        // the dialog open.
        if (id == R.id.alert_positive) {
            if (mPositiveListener != null) {
                mPositiveListener.onClick();
                dismiss();
            }
        } else if (id == R.id.alert_negative) {
            if (mNegativeListener != null) {
                mNegativeListener.onClick();
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interpark_ui_dialog_alert);

        mTitle = (TextView) findViewById(R.id.alert_title);
        mMessage = (TextView) findViewById(R.id.alert_message);

        mPositive = (TextView) findViewById(R.id.alert_positive);
        mNegative = (TextView) findViewById(R.id.alert_negative);

        mDivision = findViewById(R.id.alert_division);

        // Both buttons share this dialog as their click handler, and onClick tells them apart by
        // view id.
        int[] btn = new int[]{R.id.alert_positive, R.id.alert_negative};
        for (int i = 0; i < btn.length; i++) {
            findViewById(btn[i]).setOnClickListener(this);
        }
    }

    /**
     * Applied at once through Dialog.setCancelable, unlike the text setters, whose values wait for
     * show().
     */
    public AlertDialog setAlertCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AlertDialog setMessage(String message) {
        this.mMessageText = message;
        return this;
    }

    public AlertDialog setNegativeButton(String text, OnClickListener listener) {
        this.mNegativeText = text;
        this.mNegativeListener = listener;
        return this;
    }

    public AlertDialog setPositiveButton(String text, OnClickListener listener) {
        this.mPositiveText = text;
        this.mPositiveListener = listener;
        return this;
    }

    /**
     * A null string hides the view and clears its text. For example, if setNegativeButton is never
     * called, mNegativeText stays null and the negative button is GONE.
     */
    public void setTextView(TextView textView, String msg) {
        if (textView != null && msg != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public AlertDialog setTitle(String title) {
        this.mTitleText = title;
        return this;
    }

    @Override
    public void show() {
        // super.show() must come first, because on the first show it runs onCreate, which fills
        // mTitle and the other view fields used below.
        super.show();
        try {
            setTextView(mTitle, mTitleText);
            setTextView(mMessage, mMessageText);
            setTextView(mPositive, mPositiveText);
            setTextView(mNegative, mNegativeText);

            // The divider appears only when both button texts are non-null, so a single button
            // shows without it.
            if (mPositiveText != null && mNegativeText != null) {
                mDivision.setVisibility(View.VISIBLE);
            } else {
                mDivision.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback with no arguments for a button tap; the dialog dismisses itself after calling it.
     */
    public interface OnClickListener {
        void onClick();
    }
}
