/*
 * Lets DataStore read and write the EnvelopeMapMessage map as protobuf bytes, and starts from the
 * empty default instance when no file exists yet. Like LastSelmeMexRequestTimeStampSerializer, it
 * casts the input to FileInputStream.
 */
package datastore

import adv.model.EnvelopeMapMessage
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

// Serializers.
object SelmeMexEnvelopeStoreSerializer : Serializer<EnvelopeMapMessage> {

    override val defaultValue: EnvelopeMapMessage
        get() =EnvelopeMapMessage.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): EnvelopeMapMessage {
        try {
            return EnvelopeMapMessage.parseFrom(input as FileInputStream)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing parse failures as CorruptionException lets a DataStore corruption
            // handler, if one is set, replace the stored data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: EnvelopeMapMessage, output: OutputStream) = t.writeTo(output)

}
