/*
 * Reads and writes VersionData as a JSON object through Moshi. fromJson walks the object once and
 * matches each key by its position in options. It decodes each value with one of three delegate
 * adapters into a local nullable slot, and only after endObject checks that the four required
 * fields arrived. toJson writes all seven keys in one fixed order. The order of names in options
 * must match the when branches.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VersionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionData>() {
    /**
     * selectName returns a name's index in this list, so version is 0 and external_url is 6;
     * inserting or reordering names shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "message",
            "button_1_text", "button_1_action", "button_2_text", "button_2_action", "external_url")

    /**
     * The final argument only labels the property in Moshi's error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Resolves the same String adapter as stringAdapter; it is typed nullable because its results
     * are stored even when a JSON null is read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "button_2_text")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(VersionData)") }

    override fun fromJson(reader: JsonReader): VersionData {
        var version: List<String>? = null
        var message: String? = null
        var button_1_text: String? = null
        var button_1_action: String? = null
        var button_2_text: String? = null
        var button_2_action: String? = null
        var external_url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1. A repeated known key overwrites its earlier value, so the
            // last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null fails here through unexpectedNull, unlike an
                    // absent key, which fails later through missingProperty.
                    version = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("version",
                            "version", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message",
                            reader)
                }
                2 -> {
                    button_1_text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("button_1_text",
                            "button_1_text", reader)
                }
                3 -> {
                    button_1_action = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("button_1_action",
                            "button_1_action", reader)
                }
                // Optional fields keep a JSON null and stay null when the key is absent.
                4 -> button_2_text = nullableStringAdapter.fromJson(reader)
                5 -> button_2_action = nullableStringAdapter.fromJson(reader)
                6 -> external_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order. For example, {"version":["1"]} passes
        // version and then throws missingProperty for message.
        return VersionData(
            version = version ?: throw Util.missingProperty("version", "version",
                    reader),
            message = message ?: throw Util.missingProperty("message", "message",
                    reader),
            button_1_text = button_1_text ?: throw Util.missingProperty("button_1_text",
                    "button_1_text", reader),
            button_1_action = button_1_action ?: throw Util.missingProperty("button_1_action",
                    "button_1_action", reader),
            button_2_text = button_2_text,
            button_2_action = button_2_action,
            external_url = external_url
        )
    }

    override fun toJson(writer: JsonWriter, value_: VersionData?) {
        if (value_ == null) {
            // A null value is refused outright; callers that need null output wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        listOfStringAdapter.toJson(writer, value_.version)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("button_1_text")
        stringAdapter.toJson(writer, value_.button_1_text)
        writer.name("button_1_action")
        stringAdapter.toJson(writer, value_.button_1_action)
        writer.name("button_2_text")
        nullableStringAdapter.toJson(writer, value_.button_2_text)
        writer.name("button_2_action")
        nullableStringAdapter.toJson(writer, value_.button_2_action)
        writer.name("external_url")
        nullableStringAdapter.toJson(writer, value_.external_url)
        writer.endObject()
    }
}
