/*
 * Shows a push-agreement screen with three HTML-formatted text blocks, an animated character image
 * and two buttons. Both buttons write settings through GCMConst and then pop the activity's
 * fragment back stack to leave the screen. They make the same setPushAgreement call and differ
 * only in the value passed to setPushAgreeDefaultInLogin: true for the yes button, false for the
 * no button.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.GCMConst;

public class PushAgreementFragment extends BaseFragment {

    private Context mContext;

    private ImageView mImgCharacter;

    private TextView mPushAgreementTopTxt;
    private TextView mPushAgreementMiddleTxt;
    private TextView mPushAgreementBottomTxt;

    private Button mOkBtn;
    private Button mCancelBtn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push_agreement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = view.getContext();

        mPushAgreementTopTxt = view.findViewById(R.id.pushAgreementStringTop);
        // Each string goes through Html.fromHtml, so markup in the resource is rendered as styled
        // text instead of being shown literally.
        mPushAgreementTopTxt.setText(Html.fromHtml(getString(R.string.push_agreement_top)));

        mPushAgreementMiddleTxt = view.findViewById(R.id.pushAgreementStringMiddle);
        mPushAgreementMiddleTxt.setText(Html.fromHtml(getString(R.string.push_agreement_middle)));

        mPushAgreementBottomTxt = view.findViewById(R.id.pushAgreementStringBottom);
        mPushAgreementBottomTxt.setText(Html.fromHtml(getString(R.string.push_agreement_bottom)));


        mImgCharacter = view.findViewById(R.id.character_img);
        // A missing or failing animation is printed and reported to Crashlytics, and the rest of
        // the screen is still set up.
        try {
            Animation amimation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_agreement_anim);

            mImgCharacter.setAnimation(amimation);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        mOkBtn = view.findViewById(R.id.pushAgreementYesBtn);
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records true for the login default before popping the back stack.
                GCMConst.setPushAgreement(getActivity(), false);
                GCMConst.setPushAgreeDefaultInLogin(getActivity(), true);

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        mCancelBtn = view.findViewById(R.id.pushAgreementNoBtn);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the yes button, except that the login default is set to false.
                GCMConst.setPushAgreement(getActivity(), false);
                GCMConst.setPushAgreeDefaultInLogin(getActivity(), false);

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
}
