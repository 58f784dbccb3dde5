/*
 * Binds a menu row that shows its record's sub-menus as a three-column grid, each cell with a
 * title, an icon and an optional link. The outer holder owns one nested RecyclerView whose layout
 * manager and divider are set once in initView, and each onBindView installs a fresh
 * RecyclerAdapter over the record's sub-menu list. The adapter is an inner class, so its cells
 * call the outer loadImage and the outer baseInterface. Each image load tries Picasso's cache
 * first, then makes one network retry.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.valmefen.tour.mobile.main.util.DividerDecoration;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ViewHolderSubExpertMall extends RecyclerView.ViewHolder
{
    private Context context;
    private BaseInterface baseInterface;

    private RecyclerView recyclerView;

    private ArrayList<RecordMenu> records;
    private RecyclerAdapter adapter;

    public ViewHolderSubExpertMall(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    private void initView(View view)
    {
        baseInterface = (BaseInterface) context;
        recyclerView = view.findViewById(R.id.recyclerView);
        // With three spans, seven sub-menus lay out as rows of 3, 3 and 1. The divider is added
        // here, once per holder, so repeated binds do not stack decorations.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new DividerDecoration(context, R.drawable.menu_line_divider));
    }

    public void loadImage(String url, ImageView imageView, NetworkPolicy networkPolicy)
    {
        // A null or empty URL does nothing here, so the cell keeps whatever image its view already
        // held.
        if (url != null && !url.isEmpty())
        {
            Picasso.with(context)
                    .load(url)
                    .networkPolicy(networkPolicy)
                    .into(imageView, new Callback()
                    {
                        @Override
                        public void onSuccess()
                        {

                        }

                        @Override
                        public void onError()
                        {
                            // 캐시에서 못 불러오면 네트워크에서 다시 받는다
                            if (networkPolicy == NetworkPolicy.OFFLINE)
                            {
                                loadImage(url, imageView, NetworkPolicy.NO_CACHE);
                            }
                        }
                    });
        }
    }

    public void onBindView(final RecordMenu recordMenu)
    {
        records = recordMenu.getSubMenus();
        // A new adapter per bind makes the nested grid rebuild from scratch. The adapter keeps a
        // reference to the record's list itself, so the grid picks up later changes to that list
        // only after a notify or a rebind.
        adapter = new RecyclerAdapter(context, records);
        recyclerView.setAdapter(adapter);
    }

    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>
    {
        private ArrayList<RecordMenu> records;
        private Context context;

        public RecyclerAdapter(Context context, ArrayList<RecordMenu> records)
        {
            this.context = context;
            this.records = records;
        }

        @Override
        public int getItemCount()
        {
            // A record with a null sub-menu list yields an empty grid instead of a
            // NullPointerException.
            return (records == null) ? 0 : records.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            final RecordMenu record = records.get(position);
            holder.tvTitle.setText(record.getTitle());

            loadImage(record.getImageUrl(), holder.ivIcon, NetworkPolicy.OFFLINE);

            // Only a null link skips the listener; an empty link still gets one.
            if (record.getLink() != null)
            {
                holder.llMain.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        baseInterface.openUrl(record.getLink());
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflating with the parent and attachToRoot false gives the cell the grid's layout
            // params without adding it to the parent twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_left_sub_expert_mall_item, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout llMain;
            TextView tvTitle;
            ImageView ivIcon;

            public ViewHolder(View itemView)
            {
                super(itemView);
                llMain = itemView.findViewById(R.id.ll_main);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivIcon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }
}
