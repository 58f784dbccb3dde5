/*
 * Binds the layout_intro_image layout, a ConstraintLayout root with one required TextView,
 * tv_copyright. LayoutSplashBinding.bind also calls this bind on its default_splash child, so bind
 * may receive a subtree of a larger layout and not only a root that inflate produced here.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class LayoutIntroImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCopyright;

    private LayoutIntroImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCopyright) {
        this.rootView = rootView;
        this.tvCopyright = tvCopyright;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntroImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntroImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_intro_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIntroImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_copyright;
            TextView tvCopyright = rootView.findViewById(id);
            if (tvCopyright == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a ConstraintLayout itself. findViewById
            // searches that view and all its descendants, so a tv_copyright at any depth beneath
            // it is accepted.
            return new LayoutIntroImageBinding((ConstraintLayout) rootView, tvCopyright);
        }
        // Only one lookup happens, so reaching this line means tv_copyright was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
