/*
 * Menu list adapter with one row type per item style. getItemViewType returns the item's style,
 * and onCreateViewHolder inflates the layout and holder for that style. onBindViewHolder hands the
 * item to whichever holder class it received.
 */
package com.valmefen.tour.mobile.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.LeftMenuConst;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderBanner;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderCS;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderGroup;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderRecommend;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderStyleEmpty;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderSubExpertMall;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderSubGeneral;
import com.valmefen.tour.mobile.main.viewholder.leftmenu.ViewHolderSubRecommend;

import java.util.List;

/** Rows of the left menu as LeftMenuSingleton lists them, one view holder per LeftMenuConst style. */
public class LeftMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Rows appear in the order of this list, which is held by reference.
     */
    private final List<RecordMenu> list;

    /** The context is the screen the view holders open their links through (a BaseInterface). */
    public LeftMenuAdapter(Context context, List<RecordMenu> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The style value is used as the view type, so RecyclerView reuses holders only between
        // rows of the same style.
        return list.get(position).getStyle();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so getItemViewType and binding are never asked for.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the holders get the constructor's context.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case LeftMenuConst.STYLE_GROUP:
                return new ViewHolderGroup(context, inflater.inflate(R.layout.menu_left_group, parent, false));
            case LeftMenuConst.STYLE_RECOMMEND:
                return new ViewHolderRecommend(context, inflater.inflate(R.layout.menu_left_recommend, parent, false));
            case LeftMenuConst.STYLE_BANNER:
                return new ViewHolderBanner(context, inflater.inflate(R.layout.menu_left_banner, parent, false));
            case LeftMenuConst.STYLE_SUB_GENERAL:
                return new ViewHolderSubGeneral(context, inflater.inflate(R.layout.menu_left_sub_general, parent, false));
            case LeftMenuConst.STYLE_SUB_EXPERT_MALL:
                return new ViewHolderSubExpertMall(context, inflater.inflate(R.layout.menu_left_sub_expert_mall, parent, false));
            case LeftMenuConst.STYLE_SUB_RECOMMEND:
                return new ViewHolderSubRecommend(context, inflater.inflate(R.layout.menu_left_sub_recommend, parent, false));
            case LeftMenuConst.STYLE_CS:
                return new ViewHolderCS(context, inflater.inflate(R.layout.menu_left_cs, parent, false));
            // Any style not listed, such as a new LeftMenuConst value, gets the empty layout
            // instead of failing.
            default:
                return new ViewHolderStyleEmpty(inflater.inflate(R.layout.menu_left_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind call is chosen by the holder's class, matching the switch in
        // onCreateViewHolder.
        RecordMenu menu = list.get(position);
        if (holder instanceof ViewHolderGroup) ((ViewHolderGroup) holder).onBindView(menu);
        if (holder instanceof ViewHolderRecommend) ((ViewHolderRecommend) holder).onBindView(menu);
        if (holder instanceof ViewHolderBanner) ((ViewHolderBanner) holder).onBindView(menu);
        if (holder instanceof ViewHolderSubGeneral) ((ViewHolderSubGeneral) holder).onBindView(menu);
        if (holder instanceof ViewHolderSubExpertMall) ((ViewHolderSubExpertMall) holder).onBindView(menu);
        if (holder instanceof ViewHolderSubRecommend) ((ViewHolderSubRecommend) holder).onBindView(menu);
        // The CS and empty rows take no menu item from the list.
        if (holder instanceof ViewHolderCS) ((ViewHolderCS) holder).onBindView();
        if (holder instanceof ViewHolderStyleEmpty) ((ViewHolderStyleEmpty) holder).onBindView();
    }
}
