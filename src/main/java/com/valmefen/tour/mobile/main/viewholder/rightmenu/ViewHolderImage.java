/*
 * Shows a fixed banner row in the right menu and turns taps on its body into navigation. Binding
 * stores the record and loads a bundled raw image with Glide, so the picture never depends on the
 * record; the record's URL is used only when the row is tapped. On a tap, an existing session
 * sends the decoded URL to SubWebActivity, while a missing session hands the decoded URL to the
 * login flow instead. The constructor casts the activity to BaseInterface, so the host must
 * implement it.
 */
package com.valmefen.tour.mobile.main.viewholder.rightmenu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ViewHolderImage extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ImageView mImageView;
    private RecordRightMenu menu;
    private AppCompatActivity activity;
    private BaseInterface baseInterface;
    private View mView;

    public ViewHolderImage(AppCompatActivity activity, View v) {
        super(v);
        this.activity = activity;
        this.mView = v;
        baseInterface = (BaseInterface) activity;
        initLayout(v);
    }

    private void initLayout(View v) {
        mImageView = v.findViewById(R.id.iv_secretmall_image);

        v.findViewById(R.id.ll_secremall_body).setOnClickListener(this);
    }

    public void onBindView(RecordRightMenu menu) {
        // onClick reads the URL from this field, so a row must be bound before it is tapped.
        this.menu = menu;
        Glide.with(activity).load(R.raw.banner_secretmall).into(mImageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_secremall_body:
                try {
                    if (SessionDBSingleton.getInstance(mView.getContext()).getSessionDBQuery().isExist()) {
                        // With a session but a null or empty URL, the tap does nothing.
                        if (!TextUtils.isEmpty(menu.getUrl())) {
                            Intent intent = new Intent(mView.getContext(), SubWebActivity.class);
                            // The stored URL is percent-decoded as UTF-8 before it goes into the
                            // subWebViewURL extra; for example, %2F becomes /.
                            intent.putExtra("subWebViewURL", URLDecoder.decode(menu.getUrl(), "UTF-8"));
                            mView.getContext().startActivity(intent);
                        }
                    } else {
                        ActivityManager.callLogin(activity, URLDecoder.decode(menu.getUrl(), "UTF-8"), 70777);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
