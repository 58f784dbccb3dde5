/*
 * Binds a group heading row in the menu: an icon loaded cache-first, a title, and an optional link
 * arrow that makes the whole row open the record's link through the host's BaseInterface. initView
 * resolves the views and casts the context once. onBindView sets each of these per record, and
 * loadImage calls itself once for a network retry when the cached copy is missing.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class ViewHolderGroup extends RecyclerView.ViewHolder
{
    private Context context;
    private BaseInterface baseInterface;

    private LinearLayout llMain;
    private ImageView ivIcon;
    private ImageView ivLinkIcon;
    private TextView tvTitle;

    public ViewHolderGroup(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    private void initView(View view)
    {
        baseInterface = (BaseInterface) context;
        llMain = view.findViewById(R.id.ll_main);
        ivIcon = view.findViewById(R.id.iv_icon);
        ivLinkIcon = view.findViewById(R.id.iv_link_icon);
        tvTitle = view.findViewById(R.id.tv_title);
    }


    /**
     * Loads the icon from the cache first, then retries once from the network with NO_CACHE. The
     * retry cannot loop because only OFFLINE triggers it. A null or empty URL clears the icon.
     */
    private void loadImage(String url, NetworkPolicy networkPolicy)
    {
        if (url != null && !url.isEmpty())
        {
            Picasso.with(context)
                    .load(url)
                    .networkPolicy(networkPolicy)
                    .into(ivIcon, new Callback()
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
                                loadImage(url, NetworkPolicy.NO_CACHE);
                            }
                        }
                    });
        }
        else
        {
            // Cancelling first stops an earlier bind's pending load from filling this recycled
            // icon after it has been cleared.
            Picasso.with(context).cancelRequest(ivIcon);
            ivIcon.setImageDrawable(null);
        }
    }

    public void onBindView(final RecordMenu menu)
    {

        loadImage(menu.getImageUrl(), NetworkPolicy.OFFLINE);
        tvTitle.setText(menu.getTitle());
        // Only an exact empty string counts as no link; a null link takes the else branch, so it
        // still shows the arrow and sets the listener.
        if ("".equals(menu.getLink()))
        {
            ivLinkIcon.setVisibility(View.GONE);
            // Row clicks are switched off rather than the listener removed. setOnClickListener in
            // the other branch makes the row clickable again, so a recycled row switches correctly
            // both ways.
            llMain.setClickable(false);
        } else
        {
            ivLinkIcon.setVisibility(View.VISIBLE);
            llMain.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Each bind makes a new listener capturing its own menu, so the click opens
                    // the link of the record bound at that time.
                    baseInterface.openUrl(menu.getLink());
                }
            });
        }

    }
}
