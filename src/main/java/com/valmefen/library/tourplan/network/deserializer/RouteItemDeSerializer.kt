/*
 * Picks a RouteItem subtype from the item's type, mode and engine_recommended fields and the
 * user_created and user_selected flags in additional_info. It then decodes the object as that
 * subtype through RouteItemManager. Hotel items read the flags from hotel.additional_info when a
 * hotel field exists, and from the top level otherwise. They also keep all of additional_info as a
 * map, which is attached after decoding. A failure anywhere in that path falls back to a plain
 * RouteItem.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.utility.JsonParserUtil
import java.lang.reflect.Type

class RouteItemDeSerializer : JsonDeserializer<RouteItem> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RouteItem? {
        var item: RouteItem? = null

        json?.let {
            try {
                // This shadows the parameter with its object view, so the catch block below still
                // sees the original element.
                val json = json.asJsonObject ?: return item
                val type = json.get("type")
                val mode = json.get("mode")
                val engine_recommended = json.get("engine_recommended")

                // A missing key turns these null through the safe call, and getType receives an
                // empty string in that case too.
                var user_created: String? = ""
                var user_selected: String? = ""
                var hotel_additional_info_map: Map<*, *>? = null

                if (type?.asString != "hotel") {
                    try {
                        if (json.has("additional_info")) {
                            val additional_info = json.get("additional_info").asJsonObject
                            user_created = additional_info.get("user_created")?.asString

                            try {
                                // This read has its own try, so a user_selected that cannot be
                                // read as a string still leaves user_created set.
                                user_selected = additional_info.get("user_selected")?.asString
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {

                    }

                } else {
                    // 호텔은 additional_info 전체를 맵으로 보관
                    try {
                        if (json.has("hotel")) {
                            val hotel = json.get("hotel")
                            val additional_info = hotel.asJsonObject.get("additional_info")
                            user_created = additional_info.asJsonObject.get("user_created")?.asString

                            val additional_info_json = additional_info.asJsonObject
                            user_selected =
                                additional_info_json.get("user_selected")?.asString

                            // The map holds every additional_info key, not only the two flags.
                            hotel_additional_info_map = JsonParserUtil.jsonToMap(
                                additional_info_json.toString()
                            )
                        } else {
                            val additional_info = json.get("additional_info")
                            user_created = additional_info.asJsonObject.get("user_created")?.asString

                            val additional_info_json = additional_info.asJsonObject
                            user_selected =
                                additional_info_json.get("user_selected")?.asString

                            hotel_additional_info_map = JsonParserUtil.jsonToMap(
                                additional_info_json.toString()
                            )
                        }
                    } catch (e: Exception) {

                    }
                }

                item = with(RouteItemManager) { json.fromJson(
                    RouteItem.Companion.getType(
                        type?.asString ?: "",
                        mode?.asString ?: "",
                        user_created ?: "",
                        user_selected ?: "",
                        engine_recommended?.asString ?: ""
                    )
                ) }
                // The map is attached only when getType chose the Hotel subtype, and it is dropped
                // for every other type.
                if (item is RouteItem.Hotel) {
                    (item as RouteItem.Hotel).hotelAdditionalInfoMap = hotel_additional_info_map
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback ignores the computed type and decodes the original element as a
                // base RouteItem. If this call throws as well, the exception leaves the method.
                item = RouteItemManager.gson.fromJson(json, RouteItem::class.java)
            }
        }

        return item
    }
}
