/*
 * Fetches the device advertising id once and caches it URL-encoded in a static field. A single
 * instance holds only the application context. getAdId answers straight from the cache when it is
 * filled. Otherwise it reads the id on an I/O thread, stores it and calls the callback on the main
 * thread.
 */
package com.valmefen.tour.mobile.main.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AdvertisingIdSingleton {

    private final static String LOG_TAG = AdvertisingIdSingleton.class.getName();
    @SuppressLint("StaticFieldLeak")
    public static AdvertisingIdSingleton instance;
    /**
     * Stays null until a non-empty id has been fetched, so an empty result makes the next getAdId
     * call fetch again.
     */
    public static String adId;
    private Context context;

    private Disposable advertisingId;

    public interface CallBack {
        void getAdId(String adId);
    }

    private AdvertisingIdSingleton(Context _context) {
        context = _context;
    }

    /**
     * Any failure while reading the id from Play services, such as the services being unavailable,
     * yields an empty string instead of an error.
     */
    private String fetchAdvertisingId() throws Exception {
        String adId = "";

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (!(TextUtils.isEmpty(adInfo.getId())))
                adId = adInfo.getId();
        } catch (Exception err) {

        }

        return adId;
    }

    private void deliverAdId(CallBack _callBack, String result) throws Exception{
        if (!TextUtils.isEmpty(result)) {
            try {
                // Runs on the main thread. The id is URL-encoded before it is cached; if encoding
                // fails, the raw value is kept. The callback runs only for a non-empty id.
                adId = URLEncoder.encode(result, StandardCharsets.UTF_8.name());
            } catch (Exception ex) {
                adId = result;
            }
            if (_callBack != null)
                _callBack.getAdId(adId);
        }
        // The subscription is disposed after every delivery, whether or not an id arrived.
        advertisingId.dispose();
    }

    public static synchronized AdvertisingIdSingleton getInstance(Context c)
    {
        if (instance == null) {
            // The application context is stored so that the singleton does not keep an Activity
            // alive.
            instance = new AdvertisingIdSingleton(c.getApplicationContext());
        }

        return instance;
    }

    public void getAdId(CallBack _callBack) {
        if (adId != null)
        {
            if (_callBack != null) {
                _callBack.getAdId(adId);
            }
        }
        else
            {
                // The one-slot array lets the result lambda refer to its own subscription, which
                // is known only after subscribe returns. Errors reach Crashlytics, and in that
                // case the callback is not called.
                final Disposable[] own = new Disposable[1];
                advertisingId = own[0] = Observable.fromCallable(this::fetchAdvertisingId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> { advertisingId = own[0]; deliverAdId(_callBack, result); }, err -> FirebaseCrashlytics.getInstance().recordException(err));
            }

    }
}
