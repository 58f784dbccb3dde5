/*
 * Builds org.json objects from alternating key/value strings or from a Map, returned either as a
 * JSONObject or as its JSON text.
 */
package com.valmefen.library.tourplan.util

import org.json.JSONException
import org.json.JSONObject

class RequestUtil {

    companion object {

        fun makeParameter(vararg params: String): String {
            val params: Array<out String> = params
            val json = JSONObject()
            var i = 0
            // Example: ("a","1","b","2") puts a=1 and b=2; an odd final key is ignored, and zero
            // or one argument yields "{}".
            while (params.size > (++i)) {
                json.put(params[i - 1], params[i])
                ++i
            }
            return json.toString()
        }

        @Throws(JSONException::class)
        fun makeSubParameter(vararg params: String): JSONObject {
            val params: Array<out String> = params
            val json = JSONObject()
            var i = 0
            while (params.size > (++i)) {
                json.put(params[i - 1], params[i])
                ++i
            }
            return json
        }

        @Throws(JSONException::class)
        fun makeSubParameter(params : Map<String, Any?>) : JSONObject {
            val json = JSONObject()
            params.keys.forEach {
                // org.json's put replaces an existing key, and a null value removes the key, so
                // null entries do not appear.
                json.put(it, params[it])
            }
            return json
        }

        @Throws(JSONException::class)
        fun makeParameter(params : Map<String, Any?>) : String {
            val json = JSONObject()
            params.keys.forEach {
                json.put(it, params[it])
            }
            return json.toString()
        }
    }

}
