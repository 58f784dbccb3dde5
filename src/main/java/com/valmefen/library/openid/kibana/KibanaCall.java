/*
 * Sends event logs as JSON in an HTTP POST, one request per call, to a path chosen from the
 * section type. setEgsInfo has to run first: it stores the device id and section type and derives
 * the site name, and until a known section type is stored, callActionEvent and callScreenName send
 * nothing. Each public call maps the section type to an event name, builds a KibanaEvent from the
 * stored fields and its own arguments, and passes the event's JSON to a NetworkAsyncTask whose
 * outcome is only logged. getInstance returns one lazily created shared instance.
 */
package com.valmefen.library.openid.kibana;

import android.text.TextUtils;

import com.valmefen.library.openid.DLog;
import com.valmefen.library.openid.network.HTTPMethod;
import com.valmefen.library.openid.network.NetworkAsyncTask;
import com.valmefen.library.openid.network.OnNetworkListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KibanaCall {
    private static final String TAG = "KibanaCall";
    private static KibanaCall uniqueInstance;

    private String mDeviceId;
    private String mSite; //shop.app, book.app, ticket.app, tour.app, air.app, checkinnow.app, hotel.app, inter.app
    private String mSectionType;

    /**
     * Fixed value sent as each event's url field.
     */
    private final String URL = "android.native";

    public KibanaCall() {

    }

    /**
     * The event's JSON travels as a single parameter named json, and the type is appended to the
     * endpoint path, e.g. shop.event.click. Any exception while building or starting the request
     * is only logged.
     */
    private void callKibanaEvent(String type, final KibanaEvent _elog) {
        try {
            JSONObject jsonObject = _elog.toMapJSON();
            String json = jsonObject.toString();
            NetworkAsyncTask networkAsyncTask = new NetworkAsyncTask(HTTPMethod.POST);
            HashMap<String,String> params = new HashMap<>();
            params.put("json",json);
            networkAsyncTask.setParam(params);
            networkAsyncTask.execute("http://es.valmefen.com/elog/" + type);
            networkAsyncTask.setListener(new OnNetworkListener() {
                @Override
                public void onFailed(int responseCode) {
                    DLog.i("EGS onFailed");
                }

                @Override
                public void onSuccess(String result) {
                    DLog.i("EGS onSuccess");
                }
            });
        } catch (Exception e) {
            DLog.i("EGS onFailed = " + e);
        }
    }

    /**
     * Created on first use and reused afterwards, so state set through setEgsInfo is shared by
     * every caller of this method.
     */
    public static KibanaCall getInstance() {
        if(uniqueInstance == null) {
            uniqueInstance = new KibanaCall();
        }
        return uniqueInstance;
    }

    private KibanaEvent getKibanaEventData(String action, String section_id, String section_order) {
        // uid is always empty and pcid repeats the device id. Action, section id and order are set
        // only when non-empty; otherwise they stay null and are left out of the JSON.
        KibanaEvent event = new KibanaEvent();
        event.uid = "";
        event.url = URL;
        event.device_id = mDeviceId;
        event.pcid = mDeviceId;
        event.site = mSite;

        if(!TextUtils.isEmpty(action)) {
            event.action = action;
        }

        if(!TextUtils.isEmpty(section_id)) {
            event.section_id = section_id;
        }

        if(!TextUtils.isEmpty(section_order)) {
            event.section_order = section_order;
        }

        return event;
    }

    private KibanaEvent getKibanaEventData(String action, String section_id, String section_order, Map<String, String> dataMap) {
        KibanaEvent event = getKibanaEventData(action, section_id, section_order);

        // A null or empty map leaves data null, so no extra keys are sent.
        if(dataMap != null && dataMap.size() > 0) {
            event.data = dataMap;
        }

        return event;
    }

    /**
     * Maps the section type to a click event name, e.g. 61 becomes tour.event.click. Unknown or
     * unset types send nothing, and the empty section order is omitted from the event.
     */
    public void callActionEvent(String action, String section_id) {
        if(!TextUtils.isEmpty(mSectionType)) {
            String eventNmae = "";
            switch (mSectionType) {
                case "20":
                case "22":
                    eventNmae = "shop.event.click";
                    break;

                case "30":
                case "31":
                    eventNmae = "book.event.click";
                    break;

                case "50":
                    eventNmae = "ticket.event.click";
                    break;

                case "60":
                case "61":
                case "62":
                case "63":
                    eventNmae = "tour.event.click";
                    break;

                case "10":
                    eventNmae = "inter.event.click";
                    break;
            }

            if(TextUtils.isEmpty(eventNmae)) return;
            KibanaEvent _data = getKibanaEventData(action, section_id,"");
            callKibanaEvent(eventNmae, _data);
        }
    }

    /**
     * Sends a view event whose action is the screen name and whose section id is the page name. An
     * empty page name falls back to the screen name, e.g. section 31 with screen "Main" and no
     * page sends book.action.view with both set to "Main".
     */
    public void callScreenName(String screenName, String pageName) {
        String eventType = null;
        if(TextUtils.isEmpty(pageName)) pageName = screenName;
        if(!TextUtils.isEmpty(mSectionType)) {
            switch (mSectionType) {
                case "20":
                case "22":
                    eventType = "shop.action.view";
                    break;

                case "30":
                case "31":
                    eventType = "book.action.view";
                    break;

                case "50":
                    eventType = "ticket.action.view";
                    break;

                case "60":
                case "61":
                case "62":
                case "63":
                    eventType = "tour.action.view";
                    break;

                case "10":
                    eventType = "inter.action.view";
                    break;
            }
        }

        if(eventType == null) return;
        KibanaEvent _data = getKibanaEventData(screenName, pageName, "");
        callKibanaEvent(eventType, _data);
    }

    /**
     * The device id is always replaced, but an empty section type keeps the previous section type
     * and site. Sites are finer than event names: 60, 61, 62 and 63 all send tour events but get
     * the sites tour.app, air.app, checkinnow.app and hotel.app. An unknown type is stored but
     * leaves the site unchanged.
     */
    public void setEgsInfo(String deviceId, String sectionType) {
        mDeviceId = deviceId;
        if(!TextUtils.isEmpty(sectionType)) {
            mSectionType = sectionType;

            switch (sectionType) {
                case "30":
                    mSite = "book.app";
                    break;

                case "31":
                    mSite = "book.app";
                    break;

                case "22":
                    mSite = "shop.app";
                    break;

                case "20":
                    mSite = "shop.app";
                    break;

                case "10":
                    mSite = "inter.app";
                    break;

                case "61":
                    mSite = "air.app";
                    break;

                case "60":
                    mSite = "tour.app";
                    break;

                case "62":
                    mSite = "checkinnow.app";
                    break;

                case "63":
                    mSite = "hotel.app";
                    break;

                case "50":
                    mSite = "ticket.app";
                    break;
            }
        }
    }
}
