/*
 * Draws RecyclerView items during ItemTouchHelper drags by moving the view with translation and
 * raising its elevation above every sibling. onDraw lifts an active item once and stores its old
 * elevation in a view tag; clearView reads that tag back, restores the elevation and zeroes the
 * translation, so the tag is the state linking the two calls.
 */
package com.valmefen.library.tourplan.widget.recyclerview;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

public class TourPlanItemTouchUIUtilImpl implements ItemTouchUIUtil {
    /**
     * One shared instance is enough, since the class has no instance fields and keeps all drag
     * state in view tags.
     */
    static final TourPlanItemTouchUIUtilImpl instance = new TourPlanItemTouchUIUtilImpl();

    /**
     * Returns the highest elevation among the other children, never below 0; with siblings at 2
     * and 4 the dragged item is lifted to 5.
     */
    private static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        int childCount = recyclerView.getChildCount();
        float maxElevation = 0.0F;

        for(int i = 0; i < childCount; ++i) {
            View child = recyclerView.getChildAt(i);
            if (child != itemView) {
                float elevation = ViewCompat.getElevation(child);
                if (elevation > maxElevation) {
                    maxElevation = elevation;
                }
            }
        }

        return maxElevation;
    }

    public void clearView(View view) {
        int tagKey = R.id.item_touch_helper_previous_elevation;
        Object previousElevation = view.getTag(tagKey);
        if (previousElevation instanceof Float) {
            ViewCompat.setElevation(view, (Float)previousElevation);
        }

        // Clearing the tag lets the next drag record the elevation afresh.
        view.setTag(tagKey, null);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            int tagKey = R.id.item_touch_helper_previous_elevation;
            if (view.getTag(tagKey) == null) {
                // Lift the dragged item above its siblings, remembering its original elevation
                Float originalElevation = ViewCompat.getElevation(view);
                ViewCompat.setElevation(view, findMaxElevation(recyclerView, view) + 1.0F);
                view.setTag(tagKey, originalElevation);
            }
        }

        // Applied even when not active, so a released item still follows the offsets passed in.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    public void onSelected(View view) {
    }
}
