/*
 * Chooses a Retrofit body converter for each service call from the call's annotations, so one
 * Retrofit instance can mix formats. Each direction takes the first annotation found in its own
 * map and asks that factory for a converter. If there is none, or that factory returns null, it
 * falls back to the factory stored under JsonRequest or JsonResponse. Registrations are made
 * through Builder before build.
 */
package com.valmefen.library.tourplan.network

import java.lang.reflect.Type
import kotlin.jvm.annotationClass
import kotlin.jvm.javaObjectType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class AnnotatedConverterFactory(
    private val requestFactories: Map<Class<*>, Converter.Factory>,
    private val responseFactories: Map<Class<*>, Converter.Factory>
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Keeps annotation order, so the first registered annotation wins and unregistered ones
        // are skipped; for example, [Streaming, XmlResponse] leaves only the XML factory.
        var converterFactory = annotations.mapNotNull { annotation ->
            responseFactories[annotation.annotationClass.javaObjectType]
        }.getOrNull(0)
        converterFactory?.let {
            // A null from the chosen factory is not final: control drops to the JSON fallback
            // below.
            it.responseBodyConverter(type, annotations, retrofit)?.let { return it }
        }
        converterFactory = responseFactories[JsonResponse::class.java]
        // Returning null tells Retrofit this factory can't handle the type, so Retrofit tries its
        // next converter factory.
        return converterFactory?.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only method annotations pick the factory; parameter annotations are just passed through
        // to it.
        var converterFactory = methodAnnotations.mapNotNull { annotation ->
            requestFactories[annotation.annotationClass.javaObjectType]
        }.getOrNull(0)
        converterFactory?.let {
            it.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)?.let { return it }
        }
        converterFactory = requestFactories[JsonRequest::class.java]

        return converterFactory?.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    /**
     * Collects annotation-to-factory pairs; registering the same annotation again replaces the
     * earlier factory.
     */
    class Builder {

        private val request = HashMap<Class<*>, Converter.Factory>()
        private val response = HashMap<Class<*>, Converter.Factory>()

        fun addRequestConverterFactory(
            annotation: Class<out Annotation>,
            converterFactory: Converter.Factory
        ): Builder {
            request[annotation] = converterFactory
            return this
        }

        fun addResponseConverterFactory(
            annotation: Class<out Annotation>,
            converterFactory: Converter.Factory
        ): Builder {
            response[annotation] = converterFactory
            return this
        }

        fun build(): AnnotatedConverterFactory {
            return AnnotatedConverterFactory(request, response)
        }

        /**
         * One factory serves both JSON directions and also becomes the fallback for calls without
         * a registered annotation.
         */
        fun setJsonConverterFactory(converterFactory: Converter.Factory): Builder {
            request[JsonRequest::class.java] = converterFactory
            response[JsonResponse::class.java] = converterFactory
            return this
        }

        fun setXmlConverterFactory(converterFactory: Converter.Factory): Builder {
            response[XmlResponse::class.java] = converterFactory
            return this
        }

        fun setScalaConverterFactory(converterFactory: Converter.Factory): Builder {
            request[ScalaRequest::class.java] = converterFactory
            return this
        }
    }
}
