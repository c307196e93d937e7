package app.network.converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Base class representing a way of serializing objects to [RequestBody] and deserialize them from
 * [ResponseBody] (e.g. JSON, XML or Protobuf).
 */
internal sealed class Serializer {
    /**
     * Serialized the given [value] with the given [encoder] into a [RequestBody].
     */
    abstract fun <F> serialize(mediaType: MediaType, encoder: SerializationStrategy<F>, value: F): RequestBody

    /**
     * Deserialize the given [body] with the given [decoder] into a [F] object.
     */
    abstract fun <F> deserialize(decoder: DeserializationStrategy<F>, body: ResponseBody): F

    /**
     * Returns the configuration used with the serializer.
     */
    abstract fun getConfig(): SerialFormat

    /**
     * A [Serializer] that uses JSON format.
     */
    class JsonSerializer(private val config: StringFormat) : Serializer() {

        override fun <F> serialize(
            mediaType: MediaType,
            encoder: SerializationStrategy<F>,
            value: F,
        ): RequestBody {
            // The value is encoded to a whole string first, so the full body is held in memory.
            return RequestBody.create(mediaType, config.encodeToString(encoder, value))
        }

        override fun <F> deserialize(decoder: DeserializationStrategy<F>, body: ResponseBody): F {
            // string() reads the whole body into memory and closes it, so the body can't be read
            // again.
            return config.decodeFromString(decoder, body.string())
        }

        /**
         * Returned as SerialFormat; ConverterFactory casts it back to Json.
         */
        override fun getConfig(): SerialFormat = config
    }
}
