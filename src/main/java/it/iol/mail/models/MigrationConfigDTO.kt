package it.iol.mail.models

import it.iol.mail.domain.MigrationConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrationConfigDTO(
    @Json(name = "change_pwd") val changePwd: ConfigByDomain,
    @Json(name = "two_step_pwd") val twoStepPwd: ConfigByDomain,
    @Json(name = "confirm_data") val confirmData: ConfigByDomain,
    @Json(name = "confirm_data_two_step") val confirmDataTwoStep: ConfigByDomain,
    @Json(name = "complete_process") val completeProcess: ConfigByDomain,
    @Json(name = "complete_migration_time") val completeMigrationTime: Int,
) {
    fun toDomain(): MigrationConfig = MigrationConfig(
        changePwd = changePwd.toDomain(),
        twoStepPwd = twoStepPwd.toDomain(),
        confirmData = confirmData.toDomain(),
        confirmDataTwoStep = confirmDataTwoStep.toDomain(),
        completeProcess = completeProcess.toDomain(),
        completeMigrationTime = completeMigrationTime,
    )

    /**
     * A pair of strings keyed by domain; both are non-null, so JSON must supply each one.
     */
    @JsonClass(generateAdapter = true)
    data class ConfigByDomain(
        @Json(name = "libero") val libero: String,
        @Json(name = "virgilio") val virgilio: String,
    ) {
        fun toDomain(): MigrationConfig.ConfigByDomain = MigrationConfig.ConfigByDomain(
            libero = libero,
            virgilio = virgilio,
        )
    }
}
