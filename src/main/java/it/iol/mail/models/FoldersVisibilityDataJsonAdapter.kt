/*
 * Reads and writes FoldersVisibilityData as a JSON object with one required key, "private", whose
 * value is a list of string lists. Unknown keys are skipped. Both a null "private" and a missing
 * one throw. Writing emits that single key.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FoldersVisibilityDataJsonAdapter(moshi: Moshi) : JsonAdapter<FoldersVisibilityData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("private")

    /**
     * Built from a nested parameterized type, so Moshi resolves the List<List<String>> element
     * types rather than raw lists.
     */
    private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Types.newParameterizedType(
                    List::class.java,
                    String::class.java
                )
            ), emptySet(), "private"
        )

    override fun toString(): String = "GeneratedJsonAdapter(FoldersVisibilityData)"

    override fun fromJson(reader: JsonReader): FoldersVisibilityData {
        reader.beginObject()
        var private_: List<List<String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Kotlin local is named private_ while the JSON key is "private", and both
                // names go into the error.
                0 -> private_ = listOfListOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "private_",
                        "private", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"private":[["a","b/c"]]} yields a single entry whose last element is
        // "b/c".
        return FoldersVisibilityData(
            `private` = private_ ?: throw Util.missingProperty(
                "private_", "private",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: FoldersVisibilityData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private")
        listOfListOfStringAdapter.toJson(writer, value.`private`)
        writer.endObject()
    }
}
