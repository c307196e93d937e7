/*
 * Converts MailFilterRule to and from a JSON object with nine fixed keys. Each value goes through
 * an adapter taken from Moshi when this adapter is built. Reading matches key names against
 * options by index and keeps the last value for a repeated key. The rule is built only after the
 * object closes, so missing required fields are found at that point. Writing always emits all nine
 * keys in the same fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MailFilterRuleJsonAdapter(moshi: Moshi) : JsonAdapter<MailFilterRule>() {

    /**
     * The order of these names sets the indexes 0 to 8 that the when branches in fromJson use;
     * changing one list without the other puts values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
            "id",

            "position",

            "rulename",

            "active",

            "flags",

            "test",

            "actioncmds",

            "text",

            "errormsg"

    )

    /**
     * The boxed Integer type is used so that a JSON null can be read as null; this one adapter
     * serves both id and position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,

            emptySet(), "id"

    )



    /**
     * Shared by rulename, text and errormsg.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,

            emptySet(), "rulename"

    )



    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,

            emptySet(), "active"

    )



    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =

            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),

            emptySet(), "flags"

    )



    /**
     * The JSON shape of MailFilterTest and MailFilterAction is decided by whatever adapters the
     * same Moshi instance supplies for them.
     */
    private val mailFilterTestAdapter: JsonAdapter<MailFilterTest>

            = moshi.adapter<MailFilterTest>(MailFilterTest::class.java,

            emptySet(), "test"

    )



    private val listOfMailFilterActionAdapter: JsonAdapter<List<MailFilterAction>> =

            moshi.adapter<List<MailFilterAction>>(Types.newParameterizedType(List::class.java,

            MailFilterAction::class.java), emptySet(), "actioncmds"

    )



    override fun toString(): String = "GeneratedJsonAdapter(${"MailFilterRule"})"

    override fun fromJson(reader: JsonReader): MailFilterRule {

        // Every field starts as null so that keys absent from the input can be recognised after
        // the loop; for active, test and actioncmds this leads to missingProperty.
        var id: Int? = null

        var position: Int? = null

        var rulename: String? = null

        var active: Boolean? = null

        var flags: List<String>? = null

        var test: MailFilterTest? = null

        var actioncmds: List<MailFilterAction>? = null

        var text: String? = null

        var errormsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> id = nullableIntAdapter.fromJson(reader)

                1 -> position = nullableIntAdapter.fromJson(reader)

                2 -> rulename = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is a different error from the key being absent.
                3 -> active = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", "active", reader)



                4 -> flags = nullableListOfStringAdapter.fromJson(reader)

                5 -> test = mailFilterTestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("test", "test", reader)



                6 -> actioncmds = listOfMailFilterActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actioncmds", "actioncmds", reader)



                7 -> text = nullableStringAdapter.fromJson(reader)

                8 -> errormsg = nullableStringAdapter.fromJson(reader)

                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()

                    reader.skipValue()

                }

            }

        }

        reader.endObject()

        // Required fields are checked in argument order, so {"active":true} with no test key fails
        // on test before actioncmds is checked.
        return MailFilterRule(

                id = id,

                position = position,

                rulename = rulename,

                active = active ?: throw Util.missingProperty("active", "active", reader),

                flags = flags,

                test = test ?: throw Util.missingProperty("test", "test", reader),

                actioncmds = actioncmds ?: throw Util.missingProperty("actioncmds", "actioncmds", reader),

                text = text,

                errormsg = errormsg

        )

    }



    /**
     * A null rule is rejected; callers that need null output wrap this adapter with nullSafe().
     * Nullable properties are still passed to the writer under their name, and the writer decides
     * whether a null value appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: MailFilterRule?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()

        writer.name("id")

        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("position")

        nullableIntAdapter.toJson(writer, value_.position)

        writer.name("rulename")

        nullableStringAdapter.toJson(writer, value_.rulename)

        writer.name("active")

        booleanAdapter.toJson(writer, value_.active)

        writer.name("flags")

        nullableListOfStringAdapter.toJson(writer, value_.flags)

        writer.name("test")

        mailFilterTestAdapter.toJson(writer, value_.test)

        writer.name("actioncmds")

        listOfMailFilterActionAdapter.toJson(writer, value_.actioncmds)

        writer.name("text")

        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("errormsg")

        nullableStringAdapter.toJson(writer, value_.errormsg)

        writer.endObject()

    }

}
