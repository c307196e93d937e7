package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * A club order with its shipping address, totals, sub-orders and state.
 */
data class GetOrder(
    val idOrder: Int,
    val dtOrder: Date?,
    val shippingAddress: GetAddresses,
    val totalPrice: Float,
    val totalComplete: Float,
    val totalOffered: Float,
    val totaleDiscount: Float,
    val totalFinal: Float,
    val totalShippingFees: Float,
    val suborders: List<Suborder>,
    val orderStatus: OrderStatus
)
