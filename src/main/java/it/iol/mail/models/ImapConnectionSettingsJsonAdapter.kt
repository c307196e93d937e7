/*
 * Reads and writes ImapConnectionSettings as a JSON object with the single key pns_fetch_timeout.
 * fromJson records in a bitmask whether that key appeared. Then it either calls the primary
 * constructor or calls Kotlin's defaults constructor through reflection, caching that constructor
 * after the first lookup. toJson always writes the key.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImapConnectionSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImapConnectionSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pns_fetch_timeout")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "pns_fetch_timeout")

    /**
     * Volatile, so a constructor found by one thread is visible to the others; a concurrent first
     * lookup only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ImapConnectionSettings>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(ImapConnectionSettings)"

    public override fun fromJson(reader: JsonReader): ImapConnectionSettings {
        // This value reaches the defaults constructor only when the key was absent; there bit 0 of
        // mask0 is still set, so it is ignored.
        var pns_fetch_timeout: Int? = 0
        // A cleared bit marks a parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key throws instead of falling back to the default.
                    pns_fetch_timeout = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pns_fetch_timeout", "pns_fetch_timeout", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key was present. For example {"pns_fetch_timeout":
        // 1000} builds directly with 1000, while {} leaves -1 and gets 300000.
        if (mask0 == -2) {
            return ImapConnectionSettings(
                    pns_fetch_timeout = pns_fetch_timeout as Int
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<ImapConnectionSettings> = constructorRef
                ?: ImapConnectionSettings::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot that marks this synthetic
        // constructor.
        return localConstructor.newInstance(pns_fetch_timeout, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: ImapConnectionSettings?): Unit {
        // Null values are rejected here; callers that need them must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pns_fetch_timeout")
        intAdapter.toJson(writer, value.pns_fetch_timeout)
        writer.endObject()
    }
}
