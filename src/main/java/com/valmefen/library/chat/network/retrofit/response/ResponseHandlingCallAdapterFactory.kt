/*
 * Lets Retrofit service methods declare MyCall<T>. The factory answers only for that raw type,
 * reports T as the body type to convert, and wraps each plain Call so that every operation is
 * forwarded to it.
 */
package com.valmefen.library.chat.network.retrofit.response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Lets service methods return MyCall<T>. */
class ResponseHandlingCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != MyCall::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, MyCall<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): MyCall<Any> = MyCallImpl(call)
        }
    }

    private class MyCallImpl<T>(private val call: Call<T>) : MyCall<T>, Call<T> by call {
        /**
         * Rewraps the clone, since delegation alone would return the bare Call.
         */
        override fun clone(): Call<T> = MyCallImpl(call.clone())
    }
}
