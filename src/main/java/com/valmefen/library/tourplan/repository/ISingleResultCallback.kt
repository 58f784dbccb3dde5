/*
 * Callback contract delivering one typed result on success, or an exception otherwise.
 */
package com.valmefen.library.tourplan.repository

interface ISingleResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(exception: Exception)
}
