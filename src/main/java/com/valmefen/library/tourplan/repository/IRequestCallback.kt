/*
 * Callback contract delivering two typed results on success, or an exception otherwise.
 */
package com.valmefen.library.tourplan.repository

interface IRequestCallback<T, T2> {
    fun onSuccess(result: T, result2: T2)

    fun onError(exception: Exception)
}
