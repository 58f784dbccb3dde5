/*
 * Binds the include_top_bar layout, a RelativeLayout root with two ImageViews and two TextViews,
 * each looked up once in bind and kept in a final public field. Both inflate overloads create the
 * view tree and hand it to bind. bind either returns a complete binding or throws, so no child
 * field of a returned binding is null.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class IncludeTopBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView tvDes;

    private IncludeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnOk, @NonNull ImageView closeBtn, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOk = btnOk;
        this.closeBtn = closeBtn;
        this.tvDes = tvDes;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTopBarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a view is missing the break
        // leaves id naming that view. For example, if btn_back exists but btn_ok does not, id
        // still holds R.id.btn_ok at the break, and the message names btn_ok rather than any later
        // ID.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.closeBtn;
            ImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            return new IncludeTopBarBinding((RelativeLayout) rootView, btnBack, btnOk, closeBtn,
                    tvDes);
        }
        // getResourceName returns the full name of the resource (package, type and entry), so the
        // exception text points to the exact ID that the layout lacks instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
