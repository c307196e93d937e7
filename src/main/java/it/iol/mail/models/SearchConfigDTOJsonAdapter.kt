/*
 * Reads and writes SearchConfigDTO as a JSON object with the required sections tab_mail and home.
 * Each section is handed to the adapter Moshi supplies for TabMail or Home, so the rules for the
 * fields inside them live in those adapters. fromJson keeps each section in a nullable local while
 * scanning, skips any other key and builds the DTO only after the object closes. toJson writes
 * tab_mail and then home.
 */
package it.iol.mail.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class SearchConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tab_mail",
      "home")

  /**
   * The lookup names the Kotlin property tabMail, and the errors below pair that name with the
   * JSON name tab_mail.
   */
  private val tabMailAdapter: JsonAdapter<SearchConfigDTO.TabMail> =
      moshi.adapter(SearchConfigDTO.TabMail::class.java, emptySet(), "tabMail")

  private val homeAdapter: JsonAdapter<SearchConfigDTO.Home> =
      moshi.adapter(SearchConfigDTO.Home::class.java, emptySet(), "home")

  /**
   * The capacity of 37 is 21 prefix characters, 15 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SearchConfigDTO").append(')') }

  public override fun fromJson(reader: JsonReader): SearchConfigDTO {
    var tabMail: SearchConfigDTO.TabMail? = null
    var home: SearchConfigDTO.Home? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // tab_mail
          tabMail = tabMailAdapter.fromJson(reader)
          // An explicit null section fails here, while an absent section fails later, at the
          // constructor call.
          if (tabMail == null) {
            throw Util.unexpectedNull("tabMail", "tab_mail", reader)
          }
        }
        1 -> {
          // home
          home = homeAdapter.fromJson(reader)
          if (home == null) {
            throw Util.unexpectedNull("home", "home", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchConfigDTO(
        tabMail = tabMail ?: throw Util.missingProperty("tabMail", "tab_mail",
            reader),
        home = home ?: throw Util.missingProperty("home", "home", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tab_mail")
    tabMailAdapter.toJson(writer, value_.tabMail)
    writer.name("home")
    homeAdapter.toJson(writer, value_.home)
    writer.endObject()
  }
}
