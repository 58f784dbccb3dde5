/*
 * Draws one text entry of the side menu and routes its tap by the record's tag. Binding sets the
 * title and, only when logged in, shows a count for tags starting with "webViewCount" and a
 * new-marker for tags starting with "webViewNew". A tap re-reads the login session from the
 * session database instead of using the isLogin flag from binding. Depending on the tag, it opens
 * SubWebActivity, the talk screen, member-info editing or the login screen. Exceptions are printed
 * and swallowed.
 */
package com.valmefen.tour.mobile.main.viewholder.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

public class ViewHolderMyMenu extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	private AppCompatActivity activity;

	/**
	 * Set in onBindView and read on a tap to choose the action.
	 */
	private RecordRightMenu menu;
	
	private LinearLayout main;
	private RelativeLayout newIcon;
	private TextView title;
	private TextView count;

	public ViewHolderMyMenu(AppCompatActivity activity, View view) {
		super(view);
		this.activity = activity;
		initLayout(view);
	}
	
	private void initLayout(View view) {
		main = view.findViewById(R.id.main);
		newIcon = view.findViewById(R.id.new_icon);
		title = view.findViewById(R.id.title);
		count = view.findViewById(R.id.count);
		
		main.setOnClickListener(this);
	}

	public void onBindView(RecordRightMenu menu, boolean isLogin) {
		try {
			this.menu = menu;

			if (this.menu != null) {
				title.setText(menu.getTitle());
				
				if (menu.getTag().startsWith("webViewCount") == true && isLogin == true) {	// 예약내역 카운트
					count.setVisibility(View.VISIBLE);
					// A missing count is shown as "0" instead of the text "null".
					String countValue = menu.getCount() == null ? "0" : menu.getCount();
					count.setText(String.format(activity.getString(R.string.drawer_right_member_reservation_count), countValue));
				} else {
					count.setVisibility(View.GONE);
				}
				
				if (menu.getTag().startsWith("webViewNew") == true && isLogin == true) {	// 신규 표시
					try {
						// A count of "3" shows the marker, while "0" or null hides it; a
						// non-numeric count throws NumberFormatException, and the catch hides the
						// marker.
						int size = Integer.parseInt(menu.getCount() != null ? menu.getCount() : "0");
						if (size > 0) {
							newIcon.setVisibility(View.VISIBLE);
						} else {
							newIcon.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						e.printStackTrace();
						newIcon.setVisibility(View.GONE);
					}
				} else {
					// Hiding the marker in every other branch resets recycled holders that showed
					// it before.
					newIcon.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.main:
				try {
					// The session is checked at tap time, so a login made after binding is
					// honoured.
					boolean isExistLoginSession = SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist();
					Intent intent = null;

					if (menu.getTag() != null) {
						if ("webView".equals(menu.getTag()) == true) {	// 오른쪽 메뉴 : 메뉴 webview 열기
							intent = new Intent(activity, SubWebActivity.class);
							intent.putExtra("subWebViewURL", menu.getUrl());
						} else if ("webViewNeedLogin".equals(menu.getTag()) == true 
								|| "webViewCountReservation".equals(menu.getTag()) == true
								|| "webViewNewEval".equals(menu.getTag()) == true) {  // 로그인이 필요한 webview 메뉴
							// The three tags above need a session; without one, login is started
							// with the menu URL passed along.
							if (isExistLoginSession == true) {
								intent = new Intent(activity, SubWebActivity.class);
								intent.putExtra("subWebViewURL", menu.getUrl());
							}else{
								ActivityManager.callLogin(activity, menu.getUrl(), 70777);
							}
						} else if ("tourTalk".equals(menu.getTag())) {	// 오른쪽 메뉴 : 투어토크
							ActivityManager.callTalkActivity(activity);
						} else if ("memberInfo".equals(menu.getTag())) {	// 오른쪽 메뉴 : 회원정보
							// Member-info editing also needs a session; login then receives
							// OpenIdManager's simple class name in place of a URL.
							if (isExistLoginSession == true) {
								OpenIdManager.setEgsInfo(Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(activity)), "60");
								OpenIdManager.startMemberInfoEdit(activity);
							}else {
								ActivityManager.callLogin(activity, OpenIdManager.class.getSimpleName(), 70777);
							}
						}
					}
					// An unknown or null tag leaves the intent null, so the tap does nothing.
					if (intent != null) {
						activity.startActivity(intent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					break;
				}
			default:
				break;
		}
	}
}
