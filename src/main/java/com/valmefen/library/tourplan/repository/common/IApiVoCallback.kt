/*
 * Callback contract receiving a typed response on success or a Throwable on failure.
 */
package com.valmefen.library.tourplan.repository.common

interface IApiVoCallback<T> {
    fun onSuccess(response: T)
    fun onFail(t: Throwable)
}
