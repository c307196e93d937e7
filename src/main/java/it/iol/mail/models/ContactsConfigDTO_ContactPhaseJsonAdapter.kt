/*
 * Converts a ContactsConfigDTO.ContactPhase to and from a JSON object with the keys time_interval
 * and max_contacts, which fill timeIntervalMinutes and maxContacts. fromJson walks the object
 * once, matches each key against options by position, and reads both values through the one shared
 * Int adapter. toJson writes the same two keys in the same order. Both properties are required: a
 * null value fails while the object is being read, and an absent key fails after the object is
 * closed.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactsConfigDTO_ContactPhaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactsConfigDTO.ContactPhase>() {
    /**
     * Positions in this list are the selectName results handled in fromJson, so 0 is time_interval
     * and 1 is max_contacts; reordering the list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time_interval", "max_contacts")

    /**
     * One adapter instance serves both Int properties, not just the one named in the label.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "timeIntervalMinutes",
    )

    /**
     * Capacity 52 is the exact length of the result: 21 characters for the prefix, 30 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("ContactsConfigDTO.ContactPhase")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ContactsConfigDTO.ContactPhase {
        // The locals start as null so that a key missing from the JSON can be detected after the
        // loop; if a key repeats, only its last value is kept.
        var timeIntervalMinutes: Int? = null
        var maxContacts: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timeIntervalMinutes = intAdapter.fromJson(reader)
                    if (timeIntervalMinutes == null) {
                        throw Util.unexpectedNull(
                            "timeIntervalMinutes",
                            "time_interval",
                            reader,
                        )
                    }
                }

                1 -> {
                    maxContacts = intAdapter.fromJson(reader)
                    if (maxContacts == null) {
                        throw Util.unexpectedNull(
                            "maxContacts",
                            "max_contacts",
                            reader,
                        )
                    }
                }

                else -> {}
            }
        }
        reader.endObject()

        // This runs only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        return ContactsConfigDTO.ContactPhase(
            timeIntervalMinutes = timeIntervalMinutes ?: throw Util.missingProperty(
                "timeIntervalMinutes",
                "time_interval",
                reader,
            ),
            maxContacts = maxContacts ?: throw Util.missingProperty(
                "maxContacts",
                "max_contacts",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ContactsConfigDTO.ContactPhase?,
    ) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("time_interval")
        intAdapter.toJson(writer, value_.timeIntervalMinutes)

        writer.name("max_contacts")
        intAdapter.toJson(writer, value_.maxContacts)

        writer.endObject()
    }
}
