/*
 * Decodes an AirTicketInfo. If section arrives as a single object, it is first rewritten as a
 * one-element array so it can be mapped as an array. An array or a missing section is left
 * unchanged. Null input, non-object input or a decoding exception gives null.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.addschedule.AirTicketInfo
import java.lang.reflect.Type

class AirTicketInfoDeSerializer : JsonDeserializer<AirTicketInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AirTicketInfo? {
        var airTicketInfo: AirTicketInfo? = null;

        try{
            if( json != null && json.isJsonObject ) {
                // section이 단일 객체로 오면 배열로 감싸서 매핑
                val section = json.asJsonObject.get("section");
                if( section != null && section.isJsonObject ){
                    // This changes the caller's element in place, so {"section":{...}} becomes
                    // {"section":[{...}]}.
                    json.asJsonObject.remove("section");
                    val arr = JsonArray();
                    arr.add(section);
                    json.asJsonObject.add("section", arr);
                }

                airTicketInfo = Gson().fromJson(json, AirTicketInfo::class.java)
            }

        }catch(ex: Exception){

        }

        return airTicketInfo;
    }
}
