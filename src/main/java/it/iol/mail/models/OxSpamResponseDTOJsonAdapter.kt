/*
 * Reads and writes OxSpamResponseDTO as a JSON object whose only known key, id, is a required
 * string. fromJson loops over the keys, keeps the last id seen and skips every other key, and it
 * fails if id is null or never appears. toJson writes exactly one id entry.
 */
package it.iol.mail.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class OxSpamResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OxSpamResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity of 39 is 21 prefix characters, 17 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OxSpamResponseDTO").append(')') }

  public override fun fromJson(reader: JsonReader): OxSpamResponseDTO {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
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
    // Example: {"other":1} leaves the loop with id still null and fails here with a
    // missing-property error.
    return OxSpamResponseDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OxSpamResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
