package app.network.converter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
    codec: KSerializer<F>,
    private val serializer: Serializer,
) : Converter<F, RequestBody> {
    /**
     * [SerializationStrategy] used to serialize object body.
     */
    private val requestType = codec

    /**
     * Every body gets the mediaType and codec fixed at construction, whatever the value.
     */
    override fun convert(value: F): RequestBody = serializer.serialize(mediaType, requestType, value)
}
