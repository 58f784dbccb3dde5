/*
 * Lets Retrofit send and receive String bodies as plain text. Request parameters declared as
 * String become text/plain bodies, and String responses are read in full into a string. For any
 * other type, both methods return null, so Retrofit moves on to the next registered converter
 * factory.
 */
package com.valmefen.library.chat.network.retrofit

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class ToStringConverterFactory : Converter.Factory() {
    companion object {
        /**
         * The mime type for plaintext content("text/plain").
         */
        @JvmField
        val MEDIA_TYPE: MediaType? = "text/plain".toMediaTypeOrNull()
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation?>?,
        methodAnnotations: Array<Annotation?>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody>? {
        // The check is an exact class match, so CharSequence or other text types are not handled
        // here.
        return if (String::class.java == type) object : Converter<String, RequestBody> {
            override fun convert(value: String): RequestBody {
                return RequestBody.create(MEDIA_TYPE, value)
            }
        } else null
    }

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation?>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        return if (String::class.java == type) object : Converter<ResponseBody, String> {
            @Throws(IOException::class)
            override fun convert(value: ResponseBody): String {
                // Reads the whole body into memory, decoding it with the charset from its
                // Content-Type or with UTF-8 when none is given.
                return value.string()
            }
        } else null
    }
}
