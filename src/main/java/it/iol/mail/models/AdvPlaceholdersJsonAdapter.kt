/*
 * Converts AdvPlaceholders to and from JSON with Moshi. It reads the ios and android keys as lists
 * of AdvPlaceholder and writes both back in that order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A JSON adapter for [AdvPlaceholders] with Moshi.
 */
@Suppress(
    "DEPRECATION",
    "UnusedReceiverParameter",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantNullableReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AdvPlaceholdersJsonAdapter(moshi: Moshi) : JsonAdapter<AdvPlaceholders>() {
  /**
   * Position 0 maps to ios and position 1 to android in the fromJson switch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ios", "android")

  /**
   * One list adapter serves both keys; it hands each element to the AdvPlaceholder adapter that
   * Moshi returns for that type.
   */
  private val nullableListOfAdvPlaceholderAdapter: JsonAdapter<List<AdvPlaceholder>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdvPlaceholder::class.java),
      emptySet(), "ios")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AdvPlaceholders").append(')') }

  public override fun fromJson(reader: JsonReader): AdvPlaceholders {
    var ios: List<AdvPlaceholder>? = null
    var android: List<AdvPlaceholder>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ios = nullableListOfAdvPlaceholderAdapter.fromJson(reader)
        1 -> android = nullableListOfAdvPlaceholderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra platforms in the payload are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves that list null rather than empty.
    return AdvPlaceholders(
        ios = ios,
        android = android)
  }

  public override fun toJson(writer: JsonWriter, value: AdvPlaceholders?) {
    // Null input is rejected; callers that need to write null must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ios")
    nullableListOfAdvPlaceholderAdapter.toJson(writer, value.ios)

    writer.name("android")
    nullableListOfAdvPlaceholderAdapter.toJson(writer, value.android)

    writer.endObject()
  }
}
