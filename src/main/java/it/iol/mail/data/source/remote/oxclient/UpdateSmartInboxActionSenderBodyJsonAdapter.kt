package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateSmartInboxActionSenderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSmartInboxActionSenderBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "from")

    override fun toString() = "GeneratedJsonAdapter(UpdateSmartInboxActionSenderBody)"

    override fun fromJson(reader: JsonReader): UpdateSmartInboxActionSenderBody {
        var from: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("from", "from", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateSmartInboxActionSenderBody(
                from = from ?: throw Util.missingProperty("from", "from", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSmartInboxActionSenderBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        listOfStringAdapter.toJson(writer, value.from)
        writer.endObject()
    }
}
