package app.network.converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Response body converter used to deserialize returned value (of a successful call).
 *
 * It deserializes thanks to the given [Serializer].
 */
internal class ResponseBodyConverter<F : Any>(codec: KSerializer<F>, private val serializer: Serializer) : Converter<ResponseBody, F> {
    /**
     * [DeserializationStrategy] used to deserialize returned object.
     */
    private val responseType = codec

    /**
     * Decoding is left entirely to serializer; any exception it throws propagates out of convert.
     */
    override fun convert(value: ResponseBody): F {
        return serializer.deserialize(responseType, value)
    }
}
