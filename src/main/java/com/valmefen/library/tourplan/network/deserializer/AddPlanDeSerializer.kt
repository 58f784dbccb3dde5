/*
 * Decodes a PoiInfoData object with a plain Gson. Null input, non-object input or an exception
 * during decoding gives null.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.addschedule.PoiInfoData
import java.lang.reflect.Type

class AddPlanDeSerializer : JsonDeserializer<PoiInfoData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PoiInfoData? {
        var poiInfoData: PoiInfoData? = null;

        try{
            if( json != null && json.isJsonObject ) {
                // A fresh Gson has no registered adapters, so this deserializer is not entered
                // again for the same type.
                poiInfoData = Gson().fromJson(json, PoiInfoData::class.java)
            }

        }catch(ex: Exception){

        }

        return poiInfoData;
    }
}
