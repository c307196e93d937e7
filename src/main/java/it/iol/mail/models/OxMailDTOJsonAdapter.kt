/*
 * Reads and writes OxMailDTO as a JSON object with the string keys "subject", "id" and "folder"
 * and the address lists "from" and "to". fromJson walks the object and fills one nullable local
 * per key, then builds the DTO only if every key was seen. toJson writes the five keys in a fixed
 * order. One string adapter serves all three text fields, and one list adapter serves both address
 * lists.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OxMailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxMailDTO>() {
    /**
     * The order here fixes the branch numbers in fromJson: subject 0, id 1, folder 2, from 3, to
     * 4. A change to one needs the same change to the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "id", "folder", "from", "to")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "subject"
    )
    /**
     * Each element is converted by whatever adapter Moshi holds for OxEmailAddressDTO.
     */
    private val listOfOxEmailAddressDTOAdapter: JsonAdapter<List<OxEmailAddressDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OxEmailAddressDTO::class.java), emptySet(), "from"
    )

    override fun fromJson(reader: JsonReader): OxMailDTO? {
        reader.beginObject()
        var subject: String? = null
        var id: String? = null
        var folder: String? = null
        var from: List<OxEmailAddressDTO>? = null
        var to: List<OxEmailAddressDTO>? = null
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key overwrites the earlier value, so two
            // "subject" entries keep the second.
            when (reader.selectName(options)) {
                0 -> subject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subject",
                        "subject",
                        reader
                    )
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                2 -> folder = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "folder",
                        "folder",
                        reader
                    )
                3 -> from = listOfOxEmailAddressDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "from",
                        "from",
                        reader
                    )
                4 -> to = listOfOxEmailAddressDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "to", reader)
                -1 -> {
                    // Any other key, such as "date", is dropped along with its value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. The missing-property error
        // is thrown for the first such field in constructor order.
        return OxMailDTO(
            subject = subject ?: throw Util.missingProperty(
                "subject",
                "subject",
                reader
            ),
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            folder = folder ?: throw Util.missingProperty(
                "folder",
                "folder",
                reader
            ),
            from = from ?: throw Util.missingProperty(
                "from",
                "from",
                reader
            ),
            to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: OxMailDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, dto.subject)
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("folder")
        stringAdapter.toJson(writer, dto.folder)
        writer.name("from")
        listOfOxEmailAddressDTOAdapter.toJson(writer, dto.from)
        writer.name("to")
        listOfOxEmailAddressDTOAdapter.toJson(writer, dto.to)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxMailDTO)"
}
