package it.telberio.mail.services.domain.model

/**
 * The club cart: its sub-orders, one a merchant, and the totals.
 */
data class GetCartClub(
    val idCart: Int,
    val suborders: List<Suborder>,
    val totalComplete: Double,
    val totalFinal: Double,
    val totalOffered: Double,
    val totalSales: Double,
    val totalShipping: Double,
    val totaleDiscount: Double
)
