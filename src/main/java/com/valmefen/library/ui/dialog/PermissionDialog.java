/*
 * Shows a dimmed Dialog that cannot be cancelled, listing required and optional permissions; each
 * entry becomes an inflated row with the title, description and icon of a PermissionConfig.
 * Callers hand in the lists through setItems before the first show. onCreate inflates the layout
 * and adds one row per entry to the matching list, or shows a no-permission text instead when a
 * list is empty. It also writes mAppName into the header text and the settings-path text. The
 * confirm button notifies the listener, if one is set, and dismisses.
 */
package com.valmefen.library.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmefen.library.ui.R;
import com.valmefen.library.ui.config.PermissionConfig;
import com.valmefen.library.ui.interfaces.OnPermissionClickListener;

import java.util.ArrayList;

public class PermissionDialog extends Dialog {

    public String mAppName;
    /**
     * Both lists are read only in onCreate, so changing them after the first show does not change
     * the rows already shown.
     */
    public ArrayList<PermissionConfig> mPermData = new ArrayList<>();
    public ArrayList<PermissionConfig> mPermOptData = new ArrayList<>();

    private Context mContext;

    public RelativeLayout mRootView;
    public LinearLayout mPermView, mPermOptView;
    public TextView mConfirmBtn, mNoPermView, mNoPermOptView;

    private OnPermissionClickListener mOnPermissionClickListener;

    public PermissionDialog(Context context, String appName) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mContext = context;
        mAppName = appName;
    }

    /**
     * Null configs are skipped. mPermView is passed only for layout params, and the row is
     * attached afterwards to the optional or required list. Both lists exist only after onCreate,
     * so this is meant to be called from there.
     */
    public void addItemView(PermissionConfig config, boolean isOptional) {
        if (config == null) return;
        LayoutInflater lif = getLayoutInflater();
        View itemView = lif.inflate(R.layout.interpark_ui_permission_item, mPermView, false);
        ((TextView) itemView.findViewById(R.id.tv_perm_title)).setText(config.title);
        ((TextView) itemView.findViewById(R.id.tv_perm_desc)).setText(config.desc);
        ((ImageView) itemView.findViewById(R.id.iv_perm_icon)).setImageResource(config.icon);
        if (isOptional) {
            mPermOptView.addView(itemView);
        } else {
            mPermView.addView(itemView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.interpark_ui_permission_dialog);

        mRootView = (RelativeLayout) findViewById(R.id.rl_perm_root);
        mPermView = (LinearLayout) findViewById(R.id.ll_perm_list);
        mNoPermView = (TextView) findViewById(R.id.tv_no_perm);
        mPermOptView = (LinearLayout) findViewById(R.id.ll_perm_opt_list);
        mNoPermOptView = (TextView) findViewById(R.id.tv_no_perm_opt);
        mConfirmBtn = (TextView) findViewById(R.id.tv_ok);
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPermissionClickListener != null) {
                    mOnPermissionClickListener.onClick();
                }
                dismiss();
            }
        });

        // An empty list, for example when setItems was never called for required items, hides the
        // list and shows mNoPermView in its place.
        if (mPermData != null && mPermData.size() > 0) {
            for (PermissionConfig config : mPermData) {
                addItemView(config, false);
            }
        } else {
            mNoPermView.setVisibility(View.VISIBLE);
            mPermView.setVisibility(View.GONE);
        }

        if (mPermOptData != null && mPermOptData.size() > 0) {
            for (PermissionConfig config : mPermOptData) {
                addItemView(config, true);
            }
        } else {
            mNoPermOptView.setVisibility(View.VISIBLE);
            mPermOptView.setVisibility(View.GONE);
        }

        // The header and settings-path texts are replaced only for a non-empty app name; otherwise
        // the layout's own text stays.
        if (!TextUtils.isEmpty(mAppName)) {
            ((TextView) findViewById(R.id.tv_perm_top)).setText(mAppName + " 앱 이용을 위한 권한 안내");
            ((TextView) findViewById(R.id.tv_change_perm)).setText("설정 > 애플리케이션 관리자 > "+ mAppName + " > 권한");
        }
    }

    /**
     * Keeps the caller's list by reference. A null list is ignored, so the previous list stays in
     * place.
     */
    public void setItems(ArrayList<PermissionConfig> items, boolean isOptional) {
        if (items == null) return;
        if (isOptional) {
            mPermOptData = items;
        } else {
            mPermData = items;
        }
    }

    public void setOnPermissionClickListener(OnPermissionClickListener listener) {
        mOnPermissionClickListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }
}
