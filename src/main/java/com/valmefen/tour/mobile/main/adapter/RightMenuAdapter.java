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
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderGroup;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderImage;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderLast;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderMember;
import com.valmefen.tour.mobile.main.viewholder.rightmenu.ViewHolderMenu;

import java.util.List;

/** Rows of the right (My) menu, one view holder per menu style. */
public class RightMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    private final List<RecordRightMenu> list;
    private boolean session;

    public RightMenuAdapter(Activity activity, List<RecordRightMenu> list) {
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
                return new ViewHolderMember(activity, inflater.inflate(R.layout.menu_right_member, parent, false));
            case RightMenuConst.STYLE_MENU:
                return new ViewHolderMenu(activity, inflater.inflate(R.layout.menu_right_menu, parent, false));
            case RightMenuConst.STYLE_SECRET_PRICE:
                return new ViewHolderImage(activity, inflater.inflate(R.layout.menu_right_secret_price, parent, false));
            case RightMenuConst.STYLE_GROUP:
                return new ViewHolderGroup(inflater.inflate(R.layout.menu_right_group, parent, false));
            case RightMenuConst.STYLE_LAST:
                return new ViewHolderLast(inflater.inflate(R.layout.menu_right_last, parent, false));
            default:
                return new ViewHolderLast(inflater.inflate(R.layout.menu_right_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordRightMenu menu = list.get(position);
        if (holder instanceof ViewHolderMember) ((ViewHolderMember) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderMenu) ((ViewHolderMenu) holder).onBindView(menu, session);
        if (holder instanceof ViewHolderImage) ((ViewHolderImage) holder).onBindView(menu);
        if (holder instanceof ViewHolderGroup) ((ViewHolderGroup) holder).onBindView(menu);
    }
}
