/*
 * Converts Attachment to and from JSON objects with the keys name, data, contentType and
 * additionalHeaders. fromJson reads each key into a local and records in a bit mask which of the
 * defaulted properties appeared. It then builds the instance either directly or through the
 * class's synthetic defaults constructor, which it looks up once and caches. name and data are
 * required and must not be null, unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Attachment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data", "contentType",
      "additionalHeaders")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentType")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additionalHeaders")

  /**
   * Cached reflective constructor; concurrent first calls may each look it up, and whichever one
   * is stored is reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<Attachment>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  override fun fromJson(reader: JsonReader): Attachment {
    var name: String? = null
    var data: String? = null
    var contentType: String? = null
    var additionalHeaders: Map<String, String>? = null
    // Every bit starts set; bit 2 stands for contentType and bit 3 for additionalHeaders. A bit is
    // cleared when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          data = stringAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        2 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          additionalHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With both keys present, bits 2 and 3 are cleared, giving 0xfffffff3. If only contentType is
    // present, the mask stays 0xfffffffb, so the synthetic constructor runs and fills in the
    // default for additionalHeaders.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Attachment(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        contentType = contentType,
        additionalHeaders = additionalHeaders
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Attachment> = this.constructorRef ?:
        Attachment::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }

    // The mask tells the synthetic constructor which parameters get their defaults; the trailing
    // null fills its marker parameter.
    return localConstructor.newInstance(
      name ?: throw Util.missingProperty("name", "name", reader),
      data ?: throw Util.missingProperty("data_", "data", reader),
      contentType,
      additionalHeaders,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Attachment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("data")
    stringAdapter.toJson(writer, value.data)
    // Null optional values are still written under their names; whether they appear in the output
    // depends on the writer's null-serialization setting.
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("additionalHeaders")
    nullableMapOfStringStringAdapter.toJson(writer, value.additionalHeaders)
    writer.endObject()
  }
}
