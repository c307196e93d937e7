/*
 * Lets DataStore read and write a TimestampMapMessage as protobuf bytes, and starts from the empty
 * default instance when no file exists yet. Reading requires a FileInputStream; any other stream
 * type ends in a ClassCastException.
 */
package datastore

import adv.model.TimestampMapMessage
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

object LastSelmeMexRequestTimeStampSerializer : Serializer<TimestampMapMessage> {

    override val defaultValue: TimestampMapMessage
        get() = TimestampMapMessage.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TimestampMapMessage {
        try {
            return TimestampMapMessage.parseFrom(input as FileInputStream)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing parse failures as CorruptionException lets DataStore treat unreadable
            // bytes as a corrupt file.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: TimestampMapMessage, output: OutputStream) = t.writeTo(output)
}
