/*
 * Draws a drawable as a divider below and to the right of each visible RecyclerView child, on top
 * of the item content. Because no offsets are reserved, the dividers take no layout space and
 * overlap whatever sits beneath them.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Loaded once from resID in the constructor and reused for every child. Only its intrinsic
     * width and height set the divider thickness.
     */
    private Drawable mDivider;

    public DividerDecoration(Context context, int resID) {
        mDivider = ContextCompat.getDrawable(context,resID);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // no offsets: dividers are drawn over the items
    }

    /**
     * Draws a vertical strip just past each child's right margin, spanning the child's height
     * including its margins. For example, right 300, rightMargin 8 and intrinsic width 2 give left
     * 308 and right 310.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent){
        int childCount = parent.getChildCount();

        for(int i=0; i<childCount; i++){
            View child = parent.getChildAt(i);
            // The cast assumes each child's layout params are RecyclerView.LayoutParams, which
            // carry the margins used below.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getRight() + params.rightMargin;
            int right = left + mDivider.getIntrinsicWidth();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;

            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Draws a horizontal strip just below each child's bottom margin, spanning its width including
     * its margins. For example, bottom 120, bottomMargin 4 and intrinsic height 1 give top 124 and
     * bottom 125.
     */
    public void drawVertical(Canvas c, RecyclerView parent){
        if(parent.getChildCount() == 0){
            return;
        }
        int childCount = parent.getChildCount();

        for(int i=0; i<childCount; i++){
            View child = parent.getChildAt(i);

            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes run on every frame, so each child gets a bottom and a right divider. Only
        // children currently attached to the RecyclerView are decorated.
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }
}
