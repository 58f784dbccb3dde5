/*
 * Helpers for Google Places autocomplete queries and for map camera moves. The blocking lookups
 * start a request with a new session token, wait on the returned Task for up to TASK_AWAIT
 * seconds, then read predictions only if the task succeeded, so errors and timeouts give an empty
 * list. The callback variant does not wait and reports null on failure. The camera helpers animate
 * to a point at a fixed zoom or to a bounds box.
 */
package com.valmefen.library.tourplan.ui.viewext

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

const val MAP_CAMERA_ZOOM = 11.0f
const val MAP_CAMERA_ZOOM_INT = 11
/**
 * Seconds that the blocking lookups wait for Places before giving up.
 */
const val TASK_AWAIT: Long = 120

/**
 * Returns an empty list at once when no client is given, and otherwise blocks the calling thread
 * until the request completes or times out.
 */
fun getAutocomplete(mPlacesClient: PlacesClient?, constraint: CharSequence): List<AutocompletePrediction> {
    if (mPlacesClient == null)
        return listOf()

    // Create a new token for the autocomplete session.
    val token = AutocompleteSessionToken.newInstance()
    var task: Task<FindAutocompletePredictionsResponse?>? =
        FindAutocompletePredictionsRequest.builder().setSessionToken(token).setQuery(constraint.toString()).build().let {
            mPlacesClient.findAutocompletePredictions(it)
        }

    try {
        // Exceptions are only printed, so a timeout falls through with a task that is not yet
        // complete.
        task?.let { Tasks.await(it, TASK_AWAIT, TimeUnit.SECONDS) }
    } catch (e: ExecutionException) {
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: TimeoutException) {
        e.printStackTrace()
    }

    var list = emptyList<AutocompletePrediction>()
    // An unfinished or failed task is not successful, so the result stays an empty list.
    if (task?.isSuccessful == true) {
        task?.result?.let {
            list = it.autocompletePredictions
        }
    }

    return list
}

/**
 * Same blocking flow as getAutocomplete, but takes a non-null client and a plain keyword.
 */
fun getPlaceListWithSearchKeyword(mPlacesClient: PlacesClient, keyword: String): List<AutocompletePrediction> {
    val token = AutocompleteSessionToken.newInstance()
    val task = FindAutocompletePredictionsRequest.builder().setSessionToken(token).setQuery(keyword).build().let {
        mPlacesClient.findAutocompletePredictions(it)
    }

    task.addOnCompleteListener {

    }

    try {
        task?.let { Tasks.await(it, TASK_AWAIT, TimeUnit.SECONDS) }
    } catch (e: ExecutionException) {
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: TimeoutException) {
        e.printStackTrace()
    }

    var list = emptyList<AutocompletePrediction>()
    if (task.isSuccessful) {
        task.result?.let {
            list = it.autocompletePredictions
        }
    }
    return list;
}

fun GoogleMap.moveCameraOnMap(latLng: LatLng?) {
    this.apply {
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_CAMERA_ZOOM))
    }
}

fun GoogleMap.moveCameraOnMapBound(latLng: LatLngBounds?) {
    this.apply {
        // MAP_CAMERA_ZOOM_INT is passed as the bounds padding in pixels, not as a zoom level.
        animateCamera(CameraUpdateFactory.newLatLngBounds(latLng, MAP_CAMERA_ZOOM_INT))
    }
}

/**
 * Non-blocking overload: returns at once and later calls callback with the predictions on success
 * or null on failure.
 */
fun getPlaceListWithSearchKeyword(mPlacesClient: PlacesClient, keyword: String, callback: (List<AutocompletePrediction>?) -> Unit) {
    var list = emptyList<AutocompletePrediction>()
    val token = AutocompleteSessionToken.newInstance()

    val task = FindAutocompletePredictionsRequest.builder().setSessionToken(token).setQuery(keyword).build().let {
        mPlacesClient.findAutocompletePredictions(it)
    }

    task.addOnCompleteListener {
        if (it.isSuccessful) {
            task.result?.let {
                list = it.autocompletePredictions
            }
            // A successful task with a null result still reports an empty list, not null.
            callback(list)
        } else {
            it.exception?.printStackTrace()
            callback(null)
        }
    }
}
