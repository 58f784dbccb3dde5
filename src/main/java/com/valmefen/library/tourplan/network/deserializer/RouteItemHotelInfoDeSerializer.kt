/*
 * Decodes Hotel.HotelInfo with a Gson that sends nested Hotel.HotelAdditionalInfo values through
 * RouteItemHotelAdditionalInfoDeSerializer. Before decoding, a score field that is an object is
 * removed, so score is mapped only when it is not an object. Null input returns null.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel
import java.lang.reflect.Type

class RouteItemHotelInfoDeSerializer : JsonDeserializer<Hotel.HotelInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Hotel.HotelInfo? {
        var item: Hotel.HotelInfo? = null
        var gson =
            GsonBuilder().registerTypeAdapter(
                Hotel.HotelAdditionalInfo::class.java,
                RouteItemHotelAdditionalInfoDeSerializer()
            ).create()
        json?.let {
            val json = json.asJsonObject

            // score가 객체로 오면 제외하고 매핑
            val score = json.get("score")
            score?.let {
                if( it.isJsonObject ) {
                    // This deletes the key from the caller's element in place.
                    json.remove("score")
                }
            }

            item = gson.fromJson(
                json,
                Hotel.HotelInfo::class.java
            )
        }

        return item
    }
}
