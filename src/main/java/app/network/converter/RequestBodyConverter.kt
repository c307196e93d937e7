package app.network.converter

import app.serial.codec.Codec
import app.serial.codec.Encoder
import okhttp3.MediaType
import okhttp3.RequestBody
import rest.Converter

/**
 * Request body converter used to serialize the object body.
 *
 * It serializes thanks to the given [Serializer2].
 */
internal class RequestBodyConverter<F : Any>(
    private val mediaType: MediaType,
    codec: Codec<F>,
    private val serializer: Serializer2,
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
