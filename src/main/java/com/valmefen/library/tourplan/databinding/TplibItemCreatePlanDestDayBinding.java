/*
 * Builds a view binding for the destination-day row. bind looks up the day TextView and a view
 * with id v under the root, then either returns all three references or throws. The inflate
 * overloads inflate the layout without attaching it, add it to parent themselves when asked, and
 * then call bind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

public final class TplibItemCreatePlanDestDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDestDay;

    @NonNull
    public final View v;

    private TplibItemCreatePlanDestDayBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvDestDay, @NonNull View v) {
        this.rootView = rootView;
        this.tvDestDay = tvDestDay;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TplibItemCreatePlanDestDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TplibItemCreatePlanDestDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent set to false, so the returned root is the layout's
        // own root, which bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.tplib_item_create_plan_dest_day, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TplibItemCreatePlanDestDayBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labeled block early keeps id set to the first view that was not found; the
        // exception message uses that id's resource name.
        missingId: {
            id = R.id.tv_dest_day;
            TextView tvDestDay = rootView.findViewById(id);
            if (tvDestDay == null) {
                break missingId;
            }

            id = R.id.v;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new TplibItemCreatePlanDestDayBinding((ConstraintLayout) rootView, tvDestDay, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
