/*
 * Reads and writes ListingConfigDTO with Moshi by streaming over the JSON object key by key. A
 * single Options table fixes the key order, and fromJson dispatches on the index that selectName
 * returns, handing each value to one of five adapters taken from the Moshi instance at
 * construction. Optional keys stay null when absent, while thread and quota are checked after the
 * object closes, so a missing one fails the whole read. toJson writes the same ten keys in the
 * same order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ListingConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListingConfigDTO>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering or
   * inserting here means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_fetch_peek_body", "max_mail_full_sync", "preview",
      "refresh_interval", "step_fetch_header", "step_fetch_listing", "time_interval",
      "fetch_peek_body_blacklist", "thread", "quota")

  /**
   * Uses the boxed Integer type so a JSON null can be read as a Kotlin null; one instance serves
   * all six integer keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "maxFetchPeekBody")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "preview")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "fetchPeekBodyBlacklist")

  private val threadConfigDTOAdapter: JsonAdapter<ListingConfigDTO.ThreadConfigDTO> =
      moshi.adapter(ListingConfigDTO.ThreadConfigDTO::class.java, emptySet(), "thread")

  private val quotaDTOAdapter: JsonAdapter<ListingConfigDTO.QuotaDTO> =
      moshi.adapter(ListingConfigDTO.QuotaDTO::class.java, emptySet(), "quota")

  override fun toString(): String = "GeneratedJsonAdapter(ListingConfigDTO)"

  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
  override fun fromJson(reader: JsonReader): ListingConfigDTO {
    var maxFetchPeekBody: Int? = null
    var maxMailFullSync: Int? = null
    var preview: Boolean? = null
    var refreshInterval: Int? = null
    var stepFetchHeader: Int? = null
    var stepFetchListing: Int? = null
    var timeInterval: Int? = null
    var fetchPeekBodyBlacklist: List<String>? = null
    var thread: ListingConfigDTO.ThreadConfigDTO? = null
    var quota: ListingConfigDTO.QuotaDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maxFetchPeekBody = nullableIntAdapter.fromJson(reader)
        1 -> maxMailFullSync = nullableIntAdapter.fromJson(reader)
        2 -> preview = nullableBooleanAdapter.fromJson(reader)
        3 -> refreshInterval = nullableIntAdapter.fromJson(reader)
        4 -> stepFetchHeader = nullableIntAdapter.fromJson(reader)
        5 -> stepFetchListing = nullableIntAdapter.fromJson(reader)
        6 -> timeInterval = nullableIntAdapter.fromJson(reader)
        7 -> fetchPeekBodyBlacklist = nullableListOfStringAdapter.fromJson(reader)
        8 -> {
          // An explicit null for thread is rejected here with unexpectedNull, separately from the
          // missing-key check after the loop.
          thread = threadConfigDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thread",
              "thread", reader)
        }

        9 -> {
          quota = quotaDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quota", "quota",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, otherwise the reader would be left
          // positioned on the unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so a required key may appear anywhere in the object; its absence
    // is reported as missingProperty.
    if (thread == null) {
      throw Util.missingProperty("thread", "thread", reader)
    }
    if (quota == null) {
      throw Util.missingProperty("quota", "quota", reader)
    }
    return ListingConfigDTO(
        maxFetchPeekBody = maxFetchPeekBody,
        maxMailFullSync = maxMailFullSync,
        preview = preview,
        refreshInterval = refreshInterval,
        stepFetchHeader = stepFetchHeader,
        stepFetchListing = stepFetchListing,
        timeInterval = timeInterval,
        fetchPeekBodyBlacklist = fetchPeekBodyBlacklist,
        thread = thread,
        quota = quota
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListingConfigDTO?) {
    if (value_ == null) {
      // A null DTO is refused here; callers that need to write null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, because the nullable adapters pass nulls
    // on to the writer.
    writer.beginObject()
    writer.name("max_fetch_peek_body")
    nullableIntAdapter.toJson(writer, value_.maxFetchPeekBody)
    writer.name("max_mail_full_sync")
    nullableIntAdapter.toJson(writer, value_.maxMailFullSync)
    writer.name("preview")
    nullableBooleanAdapter.toJson(writer, value_.preview)
    writer.name("refresh_interval")
    nullableIntAdapter.toJson(writer, value_.refreshInterval)
    writer.name("step_fetch_header")
    nullableIntAdapter.toJson(writer, value_.stepFetchHeader)
    writer.name("step_fetch_listing")
    nullableIntAdapter.toJson(writer, value_.stepFetchListing)
    writer.name("time_interval")
    nullableIntAdapter.toJson(writer, value_.timeInterval)
    writer.name("fetch_peek_body_blacklist")
    nullableListOfStringAdapter.toJson(writer, value_.fetchPeekBodyBlacklist)
    writer.name("thread")
    threadConfigDTOAdapter.toJson(writer, value_.thread)
    writer.name("quota")
    quotaDTOAdapter.toJson(writer, value_.quota)
    writer.endObject()
  }
}
