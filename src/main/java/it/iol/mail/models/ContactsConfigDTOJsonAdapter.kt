/*
 * Moshi adapter for ContactsConfigDTO. fromJson collects store, sync and avatar in any order and
 * skips unknown keys. It throws if any of the three is JSON null, and if any is absent once the
 * object ends. toJson writes the three keys in fixed order and rejects a null value.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactsConfigDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactsConfigDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store", "sync", "avatar")

    /**
     * store and sync share the same type, so this one adapter parses both. The store name only
     * labels error messages.
     */
    private val contactPhaseAdapter: JsonAdapter<ContactsConfigDTO.ContactPhase> =
            moshi.adapter(ContactsConfigDTO.ContactPhase::class.java, emptySet(), "store")

    private val avatarAdapter: JsonAdapter<ContactsConfigDTO.Avatar> =
            moshi.adapter(ContactsConfigDTO.Avatar::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ContactsConfigDTO").append(')') }

    override fun fromJson(reader: JsonReader): ContactsConfigDTO {
        var store: ContactsConfigDTO.ContactPhase? = null
        var sync: ContactsConfigDTO.ContactPhase? = null
        var avatar: ContactsConfigDTO.Avatar? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The branch index follows the order in options: store is 0, sync is 1, avatar is 2.
            when (reader.selectName(options)) {
                0 -> {
                    store = contactPhaseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store",
                            "store", reader)
                }
                1 -> {
                    // This uses the same adapter as store, so the two phases accept exactly the
                    // same JSON shape.
                    sync = contactPhaseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync",
                            "sync", reader)
                }
                2 -> {
                    avatar = avatarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                            "avatar", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for absence happen only here. For example, an object that has store and sync but
        // no avatar is read fully before the avatar check throws.
        return ContactsConfigDTO(
            store = store ?: throw Util.missingProperty("store", "store", reader),
            sync = sync ?: throw Util.missingProperty("sync", "sync", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: ContactsConfigDTO?) {
        // A null value is not written as JSON null; the caller must wrap this adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        contactPhaseAdapter.toJson(writer, value_.store)
        writer.name("sync")
        contactPhaseAdapter.toJson(writer, value_.sync)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
