package app.network.converter

import kotlinx.serialization.KSerializer as Codec
import kotlinx.serialization.SerializationStrategy as Encoder
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * Request body converter used to serialize the object body.
 *
 * It serializes thanks to the given [Serializer].
 */
internal class RequestBodyConverter<F : Any>(
    private val mediaType: MediaType,
    codec: Codec<F>,
    private val serializer: Serializer,
) : Converter<F, RequestBody> {
    /**
     * [Encoder] used to serialize object body.
     */
    private val requestType = codec

    /**
     * Every body gets the mediaType and codec fixed at construction, whatever the value.
     */
    override fun convert(value: F): RequestBody = serializer.serialize(mediaType, requestType, value)
}
