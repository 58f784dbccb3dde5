/*
 * Turns a list of RecordRightMenu items into RecyclerView rows. Each item's style is its view
 * type, so onCreateViewHolder chooses a view holder and layout from that style. onBindViewHolder
 * then passes the item to whichever holder was made, adding the session flag for the member, menu
 * and tourplan rows. The session flag is set from outside and read only at bind time, so rows
 * already on screen keep the old value until they are bound again. RightMenuAdapter extends this
 * class and reuses its fields and fallback cases.
 */
package com.valmefen.tour.mobile.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.RightMenuConst;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.viewholder.my.ViewHolderImageBanner;
import com.valmefen.tour.mobile.main.viewholder.my.ViewHolderMyMember;
import com.valmefen.tour.mobile.main.viewholder.my.ViewHolderMyMenu;
import com.valmefen.tour.mobile.main.viewholder.my.ViewHolderMyTourplan;
import com.valmefen.tour.mobile.main.viewholder.my.ViewHolderSecretPrice;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderGroup;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderLast;

import java.util.List;

/** Rows of the native My page, one view holder per menu style (the right menu shares the rest). */
public class MyPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The cast happens once here, so an Activity that is not an AppCompatActivity makes the
     * constructor throw ClassCastException.
     */
    protected final AppCompatActivity activity;
    /**
     * The list is kept by reference. getItemCount allows null, and the methods that call get are
     * reached only when it reports rows.
     */
    protected final List<RecordRightMenu> list;
    /**
     * False until setSession is called.
     */
    protected boolean session;

    public MyPageAdapter(Activity activity, List<RecordRightMenu> list) {
        this.activity = (AppCompatActivity) activity;
        this.list = list;
    }

    public void setSession(boolean session) {
        this.session = session;
    }

    public boolean isSession() {
        return session;
    }

    @Override
    public int getItemViewType(int position) {
        // The style comes back as viewType in onCreateViewHolder, where it selects the holder.
        return list.get(position).getStyle();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case RightMenuConst.STYLE_MEMBER:
                return new ViewHolderMyMember(activity, inflater.inflate(R.layout.menu_right_member, parent, false));
            case RightMenuConst.STYLE_MENU:
                return new ViewHolderMyMenu(activity, inflater.inflate(R.layout.menu_right_menu, parent, false));
            case RightMenuConst.STYLE_MENU_TOURPLAN:
                return new ViewHolderMyTourplan(activity, inflater.inflate(R.layout.menu_right_tourplan, parent, false));
            case RightMenuConst.STYLE_SECRET_PRICE:
                return new ViewHolderSecretPrice(activity, inflater.inflate(R.layout.menu_right_secret_price, parent, false));
            case RightMenuConst.STYLE_IMAGE_BANNER:
                return new ViewHolderImageBanner(activity, inflater.inflate(R.layout.menu_right_image_banner, parent, false));
            case RightMenuConst.STYLE_GROUP:
                return new ViewHolderGroup(inflater.inflate(R.layout.menu_right_group, parent, false));
            case RightMenuConst.STYLE_LAST:
                return new ViewHolderLast(inflater.inflate(R.layout.menu_right_last, parent, false));
            // An unknown style gets the empty layout in a ViewHolderLast, which onBindViewHolder
            // never binds, so such an item shows nothing instead of failing.
            default:
                return new ViewHolderLast(inflater.inflate(R.layout.menu_right_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordRightMenu menu = list.get(position);
        // Each check is independent. ViewHolderLast matches none of them, so last and empty rows
        // take no data.
        if (holder instanceof ViewHolderMyMember) ((ViewHolderMyMember) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderMyMenu) ((ViewHolderMyMenu) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderMyTourplan) ((ViewHolderMyTourplan) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderSecretPrice) ((ViewHolderSecretPrice) holder).onBindView(menu);
        // A banner row whose item has no banner is not bound and keeps whatever it showed when
        // inflated or last recycled.
        if (holder instanceof ViewHolderImageBanner && menu.getBanner() != null) ((ViewHolderImageBanner) holder).onBindView(menu.getBanner());
        if (holder instanceof ViewHolderGroup) ((ViewHolderGroup) holder).onBindView(menu);
    }
}
