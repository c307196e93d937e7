/*
 * Reads and writes CustomBackgroundModel as a JSON object whose keys equal its eleven property
 * names. The ten nullable properties accept a JSON null or an absent key and simply stay null, so
 * they never raise errors. Only isSelected has a constructor default, and only isSelected is
 * tracked in mask0. When isSelected is present, the primary constructor runs; otherwise the cached
 * reflective default-arguments constructor fills in false. toJson writes every property in options
 * order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomBackgroundModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomBackgroundModel>() {
    /**
     * Each position in this list is the selectName result handled in fromJson, from 0 for id to 10
     * for isSelected. Because isSelected sits at position 10, it clears mask bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "headerUrl",
        "footerUrl",
        "backgroundColor",
        "textColor",
        "index",
        "customBackgroundHeader",
        "customBackgroundFooter",
        "customBackgroundColor",
        "customBackgroundTextColor",
        "isSelected",
    )

    /**
     * Built for the boxed Integer type to match the Int? properties; one instance serves all six
     * of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * Shared by all four String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "headerUrl",
    )

    /**
     * fromJson still checks this adapter's result and rejects a null isSelected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isSelected",
    )

    @Volatile
    private var constructorRef: Constructor<CustomBackgroundModel>? = null

    /**
     * 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CustomBackgroundModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CustomBackgroundModel {
        // An absent key leaves its local at null, which is the value the model receives; if a key
        // repeats, only its last value is kept.
        var id: Int? = null
        var headerUrl: String? = null
        var footerUrl: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var index: Int? = null
        var customBackgroundHeader: Int? = null
        var customBackgroundFooter: Int? = null
        var customBackgroundColor: Int? = null
        var customBackgroundTextColor: Int? = null
        // This starts as false, not null, because the reflective call unboxes it into a primitive
        // boolean parameter. When the key is absent, the constructor replaces it with the default
        // anyway.
        var isSelected: Boolean? = false

        // Only isSelected has a default; its bit is cleared once it is read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed by name and value so that the reader stays aligned
                    // on the next property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    headerUrl = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    footerUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    index = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    customBackgroundHeader = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    customBackgroundFooter = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    customBackgroundColor = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    customBackgroundTextColor = nullableIntAdapter.fromJson(reader)
                }

                10 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                    // 0xfffffbff is -1 with bit 10 (value 1024) cleared, which matches
                    // isSelected's position as the eleventh constructor parameter.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()

        // No other branch changes mask0, so this equality holds exactly when isSelected was read.
        return if (mask0 == 0xfffffbff.toInt()) {
            CustomBackgroundModel(
                id = id,
                headerUrl = headerUrl,
                footerUrl = footerUrl,
                backgroundColor = backgroundColor,
                textColor = textColor,
                index = index,
                customBackgroundHeader = customBackgroundHeader,
                customBackgroundFooter = customBackgroundFooter,
                customBackgroundColor = customBackgroundColor,
                customBackgroundTextColor = customBackgroundTextColor,
                isSelected = isSelected!!,
            )
        } else {
            // This path is reached only when isSelected was absent and mask0 is still -1. The
            // constructor substitutes false for bit 10; the other set bits belong to parameters
            // without defaults, so their passed values are used as given.
            val localConstructor: Constructor<CustomBackgroundModel> =
                this.constructorRef ?: CustomBackgroundModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments must follow constructor order, and the final null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                id,
                headerUrl,
                footerUrl,
                backgroundColor,
                textColor,
                index,
                customBackgroundHeader,
                customBackgroundFooter,
                customBackgroundColor,
                customBackgroundTextColor,
                isSelected,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CustomBackgroundModel?,
    ) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A name is written for every property, including null ones; whether null entries appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("headerUrl")
        nullableStringAdapter.toJson(writer, value_.headerUrl)

        writer.name("footerUrl")
        nullableStringAdapter.toJson(writer, value_.footerUrl)

        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)

        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)

        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)

        writer.name("customBackgroundHeader")
        nullableIntAdapter.toJson(writer, value_.customBackgroundHeader)

        writer.name("customBackgroundFooter")
        nullableIntAdapter.toJson(writer, value_.customBackgroundFooter)

        writer.name("customBackgroundColor")
        nullableIntAdapter.toJson(writer, value_.customBackgroundColor)

        writer.name("customBackgroundTextColor")
        nullableIntAdapter.toJson(writer, value_.customBackgroundTextColor)

        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)

        writer.endObject()
    }
}
