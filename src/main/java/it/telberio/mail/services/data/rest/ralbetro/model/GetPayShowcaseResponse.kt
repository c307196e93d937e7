package it.telberio.mail.services.data.rest.ralbetro.model

import com.google.gson.annotations.SerializedName
import it.telberio.mail.services.domain.model.VetrinaRalbeTro

data class GetPayShowcaseResponse(
    @SerializedName("tabs") val tabs: List<Tab>,
    @SerializedName("products") val products: List<Product>
) {
    data class Tab(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String
    )

    data class Product(
        @SerializedName("id") val id: Int,
        @SerializedName("payment") val payment: Payment,
        @SerializedName("title") val title: String,
        @SerializedName("category") val category: List<Int>,
        @SerializedName("description") val description: String,
        @SerializedName("button") val button: Button,
        @SerializedName("action") val action: Action,
        @SerializedName("icon") val icon: String
    )

    /**
     * Both type and id are strings, so the payment id keeps whatever format the server sends.
     */
    data class Payment(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: String
    )

    data class Button(
        @SerializedName("pay") val pay: String,
        @SerializedName("info") val info: String
    )

    data class Action(
        @SerializedName("info") val info: String
    )

    /**
     * Maps tabs and products in their original order, one domain item per response item. An empty
     * list yields an empty list.
     */
    fun toDomain(): VetrinaRalbeTro {
        return VetrinaRalbeTro(
            tabs = tabs.map {
                VetrinaRalbeTro.Tab(
                    id = it.id,
                    title = it.title
                )
            },
            products = products.map {
                // Payment, button and action are rebuilt as VetrinaRalbeTro.Product nested types.
                // The id, title, category, description and icon pass through unchanged.
                VetrinaRalbeTro.Product(
                    id = it.id,
                    payment = VetrinaRalbeTro.Product.Payment(
                        type = it.payment.type,
                        id = it.payment.id
                    ),
                    title = it.title,
                    category = it.category,
                    description = it.description,
                    button = VetrinaRalbeTro.Product.Button(
                        pay = it.button.pay,
                        info = it.button.info,
                    ),
                    action = VetrinaRalbeTro.Product.Action(
                        info = it.action.info,
                    ),
                    icon = it.icon
                )
            },
        )
    }

}
