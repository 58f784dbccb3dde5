/*
 * Decodes a hotel's additional info and handles a roomDetail field that arrives as a single
 * object. Such a roomDetail is removed before the main Gson pass, then decoded on its own as one
 * Hotel.RoomInfo that becomes the item's only room. An array or absent roomDetail is left for the
 * main pass. Null input returns null.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel
import java.lang.reflect.Type

class RouteItemHotelAdditionalInfoDeSerializer :
    JsonDeserializer<Hotel.HotelAdditionalInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Hotel.HotelAdditionalInfo? {
        var item: Hotel.HotelAdditionalInfo? = null

        json?.let {
            var gson = Gson()
            val json = json.asJsonObject

            // roomDetail이 단일 객체면 따로 파싱해서 room 목록으로 설정
            val room_detail = json.get("roomDetail")
            room_detail?.let {
                if( it.isJsonObject ) {
                    // This removes the key from the input element itself, so the main pass does
                    // not try to map an object where it expects a list.
                    json.remove("roomDetail")
                }
            }

            item = gson.fromJson(
                json,
                Hotel.HotelAdditionalInfo::class.java
            )

            room_detail?.let {
                if( it.isJsonObject ) {
                    val roomInfo = gson.fromJson(it, Hotel.RoomInfo::class.java)
                    item?.let {
                        // This replaces whatever room list the main pass produced with a
                        // single-entry list.
                        it.room = mutableListOf(roomInfo)
                    }
                }
            }
        }

        return item
    }
}
