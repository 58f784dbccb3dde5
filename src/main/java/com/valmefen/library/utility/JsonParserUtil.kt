package com.valmefen.library.utility

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

object JsonParserUtil {
    val gson = Gson()

    /** Parses a JSON object text into a map; null for null, blank or malformed text. */
    fun jsonToMap(json: String?): Map<*, *>? = try {
        if (json.isNullOrBlank()) null else gson.fromJson(json, Map::class.java)
    } catch (e: Exception) {
        null
    }

    /** A null map gives an empty object. */
    fun mapToJson(map: Map<*, *>?): JSONObject = JSONObject(gson.toJson(map ?: emptyMap<String, Any>()))

    inline fun <reified T> fromJson(json: String): T? = try {
        gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}
