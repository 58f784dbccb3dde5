/*
 * Extension helpers for RxJava. One wraps a possibly-null value in NullableObject. The others move
 * Single and Observable work onto the io scheduler and deliver results on the Android main thread.
 */
package com.valmefen.tour.mobile.main.rxExtension

import android.app.Activity
import android.util.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 *  Optional value here
 */
fun <T : Any> T?.toNullableObject(): NullableObject<T> {
    return NullableObject(this)
}

/**
 * Subscription and upstream work run on Schedulers.io(), and success and error reach downstream on
 * the main thread. Errors only get a debug log here and still propagate to the subscriber.
 */
fun <T> Single<T>.with(): Single<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
        }
        .doOnSuccess {
        }
        .doOnError {
            Log.d("TEST","subscribeOn error")

        }
}


fun <T> Single<T>.with(activity: Activity): Single<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
        }
        .doOnSuccess {
            val response: Response<ResponseBody> = it as Response<ResponseBody>
        }
        .doOnError {
        }
}

fun <T> Observable<T>.with(): Observable<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
