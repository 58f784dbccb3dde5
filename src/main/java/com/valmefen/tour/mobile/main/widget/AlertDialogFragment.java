/*
 * Shows a non-cancelable alert with a fixed title, a message and up to three buttons, where each
 * text can be a String or an Integer string resource id. The constructors only store texts and
 * click listeners in plain fields, and onCreateDialog reads those fields to build the AlertDialog.
 * Because the fields live only in memory, they have to be set through a constructor before the
 * fragment is shown. show replaces the base behaviour with a commit that tolerates state loss.
 */
package com.valmefen.tour.mobile.main.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmefen.tour.mobile.main.R;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class AlertDialogFragment extends DialogFragment {
    /**
     * Each value is either a String, used as literal text, or an Integer, used as a string
     * resource id. Any other type, including null, leaves that message or button out of the
     * dialog.
     */
    private Object msg, text_positive, text_negative, text_neutral;
    private DialogInterface.OnClickListener listener_positive, listener_negative, listener_neutral;

    public AlertDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt with the empty constructor after rotation or process recreation: the button
        // listeners can't come back, so the dialog closes instead of showing dead buttons.
        if (savedInstanceState != null && msg == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.alert_title)
                .setCancelable(false);

        // Each slot gets two instanceof checks. A String goes to the CharSequence overload, and an
        // Integer is unboxed for the resource-id overload. A null field matches neither check, so
        // the one-button constructor, for example, produces no negative or neutral button.
        if (msg instanceof String)
            builder.setMessage((String) msg);

        if (msg instanceof Integer)
            builder.setMessage((Integer) msg);

        if (text_positive instanceof String)
            builder.setPositiveButton((String) text_positive, listener_positive);

        if (text_positive instanceof Integer)
            builder.setPositiveButton((Integer) text_positive, listener_positive);

        if (text_negative instanceof String)
            builder.setNegativeButton((String) text_negative, listener_negative);

        if (text_negative instanceof Integer)
            builder.setNegativeButton((Integer) text_negative, listener_negative);

        if (text_neutral instanceof String)
            builder.setNeutralButton((String) text_neutral, listener_neutral);

        if (text_neutral instanceof Integer)
            builder.setNeutralButton((Integer) text_neutral, listener_neutral);

        AlertDialog dialog = builder.create();

        // Keeps taps outside the dialog from closing it, so the user has to pick a button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * One-button form: the negative and neutral slots stay null and are skipped when the dialog is
     * built.
     */
    public AlertDialogFragment(Object msg, Object text_positive, DialogInterface.OnClickListener listener_positive) {
        this.msg = msg;
        this.text_positive = text_positive;
        this.listener_positive = listener_positive;
    }

    public AlertDialogFragment(Object msg, Object text_positive, DialogInterface.OnClickListener listener_positive,
                               Object text_negative, DialogInterface.OnClickListener listener_negative) {
        this.msg = msg;
        this.text_positive = text_positive;
        this.text_negative = text_negative;
        this.listener_positive = listener_positive;
        this.listener_negative = listener_negative;
    }

    /**
     * The arguments come in the order positive, neutral, negative, which is not the order the
     * fields are declared in. Each text travels with its own listener.
     */
    public AlertDialogFragment(Object msg,
                               Object text_positive, DialogInterface.OnClickListener listener_positive,
                               Object text_neutral, DialogInterface.OnClickListener listener_neutral,
                               Object text_negative, DialogInterface.OnClickListener listener_negative) {
        this.msg = msg;
        this.text_positive = text_positive;
        this.text_neutral = text_neutral;
        this.text_negative = text_negative;
        this.listener_positive = listener_positive;
        this.listener_neutral = listener_neutral;
        this.listener_negative = listener_negative;
    }

    /**
     * Adds the fragment in its own transaction and commits with commitAllowingStateLoss, so a call
     * made after the host saved its state does not throw. An IllegalStateException from the
     * transaction is swallowed, and in that case the dialog simply does not appear.
     */
    @Override
    public void show(@NotNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

}
