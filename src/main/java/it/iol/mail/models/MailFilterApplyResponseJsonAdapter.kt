/*
 * Converts MailFilterApplyResponse to and from JSON with Moshi. The constructor gets one delegate
 * adapter per value type from the given Moshi, and fromJson and toJson send each field through
 * them. Names are matched by index against options, and the object is built only after the JSON
 * object closes. Both directions use the same ten snake_case keys, so renaming a property means
 * changing options, toJson and the constructor call together.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MailFilterApplyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MailFilterApplyResponse>() {

    /**
     * Order matters here. selectName returns a key's position in this list, and the when branches
     * in fromJson map that position back to a field, so data is 0 and category is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "timestamp", "error", "error_params", "error_id",
        "error_desc", "error_stack", "code", "categories", "category"
    )

    /**
     * Elements of data are decoded as whatever Moshi produces for Any, such as maps, lists,
     * strings or doubles. The last argument only names the field in error messages.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Any::class.java),
            emptySet(),
            "data"
        )
    /**
     * Boxed Integer type, so a JSON null becomes Kotlin null. The same instance serves both
     * timestamp and category.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timestamp")
    /**
     * Shared by error, error_id, error_desc, code and categories.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "error_params"
        )

    /**
     * The capacity of 45 is exactly the length of the label.
     */
    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(MailFilterApplyResponse)")
        .toString()

    /**
     * Fields missing from the JSON stay null. A key that appears twice keeps its last value,
     * because each match overwrites the local.
     */
    override fun fromJson(reader: JsonReader): MailFilterApplyResponse {
        reader.beginObject()
        var data: List<Any>? = null
        var timestamp: Int? = null
        var error: String? = null
        var errorParams: List<String>? = null
        var errorId: String? = null
        var errorDesc: String? = null
        var errorStack: List<String>? = null
        var code: String? = null
        var categories: String? = null
        var category: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfAnyAdapter.fromJson(reader)
                1 -> timestamp = nullableIntAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> errorParams = nullableListOfStringAdapter.fromJson(reader)
                4 -> errorId = nullableStringAdapter.fromJson(reader)
                5 -> errorDesc = nullableStringAdapter.fromJson(reader)
                6 -> errorStack = nullableListOfStringAdapter.fromJson(reader)
                7 -> code = nullableStringAdapter.fromJson(reader)
                8 -> categories = nullableStringAdapter.fromJson(reader)
                9 -> category = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name and its whole value, nested or not, are
                    // consumed so the loop stays lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MailFilterApplyResponse(
            data, timestamp, error, errorParams, errorId, errorDesc,
            errorStack, code, categories, category
        )
    }

    /**
     * Every key is written in the fixed order below. Whether null values appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MailFilterApplyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfAnyAdapter.toJson(writer, value.data)
        writer.name("timestamp")
        nullableIntAdapter.toJson(writer, value.timestamp)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_params")
        nullableListOfStringAdapter.toJson(writer, value.error_params)
        writer.name("error_id")
        nullableStringAdapter.toJson(writer, value.error_id)
        writer.name("error_desc")
        nullableStringAdapter.toJson(writer, value.error_desc)
        writer.name("error_stack")
        nullableListOfStringAdapter.toJson(writer, value.error_stack)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("categories")
        nullableStringAdapter.toJson(writer, value.categories)
        writer.name("category")
        nullableIntAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
