/*
 * Tells DataStore how to read and write the stored place list as protobuf bytes, so reads and
 * writes go through the generated message class.
 */
package it.telberio.news.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import app.location.CoverageLocationList

object PlaceCapIstatProtoListSerializer : Serializer<CoverageLocationList> {
    /**
     * This value is returned when the file does not exist yet, so the first read sees an empty
     * list.
     */
    override val defaultValue: CoverageLocationList = CoverageLocationList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CoverageLocationList {
        try {
            return CoverageLocationList.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException lets DataStore treat an unreadable file as corrupt
            // data rather than as an ordinary I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: CoverageLocationList, output: OutputStream) = t.writeTo(output)
}
