/*
 * Gson adapter for ScheduleError where message_bold may not be an array. Any non-array
 * message_bold is dropped before the default decode. An object is then kept as a one-element list
 * of its JSON text, while primitives and JSON null are discarded. Exceptions are printed, and
 * whatever was decoded so far, possibly null, is returned.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.mioji.ScheduleError
import java.lang.reflect.Type

class ScheduleErrorDeSerializer: JsonDeserializer<ScheduleError> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ScheduleError? {
        // This uses a plain Gson, not context, so decoding ScheduleError does not re-enter this
        // adapter.
        val gson: Gson = Gson()
        var scheduleError: ScheduleError? = null
        try {
            json?.asJsonObject?.let { rootJson ->
                val root = rootJson.asJsonObject
                val messageBold = root.get("message_bold")
                if (messageBold != null && !messageBold.isJsonArray) {
                    root.remove("message_bold")
                }
                scheduleError = gson.fromJson(rootJson, ScheduleError::class.java)
                if(messageBold?.isJsonObject == true) {
                    scheduleError?.messageBold = arrayListOf<String>().apply {
                        // The object's JSON text is stored as is. For example, {"a":1} becomes the
                        // single entry "{\"a\":1}".
                        add(messageBold.asJsonObject.toString())
                    }
                }
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
        return scheduleError
    }
}
