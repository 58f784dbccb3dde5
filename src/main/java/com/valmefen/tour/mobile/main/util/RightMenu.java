/*
 * Builds the rows of a right-side drawer menu and handles taps on its banner and header buttons.
 * The constructor fills menuList in a fixed order that later updates rely on: rows 3 to 11 hold
 * reservation counts and indexMyEval marks the review row. requestData runs only when a session
 * exists; it sends two independent requests whose callbacks overwrite those rows and refresh
 * rightMenuAdapter when one is set. The banner record and its ImageView are static, so the latest
 * getA1Data result is shared by every instance and read by onClick.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.adapter.RightMenuAdapter;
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
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitCall;
import com.valmefen.tour.mobile.main.util.retrofit.RetrofitRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RightMenu implements View.OnClickListener {
    private static final String TAG = RightMenu.class.getSimpleName();

    private AppCompatActivity activity;
    private RightMenuAdapter rightMenuAdapter;
    /**
     * Rows in display order. Count updates address rows by position, so inserting or removing a
     * row in initMenuData shifts every later index that getMyPageData writes to.
     */
    private List<RecordRightMenu> menuList = new ArrayList<>();
    private BaseInterface baseInterface;
    /**
     * Static, so one banner view is shared by all instances; getA1Data loads into it and switches
     * its visibility.
     */
    private static ImageView adView;
    private RecyclerView recyclerView;
    /**
     * Marker for unread notifications; setNewNotification does nothing while this is null.
     */
    private View newPush;
    /**
     * Last banner response body, or null before one arrives; onClick opens its click URL only when
     * it is set.
     */
    private static RecordA1flatformData mBannerData;
    /**
     * Position of the my-review row, recorded while the list is built so that getMyEvalData can
     * update that row.
     */
    private int indexMyEval;

    public RightMenu(AppCompatActivity activity) {
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement BaseInterface; onClick
        // needs this reference to add the notifications fragment.
        baseInterface = (BaseInterface) activity;
        // The rows must exist before anything reads menuList; building them also starts the banner
        // request.
        initMenuData();
        initLayout();
    }

    private void initLayout() {
    }

    /**
     * Requests banner data from the A1 host and, when the body is not null, loads its content
     * image into adView with Picasso. The view is shown when the load succeeds and made INVISIBLE,
     * keeping its space, when it fails. Exceptions while handling the response are logged and
     * swallowed. onFailure only logs, so mBannerData keeps its earlier value.
     */
    public static void getA1Data(final Context c){
        String host = HostConst.getA1Host();
        RetrofitService service = RetrofitRequest.createRetrofitService(RetrofitService.class,host + "/",true);

        try{
            RetrofitCall.enqueueWithRetry(service.getA1banner(), new Callback<RecordA1flatformData>() {
                @Override
                public void onResponse(Call<RecordA1flatformData> call, Response<RecordA1flatformData> response) {
                    Log.e(TAG, "getA1Data response = " + response.toString());
                    try{
                        // Stored before the null check, so a response without a body clears any
                        // earlier banner and turns the banner click into a no-op.
                        mBannerData = response.body();
                        if (mBannerData != null){
                            Log.d(TAG, "contentURL = " + mBannerData.getContent().getContentsURL());
                            Log.d(TAG, "clickURL = " + mBannerData.getContent().getClickURL());
                            Picasso.with(c).load(mBannerData.getContent().getContentsURL()).into(adView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    adView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {
                                    adView.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }catch(Exception e){
                        Log.e(TAG, "getA1Data onResponse error : " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<RecordA1flatformData> call, Throwable t) {
                    Log.e(TAG, "getA1Data Failure : " + t.getMessage());
                }

            });
        }catch(Exception e){
            e.printStackTrace();
            Log.e(TAG, "getA1Data Exception : " + e.getMessage());
        }
    }

    ////////////////////
    // Override Function
    ////////////////////
    @Override
    public void onClick(View v) {
        // Ids not listed here reach default and are ignored.
        switch (v.getId()) {
            case R.id.right_adview : {
                Log.d(TAG, "ad_banner click mBannerData = " + mBannerData);
                // Nothing happens until a banner response with a body has been stored.
                if (mBannerData != null){
                    try{
                        // A browsable VIEW intent lets any app that handles the click URL open it;
                        // if none can, startActivity throws and the error is only logged.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(mBannerData.getContent().getClickURL()));
                        activity.startActivity(intent);
                    }catch(Exception e){
                        Log.e(TAG, "ad_banner click error : " + e.getMessage());
                    }
                }
                break;
            }
            case R.id.header_push:
                try {
                    // Notifications need a session. With one, the fragment is added with four
                    // slide animators. Without one, the login screen is opened with the fragment's
                    // simple name and 70777, passed as given.
                    if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
                        baseInterface.addFragment(new NotificationsFragment(), new int[]{R.animator.slide_in_bottom, R.animator.slide_out_top, R.animator.slide_in_top, R.animator.slide_out_bottom});
                    } else {
                        ActivityManager.callLogin(activity, NotificationsFragment.class.getSimpleName(), 70777);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.header_setting:
                ActivityManager.callSettingActivity(activity);
                break;
            default:
                break;
        }
    }


    ////////////////////
    // Custom Function
    ////////////////////
    public void requestData() {
        // Does nothing without a stored session. Otherwise it takes the temporary guest number
        // from the session cookie and starts the my-page and review requests together; their
        // callbacks may arrive in either order, and each changes only its own rows. A null number
        // shows a failure toast and sends no request.
        try {
            if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
                String tmpNo = Utils.getCookieInTempGuestNumber(SessionDBSingleton.getInstance(activity).getSessionDBQuery().select().getCookieVal());
                if (tmpNo != null) {
                    getMyPageData(tmpNo);
                    getMyEvalData(tmpNo);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.toast_msg_fail_request_data), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes count into item as a comma-formatted string and returns the same object, so callers
     * can set it back at its own index. The int goes in as its decimal text, for example 1234 as
     * "1234". If formatting throws, the row shows "0" instead.
     */
    private RecordRightMenu updateCount(RecordRightMenu item, int count) {
        try {
            item.setCount(Utils.getStringSubstituteWithComma(String.valueOf(count)));
        } catch (Exception e) {
            item.setCount(String.valueOf(0));
        }
        return item;
    }

    private void initMenuData() {
        // Appends rows, so callers must clear menuList first or every row is duplicated. Row 0 is
        // the member row, tagged by session state, and showMemberSession reads that tag to decide
        // whether to rebuild.
        if (SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist()) {
            menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MEMBER, "login", null));
        } else {
            menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MEMBER, "logout", null));
        }

        // Row 1 is the secret-price row; row 2 heads the reservation group.
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_SECRET_PRICE,"webView",null,UrlConst.URL_MYPAGE_SCRECTMALL_PAGE));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, activity.getString(R.string.drawer_right_reservation)));
        // Rows 3 to 11 are all reservations followed by eight categories, in the same order
        // getMyPageData fills them; reordering these lines means changing those hard-coded indexes
        // too.
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_all), UrlConst.URL_MYPAGE));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_air_overseas), UrlConst.URL_MYPAGE_AIR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_air_domestic), UrlConst.URL_MYPAGE_DOM_AIR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_hotel), UrlConst.URL_MYPAGE_HOTEL));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_housing), UrlConst.URL_MYPAGE_HOUSING));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_tour), UrlConst.URL_MYPAGE_TOUR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_air_hotel), UrlConst.URL_MYPAGE_AIR_HOTEL));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_jeju), UrlConst.URL_MYPAGE_JEJU));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewCountReservation", activity.getString(R.string.drawer_right_reservation_activity), UrlConst.URL_MYPAGE_ACTIVITY));
        // Wish-list group header at row 12; its five rows, 13 to 17, get no counts.
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, activity.getString(R.string.drawer_right_wish_list)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", activity.getString(R.string.drawer_right_wish_list_air_overseas), UrlConst.URL_WISHLIST_AIR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", activity.getString(R.string.drawer_right_wish_list_hotel), UrlConst.URL_WISHLIST_HOTEL));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", activity.getString(R.string.drawer_right_wish_list_tour), UrlConst.URL_WISHLIST_TOUR));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", activity.getString(R.string.drawer_right_wish_list_activity), UrlConst.URL_WISHLIST_ACTIVITY));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", activity.getString(R.string.drawer_right_wish_list_city), UrlConst.URL_WISHLIST_CITY));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, activity.getString(R.string.drawer_right_group_my)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNewEval", activity.getString(R.string.drawer_right_menu_my_review), UrlConst.URL_MY_EVAL));
        // Taken right after the review row is added, so it follows that row even if rows above it
        // change. With the current order it is 19 (twenty rows so far, minus one).
        indexMyEval = menuList.size() - 1;
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webViewNeedLogin", activity.getString(R.string.drawer_right_menu_cs_list), UrlConst.URL_MY_INQUIRY));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_GROUP, activity.getString(R.string.drawer_right_group_cs)));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webView", activity.getString(R.string.drawer_right_menu_question), UrlConst.URL_CUSTOMER_FAQ));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "webView", activity.getString(R.string.drawer_right_menu_notice), UrlConst.URL_CUSTOMER_NOTICE));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "tourTalk", activity.getString(R.string.drawer_right_menu_tour_talk), null));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_MENU, "memberInfo", activity.getString(R.string.drawer_right_menu_member_info), null));
        menuList.add(new RecordRightMenu(RightMenuConst.STYLE_LAST));


        // Every rebuild, including the one from showMemberSession, requests the banner again.
        getA1Data(activity);

    }

    public void showMemberSession() {
        try {
            // Rebuilds only when the session is gone but row 0 still carries the "login" tag,
            // which drops stale member data; clearing first matters because initMenuData appends.
            // A change the other way does not rebuild: row 0 keeps the "logout" tag until
            // getMyPageData replaces it. The adapter then gets the session state and is redrawn,
            // and any exception is printed and ignored.
            boolean session = SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist();
            if (!session && "login".equals(menuList.get(0).getTag())) {
                menuList.clear();
                initMenuData();
            }
            rightMenuAdapter.setSession(session);
            rightMenuAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNewNotification() {
        if(newPush != null) {
            // Reads the stored notification count on each call. A positive count shows the marker;
            // zero or less hides it with GONE, so it takes no space.
            if(GCMConst.getNotificationCount(activity) > 0) {
                newPush.setVisibility(View.VISIBLE);
            } else {
                newPush.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 마이페이지 정보를 받아오는 함수
     * @param userNumber 회원번호
     */
    private void getMyPageData(String userNumber) {
        // Replaces row 0 with a "login" member row that carries the whole record, then writes the
        // total and the eight per-category counts to rows 3 to 11. A null body throws inside the
        // try and leaves every row as it was, and a failed call changes nothing.
        try {
            final String host = HostConst.getApiMobile();
            RetrofitService retrofit = RetrofitRequest.createRetrofitService(RetrofitService.class, host + "/",true);
            RetrofitCall.enqueueWithRetry(retrofit.getMyPageData(userNumber, "YOUR_SERVICE_CODE"), new Callback<RecordMyPage>() {
                @Override
                public void onResponse(Call<RecordMyPage> call, Response<RecordMyPage> response) {
                    try {
                        final RecordMyPage recordMyPage = response.body();
                        Logger.e(TAG, "getMyPageData response =  " + recordMyPage.toString());
                        menuList.set(0, new RecordRightMenu(RightMenuConst.STYLE_MEMBER, "login", recordMyPage));
                        // Example: 2 overseas air and 1 hotel reservation, all others 0, give a
                        // total of 3 on row 3, 2 on row 4 and 1 on row 6.
                        int totalReserve = recordMyPage.getAirResCnt() + recordMyPage.getDomAirResCnt() + recordMyPage.getHotelResCnt() + recordMyPage.getHousingResCnt() + recordMyPage.getTourResCnt() + recordMyPage.getAirHotelCnt() + recordMyPage.getJejuCnt() + recordMyPage.getActivityResCnt();
                        menuList.set(3, updateCount(menuList.get(3), totalReserve));
                        menuList.set(4, updateCount(menuList.get(4), recordMyPage.getAirResCnt()));
                        menuList.set(5, updateCount(menuList.get(5), recordMyPage.getDomAirResCnt()));
                        menuList.set(6, updateCount(menuList.get(6), recordMyPage.getHotelResCnt()));
                        menuList.set(7, updateCount(menuList.get(7), recordMyPage.getHousingResCnt()));
                        menuList.set(8, updateCount(menuList.get(8), recordMyPage.getTourResCnt()));
                        menuList.set(9, updateCount(menuList.get(9), recordMyPage.getAirHotelCnt()));
                        menuList.set(10, updateCount(menuList.get(10), recordMyPage.getJejuCnt()));
                        menuList.set(11, updateCount(menuList.get(11), recordMyPage.getActivityResCnt()));
                        // The rows are updated either way; without an adapter they show only at
                        // the next refresh, for example from showMemberSession.
                        if (rightMenuAdapter != null) {
                            rightMenuAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RecordMyPage> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 마이 평가 정보를 받아오는 함수
     * @param userNumber  회원번호
     */
    private void getMyEvalData(String userNumber) {
        try {
            final String host = HostConst.getApiMobile();
            RetrofitService retrofit = RetrofitRequest.createRetrofitService(RetrofitService.class, host + "/",true);
            RetrofitCall.enqueueWithRetry(retrofit.getMyEvalData("tour", userNumber, "YOUR_SERVICE_CODE"), new Callback<RecordMyEval>() {
                @Override
                public void onResponse(Call<RecordMyEval> call, Response<RecordMyEval> response) {
                    // Writes the review total to the row at indexMyEval. A null body throws here
                    // and leaves the row unchanged, and a failed call does nothing.
                    try {
                        final RecordMyEval recordMyEval = response.body();
                        menuList.set(indexMyEval, updateCount((menuList.get(indexMyEval)), recordMyEval.getTotCnt()));
                        if (rightMenuAdapter != null) {
                            rightMenuAdapter.notifyDataSetChanged();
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


}
