/*
 * Binds a general menu row that lists its record's sub-menus as a two-column grid of titles. The
 * outer holder sets up the nested RecyclerView once, and each onBindView installs a new adapter
 * over the record's sub-menu list. The inner adapter uses the outer baseInterface to open links.
 * On a click, a cell opens its link first; then, if the record carries a tag, it logs the tag and
 * sends it as a custom event through BrazeManager.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.valmefen.tour.mobile.main.util.DividerDecoration;
import com.valmefen.tour.mobile.main.util.Logger;

import java.util.ArrayList;

/**
 * 일반형 공통
 * */
public class ViewHolderSubGeneral extends RecyclerView.ViewHolder
{
    /**
     * The fully qualified class name, used as the log tag for click events.
     */
    public static final String TAG = ViewHolderSubGeneral.class.getName();

    private Context context;
    private BaseInterface baseInterface;

    private RecyclerView recyclerView;

    private ArrayList<RecordMenu> records;
    private RecyclerAdapter adapter;

    public ViewHolderSubGeneral(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    private void initView(View view)
    {
        baseInterface = (BaseInterface) context;
        recyclerView = view.findViewById(R.id.recyclerView);
        // Two spans put five sub-menus in rows of 2, 2 and 1. The divider is added once per
        // holder, so rebinding does not stack it.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new DividerDecoration(context, R.drawable.menu_line_divider));
    }


    public void onBindView(final RecordMenu recordMenu)
    {
        records = recordMenu.getSubMenus();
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
            // A null sub-menu list counts as zero items, so the grid is simply empty.
            return (records == null) ? 0 : records.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            final RecordMenu record = records.get(position);
            holder.tvTitle.setText(record.getTitle());
            String link = record.getLink();

            // Cells whose link is null or empty get no listener from this bind.
            if(link != null && !link.isEmpty()) {
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link opens before the try block, so a failing tag log cannot stop
                        // navigation, while an exception thrown by openUrl itself is not caught
                        // here.
                        baseInterface.openUrl(record.getLink());

                        try {

                            // A null tag skips logging; any exception from logging or from the
                            // event call is printed and swallowed.
                            if (record.getAppboyTag() != null) {
                                String tag = record.getAppboyTag();
                                Logger.e(TAG, tag);
                                BrazeManager.onLogCustomEventMain(context, tag);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflated without attaching, so the grid adds the cell itself and applies its own
            // layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_left_sub_general_item, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout llMain;
            TextView tvTitle;

            public ViewHolder(View itemView)
            {
                super(itemView);
                llMain = itemView.findViewById(R.id.ll_main);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
