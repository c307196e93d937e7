/*
 * Holds a payment's compiled figures as a Parcelable, so it can be passed between Android
 * components, and flattens them into a string map with toMap.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcelable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@kotlinx.parcelize.Parcelize
class PaytipperCompileResult(
    val paymentId: String,
    val fee: Double,
    val settlementDate: Date?,
    val amount: Double,
    val operationId: Long,
    val total: Double,
    val productId: String? = null,
    val idBollettino: Int? = null,
    val OK: Boolean,
    val fields: FieldsBolloAuto? = null
) : Parcelable {

    @kotlinx.parcelize.Parcelize
    data class FieldsBolloAuto(
        val veicoloTarga: String,
        val periodo: String,
        val regione: String,
        val dettaglioTassa: String
    ) : Parcelable

    fun toMap(): Map<String, String> {
        // Locale.ROOT keeps the date text the same on every device locale, and a new formatter is
        // built on each call because SimpleDateFormat is not thread-safe.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
        // A null settlementDate is put in the map as an empty string, so the key is still there.
        val formattedDate = settlementDate?.let { dateFormat.format(it) } ?: ""

        // productId and total are left out of the map; a null idBollettino or fields becomes the
        // text "null" through toString.
        return mapOf(
            Pair("payment_id", paymentId),
            Pair("fee", fee.toString()),
            Pair("settlement_date", formattedDate),
            Pair("amount", amount.toString()),
            Pair("operation_id", operationId.toString()),
            Pair("id_bollettino", idBollettino.toString()),
            Pair("OK", OK.toString()),
            Pair("fields", fields.toString())
        )
    }
}
