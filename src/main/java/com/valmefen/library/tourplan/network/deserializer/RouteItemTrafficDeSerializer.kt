/*
 * Gson adapter for SectionTraffic where section may arrive as a single object. Such an object is
 * taken out of the JSON, the rest is decoded normally, and the object is decoded alone as
 * Flight.Section and stored as a one-element sectionList. Any other form of section is left in
 * place for the default decode.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.mioji.RouteItem
import java.lang.reflect.Type

class RouteItemTrafficDeSerializer : JsonDeserializer<RouteItem.SectionTraffic> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RouteItem.SectionTraffic? {
        // This uses a fresh Gson rather than context, because context would dispatch back to this
        // same adapter.
        val gson: Gson = Gson()
        json?.asJsonObject?.let { rootJson ->
            val root = rootJson.asJsonObject
            val section = root.get("section")
            if (section != null && section.isJsonObject) {
                // This removes the key from the caller's JSON object in place.
                root.remove("section")
            }
            val trafficItem = gson.fromJson(rootJson, RouteItem.SectionTraffic::class.java)
            section?.let {
                if (it.isJsonObject) {
                    val temp = gson.fromJson(section, RouteItem.Flight.Section::class.java)
                    trafficItem?.sectionList = mutableListOf(temp)
                }
            }
            return trafficItem
        }
        // Null input gives null.
        return null
    }
}
