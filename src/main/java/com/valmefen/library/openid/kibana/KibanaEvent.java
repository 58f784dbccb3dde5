/*
 * Holds one event's fields and turns them into a flat JSON object for sending. Site, uid and url
 * are put without a check, while appinfo, pcid, device id, action and the section fields appear
 * only when set or non-empty. Entries from the data map with non-empty values are added at the top
 * level.
 */
package com.valmefen.library.openid.kibana;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KibanaEvent {
    public static final String ENTR_NO = "entr_no";
    public static final String CATEGORY_NO = "category_no";
    public static final String SEARCH_INFO = "search_info";
    public static final String SEARCY_TYPE = "search_type";
    public static final String ITEM_NO = "item_no";
    public static final String SALE_PRICE = "sale_price";
    public static final String ITEM_PRICE = "item_price";
    public static final String VIEW_TYPE = "viewtype";
    public static final String AD = "ad";
    public static final String SEARCH = "search";
    public static final String WITHIN_SEARCH = "within_search";

    public String site;
    public String uid;
    public String url;
    public int timestamp;
    public String pcid;
    public String device_id;
    public String action;
    public String section_id;
    public String section_order;

    public String entr_no;
    public String category_no;
    public String search_info;
    public String search_type;
    public String item_no;
    public String sale_price;
    public String item_price;
    public String viewtype;
    public String ad;
    public String search;
    public String within_search;

    /**
     * Extra top-level entries that toMapJSON adds after the common fields.
     */
    public Map<String, String> data;

    /**
     * Nested object written under appinfo when non-null.
     */
    public JSONObject appinfo;

    private final String SITE = "site";
    private final String UID = "uid";
    private final String URL = "url";
    private final String PCID = "pcid";
    private final String DEVICE_ID = "device_id";

    private final String ACTION = "action";
    private final String SECTION_ID = "section_id";
    private final String SECTION_ORDER = "section_order";

    private final String APPINFO = "appinfo";

    public KibanaEvent() {}

    private JSONObject commonToJson() {
        JSONObject json = new JSONObject();
        try {
            // Putting a null value removes the key in org.json, so a null site, uid or url is
            // simply absent from the output.
            json.put(SITE, site);
            json.put(UID, uid);
            json.put(URL, url);

            if(appinfo != null) json.put(APPINFO, appinfo);

            if(!TextUtils.isEmpty(pcid)) json.put(PCID, pcid);
            if(!TextUtils.isEmpty(device_id)) json.put(DEVICE_ID, device_id);

            if(!TextUtils.isEmpty(action)) json.put(ACTION, action);
            if(!TextUtils.isEmpty(section_id)) json.put(SECTION_ID, section_id);
            if(!TextUtils.isEmpty(section_order)) json.put(SECTION_ORDER, section_order);

        } catch (JSONException e) {
            e.getLocalizedMessage();
        }
        return json;
    }

    /**
     * Data entries with null or empty values are skipped. A data key equal to a common field name
     * overwrites that field, e.g. a data entry action=buy replaces the event's action.
     */
    public JSONObject toMapJSON() {
        JSONObject json = commonToJson();
        try {
            if(data != null && data.size() > 0) {
                for (String key : data.keySet()) {
                    if(TextUtils.isEmpty(data.get(key))) continue;

                    json.put(key, data.get(key));
                }
            }
        } catch (JSONException e) {
            e.getLocalizedMessage();
        }

        return json;
    }
}
