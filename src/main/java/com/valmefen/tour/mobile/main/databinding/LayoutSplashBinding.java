/*
 * Binds the layout_splash layout: a RelativeLayout root with a SplashHorizontalScrollView, two
 * ImageViews and an included intro-image block. bind looks up each child in field order. For the
 * included block, it wraps the found view in a LayoutIntroImageBinding, so its text view is
 * reachable as defaultSplash.tvCopyright. A missing ID stops the lookups and throws, so every
 * field of a returned binding is set.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.SplashHorizontalScrollView;

public final class LayoutSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SplashHorizontalScrollView animationScroll;

    @NonNull
    public final ImageView animationSplash;

    @NonNull
    public final LayoutIntroImageBinding defaultSplash;

    @NonNull
    public final ImageView normalSplash;

    private LayoutSplashBinding(@NonNull RelativeLayout rootView,
            @NonNull SplashHorizontalScrollView animationScroll,
            @NonNull ImageView animationSplash, @NonNull LayoutIntroImageBinding defaultSplash,
            @NonNull ImageView normalSplash) {
        this.rootView = rootView;
        this.animationScroll = animationScroll;
        this.animationSplash = animationSplash;
        this.defaultSplash = defaultSplash;
        this.normalSplash = normalSplash;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animation_scroll;
            SplashHorizontalScrollView animationScroll = rootView.findViewById(id);
            if (animationScroll == null) {
                break missingId;
            }
            id = R.id.animation_splash;
            ImageView animationSplash = rootView.findViewById(id);
            if (animationSplash == null) {
                break missingId;
            }
            id = R.id.default_splash;
            // This is found as a plain View because it is the root of an included layout. Its
            // concrete type is checked only by the nested bind's cast to ConstraintLayout.
            View defaultSplash = rootView.findViewById(id);
            if (defaultSplash == null) {
                break missingId;
            }
            // The nested bind runs before normal_splash is looked up. So if default_splash lacks
            // tv_copyright, the exception names tv_copyright and comes from the nested binding,
            // even when normal_splash is also missing.
            LayoutIntroImageBinding binding_defaultSplash = LayoutIntroImageBinding.bind(defaultSplash);
            id = R.id.normal_splash;
            ImageView normalSplash = rootView.findViewById(id);
            if (normalSplash == null) {
                break missingId;
            }

            return new LayoutSplashBinding((RelativeLayout) rootView, animationScroll,
                    animationSplash, binding_defaultSplash, normalSplash);
        }
        // For example, with animation_scroll and animation_splash present but default_splash
        // absent, id holds R.id.default_splash here, and that is the name put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
