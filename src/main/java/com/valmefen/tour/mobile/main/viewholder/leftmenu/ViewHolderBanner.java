/*
 * Binds one banner row of a menu list: it loads the record's image cache-first, wires a click that
 * either starts the talk screen or opens the link through the host's BaseInterface, and tints the
 * row from a hex color string. The constructor resolves the views and the host interface once.
 * onBindView then runs on every bind and resets the image and the click listener, so a recycled
 * holder does not keep state from an earlier record.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class ViewHolderBanner extends RecyclerView.ViewHolder
{
    private Context context;
    private BaseInterface baseInterface;

    private LinearLayout llMain;
    private ImageView ivBanner;

    /**
     * The context must implement BaseInterface, because initView casts it; any other context makes
     * construction throw ClassCastException.
     */
    public ViewHolderBanner(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    private void initView(View view)
    {
        baseInterface = (BaseInterface) context;
        llMain = view.findViewById(R.id.ll_main);
        ivBanner = view.findViewById(R.id.iv_banner);
    }

    /**
     * Tries the Picasso cache first. On error it retries once from the network with NO_CACHE, and
     * that retry never repeats because only OFFLINE triggers it. A null or empty URL clears the
     * image.
     */
    private void loadImage(String url, NetworkPolicy networkPolicy)
    {
        if (url != null && !url.isEmpty())
        {
            // The bitmap is decoded at exactly 640 by 120 pixels. With the OFFLINE policy Picasso
            // reads only its cache, so a URL it has never fetched lands in onError.
            Picasso.with(context)
                    .load(url)
                    .resize(640, 120)
                    .networkPolicy(networkPolicy)
                    .into(ivBanner, new Callback()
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
            // Cancelling before clearing stops a load still running from an earlier bind from
            // putting an old image back into this recycled view.
            Picasso.with(context).cancelRequest(ivBanner);
            ivBanner.setImageDrawable(null);
        }
    }

    public void onBindView(final RecordMenu menu)
    {
        loadImage(menu.getImageUrl(), NetworkPolicy.OFFLINE);
        if (menu.getLink() != null)
        {
            ivBanner.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Any link that contains the talk-main URL anywhere in its text starts the
                    // talk activity instead of opening a page.
                    if (menu.getLink().contains(UrlConst.URL_TOUR_TALK_MAIN))
                        ActivityManager.callTalkActivity(context);
                    else
                        baseInterface.openUrl(menu.getLink());
                }
            });
        }
        else
        {
            // Clearing the listener keeps a recycled holder from opening the previous record's
            // link.
            ivBanner.setOnClickListener(null);
        }

        String color = menu.getColor();
        try
        {
            if (!(color == null || color.isEmpty()))
            {
                // For example "1A2B3C" becomes "#1A2B3C". A value parseColor cannot read throws,
                // is caught below, and leaves the background as it was; an empty or null color
                // also leaves it unchanged.
                llMain.setBackgroundColor(Color.parseColor("#" + color));
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
