/*
 * Reads and writes OxSmartInboxResponseDTO as a JSON object with a single optional categories key,
 * and hands the nested value to the adapter Moshi supplies for OxSmartInboxCategories. Unlike the
 * required-field adapters, a missing key, an explicit null or an object with only unknown keys all
 * produce a DTO whose categories is null.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class OxSmartInboxResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OxSmartInboxResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val nullableOxSmartInboxCategoriesAdapter: JsonAdapter<OxSmartInboxCategories?> =
      moshi.adapter(OxSmartInboxCategories::class.java, emptySet(), "categories")

  /**
   * The capacity of 45 is 21 prefix characters, 23 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OxSmartInboxResponseDTO").append(')') }

  public override fun fromJson(reader: JsonReader): OxSmartInboxResponseDTO {
    var categories: OxSmartInboxCategories? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a JSON null stays null, and a later duplicate key replaces
        // an earlier one.
        0 -> {
          // categories
          categories = nullableOxSmartInboxCategoriesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OxSmartInboxResponseDTO(
        categories = categories
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OxSmartInboxResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableOxSmartInboxCategoriesAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
