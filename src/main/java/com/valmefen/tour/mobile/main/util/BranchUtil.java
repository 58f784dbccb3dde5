/*
 * Turns commerce JSON from the app into Branch events. Each JSON carries a content_data object or
 * array, which becomes a list of ContentMetadata, and each entry is wrapped in a
 * BranchUniversalObject. A custom_data object becomes the event's custom properties. Every
 * commerce event is logged in KRW. Parse failures are logged and sent to Crashlytics, and the
 * event is then skipped instead of thrown.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class BranchUtil {
    //keys
    public static final String ESSENTIAL_DATA = "essential_data";
    public static final String CUSTOM_DATA = "custom_data";

    /**
     * Keys that sendEvent switches on. VIEW_MAIN is not handled there and is sent only through
     * sendMainEvent.
     */
    public static final String VIEW_MAIN = "VIEW_MAIN";
    public static final String SEARCH = "SEARCH";
    public static final String VIEW_ITEM = "VIEW_ITEM";
    public static final String ADD_TO_CART = "ADD_TO_CART";
    public static final String PURCHASE = "PURCHASE";
    public static final String REVENUE = "revenue";
    public static final String TRANSACTION_ID = "transaction_id";

    public static final String SEARCH_QUERY = "search_query";
    public static final String SEARCH_ITEM = "search_item";
    public static final String CURRENCY = "currency";

    /**
     * JSON field names read from each content_data entry.
     */
    public static final String CONTENT_DATA = "content_data";
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_NAME = "product_name";
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";

    /**
     * Returns a list with one entry per product. Returns an empty list when content_data is
     * neither an array nor an object, and null when content_data is missing or unreadable.
     */
    public static ArrayList<ContentMetadata> defaultSettingEvent(JSONObject jsonObject){
        ArrayList<ContentMetadata> list = new ArrayList<ContentMetadata>();
        try {
            Object object = jsonObject.get(CONTENT_DATA);
            // content_data may be an array of products or a single product object; both shapes
            // produce the same list.
            if (object instanceof JSONArray) {
                JSONArray jsonArray = jsonObject.getJSONArray(CONTENT_DATA);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject innerObject = jsonArray.getJSONObject(i);
                    ContentMetadata metadata = extractContentMetadataFromJSONObject(innerObject);
                    list.add(metadata);
                }
            }else if(object instanceof JSONObject){
                JSONObject innerObject = jsonObject.getJSONObject(CONTENT_DATA);
                ContentMetadata metadata = extractContentMetadataFromJSONObject(innerObject);
                list.add(metadata);
            }
            return list;
        }catch (Exception e){
            Log.e("test", "defaultSettingEvent : "+e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }

    }

    /**
     * All four fields are required and read as strings. Price and quantity are then parsed as
     * doubles, so a JSON 15000 becomes "15000" and then 15000.0.
     */
    public static ContentMetadata extractContentMetadataFromJSONObject(JSONObject jsonObject){
        ContentMetadata contentMetadata = new ContentMetadata();
        try {
            contentMetadata.setSku(jsonObject.getString(PRODUCT_ID));
            contentMetadata.setProductName(jsonObject.getString(PRODUCT_NAME));
            contentMetadata.setPrice(Double.parseDouble(jsonObject.getString(PRICE)), CurrencyType.KRW);
            contentMetadata.setQuantity(Double.parseDouble(jsonObject.getString(QUANTITY)));
        }catch (Exception e){
            Log.e("test", "extractContentMetadataFromJSONObject : "+e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            // Any missing or non-numeric field makes this return null rather than a partly filled
            // object.
            return null;
        }
        return contentMetadata;
    }

    // 메인페이지
    public static void sendMainEvent(Context context){
        // Only the event name is sent, with no content items or custom data.
        BranchEvent branchEvent = new BranchEvent(VIEW_MAIN);
        branchEvent.logEvent(context);
    }

    //장바구니
    public static void sendAddToCartEvent(Context context, JSONObject jsonObject){
        ArrayList<ContentMetadata> arrContentMetaData = BranchUtil.defaultSettingEvent(jsonObject);
        // With a null or empty product list nothing is sent, so the try block below is reached
        // only when at least one product was read.
        if(arrContentMetaData == null || arrContentMetaData.size() <= 0) return;
        ArrayList<BranchUniversalObject> arrUo = new ArrayList<BranchUniversalObject>();
        for(ContentMetadata model : arrContentMetaData){
            BranchUniversalObject universalObject = new BranchUniversalObject();
            universalObject.setContentMetadata(model);
            arrUo.add(universalObject);
        }
        try {
            // The result is not used, but the call still requires essential_data to exist; if it
            // is missing, an exception skips the event.
            jsonObject.getJSONObject(ESSENTIAL_DATA);
            JSONObject custom_data = jsonObject.getJSONObject(CUSTOM_DATA);
            BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART);
            branchEvent.addContentItems(arrUo);
            branchEvent.setCurrency(CurrencyType.KRW);
            // Custom properties are added before logEvent so that they go out with the event.
            setBranchCustomData(custom_data, branchEvent);
            branchEvent.logEvent(context);
        }catch (Exception e){
            Log.e("test", "sendAddToCartEvent : "+e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //구매완료
    public static void sendPurchaseEvent(Context context, JSONObject jsonObject){
        ArrayList<ContentMetadata> arrContentMetaData = BranchUtil.defaultSettingEvent(jsonObject);
        if(arrContentMetaData == null || arrContentMetaData.size() <= 0) return;
        ArrayList<BranchUniversalObject> arrUo = new ArrayList<BranchUniversalObject>();
        for(ContentMetadata model : arrContentMetaData){
            BranchUniversalObject universalObject = new BranchUniversalObject();
            universalObject.setContentMetadata(model);
            arrUo.add(universalObject);
        }
        try {
            // Purchase is the one event that reads values from essential_data: the transaction id
            // as a string and the revenue parsed to a double, such as "32000" giving 32000.0.
            JSONObject essential_data = jsonObject.getJSONObject(ESSENTIAL_DATA);
            JSONObject custom_data = jsonObject.getJSONObject(CUSTOM_DATA);
            BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
            branchEvent.addContentItems(arrUo);
            branchEvent.setCurrency(CurrencyType.KRW);
            branchEvent.setTransactionID(essential_data.getString(TRANSACTION_ID));
            // A missing or non-numeric revenue throws before logEvent, so no purchase event is
            // recorded.
            branchEvent.setRevenue(Double.parseDouble(essential_data.getString(REVENUE)));
            setBranchCustomData(custom_data, branchEvent);
            branchEvent.logEvent(context);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("test", "sendPurchaseEvent : "+e.getLocalizedMessage());
        }
    }

    //상품조회
    public static void sendViewItemEvent(Context context, JSONObject jsonObject){
        ArrayList<ContentMetadata> arrContentMetaData = BranchUtil.defaultSettingEvent(jsonObject);
        if(arrContentMetaData == null || arrContentMetaData.size() <= 0) return;
        ArrayList<BranchUniversalObject> arrUo = new ArrayList<BranchUniversalObject>();
        for(ContentMetadata model : arrContentMetaData){
            BranchUniversalObject universalObject = new BranchUniversalObject();
            universalObject.setContentMetadata(model);
            arrUo.add(universalObject);
        }
        try {
            // As with add-to-cart, a missing essential_data object skips the event.
            jsonObject.getJSONObject(ESSENTIAL_DATA);
            JSONObject custom_data = jsonObject.getJSONObject(CUSTOM_DATA);
            BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM);
            branchEvent.addContentItems(arrUo);
            branchEvent.setCurrency(CurrencyType.KRW);
            //custom data
            setBranchCustomData(custom_data, branchEvent);
            branchEvent.logEvent(context);
        }catch (Exception e){
            Log.e("test", "sendViewItemEvent : "+e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //검색
    public static void sendSearchEvent(Context context, JSONObject jsonObject){
        ArrayList<ContentMetadata> arrContentMetaData = BranchUtil.defaultSettingEvent(jsonObject);
        if(arrContentMetaData == null || arrContentMetaData.size() <= 0) return;
        ArrayList<BranchUniversalObject> arrUo = new ArrayList<BranchUniversalObject>();
        for(ContentMetadata model : arrContentMetaData){
            BranchUniversalObject universalObject = new BranchUniversalObject();
            universalObject.setContentMetadata(model);
            arrUo.add(universalObject);
        }
        try {
            // Search uses the same shape as the other events; the search_query and search_item
            // keys are not read here.
            jsonObject.getJSONObject(ESSENTIAL_DATA);
            JSONObject custom_data = jsonObject.getJSONObject(CUSTOM_DATA);
            BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.SEARCH);
            branchEvent.addContentItems(arrUo);
            branchEvent.setCurrency(CurrencyType.KRW);
            setBranchCustomData(custom_data, branchEvent);
            branchEvent.logEvent(context);
        }catch (Exception e){
            Log.e("test", "sendSearchEvent : "+e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Dispatches on the event key. A key other than these four does nothing, including VIEW_MAIN.
     */
    public static void sendEvent(Context context, JSONObject jsonObject, String sendKey){
        switch (sendKey){
            case SEARCH:
                sendSearchEvent(context, jsonObject);
                break;
            case VIEW_ITEM:
                sendViewItemEvent(context, jsonObject);
                break;
            case ADD_TO_CART:
                sendAddToCartEvent(context, jsonObject);
                break;
            case PURCHASE:
                sendPurchaseEvent(context, jsonObject);
                break;
        }
    }

    /**
     * Copies each custom_data entry as a string property, for example a numeric 3 becomes "3".
     * custom_data must be non-null, since keys() is called before the try block.
     */
    public static void setBranchCustomData(JSONObject custom_data, BranchEvent branchEvent){
        Iterator<?> keys = custom_data.keys();
        try {
            while (keys.hasNext()) {
                String key = (String) keys.next();
                branchEvent.addCustomDataProperty(key, custom_data.get(key).toString());
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            // If one value cannot be read, the loop stops; properties added before it stay on the
            // event.
            return;
        }
    }
}
