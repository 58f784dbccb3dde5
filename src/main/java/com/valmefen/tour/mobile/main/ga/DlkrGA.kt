/*
 * Builds Google Analytics Measurement Protocol hits for pageviews and events, and sends them over
 * HTTP to the collect endpoint. sendEvent and sendScreenView store the tracker and page fields in
 * this singleton, then call createParameter, which rebuilds the shared `parameter` buffer.
 * sendMessage then takes a copy of that buffer and writes it on an IO coroutine. Custom dimensions
 * stay in place across hits. The referrer, which setDr stores together with its UTM values, is
 * cleared once a hit has sent it. sendMessage reads whatever the last createParameter call left in
 * the buffer, so the two calls must run in that order.
 */
package com.valmefen.tour.mobile.main.ga

import android.util.Log
import com.google.android.gms.analytics.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

object DlkrGA {
    val TAG = DlkrGA::class.java.simpleName

    private val GA_URL = "https://google-analytics.com/collect"
    const val TID = "UA-00000000-1"
    private var domainHost = "app.travelshop.example"
    val TOUR = "TOUR"

    /**
     * createParameter dereferences this with !!, so passing a null tracker to sendEvent or
     * sendScreenView throws while the hit is being built.
     */
    private var tracker: Tracker? = null
    /**
     * A single buffer reused by every hit: createParameter clears and refills it, and sendMessage
     * reads it.
     */
    private var parameter: StringBuffer? = null

    /**
     * Each key is appended raw as "&key=value" with the value not URL-encoded, in HashMap
     * iteration order. An entry stays until it is overwritten.
     */
    private val customValue = HashMap<String, String>()

    private val pagePrefix = "/app/"
    private var referrer: String = ""
    private var pageName = ""
    private var eventCategory = ""
    private var eventAction = ""
    private var eventLabel = ""

    /**
     * Set from the referrer's utm_* query values by setDr. A null value means the parameter is
     * left out of the hit.
     */
    private var source: String? = null
    private var medium: String? = null
    private var campaign: String? = null
    private var content: String? = null
    private var term: String? = null
    private var uid = ""

    /**
     * Runs once when the object is first used, so cd19 is present in every hit unless it is
     * overwritten later.
     */
    init {
        setCustomValue("cd19", "트래블샵앱")
    }

    private fun createParameter(kind: String, type: String) {

        if (parameter == null) {
            parameter = StringBuffer()
        }

        // Both public senders pass TOUR, so each hit overwrites cd17 and sets cd18 to empty.
        if (type == TOUR) {
            setCustomValue("cd17", "투어")
            setCustomValue("cd18", "")
        }

        // Clearing first means no parameters from the previous hit remain in the buffer.
        parameter!!.setLength(0)
        parameter!!.append("v=1")

        when (kind) {
            "pageview" -> {
                parameter!!.append("&t=pageview")
            }

            "event" -> {
                parameter!!.append("&t=event")
                parameter!!.append("&ec=").append(URLEncoder.encode(this.eventCategory, "UTF-8"))
                parameter!!.append("&ea=").append(URLEncoder.encode(this.eventAction, "UTF-8"))
                parameter!!.append("&el=").append(URLEncoder.encode(this.eventLabel, "UTF-8"))
            }
        }

        // The client id comes from the tracker's own "&cid" field, so these hits share that
        // tracker's client id.
        parameter!!.append("&cid=").append(tracker!!.get("&cid"))
        parameter!!.append("&dt=").append(URLEncoder.encode(pageName, "UTF-8"))
        parameter!!.append("&tid=").append(TID)
        if (uid != "") parameter!!.append("&uid=").append(uid)
        if (referrer != "") {
            parameter!!.append("&dr=").append(URLEncoder.encode(referrer, "UTF-8"))
            // The referrer is sent with one hit only: it is cleared once it has been appended.
            referrer = ""
        }

        if (source != null) {
            parameter!!.append("&cs=").append(URLEncoder.encode(source, "UTF-8"))
            source = ""
        }

        if (medium != null) {
            parameter!!.append("&cm=").append(URLEncoder.encode(medium, "UTF-8"))
            medium = ""
        }

        if (campaign != null) {
            parameter!!.append("&cn=").append(URLEncoder.encode(campaign, "UTF-8"))
            campaign = ""
        }

        if (content != null) {
            parameter!!.append("&cc=").append(URLEncoder.encode(content, "UTF-8"))
            content = ""
        }

        if (term != null) {
            parameter!!.append("&ck=").append(URLEncoder.encode(term, "UTF-8"))
            term = ""
        }

        // For example, customValue {cd1=abc} appends "&cd1=abc".
        for (key in customValue.keys) {
            parameter!!.append("&").append(key).append("=").append(customValue[key])
        }

        parameter!!.append("&dh=").append(domainHost)
        // For example, pageName "main" gives dp "/app/main", encoded as "%2Fapp%2Fmain".
        parameter!!.append("&dp=").append(URLEncoder.encode(pagePrefix + pageName, "UTF-8"))

        try {
            parameter!!.append("&dl=").append(URLEncoder.encode("https://$domainHost$pagePrefix$pageName", "UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun sendMessage(kind: String) {
        // The snapshot is taken on the caller's thread before launching, so a later
        // createParameter call that reuses the buffer cannot change this hit.
        val param = parameter.toString()
        // Fire-and-forget: each call creates its own scope, and nothing waits for the request or
        // receives its result.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                var connection: HttpURLConnection? = null
                try {
                    val url = URL(GA_URL)
                    val conn = url.openConnection() as HttpURLConnection
                    connection = conn

                    val data = param.toByteArray(Charset.forName("UTF-8"))

                    // Adds the headers
                    conn.readTimeout = 10000
                    conn.connectTimeout = 15000
                    conn.requestMethod = "GET"
                    conn.doInput = true
                    conn.doOutput = true
                    conn.useCaches = false
                    conn.defaultUseCaches = false
                    conn.setRequestProperty("charset", "utf-8")
                    // Content-Length is the byte count of the UTF-8 body, not the character count,
                    // because encoded parameters may contain multi-byte text.
                    conn.setRequestProperty("Content-Length", data.size.toString())

                    // POST data
                    val dos = DataOutputStream(conn.outputStream)
                    try {
                        dos.write(data, 0, data.size)

                        dos.flush()
                    } finally {
                        dos.close()
                    }

                    // Reads the response
                    conn.responseCode
                    // The response lines are joined with '\r' characters, but the resulting string
                    // is not used.
                    conn.inputStream.run {
                        val buffer = StringBuffer()
                        val reader = BufferedReader(InputStreamReader(this, "UTF-8"))
                        var line: String? = ""
                        try {
                            while ({ line = reader.readLine();line }() != null) {
                                buffer.append(line)
                                buffer.append('\u000D')
                            }
                        } finally {
                            reader.close()
                        }
                        buffer.toString()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    connection?.disconnect()
                }
            }
        }
    }

    /**
     * Example: sendEvent(t, "", "ATT-Common", "click", "x") sends
     * t=event&ec=ATT-Common&ea=click&el=x with an empty dt and dp "/app/".
     */
    fun sendEvent(
        tracker: Tracker?,
        pageName: String,
        ec: String,
        ea: String,
        el: String
    ) {
        this.tracker = tracker
        this.pageName = pageName
        eventCategory = ec
        eventAction = ea
        eventLabel = el
        createParameter("event", TOUR)
        sendMessage("event")
    }

    fun sendScreenView(tracker: Tracker?, pageName: String) {
        this.tracker = tracker
        this.pageName = pageName
        createParameter("pageview", TOUR)
        sendMessage("pageview")
    }

    fun setCustomValue(num: String, description: String) {
        customValue[num] = description
    }

    /**
     * referrer is assigned before the try, so it is still sent even when parsing fails.
     */
    fun setDr(dr: String) {
        this.referrer = dr
        //referrer 설정과 함께 query string 분류해서 파라미터로 날림
        try {
            val queryPair = splitQuery(URL(dr))

            with(queryPair) {
                source = get("utm_source")
                medium = get("utm_medium")
                campaign = get("utm_campaign")
                content = get("utm_content")
                term = get("utm_term")
            }
        } catch (e: Exception) {
            // A malformed URL, a URL without a query, or a pair without '=' lands here and is only
            // logged.
            Log.d("dlkrLog", e.message ?: "")
        }
    }

    fun setUID(uid: String) {
        this.uid = uid
    }

    @Throws(UnsupportedEncodingException::class)
    fun splitQuery(url: URL): Map<String, String> {
        val queryPairs: MutableMap<String, String> = LinkedHashMap()
        val query = url.query
        val pairs = query.split("&".toRegex()).toTypedArray()
        for (pair in pairs) {
            val idx = pair.indexOf("=")
            queryPairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
        }
        return queryPairs
    }
}
