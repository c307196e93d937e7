/*
 * Immutable data holder: title, genericName and permalink are always required, while purchase
 * type, service start date, ExtraPec details and one ExtraBusinessData value are nullable and may
 * be absent independently of one another.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class ThankYouPageParams(
    val title: String,
    val genericName: String,
    val permalink: String,
    val purchaseType: PurchaseType?,
    val serviceStartDate: Date?,
    val extraPec: ExtraPec?,
    val extraBusiness: ExtraBusinessData?
) {
    /**
     * Nothing ties each link to its show flag, so a consumer must null-check a link even when its
     * flag is true.
     */
    data class ExtraPec(
        val pecAddress: String,
        val showValidationMessage: Boolean,
        val validationLink: String?,
        val showActivationMessage: Boolean,
        val activationLink: String?
    )

    /**
     * Sealed, so a when over it can be exhaustive with just these two subclasses, which differ
     * only in their link field.
     */
    sealed class ExtraBusinessData {
        data class LinkDownloadType(
            val domainName: String,
            val linkDownload: String,
            val newDomain: Int,
            val numMailbox: Int
        ) : ExtraBusinessData()

        data class LinkActivation(
            val domainName: String,
            val linkActivation: String,
            val newDomain: Int,
            val numMailbox: Int
        ) : ExtraBusinessData()
    }

    enum class PurchaseType {
        NEW,
        RENEW,
        UPGRADE,
        CHANGE_PRODUCT
    }
}
