/*
 * Reads and writes FoldersVisibilityResponse as a JSON object with ten nullable keys. Reading
 * starts every local as null and fills it only when its key appears. An absent key or an explicit
 * JSON null leaves the field null, so no missing key makes this adapter throw. The nested "data"
 * object is handed to the adapter Moshi supplies for FoldersVisibilityData. Writing emits all ten
 * keys in a fixed order and passes null values to the matching adapter.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FoldersVisibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoldersVisibilityResponse>() {
    /**
     * Positions map to the when branches in fromJson, from 0 for "data" through 9 for "category".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "timestamp",
        "error",
        "error_params",
        "error_id",
        "error_desc",
        "error_stack",
        "code",
        "categories",
        "category"
    )

    private val nullableFoldersVisibilityDataAdapter: JsonAdapter<FoldersVisibilityData?> =
        moshi.adapter(FoldersVisibilityData::class.java, emptySet(), "data")

    /**
     * javaObjectType asks for the boxed Integer so that a null can be held; "timestamp" and
     * "category" share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Shared by all six string fields: error, error_id, error_desc, code, categories and
     * "category"'s neighbour "categories".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * Shared by error_params and error_stack.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "error_params"
        )

    override fun toString(): String = "GeneratedJsonAdapter(FoldersVisibilityResponse)"

    override fun fromJson(reader: JsonReader): FoldersVisibilityResponse {
        reader.beginObject()
        var data: FoldersVisibilityData? = null
        var timestamp: Int? = null
        var error: String? = null
        var error_params: List<String>? = null
        var error_id: String? = null
        var error_desc: String? = null
        var error_stack: List<String>? = null
        var code: String? = null
        var categories: String? = null
        var category: Int? = null
        // No branch here throws on null. For example, {"error":"x"} yields a response with only
        // error set, so isSuccessFul is false.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableFoldersVisibilityDataAdapter.fromJson(reader)
                1 -> timestamp = nullableIntAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> error_params = nullableListOfStringAdapter.fromJson(reader)
                4 -> error_id = nullableStringAdapter.fromJson(reader)
                5 -> error_desc = nullableStringAdapter.fromJson(reader)
                6 -> error_stack = nullableListOfStringAdapter.fromJson(reader)
                7 -> code = nullableStringAdapter.fromJson(reader)
                8 -> categories = nullableStringAdapter.fromJson(reader)
                9 -> category = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value must both be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-property check runs here; every key missing from the input stays null.
        return FoldersVisibilityResponse(
            data = data,
            timestamp = timestamp,
            error = error,
            error_params = error_params,
            error_id = error_id,
            error_desc = error_desc,
            error_stack = error_stack,
            code = code,
            categories = categories,
            category = category
        )
    }

    override fun toJson(writer: JsonWriter, value: FoldersVisibilityResponse?) {
        // A null response object throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableFoldersVisibilityDataAdapter.toJson(writer, value.data)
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
