/*
 * Converts between PollingConfigDTO and a JSON object with the required string keys key and value.
 * The reader collects both into nullable locals in any order and ignores unknown keys. It builds
 * the DTO only after the object closes. The writer always emits key before value.
 */
package it.iol.mail.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class PollingConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PollingConfigDTO>() {
  /**
   * Position decides the branch: 0 is key and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "value")

  /**
   * The same String adapter serves both fields, although it was requested under the name key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PollingConfigDTO").append(')') }

  public override fun fromJson(reader: JsonReader): PollingConfigDTO {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // key
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        1 -> {
          // value
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            // Errors for this field report the property as value__ and the JSON name as value.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"k"} ends the loop with value_ still null and fails here.
    return PollingConfigDTO(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PollingConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
