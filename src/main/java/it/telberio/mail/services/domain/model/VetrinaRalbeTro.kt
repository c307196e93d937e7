/*
 * Models the bill-payment showcase as two flat lists, tabs and products, each keyed by an Int id.
 */
package it.telberio.mail.services.domain.model

/**
 * The bill-payment showcase: its tabs and the products shown under them.
 */
data class VetrinaRalbeTro(
    val tabs: List<Tab>,
    val products: List<Product>
) {
    data class Tab(
        val id: Int,
        val title: String
    )

    /**
     * category is a list of Ints, so one product can carry several; button and action group its
     * text fields.
     */
    data class Product(
        val id: Int,
        val payment: Payment,
        val title: String,
        val category: List<Int>,
        val description: String,
        val button: Button,
        val action: Action,
        val icon: String
    ) {
        data class Payment(
            val type: String,
            val id: String
        )

        data class Button(
            val pay: String,
            val info: String
        )

        data class Action(
            val info: String
        )
    }
}
