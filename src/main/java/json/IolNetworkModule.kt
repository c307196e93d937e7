package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import it.iol.mail.data.source.remote.oxclient.EmptyBody

/**
 * Moshi adapters shared by the app's JSON readers: an [EmptyBody] is read from any value and
 * written as an empty JSON object.
 */
object IolNetworkModule {
    val jsonAdapterFactory: JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
        if (Types.getRawType(type) == EmptyBody::class.java) EmptyBodyJsonAdapter().nullSafe() else null
    }

    private class EmptyBodyJsonAdapter : JsonAdapter<EmptyBody>() {
        override fun fromJson(reader: JsonReader): EmptyBody {
            reader.skipValue()
            return EmptyBody()
        }

        override fun toJson(writer: JsonWriter, value: EmptyBody?) {
            writer.beginObject()
            writer.endObject()
        }
    }
}
