package it.telberio.mail.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A scanned payment code, as QrCodeFactory reads it: a bulletin's, a pagoPA notice's, or one that
 * could not be read (with the reason).
 */
sealed interface QrCode

/**
 * A bulletin's code: [othercode] is the payment's reference, [telephone] the biller's account;
 * [amount] in euro.
 */
@Parcelize
data class BulletinQrCode(
    val othercode: String,
    val telephone: String,
    val amount: Double,
    val type: BulletinType
) : QrCode, Parcelable {
    val billerId: String get() = telephone
    val reference: String get() = othercode
    val bulletinType: BulletinType get() = type
}

/**
 * A pagoPA notice's code ("PAGOPA|002|notice|creditor|amount"): [qrAuditCode] is the notice code,
 * [qrCodeCHB] the creditor's tax code; [amount] in euro.
 */
@Parcelize
data class PagoPAQrCode(
    val qrType: String,
    val qrCodeVersion: String,
    val qrAuditCode: String,
    val qrCodeCHB: String,
    val amount: Double
) : QrCode, Parcelable {
    val noticeCode: String get() = qrAuditCode
    val creditorTaxCode: String get() = qrCodeCHB
}

data class InvalidQrCode(val reason: String) : QrCode
