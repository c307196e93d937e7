/*
 * Reads and writes ContactsSettings as a JSON object keyed by its property names. fromJson records
 * in a bit mask which keys it saw. When both keys appear, it calls the primary constructor.
 * Otherwise it calls Kotlin's default-arguments constructor through reflection, so absent
 * properties take the data class defaults. That constructor is looked up once and cached in
 * constructorRef, and toJson always writes both keys.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactsSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactsSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sentFolderSyncCount", "sentFolderFilters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "sentFolderSyncCount",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "sentFolderFilters",
        )

    @Volatile
    private var constructorRef: Constructor<ContactsSettings>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ContactsSettings")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ContactsSettings {
        // This starts at 0 rather than null because the reflective call unboxes it into a
        // primitive int parameter, where null would fail. The value is ignored whenever bit 0
        // stays set.
        var sentFolderSyncCount: Int? = 0
        var sentFolderFilters: List<String>? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sentFolderSyncCount = intAdapter.fromJson(reader)
                    if (sentFolderSyncCount == null) {
                        throw Util.unexpectedNull(
                            "sentFolderSyncCount",
                            "sentFolderSyncCount",
                            reader,
                        )
                    }
                    // Clears bit 0, the position of sentFolderSyncCount among the constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    sentFolderFilters = listOfStringAdapter.fromJson(reader)
                    if (sentFolderFilters == null) {
                        throw Util.unexpectedNull(
                            "sentFolderFilters",
                            "sentFolderFilters",
                            reader,
                        )
                    }
                    // Clears bit 1, the position of sentFolderFilters.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()

        // Both properties present: no defaults needed, use the primary constructor
        return if (mask0 == -4) {
            // Reaching this branch means -1 has had bits 0 and 1 cleared, giving -4, so both
            // locals are non-null and the !! operators cannot throw.
            ContactsSettings(
                sentFolderSyncCount = sentFolderSyncCount!!,
                sentFolderFilters = sentFolderFilters!!,
            )
        } else {
            // Example: if only sentFolderSyncCount is present, mask0 is -2. Bit 1 is still set, so
            // the constructor substitutes DEFAULT_SENT_FOLDER_FILTERS for the null filters
            // argument. The parameter types must match the default-arguments constructor exactly:
            // int, List, the int mask, then the marker.
            val localConstructor: Constructor<ContactsSettings> =
                this.constructorRef ?: ContactsSettings::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                sentFolderSyncCount,
                sentFolderFilters,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ContactsSettings?,
    ) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, so reading this output back takes the -4 path.
        writer.beginObject()
        writer.name("sentFolderSyncCount")
        intAdapter.toJson(writer, value_.sentFolderSyncCount)

        writer.name("sentFolderFilters")
        listOfStringAdapter.toJson(writer, value_.sentFolderFilters)

        writer.endObject()
    }
}
