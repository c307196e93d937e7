package it.iol.mail.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The password-migration pages, one address per domain, and how long (ms) the migration takes to
 * complete after a password change. It travels between screens as a navigation argument.
 */
@Parcelize
data class MigrationConfig(
    val changePwd: ConfigByDomain,
    val twoStepPwd: ConfigByDomain,
    val confirmData: ConfigByDomain,
    val confirmDataTwoStep: ConfigByDomain,
    val completeProcess: ConfigByDomain,
    val completeMigrationTime: Int,
) : Parcelable {

    @Parcelize
    data class ConfigByDomain(
        val libero: String,
        val virgilio: String,
    ) : Parcelable
}
