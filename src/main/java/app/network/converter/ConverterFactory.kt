package app.network.converter

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * [Converter.Factory] that [Serializer.serialize] and [Serializer.deserialize] data on
 * request or successful response.
 *
 * @param mediaType media type of requests bodies
 * @param serializer serializer to use during requests and serializer.
 */
internal class ConverterFactory(
    private val mediaType: MediaType,
    private val serializer: Serializer.JsonSerializer,
) : Converter.Factory() {
    /**
     * The codec comes from the module of the serializer's config for the reflected type; the cast
     * throws unless the config is a Json.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> = RequestBodyConverter<Any>(mediaType, (serializer.getConfig() as Json).serializersModule.serializer(type), serializer)

    /**
     * annotations and retrofit are ignored, so every response type gets a JSON converter.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> = ResponseBodyConverter<Any>((serializer.getConfig() as Json).serializersModule.serializer(type), serializer)
}
