/*
 * Converts MailFilterTest objects to and from JSON objects with Moshi, one key per property. The
 * constructor asks Moshi for one delegate adapter per distinct property type, and fromJson and
 * toJson send every property through the matching delegate. Reading walks the object key by key
 * and matches names against the options table. It keeps the last value seen for each key and
 * builds the object only after the closing brace is consumed. Only id is required; every other key
 * may be absent or null and then stays null, and writing emits all keys in a fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MailFilterTestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MailFilterTest>() {
    /**
     * Key table for selectName: the position of each name is the index the when branches in
     * fromJson test, so reordering or inserting a name here means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "test",
            "id",
            "comparison",
            "addresspart",
            "headers",
            "header",
            "values",
            "size",
            "datepart",
            "datevalue",
            "zone",
            "extensionskey",
            "extensionsvalue",
        )

    /**
     * Delegate for the nested test value; the trailing name argument only labels the error Moshi
     * raises if it cannot find an adapter for the type.
     */
    private val nullableMailFilterNotTestAdapter: JsonAdapter<MailFilterNotTest?> =
        moshi.adapter(
            MailFilterNotTest::class.java,
            emptySet(),
            "test",
        )

    /**
     * Non-null String delegate, used only for id; a JSON null read through it is turned into an
     * error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by all seven optional string properties, not only comparison.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "comparison",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "headers",
        )

    /**
     * Uses the boxed Integer type so a JSON null comes back as null instead of failing as a
     * primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "size",
        )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "datevalue",
        )

    /**
     * The capacity 36 is exactly the length of the text appended.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(MailFilterTest)") }

    /**
     * Throws if the next token is not an object; a repeated key overwrites its earlier value, so
     * two id entries leave the second.
     */
    override fun fromJson(reader: JsonReader): MailFilterTest {
        reader.beginObject()
        var test: MailFilterNotTest? = null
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
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is skipped before the value so the reader stays aligned on the next
                    // key, and unknown keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> test = nullableMailFilterNotTestAdapter.fromJson(reader)
                // A present but null id fails here with unexpectedNull, while an absent id fails
                // after the loop with missingProperty.
                1 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> comparison = nullableStringAdapter.fromJson(reader)
                3 -> addresspart = nullableStringAdapter.fromJson(reader)
                4 -> headers = nullableListOfStringAdapter.fromJson(reader)
                5 -> header = nullableStringAdapter.fromJson(reader)
                6 -> values = nullableListOfStringAdapter.fromJson(reader)
                7 -> size = nullableIntAdapter.fromJson(reader)
                8 -> datepart = nullableStringAdapter.fromJson(reader)
                9 -> datevalue = nullableListOfIntAdapter.fromJson(reader)
                10 -> zone = nullableStringAdapter.fromJson(reader)
                11 -> extensionskey = nullableStringAdapter.fromJson(reader)
                12 -> extensionsvalue = nullableStringAdapter.fromJson(reader)
            }
        }
        // Must run before the result is built so the reader is left after this object for the
        // caller.
        reader.endObject()
        return MailFilterTest(
            test = test,
            id = id ?: throw Util.missingProperty("id", "id", reader),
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
            extensionsvalue = extensionsvalue,
        )
    }

    /**
     * Writes all thirteen keys, nulls included; whether null ones appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MailFilterTest?,
    ) {
        // Null cannot be written directly; callers that need it wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("test")
        nullableMailFilterNotTestAdapter.toJson(writer, value_.test)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("comparison")
        nullableStringAdapter.toJson(writer, value_.comparison)
        writer.name("addresspart")
        nullableStringAdapter.toJson(writer, value_.addresspart)
        writer.name("headers")
        nullableListOfStringAdapter.toJson(writer, value_.headers)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("values")
        nullableListOfStringAdapter.toJson(writer, value_.values)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("datepart")
        nullableStringAdapter.toJson(writer, value_.datepart)
        writer.name("datevalue")
        nullableListOfIntAdapter.toJson(writer, value_.datevalue)
        writer.name("zone")
        nullableStringAdapter.toJson(writer, value_.zone)
        writer.name("extensionskey")
        nullableStringAdapter.toJson(writer, value_.extensionskey)
        writer.name("extensionsvalue")
        nullableStringAdapter.toJson(writer, value_.extensionsvalue)
        writer.endObject()
    }
}
