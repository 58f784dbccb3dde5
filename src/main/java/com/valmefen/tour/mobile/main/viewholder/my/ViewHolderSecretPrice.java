/*
 * Shows a fixed banner and, when its body is tapped, opens the bound menu URL in SubWebActivity
 * for a logged-in user, or sends the user to login with that URL. The record only supplies the
 * URL; the image is always the same raw resource.
 */
package com.valmefen.tour.mobile.main.viewholder.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ViewHolderSecretPrice extends RecyclerView.ViewHolder implements View.OnClickListener {
    private AppCompatActivity activity;
    private View mView;
    /**
     * Set on each bind and read on a tap for the target URL.
     */
    private RecordRightMenu menu;
    private ImageView mImageView;

    public ViewHolderSecretPrice(AppCompatActivity activity, View view) {
        super(view);
        this.activity = activity;
        mView = view;
        initLayout(view);
    }

    private void initLayout(View view) {
        mImageView = (ImageView) view.findViewById(R.id.iv_secretmall_image);

        view.findViewById(R.id.ll_secremall_body).setOnClickListener(this);
    }

    public void onBindView(RecordRightMenu menu) {
        this.menu = menu;
        // Glide loads the bundled raw resource, so the banner looks the same for every record.
        Glide.with(activity).load(R.raw.banner_secretmall).into(mImageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_secremall_body:
                try{
                    // Login state is read at tap time from the session database, using the view's
                    // context.
                    boolean isExistLoginSession = SessionDBSingleton.getInstance(mView.getContext()).getSessionDBQuery().isExist();
                    if(isExistLoginSession){
                        // For a logged-in user, an empty or null URL makes the tap do nothing.
                        if(!TextUtils.isEmpty(menu.getUrl())){
                            Intent intent = new Intent(mView.getContext(), SubWebActivity.class);
                            // The stored URL is URL-decoded as UTF-8 before it is passed on; the
                            // checked UnsupportedEncodingException is the only exception caught
                            // here.
                            intent.putExtra("subWebViewURL", URLDecoder.decode(menu.getUrl(), "UTF-8"));
                            mView.getContext().startActivity(intent);
                        }
                    }else {
                        // Without a session, login receives the raw menu URL and a fixed request
                        // code.
                        ActivityManager.callLogin(activity, menu.getUrl(), 70777);
                    }
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
                break;
        }
    }
}
