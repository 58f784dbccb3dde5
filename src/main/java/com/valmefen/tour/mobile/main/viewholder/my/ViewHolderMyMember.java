/*
 * Renders the member header of a side menu. A logged-in user sees a greeting, a grade-based
 * background and coupon and point counts; a guest sees the login and join area with zeroed values.
 * Five child views share this holder as their click listener: three open in-app web pages through
 * SubWebActivity, one starts login and one starts the sign-up web view. Binding and clicks both
 * catch exceptions, print them and report them to Crashlytics, so a bad record or a failed launch
 * does not crash the list.
 */
package com.valmefen.tour.mobile.main.viewholder.my;

import android.content.Intent;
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
import com.valmefen.tour.mobile.main.consts.EGSConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.record.RecordMyPage;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.net.URLDecoder;

public class ViewHolderMyMember extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	private AppCompatActivity activity;

	private LinearLayout loginLayout;
	private LinearLayout logoutLayout;

	private TextView memberInfo;
	private TextView couponCount;
	private TextView ipointCount;
	/**
	 * Optional in the layout; every use checks it for null first.
	 */
	private ProgressBar progressDialog;
	
	public ViewHolderMyMember(AppCompatActivity activity, View view) {
		super(view);
		this.activity = activity;
		initLayout(view);
	}
	
	private void initLayout(View view) {
		loginLayout = view.findViewById(R.id.login_layout);
		logoutLayout = view.findViewById(R.id.logout_layout);
		
		memberInfo = view.findViewById(R.id.member_info);
		couponCount = view.findViewById(R.id.coupon_count);
		ipointCount = view.findViewById(R.id.ipoint_count);
		progressDialog = view.findViewById(R.id.progress_dialog);
		
		// Each id must exist in the inflated view, because the loop below sets a listener on
		// whatever findViewById returns.
		int ids[] = {
			R.id.coupon, 
			R.id.ipoint, 
			R.id.grade_benefit, 
			R.id.login, 
			R.id.join, 
		};

		for (int id : ids) {
			view.findViewById(id).setOnClickListener(this);
		}
	}

	/**
	 * 로그인 정보 갱신
	 * 
	 * @param menu
	 * @param isLogin
	 */
	public void onBindView(RecordRightMenu menu, boolean isLogin) {
		try {
			// The two layouts are swapped so that exactly one of them is visible for the given
			// login state.
			logoutLayout.setVisibility(isLogin ? View.GONE : View.VISIBLE);
			loginLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);

			if (isLogin) {
				RecordMyPage myPageData = menu.getMyPage();
				// Logged in but the page data has not arrived yet: the spinner shows while
				// waiting, except when the menu tag is "login", where it stays hidden.
				if (myPageData == null) {
					if (progressDialog != null) {
						if (menu.getTag().equals("login") == true) {
							progressDialog.setVisibility(View.GONE);
						} else {
							progressDialog.setVisibility(View.VISIBLE);
						}
					}
				} else {
					// Grade codes "11", "12" and "13" each pick their own background, and any
					// other value, including null, falls back to the last drawable; calling equals
					// on the literal keeps a null grade from throwing.
					if ("11".equals(myPageData.getMemberGrade())) {
						loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_famaily);
					} else if ("12".equals(myPageData.getMemberGrade())) {
						loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_vip);
					} else if ("13".equals(myPageData.getMemberGrade())) {
						loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_vvip);
					} else {
						loginLayout.setBackgroundResource(R.drawable.bg_drawer_right_welcome);
					}

					// The user name comes from the locally stored session record, while the grade
					// name comes from the page data.
					String userName = SessionDBSingleton.getInstance(activity).getSessionDBQuery().select().getUserName();
					String memberGradeNm = myPageData.getMemberGradeNM();
					// The formatted string is parsed as HTML, so the resource text may carry
					// markup around the name and grade.
					memberInfo.setText(Html.fromHtml(String.format(activity.getString(R.string.drawer_right_member_info), userName, memberGradeNm)));

					couponCount.setText(Utils.getStringSubstituteWithComma(myPageData.getCouponCnt()));
					ipointCount.setText(Utils.getStringSubstituteWithComma(myPageData.getIPointUse()));
					// The data has arrived, so the spinner is hidden.
					if (progressDialog != null) {
						progressDialog.setVisibility(View.GONE);
					}
				}
			} else {
				// The guest state resets the values so a recycled holder shows no earlier member's
				// details.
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
			// Only the web-page cases set this; login and join launch on their own and leave it
			// null, and the single startActivity call below covers the rest.
			Intent intent = null;
			switch (v.getId()) {
				case R.id.coupon:
					intent = new Intent(activity, SubWebActivity.class);
					// Each URL is URL-decoded as UTF-8 and passed to SubWebActivity under the
					// "subWebViewURL" extra, the same key the other holders use.
					intent.putExtra("subWebViewURL", URLDecoder.decode(UrlConst.URL_MY_COUPON, "UTF-8"));
					break;
				case R.id.ipoint:
					intent = new Intent(activity, SubWebActivity.class);
					intent.putExtra("subWebViewURL", URLDecoder.decode("http://points.example/ipoint/MyIpointDtl.do?_method=initialMobile", "UTF-8"));
					break;
				case R.id.grade_benefit:
					intent = new Intent(activity, SubWebActivity.class);
					intent.putExtra("subWebViewURL", URLDecoder.decode(UrlConst.URL_MEMBER_GOOD_SERVICE_CHECK, "UTF-8"));
					break;
				case R.id.login:
					// Login is started with an empty target and a fixed request code.
					ActivityManager.callLogin(activity, "", 70777);
					break;
				case R.id.join:
					// Sign-up has its own try block. It first sends a click log, then registers a
					// SHA-256 hash of the device UUID, and only then opens the join web view.
					try {
						EGSConst.sendEGSLogging(activity, "ViewHolderStyle01", EGSConst.APP_CLICK_SIGN_UP, -1);

						OpenIdManager.setEgsInfo(Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(activity)), "60");
						OpenIdManager.startInterparkJoinWebView(activity, "60");
					} catch (Exception e) {
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
					break;
			}
			if (intent != null) {
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}
}
