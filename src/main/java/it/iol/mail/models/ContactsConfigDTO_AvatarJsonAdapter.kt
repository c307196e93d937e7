/*
 * Moshi adapter for ContactsConfigDTO.Avatar, whose single key clearbit_blacklist maps to the
 * clearbitBlacklist list. It throws if that key is missing or null and skips any other key. toJson
 * writes only that one key.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactsConfigDTO_AvatarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactsConfigDTO.Avatar>() {
    /**
     * Because options holds only this name, selectName can return just 0 or -1 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clearbit_blacklist")

    /**
     * Uses a parameterized List<String> type so Moshi can find a list adapter with String
     * elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "clearbitBlacklist")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ContactsConfigDTO.Avatar").append(')') }

    override fun fromJson(reader: JsonReader): ContactsConfigDTO.Avatar {
        var clearbitBlacklist: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list is rejected, while an empty array is accepted as an
                    // empty list. The error names both the property and its JSON key.
                    clearbitBlacklist = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clearbitBlacklist", "clearbit_blacklist", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the value is still null here and missingProperty is thrown.
        return ContactsConfigDTO.Avatar(
            clearbitBlacklist = clearbitBlacklist ?:
                    throw Util.missingProperty("clearbitBlacklist", "clearbit_blacklist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactsConfigDTO.Avatar?) {
        // Null is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clearbit_blacklist")
        listOfStringAdapter.toJson(writer, value_.clearbitBlacklist)
        writer.endObject()
    }
}
