package com.valmefen.library.tourplan.domain.preference

import androidx.lifecycle.LiveData

/**
 * Adapts this preference to LiveData so observers follow a lifecycle.
 */
fun <T> Preference<T?>.asLiveData(): LiveData<T?> {
    return PreferenceLiveData(this)
}
