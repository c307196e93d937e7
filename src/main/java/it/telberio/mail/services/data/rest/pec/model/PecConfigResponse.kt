/*
 * Decodes the PEC showcase JSON and merges both lists into one PecConfig, with each item typed by
 * the list it came from.
 */
package it.telberio.mail.services.data.rest.pec.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.LiberoPecItem
import it.telberio.mail.services.domain.model.PecConfig
import it.telberio.mail.services.domain.model.VirgilioPecItem

/**
 * The PEC showcase items, one list for Libero accounts and one for Virgilio accounts.
 */
data class PecConfigResponse(
    @JsonProperty("libero") val libero: List<Item>?,
    @JsonProperty("virgilio") val virgilio: List<Item>?
) {
    data class Item(
        @JsonProperty("title") val title: String,
        @JsonProperty("desc") val desc: String,
        @JsonProperty("permalink") val permalink: String,
        @JsonProperty("prefix") val prefix: String,
        @JsonProperty("price_no_iva") val priceNoIva: Boolean
    )

    /**
     * Null lists count as empty, and Libero items come first; for example, one libero and two
     * virgilio entries give three items, the first of which is a LiberoPecItem.
     */
    fun toDomain() = PecConfig(
        libero.orEmpty().map {
            LiberoPecItem(it.title, it.desc, it.permalink, it.prefix, it.priceNoIva)
        } + virgilio.orEmpty().map {
            VirgilioPecItem(it.title, it.desc, it.permalink, it.prefix, it.priceNoIva)
        }
    )
}
