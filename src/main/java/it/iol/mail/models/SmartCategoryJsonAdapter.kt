/*
 * Moshi adapter that reads a JSON object into a SmartCategory, requiring both "name" and "flag" as
 * strings. It writes a SmartCategory back as an object with those two keys in that order. Both
 * fields go through one String adapter taken from the Moshi instance given to the constructor.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Objects

/**
 * Converts SmartCategory to/from json
 *
 * @param moshi Instance of Moshi used to deserialize the objects
 */
@SuppressWarnings("ALL")
class SmartCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SmartCategory>() {

    /**
     * The position in this list is what selectName returns below: 0 for "name" and 1 for "flag".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "flag")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SmartCategory {
        reader.beginObject()
        var name: String? = null
        var flag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a key that appears twice keeps its
                // last value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                -1 -> {
                    // Any key not in the options gives -1 and is skipped together with its whole
                    // value, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the object is closed, so for example {"name":"x"}
        // fails here and names "flag".
        return SmartCategory(
                name ?: throw Util.missingProperty("name", "name", reader),
                flag ?: throw Util.missingProperty("flag", "flag", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, smartCategory: SmartCategory?) {
        // A null argument throws instead of writing a JSON null.
        val nonNullValue: SmartCategory = Objects.requireNonNull(smartCategory,
                "value was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, nonNullValue.name)
        writer.name("flag")
        stringAdapter.toJson(writer, nonNullValue.flag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmartCategory)"
    }
}
