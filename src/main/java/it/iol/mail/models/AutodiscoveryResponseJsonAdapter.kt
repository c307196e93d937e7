/*
 * Converts AutodiscoveryResponse to and from JSON objects with the keys domain, displayName,
 * displayShortName and mailServers. fromJson reads each key into a local, skips unknown keys, and
 * calls the constructor directly because no property has a default. All four fields are required:
 * a JSON null fails at once with unexpectedNull, and an absent key fails after the object ends
 * with missingProperty. toJson writes the four keys in fixed order and hands the server list to
 * the Moshi adapter for List<MailServer>.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutodiscoveryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutodiscoveryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domain", "displayName",
      "displayShortName", "mailServers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "domain")

  /**
   * Converting each element is left to whatever adapter the Moshi instance provides for
   * MailServer.
   */
  private val listOfMailServerAdapter: JsonAdapter<List<MailServer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MailServer::class.java),
      emptySet(), "mailServers")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AutodiscoveryResponse").append(')') }

  override fun fromJson(reader: JsonReader): AutodiscoveryResponse {
    var domain: String? = null
    var displayName: String? = null
    var displayShortName: String? = null
    var mailServers: List<MailServer>? = null
    reader.beginObject()
    // A key seen twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          domain = stringAdapter.fromJson(reader)
          if (domain == null) {
            throw Util.unexpectedNull("domain", "domain", reader)
          }
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw Util.unexpectedNull("displayName", "displayName", reader)
          }
        }
        2 -> {
          displayShortName = stringAdapter.fromJson(reader)
          if (displayShortName == null) {
            throw Util.unexpectedNull("displayShortName", "displayShortName", reader)
          }
        }
        3 -> {
          mailServers = listOfMailServerAdapter.fromJson(reader)
          if (mailServers == null) {
            throw Util.unexpectedNull("mailServers", "mailServers", reader)
          }
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so a key is accepted wherever it appears in
    // the object.
    return AutodiscoveryResponse(
      domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
      displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
          reader),
      displayShortName = displayShortName ?: throw Util.missingProperty("displayShortName",
          "displayShortName", reader),
      mailServers = mailServers ?: throw Util.missingProperty("mailServers", "mailServers",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutodiscoveryResponse?) {
    // A null value is rejected; to write a JSON null, the adapter must be wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("displayShortName")
    stringAdapter.toJson(writer, value.displayShortName)
    writer.name("mailServers")
    listOfMailServerAdapter.toJson(writer, value.mailServers)
    writer.endObject()
  }
}
