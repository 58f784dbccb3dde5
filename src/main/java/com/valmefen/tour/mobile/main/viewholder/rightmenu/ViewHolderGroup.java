/*
 * Shows a right-menu group header. The title view is found once at construction and filled from
 * the record on each bind.
 */
package com.valmefen.tour.mobile.main.viewholder.rightmenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;

public class ViewHolderGroup extends RecyclerView.ViewHolder {

    private TextView title;

    public ViewHolderGroup(View v) {
        super(v);
        initLayout(v);
    }

    private void initLayout(View v) {
        title = (TextView) v.findViewById(R.id.title);
    }

    public void onBindView(RecordRightMenu menu) {
        try {
            // A null title skips the update, so a recycled row keeps its earlier text.
            if (menu.getTitle() != null) {
                title.setText(menu.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
