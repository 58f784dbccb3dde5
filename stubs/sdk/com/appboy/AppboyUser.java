/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls. The attributes are kept in a map.
 */
package com.appboy;

import com.appboy.enums.Month;
import com.appboy.enums.NotificationSubscriptionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    public final Map<String, Object> attributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Every setter returns true here whatever the key or value, unlike Braze, which returns false
     * for an attribute it rejects, such as one with a blocklisted key.
     */
    private boolean put(String key, Object value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, String value) { return put(key, value); }
    public boolean setCustomUserAttribute(String key, int value) { return put(key, value); }
    public boolean setCustomUserAttribute(String key, float value) { return put(key, value); }
    public boolean setCustomUserAttribute(String key, boolean value) { return put(key, value); }

    public boolean incrementCustomUserAttribute(String key) {
        Object value = attributes.get(key);
        return put(key, (value instanceof Integer ? (Integer) value : 0) + 1);
    }

    public boolean setCustomAttributeArray(String key, String[] values) { return put(key, new ArrayList<>(Arrays.asList(values))); }

    @SuppressWarnings("unchecked")
    public boolean addToCustomAttributeArray(String key, String value) {
        Object list = attributes.get(key);
        if (!(list instanceof List)) attributes.put(key, list = new ArrayList<String>());
        return ((List<String>) list).add(value);
    }

    public boolean removeFromCustomAttributeArray(String key, String value) {
        Object list = attributes.get(key);
        return list instanceof List && ((List<?>) list).remove(value);
    }

    public boolean setPushNotificationSubscriptionType(NotificationSubscriptionType type) { return put("push_subscription", type); }
    public boolean setAvatarImageUrl(String url) { return put("avatar_image_url", url); }
    public boolean setDateOfBirth(int year, Month month, int day) { return put("dob", year + "-" + month + "-" + day); }
    public boolean setCountry(String country) { return put("country", country); }
    public boolean setEmail(String email) { return put("email", email); }
    public boolean setFirstName(String name) { return put("first_name", name); }
    public boolean setHomeCity(String city) { return put("home_city", city); }
    public boolean setLanguage(String language) { return put("language", language); }
    public boolean setLastName(String name) { return put("last_name", name); }
    public boolean setPhoneNumber(String phone) { return put("phone", phone); }
}
