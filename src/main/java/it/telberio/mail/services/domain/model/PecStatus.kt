package it.telberio.mail.services.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The PEC state of the account: its earlier PEC boxes, the domains a new one can take and the
 * reserved PEC name.
 */
@Parcelize
data class PecStatus(
    val oldPecs: List<OldPec>,
    val domainList: List<DomainInfo>,
    val pecReserved: String
) : Parcelable {

    @Parcelize
    data class OldPec(
        val default: Boolean,
        val nameFullPec: String,
        val nameDomainPec: String,
        val nameDomainSelf: String,
        val nameUsernamePec: String
    ) : Parcelable

    @Parcelize
    data class DomainInfo(
        val default: Boolean,
        val selfDomain: String,
        val pecDomain: String
    ) : Parcelable
}
