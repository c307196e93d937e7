/*
 * Converts between JSON objects and SearchConfigDTO.Home using Moshi. fromJson reads the keys in
 * any order into nullable locals, skips unknown keys, and builds the Home only after the object
 * closes. time_interval must be present with a non-null integer; folder and max_results may be
 * absent or null. toJson always writes all three keys in a fixed order, through the same delegate
 * adapters the constructor takes from the Moshi instance.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SearchConfigDTO_HomeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchConfigDTO.Home>() {
    /**
     * Each name's position is the index that the when branches in fromJson match on, so reordering
     * these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time_interval", "folder","max_results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "timeInterval")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "folder")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "maxResults")

    override fun fromJson(reader: JsonReader): SearchConfigDTO.Home {
        // A null local means the key has not been read yet. A repeated key overwrites the earlier
        // value.
        var timeInterval: Int? = null
        var folder: String? = null
        var maxResults: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeInterval = intAdapter.fromJson(reader)
                    // An explicit null for time_interval fails here, at the key itself.
                    if (timeInterval == null) {
                        throw Util.unexpectedNull("timeInterval", "time_interval",
                            reader)
                    }
                }
                1 -> folder = nullableStringAdapter.fromJson(reader)
                2 -> maxResults = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent time_interval is caught only here, after endObject, and is reported as a
        // missing property rather than as an unexpected null.
        return SearchConfigDTO.Home(
            timeInterval = timeInterval ?: throw Util.missingProperty(
                "timeInterval", "time_interval", reader
            ),
            folder,
            maxResults
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchConfigDTO.Home?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("time_interval")
        intAdapter.toJson(writer, value_.timeInterval)
        writer.name("folder")
        nullableStringAdapter.toJson(writer, value_.folder)
        writer.name("max_results")
        nullableIntAdapter.toJson(writer, value_.maxResults)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the text length: 21 for the prefix, 20 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchConfigDTO.Home").append(')')
    }
}
