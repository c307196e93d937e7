/*
 * Reads and writes OverquotaStore as protobuf for DataStore. When no file exists, DataStore uses
 * the empty default instance.
 */
package overquota

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import network.OverquotaStore
import java.io.InputStream
import java.io.OutputStream

object OverquotaProtoSerializer : Serializer<OverquotaStore> {
    override val defaultValue: OverquotaStore = OverquotaStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OverquotaStore {
        return try {
            OverquotaStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // A parse failure becomes a CorruptionException, which DataStore treats as corrupt
            // data rather than as an ordinary I/O error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: OverquotaStore, output: OutputStream) {
        t.writeTo(output)
    }
}
