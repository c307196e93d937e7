/*
 * Converts GetAttachmentMailBody to and from JSON with Moshi. Reading walks the object once,
 * matches keys against a fixed option table and hands each value to a typed adapter built in the
 * constructor. Writing emits the three keys in a fixed order. The folder key must be present and
 * non-null, while filename and size may be absent or null.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GetAttachmentMailBody].
 */
public class GetAttachmentMailBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAttachmentMailBody>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for folder, 1 for filename and 2
     * for size.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("folder", "filename", "size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "folder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filename")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "size")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(GetAttachmentMailBody)") }

    override fun fromJson(reader: JsonReader): GetAttachmentMailBody {
        var folder: String? = null
        var filename: String? = null
        var size: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {'folder':'INBOX','x':1}, folder takes branch 0 and x takes -1 and is
            // skipped, which leaves filename and size null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for folder fails here instead of being stored.
                0 -> folder = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("folder", "folder", reader)
                1 -> filename = nullableStringAdapter.fromJson(reader)
                2 -> size = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If folder is still null here, the key never appeared in the object.
        return GetAttachmentMailBody(
            folder = folder ?:
                    throw Util.missingProperty("folder", "folder", reader),
            filename = filename,
            size = size
        )
    }

    override fun toJson(writer: JsonWriter, body: GetAttachmentMailBody?) {
        // Null input is rejected here, so a nullable value has to go through a nullSafe wrapper.
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("folder")
        stringAdapter.toJson(writer, body.folder)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, body.filename)
        writer.name("size")
        nullableLongAdapter.toJson(writer, body.size)
        writer.endObject()
    }
}
