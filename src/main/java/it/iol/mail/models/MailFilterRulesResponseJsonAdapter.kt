/*
 * Converts MailFilterRulesResponse to and from JSON by hand through Moshi. The constructor asks
 * the given Moshi for one delegate adapter per distinct field type, and both fromJson and toJson
 * pass each field through those delegates. Reading collects values into local nullable variables
 * and builds the response only after the object closes. Writing emits all ten keys in a fixed
 * order. The order of names in options must stay in step with the numbered branches in fromJson.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MailFilterRulesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MailFilterRulesResponse>() {
    /**
     * selectName returns a name's position in this list, so "data" is 0 and "category" is 9.
     * Reordering the list silently sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
  	  "data", "timestamp", "error", "error_params", "error_id", "error_desc", "error_stack",
  	  "code", "categories", "category") 
    /**
     * Rules are decoded by whatever adapter Moshi resolves for MailFilterRule elements.
     */
    private val nullableListOfMailFilterRuleAdapter: JsonAdapter<List<MailFilterRule>?> =
  	  moshi.adapter<List<MailFilterRule>?>(Types.newParameterizedType(List::class.java, MailFilterRule::class.java),
  	  setOf(), "data") 
    /**
     * The boxed Integer type lets the adapter produce null. timestamp and category share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
  	  moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "timestamp") 
    /**
     * A single String adapter is reused for error, error_id, error_desc, code and categories.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
  	  moshi.adapter<String?>(String::class.java, setOf(), "error") 
    /**
     * error_params and error_stack share this adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
  	  moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
  	  "error_params") 

    public override fun toString(): String = buildString(45) {
  	  append("GeneratedJsonAdapter(").append("MailFilterRulesResponse").append(')') }

    /**
     * A key absent from the JSON leaves its field null. A key that appears twice keeps its last
     * value.
     */
    public override fun fromJson(reader: JsonReader): MailFilterRulesResponse? {
  	  var data: List<MailFilterRule>? = null
  	  var timestamp: Int? = null
  	  var error: String? = null
  	  var error_params: List<String>? = null
  	  var error_id: String? = null
  	  var error_desc: String? = null
  	  var error_stack: List<String>? = null
  	  var code: String? = null
  	  var categories: String? = null
  	  var category: Int? = null
  	  reader.beginObject()
  	  while (reader.hasNext()) {
  	    when (reader.selectName(this.options)) {
  	      0 -> data = this.nullableListOfMailFilterRuleAdapter.fromJson(reader)
  	      1 -> timestamp = this.nullableIntAdapter.fromJson(reader)
  	      2 -> error = this.nullableStringAdapter.fromJson(reader)
  	      3 -> error_params = this.nullableListOfStringAdapter.fromJson(reader)
  	      4 -> error_id = this.nullableStringAdapter.fromJson(reader)
  	      5 -> error_desc = this.nullableStringAdapter.fromJson(reader)
  	      6 -> error_stack = this.nullableListOfStringAdapter.fromJson(reader)
  	      7 -> code = this.nullableStringAdapter.fromJson(reader)
  	      8 -> categories = this.nullableStringAdapter.fromJson(reader)
  	      9 -> category = this.nullableIntAdapter.fromJson(reader)
  	      -1 -> {
  	        // Unknown name, skip it.
  	        reader.skipName()
  	        // The value must be skipped along with the name so the reader lands on the next name.
  	        // Without it, the next selectName would run against a value.
  	        reader.skipValue()
  	      }
  	    }
  	  }
  	  // This consumes the closing brace, so whatever reads the enclosing JSON resumes at the right
  	  // token.
  	  reader.endObject()
  	  // The response is built only after the whole object is read, since the data class exposes
  	  // its fields as constructor vals.
  	  return MailFilterRulesResponse(
  	      data = data,
  	      timestamp = timestamp,
  	      error = error,
  	      error_params = error_params,
  	      error_id = error_id,
  	      error_desc = error_desc,
  	      error_stack = error_stack,
  	      code = code,
  	      categories = categories,
  	      category = category,
  	  )
  }

    /**
     * Key order here follows the options list no matter how the source JSON was ordered. A null
     * value is rejected rather than written.
     */
    public override fun toJson(writer: JsonWriter, value_: MailFilterRulesResponse?) {
  	  if (value_ == null) {
  	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  	  }
  	  writer.beginObject()
  	  writer.name("data")
  	  this.nullableListOfMailFilterRuleAdapter.toJson(writer, value_.data)
  	  writer.name("timestamp")
  	  this.nullableIntAdapter.toJson(writer, value_.timestamp)
  	  writer.name("error")
  	  this.nullableStringAdapter.toJson(writer, value_.error)
  	  writer.name("error_params")
  	  this.nullableListOfStringAdapter.toJson(writer, value_.error_params)
  	  writer.name("error_id")
  	  this.nullableStringAdapter.toJson(writer, value_.error_id)
  	  writer.name("error_desc")
  	  this.nullableStringAdapter.toJson(writer, value_.error_desc)
  	  writer.name("error_stack")
  	  this.nullableListOfStringAdapter.toJson(writer, value_.error_stack)
  	  writer.name("code")
  	  this.nullableStringAdapter.toJson(writer, value_.code)
  	  writer.name("categories")
  	  this.nullableStringAdapter.toJson(writer, value_.categories)
  	  writer.name("category")
  	  this.nullableIntAdapter.toJson(writer, value_.category)
  	  writer.endObject()
  }
}
