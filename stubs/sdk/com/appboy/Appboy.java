/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls. Events and user attributes are kept in memory; nothing is sent.
 */
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static Appboy instance;
    private static AppboyConfig config;
    private AppboyUser user = new AppboyUser(null);
    public final List<String> loggedEvents = new ArrayList<>();
    public String pushToken;

    public static void configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public AppboyUser getCurrentUser() {
        return user;
    }

    public void changeUser(String userId) {
        if (userId != null && !userId.equals(user.getUserId())) user = new AppboyUser(userId);
    }

    public void logCustomEvent(String eventName) {
        loggedEvents.add(eventName);
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        loggedEvents.add(eventName + (properties == null ? "" : properties.forJsonPut().toString()));
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price, int quantity) {
        logPurchase(productId, currencyCode, price, quantity, null);
    }

    /**
     * The properties are dropped from the recorded entry in this stub, unlike Braze, which logs
     * them with the purchase.
     */
    public void logPurchase(String productId, String currencyCode, BigDecimal price, int quantity, AppboyProperties properties) {
        loggedEvents.add("purchase:" + productId + ":" + currencyCode + ":" + price + ":" + quantity);
    }

    public void registerAppboyPushMessages(String token) {
        pushToken = token;
    }

    public void requestImmediateDataFlush() {
    }
}
