package app.network.converter

import json.JsonFormat
import okhttp3.MediaType
import okhttp3.ResponseBody
import rest.Converter
import rest.FolderNameFormatter
import util.ListUtils
import java.lang.reflect.Type

/**
 * [Converter.Factory] that [Serializer2.serialize] and [Serializer2.deserialize] data on
 * request or successful response.
 *
 * @param mediaType media type of requests bodies
 * @param serializer serializer to use during requests and serializer.
 */
internal class ConverterFactory(
    private val mediaType: MediaType,
    private val serializer: Serializer2.JsonSerializer,
) : Converter.Factory() {
    /**
     * The codec comes from the module of the serializer's config for the reflected type; the cast
     * throws unless the config is a JsonFormat.
     */
    override fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
    ): Converter<*, *> = RequestBodyConverter<Any>(mediaType, ListUtils.serializer((serializer.getConfig() as JsonFormat).module, type), serializer)

    /**
     * annotations and formatter are ignored, so every response type gets a JSON converter.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        formatter: FolderNameFormatter,
    ): Converter<ResponseBody, *> = ResponseBodyConverter<Any>(ListUtils.serializer((serializer.getConfig() as JsonFormat).module, type), serializer)
}
