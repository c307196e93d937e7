/*
 * Converts MailFilterNotTest objects to and from JSON objects using Moshi. The constructor fetches
 * one delegate adapter per property type from the given Moshi instance, and both directions reuse
 * them. Reading maps each key to an index through options and collects the values in local
 * variables before building the object, and id must be present. Writing always emits the same
 * twelve keys in one fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MailFilterNotTestJsonAdapter(moshi: Moshi) :
        JsonAdapter<MailFilterNotTest>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match. Reordering these names without changing those branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "comparison",
            "addresspart", "headers", "header", "values", "size", "datepart", "datevalue", "zone",
            "extensionskey", "extensionsvalue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * One adapter serves every property of the same type, so this one handles seven fields:
     * comparison, addresspart, header, datepart, zone, extensionskey and extensionsvalue.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comparison")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "headers")

    /**
     * javaObjectType requests boxed Integer, so a JSON null can be read into size as null instead
     * of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "size")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "datevalue")

    override fun toString(): String = "GeneratedJsonAdapter(MailFilterNotTest)"

    override fun fromJson(reader: JsonReader): MailFilterNotTest? {
        return reader.run {
            beginObject()
            // Every local starts as null, so any key missing from the input leaves its property
            // null. Only id is checked after the loop.
            var id: String? = null
            var comparison: String? = null
            var addresspart: String? = null
            var headers: List<String>? = null
            var header: String? = null
            var values: List<String>? = null
            var size: Int? = null
            var datepart: String? = null
            var datevalue: List<Int>? = null
            var zone: String? = null
            var extensionskey: String? = null
            var extensionsvalue: String? = null

            while (hasNext()) {
                // If a key appears twice, the later value overwrites the earlier one, because each
                // branch simply reassigns its local.
                when (selectName(options)) {
                    // A present but null id fails here at once, while a missing id is caught only
                    // after the whole object has been read.
                    0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id",
                            "id", this)
                    1 -> comparison = nullableStringAdapter.fromJson(this)
                    2 -> addresspart = nullableStringAdapter.fromJson(this)
                    3 -> headers = nullableListOfStringAdapter.fromJson(this)
                    4 -> header = nullableStringAdapter.fromJson(this)
                    5 -> values = nullableListOfStringAdapter.fromJson(this)
                    6 -> size = nullableIntAdapter.fromJson(this)
                    7 -> datepart = nullableStringAdapter.fromJson(this)
                    8 -> datevalue = nullableListOfIntAdapter.fromJson(this)
                    9 -> zone = nullableStringAdapter.fromJson(this)
                    10 -> extensionskey = nullableStringAdapter.fromJson(this)
                    11 -> extensionsvalue = nullableStringAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipValue consumes the whole value of the unknown key, including any
                        // nested object or array, so the next iteration starts at the next name.
                        skipValue()
                    }
                }
            }
            endObject()
            // Input such as {"comparison":"is"} reaches this point with id still null and throws
            // missingProperty. The nullable fields pass through unchanged.
            MailFilterNotTest(id = id ?: throw Util.missingProperty("id", "id", this),
                    comparison = comparison,
                    addresspart = addresspart,
                    headers = headers,
                    header = header,
                    values = values,
                    size = size,
                    datepart = datepart,
                    datevalue = datevalue,
                    zone = zone,
                    extensionskey = extensionskey,
                    extensionsvalue = extensionsvalue)
        }
    }

    override fun toJson(writer: JsonWriter, value: MailFilterNotTest?) {
        // A null value is rejected at once. To write a null filter, callers must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Each key is written even when its value is null, for example a filter with only id
            // set. Whether those null entries appear in the output depends on the writer's
            // serializeNulls setting.
            beginObject()
            writer.name("id")
            stringAdapter.toJson(this, value.id)
            writer.name("comparison")
            nullableStringAdapter.toJson(this, value.comparison)
            writer.name("addresspart")
            nullableStringAdapter.toJson(this, value.addresspart)
            writer.name("headers")
            nullableListOfStringAdapter.toJson(this, value.headers)
            writer.name("header")
            nullableStringAdapter.toJson(this, value.header)
            writer.name("values")
            nullableListOfStringAdapter.toJson(this, value.values)
            writer.name("size")
            nullableIntAdapter.toJson(this, value.size)
            writer.name("datepart")
            nullableStringAdapter.toJson(this, value.datepart)
            writer.name("datevalue")
            nullableListOfIntAdapter.toJson(this, value.datevalue)
            writer.name("zone")
            nullableStringAdapter.toJson(this, value.zone)
            writer.name("extensionskey")
            nullableStringAdapter.toJson(this, value.extensionskey)
            writer.name("extensionsvalue")
            nullableStringAdapter.toJson(this, value.extensionsvalue)
            endObject()
        }
    }
}
