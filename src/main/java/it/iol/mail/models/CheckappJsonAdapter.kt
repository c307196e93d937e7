/*
 * Reads and writes a Checkapp as a JSON object holding two lists of VersionData. fromJson collects
 * both lists while walking the keys, then builds the Checkapp after endObject and throws if either
 * list is absent or null. toJson writes the two keys in a fixed order through the one shared list
 * adapter.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckappJsonAdapter(moshi: Moshi) : JsonAdapter<Checkapp>() {
  /**
   * selectName returns 0 or 1 by position in this list, or -1 for any other key, so this order
   * must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocked_versions", "warning_versions")

  private val listOfVersionDataAdapter: JsonAdapter<List<VersionData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VersionData::class.java),
      emptySet(), "blocked_versions")

  /**
   * 30 is the exact result length: 21 prefix characters, 8 for the name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Checkapp").append(')') }

  override fun fromJson(reader: JsonReader): Checkapp {
    var blocked_versions: List<VersionData>? = null
    var warning_versions: List<VersionData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is assigned twice, so the later value wins.
      when (reader.selectName(options)) {
        0 -> blocked_versions = listOfVersionDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("blocked_versions", "blocked_versions", reader)
        1 -> warning_versions = listOfVersionDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("warning_versions", "warning_versions", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Checkapp(
        blocked_versions = blocked_versions ?: throw Util.missingProperty("blocked_versions",
            "blocked_versions", reader),
        warning_versions = warning_versions ?: throw Util.missingProperty("warning_versions",
            "warning_versions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Checkapp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocked_versions")
    listOfVersionDataAdapter.toJson(writer, value_.blocked_versions)
    writer.name("warning_versions")
    listOfVersionDataAdapter.toJson(writer, value_.warning_versions)
    writer.endObject()
  }
}
