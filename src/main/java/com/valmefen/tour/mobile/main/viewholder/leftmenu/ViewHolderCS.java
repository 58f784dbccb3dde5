/*
 * Binds the fixed customer-service row, which has no record data and only attaches two click
 * actions. One opens the customer-service URL through the host's BaseInterface, and the other
 * starts CustomerServiceActivity. The host context must implement BaseInterface, and onBindView
 * must run before the buttons respond; calling it again just replaces both listeners.
 */
package com.valmefen.tour.mobile.main.viewholder.leftmenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.CustomerServiceActivity;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;

public class ViewHolderCS extends RecyclerView.ViewHolder
{
    private Context context;
    private BaseInterface baseInterface;

    private TextView tvCSCenter;
    private TextView tvCSCall;

    public ViewHolderCS(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        initView(itemView);

    }

    private void initView(View view)
    {
        baseInterface = (BaseInterface) context;
        tvCSCenter = view.findViewById(R.id.tv_cs_center);
        tvCSCall = view.findViewById(R.id.tv_cs_call);
    }

    public void onBindView()
    {
        tvCSCenter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                baseInterface.openUrl(UrlConst.URL_CUSTOMER);
            }
        });
        tvCSCall.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An explicit intent on the constructor's context, carrying no URL or extras to
                // the new screen.
                Intent intent = new Intent(context, CustomerServiceActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
