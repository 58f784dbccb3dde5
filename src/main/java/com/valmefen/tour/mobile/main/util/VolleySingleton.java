/*
 * Keeps one request queue for the whole process. The queue is built on the first call, caches
 * responses on disk in a "volley" folder under the app's cache directory, and sends requests over
 * HttpURLConnection. It is started at once, so callers can add requests straight away.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** One Volley request queue for the whole app, over HttpURLConnection with a disk cache. */
public class VolleySingleton {
	private static VolleySingleton instance;
	private final RequestQueue requestQueue;

	private VolleySingleton(Context context) {
		File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
		requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
		requestQueue.start();
	}

	/**
	 * Only the first caller's context is used, through its application context; later callers get
	 * the same queue whatever context they pass.
	 */
	public static synchronized VolleySingleton getInstance(Context context) {
		if (instance == null) {
			instance = new VolleySingleton(context);
		}
		return instance;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}
}
