/*
 * Converts a CheckappResponse to and from a JSON object with an integer configId, a long timestamp
 * and a nested configuration object. The nested object is handed to the Checkapp adapter that
 * Moshi supplies, so that adapter's rules on the two version lists also apply here. All three keys
 * are required: fromJson throws once the object ends if any key was never seen.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckappResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckappResponse>() {
  /**
   * The order here fixes the branch numbers 0, 1 and 2 below. Keys not in this list come back as
   * -1 and are skipped along with their value, so extra fields in the payload are ignored.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("configId", "timestamp", "configuration")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "configId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val checkappAdapter: JsonAdapter<Checkapp> = moshi.adapter(Checkapp::class.java,
      emptySet(), "configuration")

  /**
   * 38 is the exact result length: 21 prefix characters, 16 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CheckappResponse").append(')') }

  override fun fromJson(reader: JsonReader): CheckappResponse {
    var configId: Int? = null
    var timestamp: Long? = null
    var configuration: Checkapp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> configId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
            "configId", reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        2 -> configuration = checkappAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration",
            "configuration", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckappResponse(
        configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        configuration = configuration ?: throw Util.missingProperty("configuration",
            "configuration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckappResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configId")
    intAdapter.toJson(writer, value_.configId)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("configuration")
    checkappAdapter.toJson(writer, value_.configuration)
    writer.endObject()
  }
}
