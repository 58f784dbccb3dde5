/*
 * Holds a closing row of the right menu that binds no data.
 */
package com.valmefen.tour.mobile.main.viewholder.rightmenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderLast extends RecyclerView.ViewHolder {

    public ViewHolderLast(View v) {
        super(v);
    }
}
