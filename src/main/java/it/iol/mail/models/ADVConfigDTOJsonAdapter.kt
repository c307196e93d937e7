package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import it.iol.mail.models.ADVConfigDTO.ADVType
import it.iol.mail.models.ADVConfigDTO.ConfigByDomain

public class ADVConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ADVConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("config", "adv_type")

  private val nullableConfigByDomainAdapter: JsonAdapter<ConfigByDomain?> =
      moshi.adapter(ConfigByDomain::class.java, emptySet(), "config")

  private val nullableADVTypeAdapter: JsonAdapter<ADVType?> =
      moshi.adapter(ADVType::class.java, emptySet(), "advType")

  override fun toString(): String = "GeneratedJsonAdapter(ADVConfigDTO)"

  override fun fromJson(reader: JsonReader): ADVConfigDTO {
    var config: ConfigByDomain? = null
    var advType: ADVType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for config, 1 for adv_type) or -1 for any
      // other name. A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> config = nullableConfigByDomainAdapter.fromJson(reader)
        1 -> advType = nullableADVTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ADVConfigDTO(
        config = config,
        advType = advType,
    )
  }

  /**
   * Writes both keys in the same order every time, and the top-level value itself must be
   * non-null.
   */
  override fun toJson(writer: JsonWriter, value: ADVConfigDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config")
    nullableConfigByDomainAdapter.toJson(writer, value.config)
    writer.name("adv_type")
    nullableADVTypeAdapter.toJson(writer, value.advType)
    writer.endObject()
  }
}
