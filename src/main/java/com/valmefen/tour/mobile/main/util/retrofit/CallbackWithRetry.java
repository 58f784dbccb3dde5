package com.valmefen.tour.mobile.main.util.retrofit;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;

/** Sends a failed call again, up to RETRY_COUNT times, before the failure is final. */
public abstract class CallbackWithRetry<T> implements Callback<T> {
	private static final int RETRY_COUNT = 3;
	private final Call<T> call;
	private int retryCount = 0;

	public CallbackWithRetry(Call<T> call) {
		this.call = call;
	}

	@Override
	public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
		if (retryCount++ < RETRY_COUNT) {
			this.call.clone().enqueue(this);
		}
	}
}
