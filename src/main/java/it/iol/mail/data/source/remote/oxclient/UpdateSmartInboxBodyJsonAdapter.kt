/*
 * Converts UpdateSmartInboxBody to and from JSON by walking the nested objects itself with one
 * streaming reader and writer, with no adapter for each nested class. fromJson reads the outer
 * object and passes the "categories" object to readCategories, which passes each array element to
 * readCategory. Each level matches keys by index through its own Options table and skips unknown
 * keys. Only "categories" may be null; below it, a null value or an absent key throws. toJson
 * writes the same shape back with every key present, and writes null when categories is absent.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the body with its nested categories; "categories" may be null, inside it
 * every key is required.
 */
class UpdateSmartInboxBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSmartInboxBody>() {
    /**
     * The when branches match on each name's position in these tables, so reordering the names
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")
    private val categoriesOptions: JsonReader.Options = JsonReader.Options.of("enabled", "list")
    private val categoryOptions: JsonReader.Options =
            JsonReader.Options.of("id", "name", "description", "active")
    /**
     * One boolean adapter serves both enabled and active, and the string adapter serves id, name
     * and description.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "enabled")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString() = "GeneratedJsonAdapter(UpdateSmartInboxBody)"

    override fun fromJson(reader: JsonReader): UpdateSmartInboxBody {
        var categories: UpdateSmartInboxBody.Categories? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed with nextNull so the body holds null; any other value
                // must be an object. If the key repeats, the last value wins.
                0 -> categories = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else readCategories(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its whole value, nested or not, must both be consumed
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "categories" key gives the same result as an explicit null.
        return UpdateSmartInboxBody(categories = categories)
    }

    private fun readCategories(reader: JsonReader): UpdateSmartInboxBody.Categories {
        var enabled: Boolean? = null
        var list: MutableList<UpdateSmartInboxBody.Categories.Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(categoriesOptions)) {
                // A JSON null here throws unexpectedNull at once, while a missing key is only
                // caught after endObject, as missingProperty.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                1 -> {
                    // A repeated "list" key starts a fresh list and keeps only the last array. An
                    // empty array still counts as present, because only null fails the check
                    // below.
                    list = mutableListOf()
                    reader.beginArray()
                    while (reader.hasNext()) list.add(readCategory(reader))
                    reader.endArray()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have been seen: {"enabled":true} throws missingProperty for the property
        // categories, reported with its JSON name "list".
        return UpdateSmartInboxBody.Categories(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                categories = list ?: throw Util.missingProperty("categories", "list", reader)
        )
    }

    private fun readCategory(reader: JsonReader): UpdateSmartInboxBody.Categories.Category {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(categoryOptions)) {
                // All four fields are required and non-null:
                // {"id":"a","name":"b","description":"c"} reaches the constructor call with active
                // still null and throws missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateSmartInboxBody.Categories.Category(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSmartInboxBody?) {
        // A null body is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        val categories = value.categories
        if (categories == null) {
            // Null categories are written as "categories": null, which fromJson reads back as
            // null.
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("enabled")
            booleanAdapter.toJson(writer, categories.enabled)
            writer.name("list")
            writer.beginArray()
            // Each category is written as an object with its keys in the order id, name,
            // description, active, and the list keeps its order.
            categories.categories.forEach {
                writer.beginObject()
                writer.name("id")
                stringAdapter.toJson(writer, it.id)
                writer.name("name")
                stringAdapter.toJson(writer, it.name)
                writer.name("description")
                stringAdapter.toJson(writer, it.description)
                writer.name("active")
                booleanAdapter.toJson(writer, it.active)
                writer.endObject()
            }
            writer.endArray()
            writer.endObject()
        }
        writer.endObject()
    }
}
