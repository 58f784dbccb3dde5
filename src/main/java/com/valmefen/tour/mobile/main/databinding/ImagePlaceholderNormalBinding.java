/*
 * Wraps the RelativeLayout root of the image_placeholder_normal layout, which exposes no child
 * views to this binding, so the root is all it holds. The two inflate overloads create the view
 * tree and end in bind, which null-checks the view and casts it to RelativeLayout.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

import java.util.Objects;

public final class ImagePlaceholderNormalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ImagePlaceholderNormalBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ImagePlaceholderNormalBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new ImagePlaceholderNormalBinding((RelativeLayout) view);
    }

    @NonNull
    public static ImagePlaceholderNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePlaceholderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root gets layout parameters that suit
        // that parent's type. Attaching is done separately below, so attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.image_placeholder_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
