/*
 * Wraps the root LinearLayout of the gallery_list_bucket_row layout so callers can hold the row as
 * a typed object. The layout exposes no child views to this binding, so the root is its only
 * field. Both inflate overloads build the tree and pass its root to bind, which only null-checks
 * and casts it.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

import java.util.Objects;

public final class GalleryListBucketRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GalleryListBucketRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GalleryListBucketRowBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". A
        // non-null view that is not a LinearLayout gets past this check and fails at the cast
        // below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new GalleryListBucketRowBinding((LinearLayout) view);
    }

    @NonNull
    public static GalleryListBucketRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryListBucketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gallery_list_bucket_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
