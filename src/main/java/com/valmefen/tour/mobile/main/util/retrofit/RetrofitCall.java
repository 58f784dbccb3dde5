/*
 * Wraps Retrofit's asynchronous enqueue so callers get a single Callback either way. enqueue
 * treats any unsuccessful HTTP response as a failure, while enqueueWithRetry routes failures
 * through CallbackWithRetry before reaching the caller's listener.
 */
package com.valmefen.tour.mobile.main.util.retrofit;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCall {

	public static <T> void enqueue(@NonNull Call<T> call, @NonNull Callback<T> listener) {
		call.enqueue(new Callback<T>() {
			@Override
			public void onResponse(@NonNull retrofit2.Call<T> call, @NonNull retrofit2.Response<T> response) {
				// A non-2xx response never reaches the listener's onResponse; instead it gets a
				// Throwable whose message names the call, and the response itself is not passed
				// on.
				if (response.isSuccessful()) {
					listener.onResponse(call, response);
				} else {
					// error case
					listener.onFailure(call, new Throwable("fail !!" + ((call != null) ? call.toString() : " call is NULL")));
				}
			}

			@Override
			public void onFailure(@NonNull retrofit2.Call<T> call, @NonNull Throwable t) {
                listener.onFailure(call, t);
			}
		});
	}

	public static <T> void enqueueWithRetry(@NonNull Call<T> call, @NonNull Callback<T> listener) {
		// Unlike enqueue, every response, including non-2xx ones, goes straight to the listener.
		call.enqueue(new CallbackWithRetry<T>(call) {
			@Override
			public void onResponse(@NonNull retrofit2.Call<T> call, @NonNull retrofit2.Response<T> response) {
				listener.onResponse(call, response);
			}

			@Override
			public void onFailure(@NonNull retrofit2.Call<T> call, @NonNull Throwable t) {
				// CallbackWithRetry's own failure handling runs first, and only then is the
				// listener told.
				super.onFailure(call, t);
				listener.onFailure(call, t);
			}
		});
	}

}
