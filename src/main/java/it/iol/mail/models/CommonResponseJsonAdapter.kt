/*
 * Converts a CommonResponse to and from a JSON object of nine optional keys. fromJson starts every
 * field at null and fills in only the keys it meets. A missing key and an explicit JSON null
 * therefore end the same way, and no field is required. Three adapters are shared across fields by
 * type: one for integers, one for strings and one for string lists. toJson always names all nine
 * keys in their declared order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommonResponse>() {
  /**
   * Positions 0 to 8 here match the when branches in fromJson. Adding a key means adding it here
   * and adding a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "error", "error_params", "error_id",
      "error_desc", "error_stack", "code", "categories", "category")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. Both timestamp and
   * category go through it, so a number outside the Int range fails for either one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "error_params")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CommonResponse").append(')') }

  override fun fromJson(reader: JsonReader): CommonResponse {
    var timestamp: Int? = null
    var error: String? = null
    var error_params: List<String>? = null
    var error_id: String? = null
    var error_desc: String? = null
    var error_stack: List<String>? = null
    var code: String? = null
    var categories: String? = null
    var category: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timestamp = nullableIntAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> error_params = nullableListOfStringAdapter.fromJson(reader)
        3 -> error_id = nullableStringAdapter.fromJson(reader)
        4 -> error_desc = nullableStringAdapter.fromJson(reader)
        5 -> error_stack = nullableListOfStringAdapter.fromJson(reader)
        6 -> code = nullableStringAdapter.fromJson(reader)
        7 -> categories = nullableStringAdapter.fromJson(reader)
        8 -> category = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // An unknown key's name and its whole value, even a nested object, are consumed, so the
          // loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommonResponse(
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

  override fun toJson(writer: JsonWriter, value_: CommonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is named even when its value is null. Whether those pairs reach the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("timestamp")
    nullableIntAdapter.toJson(writer, value_.timestamp)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("error_params")
    nullableListOfStringAdapter.toJson(writer, value_.error_params)
    writer.name("error_id")
    nullableStringAdapter.toJson(writer, value_.error_id)
    writer.name("error_desc")
    nullableStringAdapter.toJson(writer, value_.error_desc)
    writer.name("error_stack")
    nullableListOfStringAdapter.toJson(writer, value_.error_stack)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("categories")
    nullableStringAdapter.toJson(writer, value_.categories)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
