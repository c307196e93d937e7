/*
 * Tells DataStore how to turn the stored bytes into a UserQuotaMap protobuf message and back, so
 * every read and write of userQuotaDatastore passes through readFrom and writeTo.
 */
package it.iol.mail.data.source.local.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import app.navigation.directions.UserQuotaMap

object UserQuotaProtoListSerializer : Serializer<UserQuotaMap> {
    /**
     * The empty message DataStore returns while the file does not yet exist.
     */
    override val defaultValue: UserQuotaMap = UserQuotaMap.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserQuotaMap {
        try {
            return UserQuotaMap.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException lets DataStore treat unparsable bytes as a corrupt
            // file rather than an ordinary I/O error. The protobuf message can be null, hence
            // orEmpty.
            throw CorruptionException(exception.message.orEmpty(), exception)
        }
    }

    override suspend fun writeTo(t: UserQuotaMap, output: OutputStream) = t.writeTo(output)
}
