/*
 * Shows a full-screen translucent Dialog that neither back press nor an outside touch can cancel,
 * and dims the screen behind it by half. Three views inside the container share one handler. It
 * forwards the tapped View to the registered OnLocationPermissionClickListener, so the receiver
 * tells the choices apart by the view, and then dismisses.
 */
package com.valmefen.library.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmefen.library.ui.R;
import com.valmefen.library.ui.interfaces.OnLocationPermissionClickListener;

public class Location_PermissionDialog extends Dialog {

    private Context mContext;

    public RelativeLayout mRootView;
    public TextView mConfirmBtn;

    private OnLocationPermissionClickListener mOnLocationPermissionClickListener;

    public Location_PermissionDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window setup is wrapped so that a failure here still lets the layout be set below;
        // dimAmount 0.5f takes effect only because FLAG_DIM_BEHIND is set.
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

        setContentView(R.layout.interpark_ui_location_permission_dialog);

        View view = findViewById(R.id.ll_container);
        // Each id is searched within the ll_container subtree, not the whole window.
        int[] v_id = {R.id.location_text3, R.id.location_alert_negative, R.id.location_alert_positive};

        for (int i = 0; i < v_id.length; i++) {
            view.findViewById(v_id[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLocationPermissionClickListener != null) {
                        mOnLocationPermissionClickListener.onLocationClick(v);
                    }
                    // The dialog dismisses whether or not a listener is set, so a tap on any of
                    // the three views closes it.
                    dismiss();
                }
            });
        }
    }

    /**
     * Can be called before or after show, since the click handler reads the field at tap time.
     */
    public void setOnLocationPermissionClickListener(OnLocationPermissionClickListener listener) {
        mOnLocationPermissionClickListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }
}
