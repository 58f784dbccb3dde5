/*
 * Builds a header as a LinearLayout with a title and back, push and setting icons, inflated into
 * itself from its own layout. Only the back icon's visibility comes from XML, through the shared
 * headerStyle back attribute. Taps on the three icons are mapped from view id to
 * HeaderConfig.MyPageHeader values and sent to one OnMyPageHeaderClickListener. Errors during
 * setup and in callbacks are caught and printed.
 */
package com.valmefen.library.ui.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmefen.library.ui.R;
import com.valmefen.library.ui.config.HeaderConfig;
import com.valmefen.library.ui.interfaces.OnMyPageHeaderClickListener;

public class MyPageHeader extends LinearLayout implements View.OnClickListener {

    /**
     * Read at tap time; while it is null, taps do nothing.
     */
    public OnMyPageHeaderClickListener mListener;

    public View mRootView;
    public TextView mTitle;
    public ImageView mBack, mPush, mSetting;

    public MyPageHeader(Context context) {
        super(context);
        initLayout(context, null, 0);
    }

    public MyPageHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs, 0);
    }

    public MyPageHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs, defStyleAttr);
    }

    public void initLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot true the content is added under this header, so mRootView is this
            // layout and the lookups search its children.
            mRootView = li.inflate(R.layout.interpark_ui_header_mypage, this, true);

            mTitle = mRootView.findViewById(R.id.title);

            mBack = mRootView.findViewById(R.id.back);
            mPush = mRootView.findViewById(R.id.push);
            mSetting = mRootView.findViewById(R.id.setting);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.headerStyle, defStyleAttr, defStyleAttr);

            // back defaults to false, so without the attribute the back icon starts GONE, while
            // push and setting keep the visibility set in the layout.
            setVisible(mBack, a.getBoolean(R.styleable.headerStyle_back, false));

            a.recycle();

            // The click listeners are wired after recycle, which is fine because this step uses
            // only view fields, not the TypedArray.
            View[] v_id = {mPush, mSetting, mBack};
            for (int i = 0; i < v_id.length; i++) {
                v_id[i].setOnClickListener(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (mListener != null) {
                int id = view.getId();

                // Ids other than push, setting and back produce no callback.
                if (id == R.id.push) {
                    mListener.onClick(view, HeaderConfig.MyPageHeader.PUSH);
                }  else if (id == R.id.setting) {
                    mListener.onClick(view, HeaderConfig.MyPageHeader.SETTING);
                }  else if (id == R.id.back) {
                    mListener.onClick(view, HeaderConfig.MyPageHeader.BACK);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnMyPageHeaderClickListener(OnMyPageHeaderClickListener listener) {
        mListener = listener;
    }

    /**
     * Null views are ignored; false uses GONE, so the icon frees its space.
     */
    public void setVisible(View view, boolean isVisible) {
        try {
            if (view != null) {
                if (isVisible) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only BACK and PUSH. Any other value, SETTING included, changes nothing but still
     * returns this for chaining.
     */
    public MyPageHeader setVisible(HeaderConfig.MyPageHeader header, boolean isVisible) {
        try {
            if (header == HeaderConfig.MyPageHeader.BACK) {
                setVisible(mBack, isVisible);
            }  else if (header == HeaderConfig.MyPageHeader.PUSH) {
                setVisible(mPush, isVisible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}
