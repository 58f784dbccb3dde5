/*
 * Shows the member panel at the top of the right menu and routes its shortcut taps. Binding
 * switches between a logged-in and a logged-out layout. When logged in, the record's my-page data
 * picks a grade background and supplies a greeting built from the session's user name, plus coupon
 * and point counts. A progress bar covers the wait until that data arrives. Taps open coupon,
 * point or grade pages through the host activity's BaseInterface, start login, or start member
 * sign-up.
 */
package com.valmefen.tour.mobile.main.viewholder.rightmenu;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.consts.EGSConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordMyPage;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;

public class ViewHolderMember extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AppCompatActivity activity;
    private BaseInterface baseInterface;

    private LinearLayout loginLayout;
    private LinearLayout logoutLayout;

    private TextView memberInfo;
    private TextView couponCount;
    private TextView ipointCount;
    private ProgressBar progressDialog;

    public ViewHolderMember(AppCompatActivity activity, View v) {
        super(v);
        this.activity = activity;
        // The host activity must implement BaseInterface, or construction throws
        // ClassCastException.
        baseInterface = (BaseInterface) activity;
        initLayout(v);
    }

    private void initLayout(View v) {
        loginLayout = v.findViewById(R.id.login_layout);
        logoutLayout = v.findViewById(R.id.logout_layout);

        memberInfo = v.findViewById(R.id.member_info);
        couponCount = v.findViewById(R.id.coupon_count);
        ipointCount = v.findViewById(R.id.ipoint_count);
        progressDialog = v.findViewById(R.id.progress_dialog);

        // All five views share this holder as their listener, and onClick tells them apart by id.
        // Each must exist in the layout: findViewById returns null otherwise, and setting the
        // listener would throw.
        int[] ids = {R.id.coupon, R.id.ipoint, R.id.grade_benefit, R.id.login, R.id.join};
        for (int id : ids) {
            v.findViewById(id).setOnClickListener(this);
        }
    }

    public void onBindView(RecordRightMenu menu, boolean isLogin) {
        try {
            // Both layouts are set on every bind because a recycled holder may still show the
            // other state.
            logoutLayout.setVisibility(isLogin ? View.GONE : View.VISIBLE);
            loginLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            if (isLogin) {    // 로그인 됐을 때
                RecordMyPage myPage = menu.getMyPage();
                if (myPage != null) {
                    // The grade codes are compared with the literal first, so a null grade falls
                    // through to the welcome background instead of throwing.
                    if ("11".equals(myPage.getMemberGrade())) {
                        loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_famaily);
                    } else if ("12".equals(myPage.getMemberGrade())) {
                        loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_vip);
                    } else if ("13".equals(myPage.getMemberGrade())) {
                        loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_vvip);
                    } else {
                        loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_welcome);
                    }

                    // The display name is read from the session store, not from the my-page
                    // record.
                    String name = SessionDBSingleton.getInstance(activity).getSessionDBQuery().select().getUserName();
                    String grade = myPage.getMemberGradeNM();

                    // The resource's format receives the name and then the grade name, and the
                    // result is parsed as HTML so any markup in the string is rendered.
                    memberInfo.setText(Html.fromHtml(String.format(activity.getString(R.string.drawer_right_member_info), name, grade)));
                    couponCount.setText(Utils.getStringSubstituteWithComma(myPage.getCouponCnt()));
                    ipointCount.setText(Utils.getStringSubstituteWithComma(myPage.getIPointUse()));

                    // Each use of the progress bar is null-checked, so layouts without one still
                    // bind.
                    if (progressDialog != null) {
                        progressDialog.setVisibility(View.GONE);
                    }
                } else {
                    if (progressDialog != null) {
                        // With no my-page data yet, the progress bar stays visible unless the
                        // record's tag is login, which hides it.
                        if (menu.getTag().equals("login")) {
                            progressDialog.setVisibility(View.GONE);
                        } else {
                            progressDialog.setVisibility(View.VISIBLE);     // 로그인 됐지만 회원 정보 조회 아직 못 했을 때
                        }
                    }
                }
            } else {    // 로그아웃 됐을 때
                // The logged-out state clears the greeting and resets both counts to 0, so a
                // recycled row shows no earlier member data.
                memberInfo.setText("");
                couponCount.setText("0");
                ipointCount.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.coupon:
                    baseInterface.openUrl(UrlConst.URL_MY_COUPON);
                    break;
                case R.id.ipoint:
                    baseInterface.openUrl("http://points.example/ipoint/MyIpointDtl.do?_method=initialMobile");
                    break;
                case R.id.grade_benefit:
                    baseInterface.openWebViewBrowser(UrlConst.URL_MEMBER_GOOD_SERVICE_CHECK, 1);
                    break;
                case R.id.login:
                    ActivityManager.callLogin(activity);
                    break;
                case R.id.join:
                    try {
                        // The click is logged first. OpenIdManager then receives the SHA-256 of
                        // the device ID along with the same "60" code that is passed to the
                        // sign-up web view.
                        EGSConst.sendEGSLogging(activity, "ViewHolderStyle01", EGSConst.APP_CLICK_SIGN_UP, -1);
                        OpenIdManager.setEgsInfo(Utils.getStringSHA256Encrypted(UtilCommon.getDeviceID(activity)), "60");
                        OpenIdManager.startInterparkJoinWebView(activity, "60");    // 회원가입 화면으로 이동
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
