/*
 * Wraps the RelativeLayout root of the map_info_window layout. The layout exposes no child views
 * to this binding, so bind only null-checks and casts the given view. Each inflate overload feeds
 * its newly created root into bind.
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

public final class MapInfoWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private MapInfoWindowBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MapInfoWindowBinding bind(@NonNull View view) {
        // requireNonNull throws a NullPointerException with the message "rootView" for null input.
        // A view of another type passes this check and then fails at the cast with
        // ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new MapInfoWindowBinding((RelativeLayout) view);
    }

    @NonNull
    public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_info_window, parent, false);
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
