/*
 * Shows one banner image in a recycler list and opens its click link through an ACTION_VIEW
 * intent. onBindView stores the record that onClick later reads, so a tap acts on whatever was
 * bound last, and with no record bound the tap does nothing.
 */
package com.valmefen.tour.mobile.main.viewholder.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.record.RecordA1flatformData;

public class ViewHolderImageBanner extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private AppCompatActivity activity;

    private View mView;

    private ImageView mImageView;

    /**
     * Record from the latest onBindView; a null record hides the image and makes a tap do nothing.
     */
    private RecordA1flatformData mBannerData;

    public ViewHolderImageBanner(AppCompatActivity activity, View view)
    {
        super(view);

        this.activity = activity;
        mView = view;

        initLayout(mView);
    }

    private void initLayout(View view)
    {
        mImageView = (ImageView) view.findViewById(R.id.iv_image_banner);
        mImageView.setOnClickListener(this);
    }

    public void onBindView(RecordA1flatformData data)
    {
        mBannerData = data;

        // The image loads only when both the record and its content exist; a record without
        // content keeps the view visible but clears any previous image.
        if(mBannerData != null && mBannerData.getContent() != null)
        {
            // Glide ties the load to the activity's lifecycle, and loading into the same view
            // replaces any earlier request made for this recycled holder.
            Glide.with(activity).load(mBannerData.getContent().getContentsURL()).into(mImageView);
        }
        else
        {
            Glide.with(activity).clear(mImageView);
        }

        mImageView.setVisibility(mBannerData == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view)
    {
        if(mBannerData != null)
        {
            try
            {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // CATEGORY_BROWSABLE limits the match to activities that accept links opened from
                // a browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // The link must come from the bound record's content; any failure while building
                // or launching the intent, such as no app able to handle it, ends in the catch
                // below.
                intent.setData(Uri.parse(mBannerData.getContent().getClickURL()));

                Activity activity = this.activity;
                if(activity != null)
                {
                    activity.startActivity(intent);
                }
            }
            catch (Exception ex)
            {
                // a failed banner launch is ignored
            }
        }
    }
}
