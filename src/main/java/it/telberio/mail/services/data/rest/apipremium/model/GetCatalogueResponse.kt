package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CatalogueItem
import it.telberio.mail.services.domain.model.DateConverter
import com.fasterxml.jackson.annotation.JsonProperty

data class GetCatalogueResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetCatalogueResponseData
) : GenericApiPremiumResponse {

    // A promo whose expire date cannot be parsed is dropped from the item.
    fun toDomain(): List<CatalogueItem> =
        data.flatView.map {
            // Prices are copied unchanged; a null promo stays null and no date parsing is
            // attempted.
            CatalogueItem(
                permalink = it.permalink,
                planName = it.planName,
                priceNoIva = it.priceNoIva,
                price = it.price,
                promo = it.promo?.let { promo ->
                    DateConverter.parseLegacyDate(promo.expireDate)?.let { expireDate ->
                        CatalogueItem.Promo(
                            priceNoIva = promo.priceNoIva,
                            price = promo.price,
                            expireDate = expireDate
                        )
                    }
                }
            )
        }

    data class GetCatalogueResponseData(
        @JsonProperty("flat_view") val flatView: List<FlatViewItem>
    ) {
        data class FlatViewItem(
            @JsonProperty("permalink") val permalink: String,
            @JsonProperty("plan_name") val planName: String,
            @JsonProperty("price_no_iva") val priceNoIva: Float,
            @JsonProperty("price") val price: Float,
            @JsonProperty("promo") val promo: Promo?
        ) {
            data class Promo(
                @JsonProperty("price_no_iva") val priceNoIva: Float,
                @JsonProperty("price") val price: Float,
                @JsonProperty("expire_date") val expireDate: String
            )
        }
    }
}
