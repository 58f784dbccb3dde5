/*
 * Decodes a City from two shapes. An object with a top-level name is read as City.ValueInfo and
 * wrapped in a new City, and any other element is read as a City directly. Exceptions are printed
 * and give null.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.valmefen.library.tourplan.model.mioji.City
import java.lang.reflect.Type

class CityDeSerializer : JsonDeserializer<City> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): City? {
        val gson: Gson = GsonBuilder().create()
        var city: City? = null

        try {
            val jsonObject = json?.asJsonObject
            if (jsonObject != null && jsonObject.has("name")) {
                // 2. name 필드가 있는 경우 ValueInfo로 파싱 후 City 생성
                val valueInfo = gson.fromJson(json, City.ValueInfo::class.java)
                // A missing displayInfo is rebuilt from the value's name, so this branch always
                // gives the City display info.
                val displayInfo = valueInfo?.displayInfo ?: City.DisplayInfo(valueInfo!!.name)
                city = City(displayInfo, valueInfo)
            } else {
                // 1. 일반 JSON 객체인 경우 Gson으로 자동 매핑
                city = gson.fromJson(json, City::class.java)
                // Copies the City's displayInfo into its valueInfo so both refer to the same
                // object.
                city?.valueInfo?.displayInfo = city?.displayInfo
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return city
    }
}
