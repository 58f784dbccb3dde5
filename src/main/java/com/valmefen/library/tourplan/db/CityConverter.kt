/*
 * Room type converters that store the nested City.DisplayInfo, City.ValueInfo and
 * City.ValueInfo.AdditionalInfo objects as JSON text columns through Gson. Each nested class
 * handles one type and is registered separately on the database.
 */
package com.valmefen.library.tourplan.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.tourplan.model.mioji.City

class CityConverter {
    class DisplayInfo {
        @TypeConverter
        fun fromJson(str: String?): City.DisplayInfo? {
            // The anonymous TypeToken subclass captures the full generic type, which Gson needs to
            // rebuild the object.
            val temp = object : TypeToken<City.DisplayInfo>() {}.type
            return Gson().fromJson(str, temp)
        }

        @TypeConverter
        fun toJson(info: City.DisplayInfo?): String {
            // A null info is written as the text "null", which Gson's fromJson reads back as null.
            return Gson().toJson(info)
        }
    }

    class ValueInfo {
        @TypeConverter
        fun fromJson(str: String?): City.ValueInfo {
            val temp = object : TypeToken<City.ValueInfo>() {}.type
            return Gson().fromJson(str, temp)
        }

        @TypeConverter
        fun toJson(info: City.ValueInfo?): String {
            return Gson().toJson(info)
        }
    }

    class ValueAdditionalInfo {
        @TypeConverter
        fun fromJson(str: String?): City.ValueInfo.AdditionalInfo? {
            val temp = object : TypeToken<City.ValueInfo.AdditionalInfo>() {}.type
            return Gson().fromJson(str, temp)
        }

        @TypeConverter
        fun toJson(info: City.ValueInfo.AdditionalInfo?): String {
            return Gson().toJson(info)
        }
    }
}
