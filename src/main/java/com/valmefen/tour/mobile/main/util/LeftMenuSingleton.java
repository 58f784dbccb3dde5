/*
 * Fetches the left-hand menu from the mobile API once and turns each top-level JSON entry into
 * RecordMenu items placed in fixed slots of a shared list. It reports progress to a callback with
 * a state code. getLeftMenuData sends the request, the response listener fills and compacts the
 * list, and returnCallBack records the state and notifies the listener. Both state and ARRAY_MENU
 * are static, so every instance made by either getInstance shares them. reload clears both before
 * fetching again.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valmefen.tour.mobile.main.consts.HostConst;
import com.valmefen.tour.mobile.main.consts.LeftMenuConst;
import com.valmefen.tour.mobile.main.record.RecordMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 좌측 메뉴 대메뉴 싱글톤 Class
 */
public class LeftMenuSingleton {
    private static final String LOG_TAG = LeftMenuSingleton.class.getName();

    public static LeftMenuSingleton instance;
    private LeftMenuDataCallback leftMenuDataCallback;
    private Context context;

    // 0: 초기, 1: 로딩 중, 2: 성공, 3: 실패
    public static int state;
    /**
     * Shared result list. It is replaced with a new ArrayList, not cleared, on reload, at the
     * start of each response and on failure, so a reference taken earlier from getLeftMenuList
     * keeps its old contents.
     */
    public static ArrayList<RecordMenu> ARRAY_MENU = new ArrayList<>();


    private LeftMenuSingleton(Context context) {
        this.context = context;
    }

    public static synchronized LeftMenuSingleton getInstance(Context context) {
        // Stores the application context so that the long-lived instance does not hold on to an
        // Activity.
        return instance == null ? instance = new LeftMenuSingleton(context.getApplicationContext()) : instance;
    }

    /**
     * Style 타입을 구함
     */
    private int getStyleCode(String key) {
        // A key found in STYLES_GROUP becomes STYLE_GROUP, but the specific keys below override
        // that. For example, "SideBanner" always yields STYLE_BANNER. Any other key stays
        // STYLE_NONE, and the response listener later removes STYLE_NONE slots.
        int style_type = LeftMenuConst.STYLE_NONE;
        for (String style : LeftMenuConst.STYLES_GROUP) {
            if (key.equals(style)) {
                style_type = LeftMenuConst.STYLE_GROUP;
                break;
            }
        }

        if (key.equals("RecommendCate")) {
            style_type = LeftMenuConst.STYLE_RECOMMEND;
        } else if (key.equals("SideBanner") || key.equals("CallBanner")) {
            style_type = LeftMenuConst.STYLE_BANNER;
        } else if (key.equals("CSCenter")) {
            style_type = LeftMenuConst.STYLE_CS;
        }

        return style_type;
    }

    /**
     * SubMenu style 타입을 구함
     */
    private int getSubStyleCode(String key) {
        // Same scheme for the sub-list row: a STYLES_GENERAL match gives STYLE_SUB_GENERAL, and
        // ExpertMall, RecommendCate and the two banner keys override it.
        int style_type = LeftMenuConst.STYLE_NONE;
        for (String style : LeftMenuConst.STYLES_GENERAL) {
            if (key.equals(style)) {
                style_type = LeftMenuConst.STYLE_SUB_GENERAL;
                break;
            }
        }

        if (key.equals("ExpertMall")) {
            style_type = LeftMenuConst.STYLE_SUB_EXPERT_MALL;
        } else if (key.equals("RecommendCate")) {
            style_type = LeftMenuConst.STYLE_SUB_RECOMMEND;
        } else if (key.equals("SideBanner") || key.equals("CallBanner")) {
            style_type = LeftMenuConst.STYLE_BANNER;
        }

        return style_type;
    }

    /**
     * 좌측메뉴 라인 ( 배너 ) 설정.
     */
    private RecordMenu makeBannerItem(final JSONObject object) {
        RecordMenu menu = new RecordMenu();
        try {
            // 랜덤하게 배너 표시
            Random rnd = new Random();

            JSONArray childArray = object.getJSONArray("SubMenu");

            // Picks one child at random, so each load may show a different banner. With an empty
            // SubMenu array, nextInt(0) throws, the exception is caught, and the plain new
            // RecordMenu is returned without the banner style.
            menu = makeRecordMenu(childArray.getJSONObject(rnd.nextInt(childArray.length())));
            menu.setStyle(LeftMenuConst.STYLE_BANNER);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return menu;
    }

    /**
     * JSON 데이터를 리스트 데이터로 변경하여 추가함
     */
    private void makeJSONToRecordMenu(final String key, final JSONObject object) {
        try {
            RecordMenu menu = makeRecordMenu(object);
            menu.setStyle(getStyleCode(key));
            menu.setKey(key);
            // 대메뉴 리스트 삽입
            int index;
            // Maps each known key to its header slot in the 20-slot list; the slot after a header
            // holds its sub list when there is one.
            if (key.equals("Air")) {
                index = 0;
            } else if (key.equals("Housing")) {
                index = 2;
            } else if (key.equals("Activity")) {
                index = 4;
            } else if (key.equals("DomesticTour")) {
                index = 5;
            } else if (key.equals("AbroadHotel")) {
                index = 7;
            } else if (key.equals("AbroadTour")) {
                index = 9;
            } else if (key.equals("ExpertMall")) {
                index = 11;
            } else if (key.equals("GroupTour")) {
                index = 13;
            } else if (key.equals("EvtZone")) {
                index = 14;
            } else if (key.equals("RecommendCate")) {
                index = 15;
            } else if (key.equals("SideBanner")) {
                index = 17;
            } else if (key.equals("CallBanner")) {
                index = 18;
            } else {
                index = 99;
            }

            // Keys not in the table get no header slot.
            if (index != 99) {
                ARRAY_MENU.set(index, menu);
            }

            // isNull is true both for a missing SubMenu and for a JSON null; in either case only
            // the header set above is kept.
            if (object.isNull("SubMenu"));
            else if (!key.equals("SideBanner") && !key.equals("CallBanner")) {

                JSONArray childArray = object.getJSONArray("SubMenu");

                int childCount = childArray.length();
                JSONObject childJsonObject;

                RecordMenu subMenu = new RecordMenu();
                ArrayList<RecordMenu> subMenus = new ArrayList<>();

                for (int j = 0; j < childCount; j++) {
                    childJsonObject = (JSONObject) childArray.get(j);
                    // Each child gets the parent title as its group key, which becomes part of its
                    // tag.
                    subMenus.add(makeRecordMenu(menu.getTitle(), childJsonObject));
                }

                subMenu.setStyle(getSubStyleCode(key));
                subMenu.setSubMenus(subMenus);

                // The sub-list row goes into the slot right after its header.
                ARRAY_MENU.set(index + 1, subMenu);

            } else {
                // For banner keys the header written above is overwritten by one randomly chosen
                // child.
                ARRAY_MENU.set(index, makeBannerItem(object));
            }
        } catch (Exception e) {
            // A failure here affects only this key; slots already set stay, and the caller goes on
            // with the next key.
            e.printStackTrace();
        }
    }

    /**
     * JSONObject 리스트에서 대메뉴 항목을 가져옴
     */
    private RecordMenu makeRecordMenu(final JSONObject object) {
        return makeRecordMenu(null, object);
    }

    /**
     * 좌측메뉴 정보를 불러온다.
     */
    public void getLeftMenuData() {
        try {
            // Fetches only while the list is empty. If a load is in progress (1) or has failed
            // (3), nothing happens and no callback fires; reload() resets the state to 0 and empties the list.
            if (ARRAY_MENU.size() < 1) {
                if (state == LeftMenuConst.STATE_INIT || state == LeftMenuConst.STATE_SUCCESS) {
                    // The callback sees the loading state before the request is queued.
                    returnCallBack(LeftMenuConst.STATE_LOADING);

                    String url = HostConst.getApiMobile() + "/app/leftMenu/v3/tour";
                    JsonObjectRequest request = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject object) {
                            // Pre-filling 20 empty slots lets set(index) work for every mapped
                            // index up to 19; slots left unfilled are dropped by the STYLE_NONE
                            // filter below.
                            ARRAY_MENU = new ArrayList<>();
                            for (int i = 0; i < 20; i++) {
                                ARRAY_MENU.add(new RecordMenu());
                            }
                            try {
                                Iterator<String> keys = object.keys();
                                while (keys.hasNext()) {
                                    try {
                                        String key = keys.next();

                                        JSONObject json = (JSONObject) object.get(key);
                                        makeJSONToRecordMenu(key, json);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                RecordMenu cs_menu = new RecordMenu();
                                cs_menu.setStyle(LeftMenuConst.STYLE_CS);

                                // The customer-service row always occupies the last slot, whatever
                                // the response contains.
                                ARRAY_MENU.set(19, cs_menu);

                                // Removes unfilled slots in place. The i-- re-checks the element
                                // that slides into position i; for example, in [A, none, none, B]
                                // both middle entries are removed, leaving [A, B].
                                for (int i = 0; i < ARRAY_MENU.size(); i++) {
                                    if (ARRAY_MENU.get(i).getStyle() == LeftMenuConst.STYLE_NONE) {
                                        ARRAY_MENU.remove(i--);
                                    }
                                }

                                returnCallBack(LeftMenuConst.STATE_SUCCESS);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An empty list on failure means the next getLeftMenuData call
                                // enters the fetch branch again.
                                ARRAY_MENU = new ArrayList<>();
                                returnCallBack(LeftMenuConst.STATE_FAIL);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            volleyError.printStackTrace();
                            // Only the state changes here, so later getLeftMenuData calls skip the
                            // fetch until reload.
                            returnCallBack(LeftMenuConst.STATE_FAIL);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            params.put("Content-Type", "application/json");
                            params.put("Platform-Type", "application/android");
                            params.put("openapikey", "YOUR_OPEN_API_KEY");
                            return params;
                        }
                    };

                    // The request is tagged with the class name so it can be found by tag in the
                    // queue.
                    VolleySingleton.getInstance(context).getRequestQueue().add(request).setTag(LOG_TAG);
                }
            } else {
                // An already loaded list is delivered at once with the success state, without a
                // network call.
                returnCallBack(LeftMenuConst.STATE_SUCCESS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            returnCallBack(LeftMenuConst.STATE_FAIL);
        }
    }

    /**
     * 좌측 메뉴 리스트를 가져옴
     */
    public ArrayList<RecordMenu> getLeftMenuList() {
        // Returns the live shared list, not a copy.
        return ARRAY_MENU;
    }

    /**
     * 좌측메뉴 정보를 재요청한다.
     */
    public void reload() {
        // The state must be reset first, because getLeftMenuData fetches only from the initial or
        // success state.
        state = LeftMenuConst.STATE_INIT;
        ARRAY_MENU = new ArrayList<>();
        getLeftMenuData();
    }

    public void returnCallBack(int state) {
        // Writes the static state shared by all instances, then passes the current list reference
        // to the listener.
        this.state = state;
        if (leftMenuDataCallback != null)
            leftMenuDataCallback.onLeftMenuDataCallback(state, ARRAY_MENU);
    }

    public interface LeftMenuDataCallback {
        void onLeftMenuDataCallback(int state, ArrayList<RecordMenu> data);
    }

    /**
     * 좌측메뉴 리스트 객체를 생성한다.
     */
    private RecordMenu makeRecordMenu(final String group_key, final JSONObject object) {
        // getString throws on a missing field; the exception is caught and the fields after it
        // stay unset.
        RecordMenu menu = new RecordMenu();
        try {
            menu.setTitle(object.getString("Title"));
            menu.setSecondTitle(object.getString("SecondTitle"));

            menu.setImageUrl(object.getString("Image"));
            menu.setLink(object.getString("Link"));

            String bgColor = object.getString("BgColor");
            menu.setColor(bgColor);

            if(group_key != null) {
                // For example, a child titled "Tokyo" under a parent titled "Hotels" gets the tag
                // "Hotels_Tokyo".
                menu.setAppboyTag(group_key + "_" + menu.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return menu;
    }

    private LeftMenuSingleton(Context context, LeftMenuDataCallback callback) {
        this.context = context;
        this.leftMenuDataCallback = callback;
    }

    /**
     * 좌측메뉴 싱글톤을 callback 과 함께 새로 생성한다.
     */
    public static synchronized LeftMenuSingleton getInstance(Context context, LeftMenuDataCallback callback) {
        // Always builds a new instance and replaces the stored one. The static list and state
        // carry over, and a later call to the single-argument getInstance returns this instance.
        return instance = new LeftMenuSingleton(context.getApplicationContext(), callback);
    }
}
