/*
 * Routes each OkHttp logging-interceptor message to LineBreakLog's debug output under the OkHttp
 * tag.
 */
package com.valmefen.library.utility.log

import okhttp3.logging.HttpLoggingInterceptor

class LineBreakHttpLogger: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LineBreakLog.d("OkHttp", message)
    }
}
