/*
 * Binds a recommendation row that lists its record's sub-menus as a two-column grid. Each cell
 * shows a title and a second line of text, and opens its link on click. The holder configures the
 * nested RecyclerView once in initView, and each onBindView builds a new inner adapter over the
 * record's sub-menu list. The adapter reaches the outer baseInterface to open links.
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
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.valmefen.tour.mobile.main.util.DividerDecoration;

import java.util.ArrayList;

public class ViewHolderSubRecommend extends RecyclerView.ViewHolder
{
    private Context context;
    private BaseInterface baseInterface;

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;

    private ArrayList<RecordMenu> records;
    private RecyclerAdapter adapter;

    public ViewHolderSubRecommend(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    private void initView(View view)
    {
        baseInterface = (BaseInterface) context;
        recyclerView = view.findViewById(R.id.recyclerView);
        // Two spans, with the divider set once per holder; six sub-menus form three rows of two.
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
        private Context context;

        private ArrayList<RecordMenu> records;

        public RecyclerAdapter(Context context, ArrayList<RecordMenu> records)
        {
            this.context = context;
            this.records = records;
        }

        @Override
        public int getItemCount()
        {
            // A null sub-menu list gives zero cells instead of a crash.
            return (records == null) ? 0 : records.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            final RecordMenu record = records.get(position);
            holder.tvTitle.setText(record.getTitle());
            // Both texts are set on each bind, so a recycled cell does not show the previous
            // record's lines.
            holder.tvContent.setText(record.getSecondTitle());

            // Each cell gets a listener whatever its link, so a null or empty link is still passed
            // to openUrl on click.
            holder.llMain.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    baseInterface.openUrl(record.getLink());
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflates with the adapter's context, the one passed in at bind time, rather than the
            // parent's. attachToRoot false leaves adding the cell to the RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.menu_left_sub_recommend_item, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout llMain;
            TextView tvTitle;
            TextView tvContent;

            public ViewHolder(View itemView)
            {
                super(itemView);
                llMain = itemView.findViewById(R.id.ll_main);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvContent = itemView.findViewById(R.id.tv_content);
            }
        }
    }
}
