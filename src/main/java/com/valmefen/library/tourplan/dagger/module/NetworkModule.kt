/*
 * Produces a preconfigured Retrofit builder for the screen modules that extend this class. A Gson
 * with custom adapters for the route, POI, hotel, add-air, city and schedule error models backs
 * the JSON converter. That converter is handed, with scalar and XML converters, to one
 * annotation-driven factory. The HTTP client comes from OkHttpClientModule, and callers finish
 * with build and create.
 */
package com.valmefen.library.tourplan.dagger.module

import com.google.gson.GsonBuilder
import com.valmefen.library.tourplan.model.addschedule.AddAirResponse
import com.valmefen.library.tourplan.model.addschedule.HotelInfoData
import com.valmefen.library.tourplan.model.addschedule.PoiInfoData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.ScheduleError
import com.valmefen.library.tourplan.network.AnnotatedConverterFactory
import com.valmefen.library.tourplan.network.deserializer.AddAirResponseDeSerializer
import com.valmefen.library.tourplan.network.deserializer.AddPlanDeSerializer
import com.valmefen.library.tourplan.network.deserializer.CityDeSerializer
import com.valmefen.library.tourplan.network.deserializer.HotelListDataDeSerializer
import com.valmefen.library.tourplan.network.deserializer.RouteItemDeSerializer
import com.valmefen.library.tourplan.network.deserializer.RouteItemHotelAdditionalInfoDeSerializer
import com.valmefen.library.tourplan.network.deserializer.RouteItemHotelInfoDeSerializer
import com.valmefen.library.tourplan.network.deserializer.ScheduleErrorDeSerializer

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Abstract so that modules inherit getClientBuilder; it declares no abstract members and holds no
 * state.
 */
abstract class NetworkModule {

    /**
     * Both arguments default to null. Retrofit's build throws when no base URL was set, so a
     * caller passing null must set one on the returned builder first. A non-null interceptor is
     * added after the standard ones in the OkHttp client.
     */
    fun getClientBuilder(baseUrl: String? = null, interceptor: Interceptor? = null): Retrofit.Builder {
        // A new Gson is created on every call. registerTypeAdapter binds exact types only, so
        // subclasses of these models do not use the custom adapters.
        val gson = GsonBuilder()
            .registerTypeAdapter(RouteItem::class.java, RouteItemDeSerializer())
            .registerTypeAdapter(PoiInfoData::class.java, AddPlanDeSerializer())
            .registerTypeAdapter(HotelInfoData::class.java, HotelListDataDeSerializer())
            .registerTypeAdapter(AddAirResponse::class.java, AddAirResponseDeSerializer())
            .registerTypeAdapter(City::class.java, CityDeSerializer())
            .registerTypeAdapter(RouteItem.Hotel.HotelAdditionalInfo::class.java, RouteItemHotelAdditionalInfoDeSerializer())
            .registerTypeAdapter(RouteItem.Hotel.HotelInfo::class.java, RouteItemHotelInfoDeSerializer())
            .registerTypeAdapter(ScheduleError::class.java, ScheduleErrorDeSerializer())
            .create()

        // Retrofit is given only this one added converter factory, which receives the JSON, scalar
        // and XML delegates. The also block sets the base URL only when one is given and returns
        // the same builder.
        return Retrofit.Builder().addConverterFactory(
            AnnotatedConverterFactory.Builder()
                .setJsonConverterFactory(GsonConverterFactory.create(gson))
                .setScalaConverterFactory(ScalarsConverterFactory.create())
                .setXmlConverterFactory(SimpleXmlConverterFactory.create())
                .build()
        ).client(OkHttpClientModule.provideOkHttpClient(interceptor))
            .also { builder ->
                baseUrl?.let { builder.baseUrl(it) }
            }
    }
}
