/*
 * Reads each HTTP response body and looks for the marker strings. When checking is on and any
 * marker is found, it opens SystemCheckActivity with the HTML and ends the call by throwing
 * HtmlException. Otherwise it rebuilds the response around the saved bytes, so callers can still
 * read the body. The companion fields are shared by every instance and can be changed at runtime.
 */
package com.valmefen.library.systemcheck.periodicinspection

import android.content.Context
import android.content.Intent
import com.valmefen.library.systemcheck.DLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class HtmlInterceptor(val applicationContext: Context?) : Interceptor {

    companion object {
        var interceptString = arrayOf("meta name=\"syscheck-inpark\"")
        var checkPeriodicInspection = true
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        val response = chain.proceed(origin)
        val responseBody = response.body
        return if (responseBody != null) {
            DLog.e("url = "+response.request.url)
            // bytes() consumes the body and it can be read only once, so the response is rebuilt
            // below from these bytes.
            val bytes = responseBody.bytes()
            // Decoded with the charset from Content-Type, or with UTF-8 when the type or its
            // charset is absent.
            val html = String(bytes, responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
            //정기 점검 페이지 여부 체크
            if(checkPeriodicInspection){
                val checkResult = mutableListOf<Boolean>()
                interceptString.forEach {
                    checkResult.add(html.contains(it))
                }
                // Ends true once any marker has matched, because a false entry is skipped only
                // until the first true one. Example: results [false, true, false] give true, and
                // an empty marker array gives false.
                var isCheckedConfig = false
                checkResult.forEach {
                    if(!isCheckedConfig && !it) return@forEach
                    isCheckedConfig = true
                }
                if (isCheckedConfig){
                    // Without a context no activity is opened, but the exception below is still
                    // thrown.
                    if(applicationContext!=null){
                        val intent = Intent(applicationContext, SystemCheckActivity::class.java)
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("html", html)
                        }
                        applicationContext.startActivity(intent)
                    }
                    // HtmlException extends IOException, so the chain stops here and the caller
                    // gets the exception instead of the page.
                    throw HtmlException(html)
                }
            }

            // New body built from the saved bytes because the original body has already been
            // consumed.
            response.newBuilder()
                .request(chain.request())
                .body(
                    ResponseBody.create(
                        responseBody.contentType(),
                        bytes
                    )
                ).code(response.code)
                .message(response.message)
                .protocol(response.protocol)
                .build()
        } else {
            response
        }
    }

}
