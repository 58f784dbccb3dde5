package com.valmefen.library.chat.listener;

import java.util.HashMap;
import java.util.Map;

/** Host registrations and request codes shared by the chat screens. */
public class TalkListenerImpl {
    private static final Map<String, TalkListener> talkListenerMap = new HashMap<>();

    /** The listener of the chat screen in front (picked from the map by its app id). */
    public static TalkListener talkListener;
    public static ChatJavaScriptInterface chatJsInterface;

    public static boolean WEBVIEW_DEBUG = false;
    public static String WEBVIEW_USER_AGENT = "";
    public static Class<?> CHAT_ACTIVITY;
    public static String PROVIDER_NAME;

    public static Integer REQ_EXTERNAL;
    public static Integer REQ_CAMERA;
    public static Integer REQUEST_MULTI_PICK;
    public static Integer REQ_DEFAULT_VIDEO_CAPTURE;
    public static Integer REQUEST_VIDEO_PICK;
    public static String MULTI_PICK_DATA;
    public static String SINGLE_PICK_DATA;
    public static String IMAGE_PATH;
    public static String VIDEO_PATH;

    public static Map<String, TalkListener> getTalkListenerMap() {
        return talkListenerMap;
    }

    public static ChatJavaScriptInterface getChatJsInterface() {
        return chatJsInterface;
    }

    /** Makes the listener registered for appId the current one. */
    public static TalkListener select(String appId) {
        TalkListener listener = talkListenerMap.get(appId);
        if (listener != null) talkListener = listener;
        return talkListener;
    }
}
