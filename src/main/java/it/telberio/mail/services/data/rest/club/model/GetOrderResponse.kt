package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.GetOrder
import it.telberio.mail.services.domain.model.OrderStatus
import it.telberio.mail.services.domain.model.Suborder
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Wire names come from the annotations, not the Kotlin names, so renaming a property keeps the
 * JSON contract. Keys such as totaleDiscount and stato must stay spelled exactly as the payload
 * sends them.
 */
data class GetOrderResponse(
    @JsonProperty("idOrder")
    val idOrder: Int,
    @JsonProperty("dtOrder")
    val dtOrder: String,
    @JsonProperty("shippingAddress")
    val shippingAddress: GetAddressesResponse,
    @JsonProperty("totalPrice")
    val totalPrice: Float,
    @JsonProperty("totalComplete")
    val totalComplete: Float,
    @JsonProperty("totalOffered")
    val totalOffered: Float,
    @JsonProperty("totaleDiscount")
    val totaleDiscount: Float,
    @JsonProperty("totalFinal")
    val totalFinal: Float,
    @JsonProperty("totalShippingFees")
    val totalShippingFees: Float,
    @JsonProperty("suborders")
    val suborders: List<SuborderResponse>,
    @JsonProperty("stato")
    val stato: OrderStatusDTO
) {
    /**
     * The when has no else branch, so the compiler demands a case for every OrderStatusDTO
     * constant, and a new constant breaks the build until it is mapped here. The mapping is one
     * fixed pair per line. For example, a payload stato that binds to _3 becomes ANNULLATO.
     */
    private fun mapOrderStatus(orderStatus: OrderStatusDTO): OrderStatus = when (orderStatus) {
        OrderStatusDTO._0 -> OrderStatus.PAGAMENTO_NON_COMPLETATO
        OrderStatusDTO._1 -> OrderStatus.PAGAMENTO_RICEVUTO
        OrderStatusDTO._2 -> OrderStatus.NON_PROCESSATO
        OrderStatusDTO._3 -> OrderStatus.ANNULLATO
        OrderStatusDTO._4 -> OrderStatus.ELABORAZIONE
        OrderStatusDTO._5 -> OrderStatus.CONFERMATO
        OrderStatusDTO._6 -> OrderStatus.SPEDITO
        OrderStatusDTO._7 -> OrderStatus.CONSEGNATO
        OrderStatusDTO._8 -> OrderStatus.ABBANDONATO
        OrderStatusDTO._9 -> OrderStatus.IN_SPEDIZIONE
        OrderStatusDTO._10 -> OrderStatus.IN_CONSEGNA
        OrderStatusDTO._11 -> OrderStatus.CONSEGNA_FALLITA
        OrderStatusDTO._12 -> OrderStatus.CONSEGNATO_PARZIALMENTE
        OrderStatusDTO._13 -> OrderStatus.ARCHIVIATO
        OrderStatusDTO._14 -> OrderStatus.RESO
        OrderStatusDTO._15 -> OrderStatus.RESO_PARZIALE
        OrderStatusDTO._16 -> OrderStatus.DA_ANNULLARE
    }

    /**
     * The numeric totals are copied unchanged. Suborders and cart items keep their incoming order
     * because map preserves it, and an empty suborders list yields an empty domain list. Only
     * orderStatus goes through mapOrderStatus.
     */
    fun toDomain(): GetOrder = GetOrder(
        idOrder = idOrder,
        dtOrder = DateConverter.parseLegacyDate(dtOrder),
        shippingAddress = shippingAddress.toDomain(),
        totalPrice = totalPrice,
        totalComplete = totalComplete,
        totalOffered = totalOffered,
        totaleDiscount = totaleDiscount,
        totalFinal = totalFinal,
        totalShippingFees = totalShippingFees,
        suborders = suborders.map { suborder ->
            Suborder(
                nameMerchantSuborder = suborder.nameMerchantSuborder,
                priceSuborder = suborder.priceSuborder,
                shippingFeeSuborder = suborder.shippingFeeSuborder,
                totalFinalSuborder = suborder.totalFinalSuborder,
                stateSuborder = suborder.stateSuborder,
                cartItems = suborder.cartItems.map { cartItem ->
                    Suborder.CartItem(
                        articleDescription = cartItem.articleDescription,
                        brand = cartItem.brand,
                        completePrice = cartItem.completePrice,
                        discount = cartItem.discount,
                        idArticle = cartItem.idArticle,
                        offeredPrice = cartItem.offeredPrice,
                        options = cartItem.options?.map {
                            // Because of the safe call, null options stay null in the domain item
                            // instead of becoming an empty list. Each element's key and value are
                            // passed positionally to Option.
                            Suborder.CartItem.Option(
                                it.key,
                                it.value
                            )
                        },
                        quantity = cartItem.quantity,
                        salePrice = cartItem.salePrice,
                        shippingFees = cartItem.shippingFees,
                        sku = cartItem.sku,
                        urlImage = cartItem.urlImage
                    )
                }
            )
        },
        orderStatus = mapOrderStatus(stato)
    )
}
