/*
 * Shows the same list and session flag as MyPageAdapter, but with right-menu view holders.
 * onCreateViewHolder handles the member, menu, secret price, tourplan and banner styles itself and
 * hands group, last and unknown styles to the parent. onBindViewHolder binds its own holder types
 * and then calls the parent, which binds the group rows.
 */
package com.valmefen.tour.mobile.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.RightMenuConst;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderImage;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderLast;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderMember;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderMenu;

import java.util.List;

/** Rows of the right (My) menu: its own member, menu and image rows; group, last and empty rows as on the My page. */
public class RightMenuAdapter extends MyPageAdapter {

    public RightMenuAdapter(Activity activity, List<RecordRightMenu> list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case RightMenuConst.STYLE_MEMBER:
                return new ViewHolderMember(activity, inflater.inflate(R.layout.menu_right_member, parent, false));
            case RightMenuConst.STYLE_MENU:
                return new ViewHolderMenu(activity, inflater.inflate(R.layout.menu_right_menu, parent, false));
            case RightMenuConst.STYLE_SECRET_PRICE:
                // The secret price style uses ViewHolderImage on the secret price layout, bound
                // with the item alone.
                return new ViewHolderImage(activity, inflater.inflate(R.layout.menu_right_secret_price, parent, false));
            case RightMenuConst.STYLE_MENU_TOURPLAN:
            case RightMenuConst.STYLE_IMAGE_BANNER:
                // Both styles become empty rows here: they still count in getItemCount but show
                // nothing.
                return new ViewHolderLast(inflater.inflate(R.layout.menu_right_empty, parent, false));
            default:
                // Reached for STYLE_GROUP, STYLE_LAST and any unknown style, since every other
                // style returns above.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordRightMenu menu = list.get(position);
        if (holder instanceof ViewHolderMember) ((ViewHolderMember) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderMenu) ((ViewHolderMenu) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderImage) ((ViewHolderImage) holder).onBindView(menu);
        // Still needed for ViewHolderGroup rows, which only the parent's bind handles.
        super.onBindViewHolder(holder, position);
    }
}
