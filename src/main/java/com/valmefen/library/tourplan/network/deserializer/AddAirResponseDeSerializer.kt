/*
 * Decodes an add-air response with a Gson that has AirTicketInfoDeSerializer registered, so any
 * AirTicketInfo inside the response gets its section normalised. The response is decoded only when
 * it is an object whose data field is an array. Any other input returns a fixed failure response
 * with code -1 and an empty list.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.addschedule.AddAirResponse
import com.valmefen.library.tourplan.model.addschedule.AirTicketInfo
import java.lang.reflect.Type

class AddAirResponseDeSerializer : JsonDeserializer<AddAirResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AddAirResponse? {
        var addAir: AddAirResponse? = null;
        // This Gson is built anew on each call, and the registered adapter applies to every
        // AirTicketInfo reached while decoding.
        val gson = GsonBuilder()
            .registerTypeAdapter(AirTicketInfo::class.java, AirTicketInfoDeSerializer())
            .create()

        try{
            if( json != null && json.isJsonObject ){
                val data = json.asJsonObject.get("data")
                if( data != null && data.isJsonArray ){
                    addAir = gson.fromJson(json, AddAirResponse::class.java)
                }else{
                    addAir = AddAirResponse(
                        false,
                        "Parsing error",
                        -1,
                        ArrayList()
                    );
                }
            }else{
                addAir = AddAirResponse(
                    false,
                    "Parsing error",
                    -1,
                    ArrayList()
                );
            }

        }catch(ex: Exception){

        }

        // The result is null only when decoding throws, because the catch block leaves addAir
        // unset.
        return addAir;
    }
}
