/*
 * Binds a recommendation heading row by showing only the record's title; it sets no click action
 * and loads no image.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.record.RecordMenu;

public class ViewHolderRecommend extends RecyclerView.ViewHolder
{
    private Context context;

    private TextView tvTitle;

    public ViewHolderRecommend(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);

    }

    private void initView(View view)
    {
        tvTitle = view.findViewById(R.id.tv_title);
    }

    public void onBindView(final RecordMenu recordMenu)
    {
        // A null title shows as empty text, since TextView.setText treats null as empty.
        tvTitle.setText(recordMenu.getTitle());
    }
}
