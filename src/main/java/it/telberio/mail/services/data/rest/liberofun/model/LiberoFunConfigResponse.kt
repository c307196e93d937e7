package it.telberio.mail.services.data.rest.liberofun.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.LiberoFunConfig

data class LiberoFunConfigResponse(
    @JsonProperty("intro") val intro: String?,
    @JsonProperty("products") val products: List<Product>?,
    @JsonProperty("suffix") val suffix: Suffix?
) {
    data class Product(
        @JsonProperty("desc") val desc: String,
        @JsonProperty("id") val id: String,
        @JsonProperty("price_no_iva") val priceNoIva: Boolean,
        @JsonProperty("title") val title: String
    )

    data class Suffix(
        @JsonProperty("line_one") val lineOne: String?,
        @JsonProperty("line_two") val lineTwo: String?
    )

    /**
     * products stays null when the list is absent. suffix is always built, so a response without a
     * suffix gives a LiberoFunConfig.Suffix with both lines null.
     */
    fun toDomain() = LiberoFunConfig(
        intro = intro,
        products = products?.map {
            LiberoFunConfig.Product(
                desc = it.desc,
                id = it.id,
                priceNoIva = it.priceNoIva,
                title = it.title
            )
        },
        suffix = LiberoFunConfig.Suffix(
            lineOne = suffix?.lineOne,
            lineTwo = suffix?.lineTwo
        )
    )
}
