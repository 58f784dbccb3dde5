/*
 * Plain stand-in for Google Analytics v4 (play-services-analytics-impl is not served): only the members the code
 * calls.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> map = new HashMap<>();

        /**
         * This is protected here, while Google Analytics makes set public; a null key is stored
         * here, where Google Analytics skips it.
         */
        protected T set(String key, String value) {
            map.put(key, value);
            return (T) this;
        }

        public Map<String, String> build() { return new HashMap<>(map); }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() { set("&t", "screenview"); }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() { set("&t", "event"); }
        public EventBuilder setCategory(String category) { return set("&ec", category); }
        public EventBuilder setAction(String action) { return set("&ea", action); }
        public EventBuilder setLabel(String label) { return set("&el", label); }
    }

    public static class TransactionBuilder extends HitBuilder<TransactionBuilder> {
        public TransactionBuilder() { set("&t", "transaction"); }
        public TransactionBuilder setTransactionId(String id) { return set("&ti", id); }
        public TransactionBuilder setAffiliation(String affiliation) { return set("&ta", affiliation); }
        public TransactionBuilder setRevenue(double revenue) { return set("&tr", String.valueOf(revenue)); }
        public TransactionBuilder setShipping(double shipping) { return set("&ts", String.valueOf(shipping)); }
        public TransactionBuilder setCurrencyCode(String code) { return set("&cu", code); }
    }

    public static class ItemBuilder extends HitBuilder<ItemBuilder> {
        public ItemBuilder() { set("&t", "item"); }
        public ItemBuilder setTransactionId(String id) { return set("&ti", id); }
        public ItemBuilder setName(String name) { return set("&in", name); }
        public ItemBuilder setSku(String sku) { return set("&ic", sku); }
        public ItemBuilder setCategory(String category) { return set("&iv", category); }
        public ItemBuilder setPrice(double price) { return set("&ip", String.valueOf(price)); }
        public ItemBuilder setQuantity(long quantity) { return set("&iq", String.valueOf(quantity)); }
        public ItemBuilder setCurrencyCode(String code) { return set("&cu", code); }
    }
}
