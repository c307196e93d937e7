package it.iol.mail.models

import wh.d0_2
import wh.h0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

class VersionDataJsonAdapter(
    moshi: d0_2
) : r_2<VersionData>() {
    /**
     * The when branches 0 to 6 in fromJson follow the order of this list, so reordering these
     * names without renumbering the branches fills the wrong fields.
     */
    private val options: u_2.a_2 = u_2.a_2.a("version", "message",
            "button_1_text", "button_1_action", "button_2_text", "button_2_action", "external_url")

    private val listOfStringAdapter: r_2<List<String>> =
            moshi.c(h0_2.d(List::class.java, String::class.java), emptySet(), "version")

    private val stringAdapter: r_2<String> = moshi.c(String::class.java, emptySet(),
            "message")

    private val nullableStringAdapter: r_2<String?> = moshi.c(String::class.java,
            emptySet(), "button_2_text")

    /**
     * 33 is the length of "GeneratedJsonAdapter(VersionData)": 20 + 1 + 11 + 1.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(VersionData)") }

    override fun fromJson(reader: u_2): VersionData {
        var version: List<String>? = null
        var message: String? = null
        var button_1_text: String? = null
        var button_1_action: String? = null
        var button_2_text: String? = null
        var button_2_action: String? = null
        var external_url: String? = null

        reader.b()
        while (reader.l()) {
            when (reader.I(options)) {
                0 -> {
                    // A required field given an explicit JSON null fails here. A repeated key
                    // keeps its last value.
                    version = listOfStringAdapter.fromJson(reader) ?:
                            throw c_2.n("version",
                            "version", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw c_2.n("message", "message",
                            reader)
                }
                2 -> {
                    button_1_text = stringAdapter.fromJson(reader) ?:
                            throw c_2.n("button_1_text",
                            "button_1_text", reader)
                }
                3 -> {
                    button_1_action = stringAdapter.fromJson(reader) ?:
                            throw c_2.n("button_1_action",
                            "button_1_action", reader)
                }
                // Optional fields take null without error and stay null when absent.
                4 -> button_2_text = nullableStringAdapter.fromJson(reader)
                5 -> button_2_action = nullableStringAdapter.fromJson(reader)
                6 -> external_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.K()
                    reader.M()
                }
            }
        }
        reader.h()
        // A required field that never appeared in the object fails here, only after the whole
        // object has been read.
        return VersionData(
            version = version ?: throw c_2.h("version", "version",
                    reader),
            message = message ?: throw c_2.h("message", "message",
                    reader),
            button_1_text = button_1_text ?: throw c_2.h("button_1_text",
                    "button_1_text", reader),
            button_1_action = button_1_action ?: throw c_2.h("button_1_action",
                    "button_1_action", reader),
            button_2_text = button_2_text,
            button_2_action = button_2_action,
            external_url = external_url
        )
    }

    override fun toJson(writer: z_2, value_: VersionData?) {
        // A null value is refused outright. For any other value, a name is written for all seven
        // fields in the fixed order below, optional ones included.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.n("version")
        listOfStringAdapter.toJson(writer, value_.version)
        writer.n("message")
        stringAdapter.toJson(writer, value_.message)
        writer.n("button_1_text")
        stringAdapter.toJson(writer, value_.button_1_text)
        writer.n("button_1_action")
        stringAdapter.toJson(writer, value_.button_1_action)
        writer.n("button_2_text")
        nullableStringAdapter.toJson(writer, value_.button_2_text)
        writer.n("button_2_action")
        nullableStringAdapter.toJson(writer, value_.button_2_action)
        writer.n("external_url")
        nullableStringAdapter.toJson(writer, value_.external_url)
        writer.i()
    }
}
