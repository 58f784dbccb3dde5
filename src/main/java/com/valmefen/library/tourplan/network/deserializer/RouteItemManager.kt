/*
 * Converts route items to JSON and back into their concrete subclass, which also gives a deep copy
 * by round trip. routeItemToString writes getItemType's name into intentItemType before encoding
 * with a plain Gson. stringToRouteItem reads that field back, maps it with convertItemType, and
 * lets fromJson pick the class to decode with the adapter-backed gson. Failures give an empty
 * string or a default RouteItem rather than an exception.
 */
package com.valmefen.library.tourplan.network.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.utility.JsonParserUtil

object RouteItemManager {

    /**
     * This is a getter, not a stored field, so each read builds a new Gson with the three
     * adapters. fromJson reads it once into a local for that reason.
     */
    val gson: Gson
        get() = GsonBuilder()
        .registerTypeAdapter(RouteItem.SectionTraffic::class.java, RouteItemTrafficDeSerializer())
        .registerTypeAdapter(RouteItem.Hotel.HotelAdditionalInfo::class.java, RouteItemHotelAdditionalInfoDeSerializer())
        .registerTypeAdapter(RouteItem.Hotel.HotelInfo::class.java, RouteItemHotelInfoDeSerializer())
        .create()

    /**
     * A null receiver gives null. A non-null receiver always gives a non-null copy, because
     * stringToRouteItem never returns null. isEditableItem is captured first and set explicitly on
     * the copy after parsing.
     */
    fun RouteItem?.deepCopy(): RouteItem? {
        val str: String? = if (this != null) this.routeItemToString() else null
        val isEditableItem = if (this != null) this.isEditableItem else false
        return str?.let { it.stringToRouteItem() }.apply {
            this?.isEditableItem = isEditableItem }
    }

    fun RouteItem?.routeItemToString(): String {
        try {
            if (this == null) {
                return ""
            }

            // This mutates the receiver: the type name is stored so that stringToRouteItem can
            // choose the subclass when the JSON is read back.
            this.intentItemType = this.getItemType().name
            // A plain Gson with no custom adapters is used for encoding. Any exception here
            // returns an empty string.
            return Gson().toJson(this)
        }
        catch (ex: java.lang.Exception) {
            return ""
        }
    }

    fun String?.stringToRouteItem(): RouteItem {
        return try {
            // A null receiver is parsed as an empty string. Any exception during parsing or
            // decoding yields a default RouteItem.
            val rootJson = JsonParserUtil.fromJson<JsonObject>(this ?: "")
            rootJson.fromJson(RouteItem.Companion.convertItemType(rootJson?.get("intentItemType")?.asString))
        } catch (ex: Exception) {
            RouteItem()
        }
    }

    /**
     * Each listed ItemType maps to its own subclass. Any type not listed falls through to plain
     * RouteItem.
     */
    fun JsonObject?.fromJson(itemType: RouteItem.ItemType): RouteItem {
        val gson: Gson = gson
        return when(itemType) {
            RouteItem.ItemType.AIRPORT -> gson.fromJson(this, RouteItem.Airport::class.java)
            RouteItem.ItemType.STATION -> gson.fromJson(this, RouteItem.Station::class.java)
            RouteItem.ItemType.CITY -> gson.fromJson(this, RouteItem.City::class.java)
            RouteItem.ItemType.INPUT_FLIGHT -> gson.fromJson(this, RouteItem.InputFlight::class.java)
            RouteItem.ItemType.FLIGHT -> gson.fromJson(this, RouteItem.Flight::class.java)
            RouteItem.ItemType.USER_FLIGHT -> gson.fromJson(this, RouteItem.UserFlight::class.java)
            RouteItem.ItemType.TRAFFIC -> {
                // TRAFFIC JSON that has a section key decodes as SectionTraffic, which goes
                // through RouteItemTrafficDeSerializer. Without that key it decodes as plain
                // Traffic.
                if(this?.has("section") == true){
                    gson.fromJson(this, RouteItem.SectionTraffic::class.java)
                } else {
                    gson.fromJson(this, RouteItem.Traffic::class.java)
                }
            }
            RouteItem.ItemType.USER_TRAFFIC -> gson.fromJson(this, RouteItem.UserTraffic::class.java)
            RouteItem.ItemType.HOTEL -> gson.fromJson(this, RouteItem.Hotel::class.java)
            RouteItem.ItemType.USER_HOTEL -> gson.fromJson(this, RouteItem.UserHotel::class.java)
            RouteItem.ItemType.INPUT_HOTEL -> gson.fromJson(this, RouteItem.InputHotel::class.java)
            RouteItem.ItemType.POI -> gson.fromJson(this, RouteItem.Poi::class.java)
            RouteItem.ItemType.USER_POI -> gson.fromJson(this, RouteItem.UserPoi::class.java)
            RouteItem.ItemType.ACTIVITY -> gson.fromJson(this, RouteItem.Activity::class.java)
            RouteItem.ItemType.USER_ACTIVITY -> gson.fromJson(this, RouteItem.UserActivity::class.java)
            RouteItem.ItemType.EAT -> gson.fromJson(this, RouteItem.Eat::class.java)
            RouteItem.ItemType.USER_EAT -> gson.fromJson(this, RouteItem.UserEat::class.java)
            RouteItem.ItemType.MEMO -> gson.fromJson(this, RouteItem.Memo::class.java)
            RouteItem.ItemType.ADD_BUTTON -> gson.fromJson(this, RouteItem.AddButton::class.java)
            else -> gson.fromJson(this, RouteItem::class.java)
        }
    }
}
