/*
 * Holds a product's name with an optional action, cost, quantity, sub-product pair and category.
 */
package it.telberio.mpa.tracker

data class ProductInfo(
    val name: String,
    val action: Action? = null,
    val cost: Number? = null,
    val quantity: Number? = null,
    val subProduct: Pair<String, List<String>>? = null,
    val category: String? = null
) {

    enum class Action(private val rawValue: String) {
        VIEWED("viewed"),
        ADDED_TO_BASKET("addedToBasket"),
        PURCHASED("purchased");

        /**
         * Prints the camel-case raw value, e.g. ADDED_TO_BASKET prints addedToBasket.
         */
        override fun toString(): String {
            return rawValue
        }
    }

}
