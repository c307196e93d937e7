/*
 * Converts AdvPlaceholder to and from JSON objects through Moshi. When reading, it matches each
 * key against a fixed option table. The three text fields go through one shared nullable string
 * adapter, and the button goes through an AdvButton adapter. When writing, it emits the same four
 * keys in a fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JSON adapter for [AdvPlaceholder] with Moshi.
 */
@Suppress(
    "DEPRECATION",
    "UnusedReceiverParameter",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantNullableReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AdvPlaceholderJsonAdapter(moshi: Moshi) : JsonAdapter<AdvPlaceholder>() {
  /**
   * The indices of these names are the case numbers in fromJson, so reordering them changes which
   * field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "icon",
      "button")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableAdvButtonAdapter: JsonAdapter<AdvButton?> =
      moshi.adapter(AdvButton::class.java, emptySet(), "button")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AdvPlaceholder").append(')') }

  public override fun fromJson(reader: JsonReader): AdvPlaceholder {
    var title: String? = null
    var message: String? = null
    var icon: String? = null
    var button: AdvButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        3 -> button = nullableAdvButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is dropped along with its whole value, so extra fields in the
          // payload don't fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent from the object, or given as JSON null, leaves the matching property
    // null.
    return AdvPlaceholder(
        title = title,
        message = message,
        icon = icon,
        button = button)
  }

  public override fun toJson(writer: JsonWriter, value: AdvPlaceholder?) {
    // Only a non-null model can be written; a null one throws.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)

    writer.name("button")
    nullableAdvButtonAdapter.toJson(writer, value.button)

    writer.endObject()
  }
}
