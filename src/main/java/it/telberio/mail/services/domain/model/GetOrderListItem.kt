/*
 * Immutable value holding one order summary: id, nullable date, five float totals, status
 * description and transaction id.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class GetOrderListItem(
    val idOrder: Int,
    val data: Date?,
    val totVendita: Float,
    val totCompleto: Float,
    val totOfferto: Float,
    val totDiscount: Float,
    val totFinal: Float,
    val statoDesc: String,
    val idTransaction: Int
)
