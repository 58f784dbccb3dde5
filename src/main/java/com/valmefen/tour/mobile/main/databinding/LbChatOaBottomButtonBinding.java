/*
 * Binds the lb_chat_oa_bottom_button layout. Its root is a LinearLayout holding a RelativeLayout
 * container, a text label and a prefix ImageView, found under the same IDs that
 * LbChatMainBottomButtonBinding uses. The inflate and bind paths match that class step for step;
 * only the layout resource and the returned type differ.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class LbChatOaBottomButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout menuContainer;

    @NonNull
    public final TextView menuText;

    @NonNull
    public final ImageView prefixImg;

    private LbChatOaBottomButtonBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout menuContainer, @NonNull TextView menuText,
            @NonNull ImageView prefixImg) {
        this.rootView = rootView;
        this.menuContainer = menuContainer;
        this.menuText = menuText;
        this.prefixImg = prefixImg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LbChatOaBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LbChatOaBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching gives the root layout parameters suited to that
        // parent. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.lb_chat_oa_bottom_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LbChatOaBottomButtonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order menuContainer, menuText, prefixImg, and the first null result
        // ends the block with id naming it. For instance, a layout missing both menuText and
        // prefixImg reports menuText, because the block is left before prefixImg is searched.
        missingId: {
            id = R.id.menuContainer;
            RelativeLayout menuContainer = rootView.findViewById(id);
            if (menuContainer == null) {
                break missingId;
            }
            id = R.id.menuText;
            TextView menuText = rootView.findViewById(id);
            if (menuText == null) {
                break missingId;
            }
            id = R.id.prefixImg;
            ImageView prefixImg = rootView.findViewById(id);
            if (prefixImg == null) {
                break missingId;
            }

            return new LbChatOaBottomButtonBinding((LinearLayout) rootView, menuContainer,
                    menuText, prefixImg);
        }
        // getResourceName turns the numeric ID into its full resource name, so the
        // NullPointerException message identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
