/*
 * Reads and writes ADVConfigDTO.ADVType as a JSON object whose keys interstitial, listing and
 * read_mail each hold a ConfigADVType. One nested adapter, obtained once from Moshi, serves all
 * three keys because they share one type.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import it.iol.mail.models.ADVConfigDTO.ADVType
import it.iol.mail.models.ADVConfigDTO.ConfigADVType

public class ADVConfigDTO_ADVTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ADVType>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("interstitial", "listing", "read_mail")

  private val nullableConfigADVTypeAdapter: JsonAdapter<ConfigADVType?> =
      moshi.adapter(ConfigADVType::class.java, emptySet(), "interstitial")

  override fun toString(): String = "GeneratedJsonAdapter(ADVConfigDTO.ADVType)"

  override fun fromJson(reader: JsonReader): ADVType {
    var interstitial: ConfigADVType? = null
    var listing: ConfigADVType? = null
    var readMail: ConfigADVType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 is interstitial, 1 is listing and 2 is read_mail. A
      // result of -1 marks an unrecognized name, and both its name and its value are skipped so
      // the reader stays aligned on the next key. Keys that never appear stay null.
      when (reader.selectName(options)) {
        0 -> interstitial = nullableConfigADVTypeAdapter.fromJson(reader)
        1 -> listing = nullableConfigADVTypeAdapter.fromJson(reader)
        2 -> readMail = nullableConfigADVTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ADVType(
        interstitial = interstitial,
        listing = listing,
        readMail = readMail,
    )
  }

  /**
   * Writes the keys in a fixed order and passes each nested value, null or not, to the shared
   * adapter. A null ADVType itself throws instead.
   */
  override fun toJson(writer: JsonWriter, value: ADVType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interstitial")
    nullableConfigADVTypeAdapter.toJson(writer, value.interstitial)
    writer.name("listing")
    nullableConfigADVTypeAdapter.toJson(writer, value.listing)
    writer.name("read_mail")
    nullableConfigADVTypeAdapter.toJson(writer, value.readMail)
    writer.endObject()
  }
}
