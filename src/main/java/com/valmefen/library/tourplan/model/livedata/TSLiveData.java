package com.valmefen.library.tourplan.model.livedata;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

/** MutableLiveData that may be set from any thread: off the main thread the value is posted. */
public class TSLiveData<T> extends MutableLiveData<T> {
    public TSLiveData() {
        super();
    }

    public TSLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value);
        else postValue(value);
    }
}
