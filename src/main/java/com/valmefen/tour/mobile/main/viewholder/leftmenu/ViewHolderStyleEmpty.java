/*
 * Holds a menu row whose layout needs no data: construction only wraps the view, and both initView
 * and onBindView do nothing.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderStyleEmpty extends RecyclerView.ViewHolder
{

    public ViewHolderStyleEmpty(View itemView)
    {
        super(itemView);
        initView(itemView);
    }

    private void initView(View view)
    {

    }

    public void onBindView()
    {

    }
}
