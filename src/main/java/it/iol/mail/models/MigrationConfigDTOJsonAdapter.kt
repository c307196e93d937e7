/*
 * Reads and writes MigrationConfigDTO as one JSON object with six required keys. Parsing fills
 * nullable locals while walking the object, then builds the DTO only after the object closes, so
 * any missing or null field throws instead of producing a partial value. Writing emits the same
 * six keys in a fixed order through the same two nested adapters.
 */
package it.iol.mail.models

import it.iol.mail.models.MigrationConfigDTO.ConfigByDomain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MigrationConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MigrationConfigDTO>() {
    /**
     * selectName returns the position of a key in this list, so the indexes 0 to 5 in fromJson
     * depend on this exact order; reordering names without updating the when branches would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("change_pwd",
        "two_step_pwd", "confirm_data", "confirm_data_two_step", "complete_process",
        "complete_migration_time")

    /**
     * One adapter serves all five nested objects; the field name given here is used by Moshi in
     * its error messages.
     */
    private val configByDomainAdapter: JsonAdapter<ConfigByDomain> =
        moshi.adapter<ConfigByDomain>(ConfigByDomain::class.java, emptySet(), "changePwd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "completeMigrationTime")

    override fun toString(): String = "GeneratedJsonAdapter(MigrationConfigDTO)"

    /**
     * Each key that is present fills its slot, an explicit null throws unexpectedNull naming both
     * the property and the JSON key, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): MigrationConfigDTO {
        var changePwd1: ConfigByDomain? = null
        var twoStepPwd1: ConfigByDomain? = null
        var confirmData1: ConfigByDomain? = null
        var confirmDataTwoStep1: ConfigByDomain? = null
        var completeProcess1: ConfigByDomain? = null
        var completeMigrationTime1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    changePwd1 = configByDomainAdapter.fromJson(reader)
                    if (changePwd1 == null) {
                        throw Util.unexpectedNull("changePwd",
                            "change_pwd", reader)
                    }
                }
                1 -> {
                    twoStepPwd1 = configByDomainAdapter.fromJson(reader)
                    if (twoStepPwd1 == null) {
                        throw Util.unexpectedNull("twoStepPwd",
                            "two_step_pwd", reader)
                    }
                }
                2 -> {
                    confirmData1 = configByDomainAdapter.fromJson(reader)
                    if (confirmData1 == null) {
                        throw Util.unexpectedNull("confirmData",
                            "confirm_data", reader)
                    }
                }
                3 -> {
                    confirmDataTwoStep1 = configByDomainAdapter.fromJson(reader)
                    if (confirmDataTwoStep1 == null) {
                        throw Util.unexpectedNull("confirmDataTwoStep",
                            "confirm_data_two_step", reader)
                    }
                }
                4 -> {
                    completeProcess1 = configByDomainAdapter.fromJson(reader)
                    if (completeProcess1 == null) {
                        throw Util.unexpectedNull("completeProcess",
                            "complete_process", reader)
                    }
                }
                5 -> {
                    completeMigrationTime1 = intAdapter.fromJson(reader)
                    if (completeMigrationTime1 == null) {
                        throw Util.unexpectedNull("completeMigrationTime",
                            "complete_migration_time", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so unknown keys are tolerated rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before construction so the reader is left after it for any
        // enclosing adapter.
        reader.endObject()
        // Any slot still null means its key never appeared; for example, an object without
        // "complete_process" throws missingProperty for completeProcess.
        return MigrationConfigDTO(
            changePwd = changePwd1 ?: throw Util.missingProperty("changePwd", "change_pwd", reader),
            twoStepPwd = twoStepPwd1 ?: throw Util.missingProperty("twoStepPwd", "two_step_pwd", reader),
            confirmData = confirmData1 ?: throw Util.missingProperty("confirmData", "confirm_data", reader),
            confirmDataTwoStep = confirmDataTwoStep1 ?: throw Util.missingProperty("confirmDataTwoStep", "confirm_data_two_step", reader),
            completeProcess = completeProcess1 ?: throw Util.missingProperty("completeProcess", "complete_process", reader),
            completeMigrationTime = completeMigrationTime1 ?: throw Util.missingProperty("completeMigrationTime", "complete_migration_time", reader)
        )
    }

    /**
     * A null value throws, so a nullable DTO needs the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: MigrationConfigDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and every key is always written,
        // since no field can be null.
        writer.beginObject()
        writer.name("change_pwd")
        configByDomainAdapter.toJson(writer, value_.changePwd)
        writer.name("two_step_pwd")
        configByDomainAdapter.toJson(writer, value_.twoStepPwd)
        writer.name("confirm_data")
        configByDomainAdapter.toJson(writer, value_.confirmData)
        writer.name("confirm_data_two_step")
        configByDomainAdapter.toJson(writer, value_.confirmDataTwoStep)
        writer.name("complete_process")
        configByDomainAdapter.toJson(writer, value_.completeProcess)
        writer.name("complete_migration_time")
        intAdapter.toJson(writer, value_.completeMigrationTime)
        writer.endObject()
    }
}
