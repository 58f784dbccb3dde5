/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.configuration;

public class AppboyConfig {
    public final String apiKey;

    private AppboyConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static class Builder {
        private String apiKey;

        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        /**
         * Each setter but setApiKey ignores its argument in this stub, so build keeps only the
         * key, unlike Braze's builder.
         */
        public Builder setCustomEndpoint(String endpoint) { return this; }
        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) { return this; }
        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) { return this; }
        public Builder setHandlePushDeepLinksAutomatically(boolean handle) { return this; }
        public Builder setPushHtmlRenderingEnabled(boolean enabled) { return this; }
        public Builder setIsLocationCollectionEnabled(boolean enabled) { return this; }
        public Builder setDefaultNotificationAccentColor(int color) { return this; }
        public Builder setSmallNotificationIcon(String name) { return this; }
        public Builder setLargeNotificationIcon(String name) { return this; }
        public Builder setDefaultNotificationChannelName(String name) { return this; }

        public AppboyConfig build() { return new AppboyConfig(apiKey); }
    }
}
