/*
 * Shows the "my page" screen: a list of menu rows, a bottom tab bar, and a header with back,
 * settings and notification buttons. initMenuData builds the rows in a fixed order, and later code
 * patches them in place by position: member data at 0, plan count at 1, reservation counts at 4 to
 * 12, review count at indexMyEval and the banner at the last row. Each onResume runs updateData,
 * which rebuilds the list only when the login state has changed. It then starts the count
 * requests, whose callbacks and a LiveData observer write into the same list and call
 * notifyDataSetChanged.
 */
package com.valmefen.tour.mobile.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.library.tourplan.model.plan.MyPlanCount;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.adapter.MyPageAdapter;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.consts.RightMenuConst;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.record.RecordA1flatformData;
import com.valmefen.tour.mobile.main.record.RecordMyEval;
import com.valmefen.tour.mobile.main.record.RecordMyPage;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.service.RetrofitService;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.BottomTabManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;
import com.valmefen.tour.mobile.main.util.Utils;
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitCall;
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitRequest;
import com.valmefen.tour.mobile.main.widget.InAppBrowserActivity;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The BaseInterface methods below route fragment pushes, pops and URL opening through this
 * activity.
 */
public class MyActivity extends BaseActivity implements BaseInterface {

    private static final String TAG = MyActivity.class.getName();
    private MyPageAdapter myPageAdapter;
    private RecyclerView recyclerView;
    /**
     * Rows in display order, handed to the MyPageAdapter constructor. The callbacks index into
     * this list directly (0, 1, 4 to 12, indexMyEval, last), so adding or moving a row in
     * initMenuData shifts every one of those positions.
     */
    private List<RecordRightMenu> menuList = new ArrayList<>();
    private View newPush;
    /**
     * Position of the "my review" row, recorded while the list is built. With the current layout
     * it is 21, and getMyEvalData writes the review total there.
     */
    private int indexMyEval = 0;
    /**
     * Static, so a fetched banner outlives this instance within the process and can be put back
     * whenever updateMemberData rebuilds the list.
     */
    private static RecordA1flatformData mBannerData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onCreate(savedInstanceState);

        initSetting(true);
        setContentView(R.layout.activity_my);

        // Slide-in from the right, mirrored by the slide-out in finish.
        overridePendingTransition(R.anim.tplib_slide_in_right, R.anim.tplib_slide_none);
        initLayout();

        getA1Data();    // A1 배너 데이터 가져옴

        // 반대 값으로 설정해 onResume에서 메뉴가 초기화되도록 함
        myPageAdapter.setSession(!UtilCommon.isLogin(this));
    }

    /**
     * Fetches the banner asynchronously. The callback may run before onResume has built menuList,
     * and getA1Data is called only from onCreate.
     */
    public void getA1Data() {
        String url = HostConst.getA1Host();
        RetrofitService retrofitService = RetrofitRequest.createRetrofitService(RetrofitService.class, url + "/", true);
        Call<RecordA1flatformData> call;
        try {
            call = retrofitService.getA1banner();

            RetrofitCall.enqueueWithRetry(call, new Callback<RecordA1flatformData>() {
                @Override
                public void onResponse(Call<RecordA1flatformData> call, Response<RecordA1flatformData> response) {
                    Log.e(TAG, "getA1Data response = " + response.toString());
                    try {
                        // The body is stored before the logging lines run. If those lines throw on
                        // missing content, mBannerData still holds the body, and a later rebuild
                        // in updateMemberData applies it.
                        mBannerData = response.body();
                        Log.d(TAG, "contentURL = "+mBannerData.getContent().getContentsURL());
                        Log.d(TAG, "clickURL = "+mBannerData.getContent().getClickURL());

                        // The last row is always the STYLE_IMAGE_BANNER row added by initMenuData.
                        // If the list is still empty, get(-1) throws and the catch logs it; the
                        // banner is then applied from mBannerData when updateMemberData builds the
                        // list.
                        menuList.get(menuList.size() - 1).setBanner(mBannerData);
                        if (myPageAdapter != null) {
                            myPageAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "getA1Data onResponse error : " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<RecordA1flatformData> call, Throwable t) {
                    Log.e(TAG, "getA1Data Failure : " + t.getMessage());
                }
            });

        } catch (Exception e) {
            // A failure to build the service or the call is only logged, and the screen stays
            // without a banner.
            e.printStackTrace();
            Log.e(TAG, "getA1Data Exception : " + e.getMessage());
        }
    }

    @Override
    protected void refreshByLogin() {
        super.refreshByLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the front, for example after the login or
        // settings screens, so the rows and counts follow the current session.
        updateData();
    }

    @Override
    public void finish() {
        super.finish();
        // Reverse of the transition set in onCreate.
        overridePendingTransition(R.anim.tplib_slide_none, R.anim.tplib_slide_out_right);
    }

    @Override
    public void reLoadUrl() {
        // 특정 페이지에서 URL reload가 필요할 경우 override한다,.
    }

    @Override
    public void addFragment(Fragment fragment, int[] animations) {
        commitFragment(fragment, animations);
    }

    @Override
    public boolean removeFragment(View view) {
        // The view argument is ignored; the top fragment is popped and true is returned
        // unconditionally.
        popFragment();
        return true;
    }

    @Override
    public void openUrl(String deepLink) {
        // View type 1 falls into the default branch, so deep links passed here always open in
        // SubWebActivity.
        openWebViewBrowser(deepLink, 1);
    }

    @Override
    public void openWebViewBrowser(String url, int viewType) {
        //오픈할 주소를 변수에 담음
        try {
            // Any view type other than 0 opens SubWebActivity. Type 0 opens SubWebActivity only
            // for URLs containing our host and InAppBrowserActivity otherwise. A malformed percent
            // escape or a null URL throws inside the try, and then nothing opens.
            switch (viewType) {
                default:
                    Intent intent = new Intent(this, SubWebActivity.class);

                    // The URL is percent-decoded as UTF-8 before it is passed on, so "a%20b"
                    // arrives as "a b".
                    intent.putExtra("subWebViewURL", URLDecoder.decode(url, "UTF-8"));
                    startActivity(intent);
                    break;
                case 0:
                    if (url.contains(HostConst.getOurHost())) {
                        Intent intentWeb = new Intent(this, SubWebActivity.class);

                        intentWeb.putExtra("subWebViewURL", URLDecoder.decode(url, "UTF-8"));
                        startActivity(intentWeb);

                    } else {
                        Intent intentInApp = new Intent(this, InAppBrowserActivity.class);
                        intentInApp.putExtra("inappURL", URLDecoder.decode(url, "UTF-8"));
                        startActivity(intentInApp);
                    }
                    break;
            }

        } catch (Exception e) {
        }
    }

    private void initLayout() {
        Logger.d(TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        ViewGroup layout = findViewById(R.id.view_bottom_tab);

        // Every child of the bottom tab bar gets the same listener. The "my" tab refreshes this
        // screen in place instead of navigating; the other tabs go through BottomTabManager.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View tab = layout.getChildAt(i);

            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tplib_view_bottom_tab_my) {
                        updateData();
                    } else {
                        BottomTabManager.click(MyActivity.this, v);
                    }
                }
            });
        }

        recyclerView = findViewById(R.id.recyclerView);
        newPush = findViewById(R.id.header_new_push);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list; rows appear once updateMemberData fills it on the
        // first resume.
        myPageAdapter = new MyPageAdapter(this, menuList);
        recyclerView.setAdapter(myPageAdapter);
        myPageAdapter.notifyDataSetChanged();

        findViewById(R.id.header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.header_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.callSettingActivity(MyActivity.this);
            }
        });

        findViewById(R.id.header_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a stored session, the notification list opens as a fragment with four slide
                // animators. Without one, the login screen is called with the fragment's simple
                // class name and 70777.
                if (SessionDBSingleton.getInstance(MyActivity.this).getSessionDBQuery().isExist()) {
                    commitFragment(new NotificationsFragment(), new int[]{R.animator.slide_in_bottom, R.animator.slide_out_top, R.animator.slide_in_top, R.animator.slide_out_bottom});
                } else {
                    ActivityManager.callLogin(MyActivity.this, NotificationsFragment.class.getSimpleName(), 70777);
                }
            }
        });
    }

    /**
     * Appends rows without clearing, so the caller must clear first (updateMemberData does), or
     * rows are duplicated. Positions: 0 member, 1 tour plan, 2 secret price, 3 reservation header,
     * 4 all reservations, 5 to 12 one per category, 13 wish-list header, 14 to 19 wish items, 20
     * "my" header, 21 review, 22 and 23, 24 customer header, 25 to 29, 30 banner, 31 rows in all.
     */
    private void initMenuData() {
        if (SessionDBSingleton.getInstance(this).getSessionDBQuery().isExist()) {
            // The member row is tagged "login" or "logout" by session. When getMyPageData
            // succeeds, it replaces this row with one that carries the member data.
            menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MEMBER, "login", null));
        } else {
            menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MEMBER, "logout", null));
        }

        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU_TOURPLAN, "webViewNeedLogin", getString(R.string.drawer_right_menu_my_tourplan), "interparkapp://fitmakeplan?id=mytour"));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_SECRET_PRICE, "webView", null, UrlConst.URL_MYPAGE_SCRECTMALL_PAGE));

        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, getString(R.string.drawer_right_reservation)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_all), UrlConst.URL_MYPAGE));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_air_overseas), UrlConst.URL_MYPAGE_AIR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_air_domestic), UrlConst.URL_MYPAGE_DOM_AIR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_hotel), UrlConst.URL_MYPAGE_HOTEL));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_housing), UrlConst.URL_MYPAGE_HOUSING));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_tour), UrlConst.URL_MYPAGE_TOUR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_air_hotel), UrlConst.URL_MYPAGE_AIR_HOTEL));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_jeju), UrlConst.URL_MYPAGE_JEJU));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", getString(R.string.drawer_right_reservation_activity), UrlConst.URL_MYPAGE_ACTIVITY));

        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, getString(R.string.drawer_right_wish_list)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_wish_list_air), UrlConst.URL_WISHLIST_AIR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_wish_list_hotel_domestic), UrlConst.URL_WISHLIST_HOTEL_DOMESTIC));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_wish_list_hotel), UrlConst.URL_WISHLIST_HOTEL));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_wish_list_tour), UrlConst.URL_WISHLIST_TOUR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_wish_list_activity), UrlConst.URL_WISHLIST_ACTIVITY));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_wish_list_city), UrlConst.URL_WISHLIST_CITY));

        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, getString(R.string.drawer_right_group_my)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNewEval", getString(R.string.drawer_right_menu_my_review), UrlConst.URL_MY_EVAL));
        // The list holds 22 rows right after the review row is added, so this stores 21.
        indexMyEval = menuList.size() - 1;
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_menu_my_place_review), UrlConst.URL_MY_PLACE_REVIEW));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_menu_cs_list), UrlConst.URL_MY_INQUIRY));

        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, getString(R.string.drawer_right_group_cs)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webView", getString(R.string.drawer_right_menu_question), UrlConst.URL_CUSTOMER_FAQ));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webView", getString(R.string.drawer_right_menu_notice), UrlConst.URL_CUSTOMER_NOTICE));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "tourTalk", getString(R.string.drawer_right_menu_tour_talk), null));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", getString(R.string.drawer_right_menu_occupant), UrlConst.URL_MY_OCCUPANT));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "memberInfo", getString(R.string.drawer_right_menu_member_info), null));
        // Must stay last, because getA1Data and updateMemberData put the banner into the row at
        // size - 1.
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_IMAGE_BANNER));
    }


    private void updateData() {
        // Member data goes first because it builds the list on the first resume. updatePlanCount's
        // get(1) and the count callbacks rely on those rows existing.
        updateMemberData();
        updateHasNewNotification();
        updatePlanCount();
        requestMyCountData();
    }

    public void updateHasNewNotification() {
        if (newPush != null) {
            // The header marker shows only while the stored notification count is above zero.
            if (GCMConst.getNotificationCount(MyActivity.this) > 0) {
                newPush.setVisibility(View.VISIBLE);
            } else {
                newPush.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The plan count is soon plus ing. A value that fails to parse adds 0, so "2" and "x" give 2.
     * A null result gives "0", and being logged out gives an empty string. Only the observer
     * paths call notifyDataSetChanged.
     */
    public void updatePlanCount() {
        if (UtilCommon.isLogin(this)) {
            // Observing with this activity as the lifecycle owner stops delivery once the activity
            // is destroyed.
            TourPlanManager.getTourPlanCount(this).observe(this, new Observer<MyPlanCount>() {
                @Override
                public void onChanged(final MyPlanCount myPlanCount) {
                    if (myPlanCount == null) {
                        // Position 1 is the tour plan row built by initMenuData.
                        menuList.get(1).setCount("0");
                    } else {
                        int total = 0;
                        try {
                            total += Integer.parseInt(myPlanCount.getSoonCount());
                        } catch (Exception e) {
                        }
                        try {
                            total += Integer.parseInt(myPlanCount.getIngCount());
                        } catch (Exception e) {
                        }
                        menuList.get(1).setCount("" + total);
                    }
                    if (myPageAdapter != null) {
                        myPageAdapter.notifyDataSetChanged();
                    }
                }
            });

        } else {
            menuList.get(1).setCount("");
        }
    }
    public void requestMyCountData() {
        try {
            // Both count requests run only with a stored session. The guest number is read from
            // the session cookie; if none is found, a toast is shown and nothing is requested.
            if (SessionDBSingleton.getInstance(this).getSessionDBQuery().isExist()) {
                String cookieVal = SessionDBSingleton.getInstance(this).getSessionDBQuery().select().getCookieVal();
                String guestNumber = Utils.getCookieInTempGuestNumber(cookieVal);
                if (guestNumber != null) {
                    getMyPageData(guestNumber);
                    getMyEvalData(guestNumber);
                } else {
                    Toast.makeText(this, getString(R.string.toast_msg_fail_request_data), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateMemberData() {
        try {
            boolean isLogin = SessionDBSingleton.getInstance(this).getSessionDBQuery().isExist();
            // The list is rebuilt only when the login state differs from the flag kept in the
            // adapter. Ordinary resumes therefore keep the rows and their last counts.
            if (isLogin != myPageAdapter.isSession()) {
                menuList.clear();
                initMenuData();
                // clear() dropped the row holding the banner, so a banner fetched earlier is put
                // back into the new last row.
                if (mBannerData != null) {
                    menuList.get(menuList.size() - 1).setBanner(mBannerData);
                }
                myPageAdapter.setSession(isLogin);
                myPageAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests member data and per-category reservation counts for the guest number; results
     * arrive on the Retrofit callback.
     */
    private void getMyPageData(String guestNumber) {
        try {
            String url = HostConst.getApiMobile();
            RetrofitService retrofitService = RetrofitRequest.createRetrofitService(RetrofitService.class, url + "/", true);

            Call<RecordMyPage> call = retrofitService.getMyPageData(guestNumber, "YOUR_APP_KEY");

            RetrofitCall.enqueueWithRetry(call, new Callback<RecordMyPage>() {
                @Override
                public void onResponse(Call<RecordMyPage> call, Response<RecordMyPage> response) {
                    try {
                        RecordMyPage data = response.body();
                        // A null body throws at toString, before any row is touched, so the catch
                        // leaves every row unchanged.
                        Logger.e(TAG, "getMyPageData response =  " + data.toString());
                        // Row 0 is replaced by a "login" member row holding the response, so the
                        // adapter can show member details.
                        menuList.set(0, new RecordRightMenu(RightMenuConst.STYLE_MEMBER, "login", data));
                        // Example: 2 overseas air, 1 hotel and 0 for the rest give a total of 3.
                        // Row 4 then shows 3, row 5 shows 2, row 7 shows 1 and the other category
                        // rows show 0.
                        int totalCount = data.getAirResCnt() +
                                data.getDomAirResCnt() +
                                data.getHotelResCnt() +
                                data.getHousingResCnt() +
                                data.getTourResCnt() +
                                data.getAirHotelCnt() +
                                data.getJejuCnt() +
                                data.getActivityResCnt();

                        // Positions 4 to 12 follow initMenuData's reservation order: all, overseas
                        // air, domestic air, hotel, housing, tour, air-hotel, Jeju, activity.
                        menuList.set(4, updateCount(menuList.get(4), totalCount));
                        menuList.set(5, updateCount(menuList.get(5), data.getAirResCnt()));
                        menuList.set(6, updateCount(menuList.get(6), data.getDomAirResCnt()));
                        menuList.set(7, updateCount(menuList.get(7), data.getHotelResCnt()));
                        menuList.set(8, updateCount(menuList.get(8), data.getHousingResCnt()));
                        menuList.set(9, updateCount(menuList.get(9), data.getTourResCnt()));
                        menuList.set(10, updateCount(menuList.get(10), data.getAirHotelCnt()));
                        menuList.set(11, updateCount(menuList.get(11), data.getJejuCnt()));
                        menuList.set(12, updateCount(menuList.get(12), data.getActivityResCnt()));

                        if (myPageAdapter != null) {
                            myPageAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RecordMyPage> call, Throwable t) {}
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMyEvalData(String guestNumber) {
        try {
            String url = HostConst.getApiMobile();
            RetrofitService retrofitService = RetrofitRequest.createRetrofitService(RetrofitService.class, url + "/", true);

            // Asks for the "tour" review count of this guest number.
            Call<RecordMyEval> call = retrofitService.getMyEvalData("tour", guestNumber, "YOUR_APP_KEY");

            RetrofitCall.enqueueWithRetry(call, new Callback<RecordMyEval>() {
                @Override
                public void onResponse(Call<RecordMyEval> call, Response<RecordMyEval> response) {
                    try {
                        RecordMyEval data = response.body();
                        // A null body throws here, and the catch leaves the review count
                        // unchanged. Otherwise the review row shows totCnt.
                        menuList.set(indexMyEval, updateCount(menuList.get(indexMyEval), data.getTotCnt()));

                        if (myPageAdapter != null) {
                            myPageAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RecordMyEval> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the given row in place and returns the same object, so menuList.set writes back the
     * row already there. The count text comes from Utils.getStringSubstituteWithComma; if that
     * throws, the row shows "0".
     */
    private RecordRightMenu updateCount(RecordRightMenu data, int totalCount) {
        try {
            data.setCount(Utils.getStringSubstituteWithComma(String.valueOf(totalCount)));
        } catch (Exception e) {
            data.setCount(String.valueOf(0));
        }
        return data;
    }
}
