/*
 * Converts OxSmartInboxCategories to and from a JSON object with a boolean "enabled" and a "list"
 * of categories. fromJson reads both keys in any order and throws if either is null or absent.
 * toJson writes "enabled" and then "list". Each category element goes through the adapter Moshi
 * resolves for OxSmartInboxCategory.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OxSmartInboxCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<OxSmartInboxCategories>() {
    /**
     * Index 0 matches "enabled" and index 1 matches "list" in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "list")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "enabled"
    )
    private val listOfOxSmartInboxCategoryAdapter: JsonAdapter<List<OxSmartInboxCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OxSmartInboxCategory::class.java),
            emptySet(), "list"
        )

    override fun fromJson(reader: JsonReader): OxSmartInboxCategories? {
        reader.beginObject()
        // This is a boxed Boolean, so an unseen key stays distinguishable from false.
        var enabled: Boolean? = null
        var list: List<OxSmartInboxCategory>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "enabled",
                        "enabled",
                        reader
                    )
                // An empty JSON array is accepted and gives an empty list; only null is rejected.
                1 -> list = listOfOxSmartInboxCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "list",
                        "list",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched key unread, so the key is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OxSmartInboxCategories(
            enabled = enabled ?: throw Util.missingProperty(
                "enabled",
                "enabled",
                reader
            ),
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, categories: OxSmartInboxCategories?) {
        // Null input throws instead of writing JSON null; callers that need null must wrap this
        // adapter with nullSafe().
        if (categories == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, categories.enabled)
        writer.name("list")
        listOfOxSmartInboxCategoryAdapter.toJson(writer, categories.list)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxSmartInboxCategories)"
}
