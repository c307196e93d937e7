/*
 * One product in an order: name, cost, quantity defaulting to one, brand, and categories keyed by
 * integer.
 */
package app.tracking

data class IOLProductDetail(
    val name: String,
    val cost: Float,
    val quantity: Int = 1,
    val categories: Map<Int, String>,
    val brand: String
)
