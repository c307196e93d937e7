/*
 * Converts MailFilterAction to and from JSON with Moshi. fromJson reads the object key by key. It
 * matches each name against a fixed options table whose index order drives its when branches. It
 * then builds the instance and sets the body property only if that key was present. toJson writes
 * every key in the same order, null values included. The typed delegate adapters are fetched once
 * from the Moshi instance at construction and reused on every call.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MailFilterActionJsonAdapter(moshi: Moshi) : JsonAdapter<MailFilterAction>() {
    /**
     * Each name's position here is the index that selectName returns, so reordering or inserting a
     * name shifts every branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "to",
        "into",
        "text",
        "days",
        "addresses",
        "from",
        "subject",
        "flags",
        "message",
        "method",
        "keys",
        "copy",
        "folderActionMoveDisplayName"
    )

    /**
     * A JSON null read through this adapter comes back as null, and fromJson turns that into an
     * error for id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "to")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "addresses")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null is accepted for copy instead of
     * needing a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "copy")

    override fun toString(): String = "GeneratedJsonAdapter(MailFilterAction)"

    override fun fromJson(reader: JsonReader): MailFilterAction {
        reader.beginObject()
        var id: String? = null
        var to: String? = null
        var into: String? = null
        var text: String? = null
        var days: String? = null
        var addresses: List<String>? = null
        var from: String? = null
        var subject: String? = null
        var flags: List<String>? = null
        var message: String? = null
        var method: String? = null
        var keys: List<String>? = null
        var copy: Boolean? = null
        var folderActionMoveDisplayName: String? = null
        // Tracks whether the key appeared at all, so an absent key leaves the property at its
        // default while an explicit null overwrites it.
        var havefolderActionMoveDisplayName: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id may not be null: a JSON null fails at once here, while a missing key is
                // caught only after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> to = nullableStringAdapter.fromJson(reader)
                2 -> into = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> days = nullableStringAdapter.fromJson(reader)
                5 -> addresses = nullableListOfStringAdapter.fromJson(reader)
                6 -> from = nullableStringAdapter.fromJson(reader)
                7 -> subject = nullableStringAdapter.fromJson(reader)
                8 -> flags = nullableListOfStringAdapter.fromJson(reader)
                9 -> message = nullableStringAdapter.fromJson(reader)
                10 -> method = nullableStringAdapter.fromJson(reader)
                11 -> keys = nullableListOfStringAdapter.fromJson(reader)
                12 -> copy = nullableBooleanAdapter.fromJson(reader)
                13 -> {
                    folderActionMoveDisplayName = nullableStringAdapter.fromJson(reader)
                    havefolderActionMoveDisplayName = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no id key; every other field may stay null.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        // Arguments are positional and must follow the constructor's parameter order, which
        // differs from nothing in options only by luck of matching.
        val result = MailFilterAction(id, to, into, text, days, addresses, from, subject, flags, message, method, keys, copy)
        // Applied after construction because this property has no constructor parameter.
        if (havefolderActionMoveDisplayName) {
            result.folderActionMoveDisplayName = folderActionMoveDisplayName
        }
        return result
    }

    /**
     * Emits all fourteen keys; keys whose value is null are written or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MailFilterAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.name("into")
        nullableStringAdapter.toJson(writer, value_.into)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("days")
        nullableStringAdapter.toJson(writer, value_.days)
        writer.name("addresses")
        nullableListOfStringAdapter.toJson(writer, value_.addresses)
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value_.flags)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("keys")
        nullableListOfStringAdapter.toJson(writer, value_.keys)
        writer.name("copy")
        nullableBooleanAdapter.toJson(writer, value_.copy)
        // Written so the body property survives a round trip through fromJson, which reads the
        // same key.
        writer.name("folderActionMoveDisplayName")
        nullableStringAdapter.toJson(writer, value_.folderActionMoveDisplayName)
        writer.endObject()
    }
}
