/*
 * Decodes the Mail Plus showcase JSON and flattens its two lists into one AlraDexConfig, with each
 * item typed by the list it came from.
 */
package it.telberio.mail.services.data.rest.alradex.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.AlraDexConfig
import it.telberio.mail.services.domain.model.LiberoAlraDexItem
import it.telberio.mail.services.domain.model.VirgilioAlraDexItem

/**
 * The Mail Plus showcase items, one list for Libero accounts and one for Virgilio accounts.
 */
data class AlraDexConfigResponse(
    @JsonProperty("libero") val libero: List<Item>?,
    @JsonProperty("virgilio") val virgilio: List<Item>?
) {
    /**
     * One shape serves both lists; only the list an Item sits in decides whether it becomes a
     * Libero or a Virgilio domain item.
     */
    data class Item(
        @JsonProperty("permalink") val permalink: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("desc") val desc: String,
        @JsonProperty("price_no_iva") val priceNoIva: Boolean,
        @JsonProperty("button_link") val buttonLink: String,
        @JsonProperty("button_is_visible") val buttonIsVisible: Boolean
    )

    /**
     * A missing or null list counts as empty, and Libero items come first; for example, libero
     * null with two virgilio entries gives two VirgilioAlraDexItem values.
     */
    fun toDomain() = AlraDexConfig(
        libero.orEmpty().map {
            LiberoAlraDexItem(it.permalink, it.title, it.desc, it.priceNoIva, it.buttonLink, it.buttonIsVisible)
        } + virgilio.orEmpty().map {
            VirgilioAlraDexItem(it.permalink, it.title, it.desc, it.priceNoIva, it.buttonLink, it.buttonIsVisible)
        }
    )
}
