/*
 * Shows one entry of the right menu and routes its tap according to the record's tag. On bind,
 * tags starting with webViewCount show a reservation count, and tags starting with webViewNew show
 * a new badge when the count is positive; both appear only while logged in. On a tap, the login
 * state is read again from the session store. The tag then chooses between opening the URL through
 * BaseInterface, starting login with that target, opening the talk screen, or opening member-info
 * editing.
 */
package com.valmefen.tour.mobile.main.viewholder.rightmenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;

public class ViewHolderMenu extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AppCompatActivity activity;
    private BaseInterface baseInterface;

    private LinearLayout main;
    private RelativeLayout newIcon;
    private TextView title;
    private TextView count;

    private RecordRightMenu menu;

    public ViewHolderMenu(AppCompatActivity activity, View v) {
        super(v);
        this.activity = activity;
        // The host activity must implement BaseInterface, or construction throws
        // ClassCastException.
        baseInterface = (BaseInterface) activity;
        initLayout(v);
    }

    private void initLayout(View v) {
        main = v.findViewById(R.id.main);
        newIcon = v.findViewById(R.id.new_icon);
        title = v.findViewById(R.id.title);
        count = v.findViewById(R.id.count);
        main.setOnClickListener(this);
    }

    public void onBindView(RecordRightMenu menu, boolean isLogin) {
        try {
            // Stored so that onClick acts on the tag and URL of the row as last bound.
            this.menu = menu;
            if (menu != null) {
                title.setText(menu.getTitle());

                // Tag prefixes choose the extras. For example, webViewCountReservation shows the
                // count and webViewNewEval may show the badge, while any other tag hides both.
                if (menu.getTag().startsWith("webViewCount") && isLogin) {
                    count.setVisibility(View.VISIBLE);

                    // A missing count shows as 0 in the formatted label.
                    String c = menu.getCount() == null ? "0" : menu.getCount();
                    count.setText(String.format(activity.getString(R.string.drawer_right_member_reservation_count), c));
                } else {
                    count.setVisibility(View.GONE);
                }

                if (menu.getTag().startsWith("webViewNew") && isLogin) {
                    try {
                        // A null count is read as 0, and a non-numeric count makes parseInt throw,
                        // which the catch turns into a hidden badge. For example, "3" shows the
                        // badge, while "0" or "abc" hides it.
                        int countData = Integer.parseInt(menu.getCount() != null ? menu.getCount() : "0");
                        if (countData > 0) {
                            newIcon.setVisibility(View.VISIBLE);
                        } else {
                            newIcon.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        newIcon.setVisibility(View.GONE);
                    }
                } else {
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
						// Login state is read at tap time rather than taken from bind, so a
						// session started or ended since the last bind is honored.
						boolean isLogin = SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist();
                        // A row without a tag does nothing on tap, and a tag that matches no
                        // branch below also does nothing.
                        if (menu.getTag() == null) return;

                        if ("webView".equals(menu.getTag())) {
                            // The target is sent as a javascript: URL that sets location.href; for
                            // example, /a becomes javascript:location.href='/a'.
                            baseInterface.openUrl("javascript:location.href='" + menu.getUrl() + "'");
                        } else if ("webViewNeedLogin".equals(menu.getTag())) {
                            if (isLogin) {
                                baseInterface.openUrl("javascript:location.href='" + menu.getUrl() + "'");
                            } else {
                                ActivityManager.callLogin(activity, "javascript:location.href='" + menu.getUrl() + "'", 70777);
                            }
                        } else if ("webViewCountReservation".equals(menu.getTag())) {
                            if (isLogin) {
                                baseInterface.openUrl("javascript:location.href='" + menu.getUrl() + "'");
                            } else {
                                ActivityManager.callLogin(activity, "javascript:location.href='" + menu.getUrl() + "'", 70777);
                            }
                        } else if ("webViewNewEval".equals(menu.getTag())) {
                            if (isLogin) {
                                baseInterface.openUrl("javascript:location.href='" + menu.getUrl() + "'");
                            } else {
                                ActivityManager.callLogin(activity, "javascript:location.href='" + menu.getUrl() + "'", 70777);
                            }
                        } else if ("tourTalk".equals(menu.getTag())) {
                            ActivityManager.callTalkActivity(activity);
                        } else if ("memberInfo".equals(menu.getTag())) {
                            if (isLogin) {
                                // As with sign-up in the member panel, OpenIdManager first
                                // receives the SHA-256 of the device ID and the "60" code before
                                // editing starts.
                                OpenIdManager.setEgsInfo(Utils.getStringSHA256Encrypted(UtilCommon.getDeviceID(activity)), "60");
                                OpenIdManager.startMemberInfoEdit(activity);  // 회원정보변경
                            } else {
                                // When logged out, login is given OpenIdManager's simple class
                                // name as its target instead of a URL.
                                ActivityManager.callLogin(activity, OpenIdManager.class.getSimpleName(), 70777);
                            }
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
