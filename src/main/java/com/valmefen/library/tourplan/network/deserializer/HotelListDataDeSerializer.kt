/*
 * Decodes HotelInfoData with a plain Gson when given an object. For null or non-object input it
 * returns an empty HotelInfoData built from an empty list and 0.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.addschedule.HotelInfoData
import java.lang.reflect.Type

class HotelListDataDeSerializer : JsonDeserializer<HotelInfoData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HotelInfoData? {
        var hotelData: HotelInfoData? = null;

        try{
            if( json != null && json.isJsonObject ) {
                hotelData = Gson().fromJson(json, HotelInfoData::class.java)
            }else{
                hotelData = HotelInfoData(ArrayList(), 0)
            }

        }catch(ex: Exception){

        }

        // The result is null only when Gson throws, because the catch block keeps the initial
        // value.
        return hotelData;
    }
}
