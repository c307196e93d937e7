/*
 * Converts SyncSettings to and from a JSON object with one key per property. fromJson reads keys
 * in any order through the options table and clears one mask bit for each key it sees. If all ten
 * keys were seen, it calls the plain constructor. Otherwise it calls the Kotlin defaults
 * constructor, which it looks up by reflection once and caches in constructorRef, so missing keys
 * take the class defaults. toJson always writes all ten keys.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SyncSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyncSettings>() {
    /**
     * selectName returns a key's position in this list. The order here must therefore match the
     * branch numbers 0 to 9 in fromJson and the mask bits 0x01 to 0x200. Any key not listed yields
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "time_interval",
            "time_interval_attachments",
            "chunk_size",
            "cap_bodystructure",
            "min_results_size",
            "full_sync_limit",
            "cap_virtual_folder",
            "imap_preview_enable",
            "cap_limit_body_cache",
            "cap_limit_attachment_size",
        )

    /**
     * This single adapter is shared by all nine int properties, not only time_interval.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "time_interval",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "imap_preview_enable",
        )

    @Volatile
    private var constructorRef: Constructor<SyncSettings>? = null

    /**
     * The capacity 34 equals the length of the fixed text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(SyncSettings)") }

    override fun fromJson(reader: JsonReader): SyncSettings {
        // Zero and false are only placeholders. When a key is absent its mask bit stays set, and
        // the defaults constructor then ignores the placeholder in favour of the class default.
        var intArg0 = 0
        var intArg1 = 0
        var intArg2 = 0
        var intArg3 = 0
        var intArg4 = 0
        var intArg5 = 0
        var intArg6 = 0
        var booleanArg7 = false
        var intArg8 = 0
        var intArg9 = 0
        // -1 has every bit set. Bit n stands for property n and is cleared when that key is read,
        // so the bits still set mark properties missing from the JSON.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A value that comes back null throws, naming the property and its JSON key,
                    // instead of falling back to the default. A repeated key overwrites the
                    // earlier value.
                    intArg0 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "time_interval",
                                "time_interval",
                                reader,
                            )

                    // Clearing bit 0 marks time_interval as supplied. The other branches do the
                    // same with their own bits, 0x02 through 0x200, and clearing a bit twice
                    // changes nothing.
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    intArg1 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "time_interval_attachments",
                                "time_interval_attachments",
                                reader,
                            )

                    mask = mask and 0x02.inv()
                }

                2 -> {
                    intArg2 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "chunk_size",
                                "chunk_size",
                                reader,
                            )

                    mask = mask and 0x04.inv()
                }

                3 -> {
                    intArg3 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cap_bodystructure",
                                "cap_bodystructure",
                                reader,
                            )

                    mask = mask and 0x08.inv()
                }

                4 -> {
                    intArg4 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "min_results_size",
                                "min_results_size",
                                reader,
                            )

                    mask = mask and 0x10.inv()
                }

                5 -> {
                    intArg5 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "full_sync_limit",
                                "full_sync_limit",
                                reader,
                            )

                    mask = mask and 0x20.inv()
                }

                6 -> {
                    intArg6 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cap_virtual_folder",
                                "cap_virtual_folder",
                                reader,
                            )

                    mask = mask and 0x40.inv()
                }

                7 -> {
                    booleanArg7 =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imap_preview_enable",
                                "imap_preview_enable",
                                reader,
                            )

                    mask = mask and 0x80.inv()
                }

                8 -> {
                    intArg8 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cap_limit_body_cache",
                                "cap_limit_body_cache",
                                reader,
                            )

                    mask = mask and 0x100.inv()
                }

                9 -> {
                    intArg9 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cap_limit_attachment_size",
                                "cap_limit_attachment_size",
                                reader,
                            )

                    mask = mask and 0x200.inv()
                }
            }
        }

        reader.endObject()

        // All ten bits cleared means every property was present; otherwise the defaults constructor fills the rest.
        if (mask == 0xFFFFFC00.toInt()) {
            // Every key was read, so no reflection is needed and the ordinary constructor is
            // called directly.
            return SyncSettings(
                time_interval = intArg0,
                time_interval_attachments = intArg1,
                chunk_size = intArg2,
                cap_bodystructure = intArg3,
                min_results_size = intArg4,
                full_sync_limit = intArg5,
                cap_virtual_folder = intArg6,
                imap_preview_enable = booleanArg7,
                cap_limit_body_cache = intArg8,
                cap_limit_attachment_size = intArg9,
            )
        } else {
            // Reading the volatile field once into a local keeps the null check and the later call
            // on the same reference.
            var localConstructorRef: Constructor<SyncSettings>? = constructorRef

            if (localConstructorRef == null) {
                // The signature is the ten property types, then an int for the mask, then the
                // marker type. This matches the constructor Kotlin generates for a class whose
                // parameters have defaults.
                localConstructorRef =
                    SyncSettings::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )

                constructorRef = localConstructorRef
            }

            // Each mask bit that is still set tells the constructor to use that parameter's
            // default. For example, for {"chunk_size": 10} only bit 2 is cleared and mask is
            // 0xFFFFFFFB. chunk_size becomes 10, and every other property takes its default, such
            // as time_interval 30 and imap_preview_enable true. The trailing null fills the marker
            // parameter.
            return localConstructorRef.newInstance(
                intArg0,
                intArg1,
                intArg2,
                intArg3,
                intArg4,
                intArg5,
                intArg6,
                booleanArg7,
                intArg8,
                intArg9,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SyncSettings?,
    ) {
        // A null value is rejected here. Writing JSON null requires wrapping this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written whether or not it equals its default, so output read back by
        // fromJson always takes the all-present path.
        writer.beginObject()

        writer.name("time_interval")

        intAdapter.toJson(writer, value.time_interval)

        writer.name("time_interval_attachments")

        intAdapter.toJson(writer, value.time_interval_attachments)

        writer.name("chunk_size")

        intAdapter.toJson(writer, value.chunk_size)

        writer.name("cap_bodystructure")

        intAdapter.toJson(writer, value.cap_bodystructure)

        writer.name("min_results_size")

        intAdapter.toJson(writer, value.min_results_size)

        writer.name("full_sync_limit")

        intAdapter.toJson(writer, value.full_sync_limit)

        writer.name("cap_virtual_folder")

        intAdapter.toJson(writer, value.cap_virtual_folder)

        writer.name("imap_preview_enable")

        booleanAdapter.toJson(writer, value.imap_preview_enable)

        writer.name("cap_limit_body_cache")

        intAdapter.toJson(writer, value.cap_limit_body_cache)

        writer.name("cap_limit_attachment_size")

        intAdapter.toJson(writer, value.cap_limit_attachment_size)

        writer.endObject()
    }
}
