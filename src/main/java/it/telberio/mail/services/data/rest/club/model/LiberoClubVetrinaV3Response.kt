package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import com.fasterxml.jackson.annotation.JsonProperty

data class LiberoClubVetrinaV3Response(
    @JsonProperty("lists") val lists: Lists,
    @JsonProperty("showcase") val showcase: Showcase,
    @JsonProperty("urls") val urls: Urls,
) {
    /**
     * A missing corsi, giftcards or ticket comes out as null in the domain Lists. orders and
     * products are mapped unconditionally, so the domain result always carries those two.
     */
    data class Lists(
        @JsonProperty("corsi") val corsi: ClubConfigList?,
        @JsonProperty("giftcards") val giftcards: ClubConfigList?,
        @JsonProperty("orders") val orders: ClubConfigList,
        @JsonProperty("products") val products: ClubConfigList,
        @JsonProperty("ticket") val ticket: ClubConfigList?
    )

    /**
     * step is copied unchanged. map keeps the order of orderBy, so the first sort option in the
     * JSON stays first in the domain list.
     */
    data class ClubConfigList(
        @JsonProperty("order_by") val orderBy: List<ClubOrderBy>,
        @JsonProperty("step") val step: Int
    )

    data class ClubOrderBy(
        @JsonProperty("field") val campo: String,
        @JsonProperty("order") val order: String,
        @JsonProperty("text") val text: String
    )

    data class Showcase(
        @JsonProperty("brand") val brand: ClubSlider,
        @JsonProperty("catalogue_corsi") val catalogueCorsi: ClubSlider,
        @JsonProperty("catalogue_evidence") val catalogueEvidence: ClubSlider,
        @JsonProperty("catalogue_giftcard") val catalogueGiftcard: ClubSlider,
        @JsonProperty("catalogue_ticket") val catalogueTicket: ClubSlider,
        @JsonProperty("inspiration") val inspiration: ClubSlider,
        @JsonProperty("top") val top: ClubSlider
    )

    data class ClubSlider(
        @JsonProperty("max_images") val maxImages: Int?,
        @JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("timer") val timer: Int?,
        @JsonProperty("title") val title: String?
    )

    /**
     * help and prefix_image are required strings, copied verbatim. selfcare holds a nested object
     * that is read as UrlIOL.
     */
    data class Urls(
        @JsonProperty("help") val help: String,
        @JsonProperty("prefix_image") val prefixImage: String,
        @JsonProperty("selfcare") val selfCare: UrlIOL
    )

    data class UrlIOL(
        @JsonProperty("libero") val libero: String,
        @JsonProperty("virgilio") val virgilio: String?
    )

    /**
     * Builds the whole domain tree in a single expression. An empty order_by list still produces a
     * section, because only a null stops the ?.let chain. For example, giftcards with order_by []
     * and step 10 becomes ClubConfigList(orderBy = [], step = 10), not null.
     */
    fun toDomain(): LiberoClubVetrinaV3 {
        return LiberoClubVetrinaV3(
            lists = LiberoClubVetrinaV3.Lists(
                // Optional lists are dropped when missing or when the deserializer left order_by null
                corsi = this.lists.corsi?.let { corsi ->
                    corsi.orderBy?.map { LiberoClubVetrinaV3.ClubOrderBy(it.campo, it.order, it.text) }
                        ?.let { LiberoClubVetrinaV3.ClubConfigList(orderBy = it, step = corsi.step) }
                },
                giftcards = this.lists.giftcards?.let { giftcards ->
                    giftcards.orderBy?.map { LiberoClubVetrinaV3.ClubOrderBy(it.campo, it.order, it.text) }
                        ?.let { LiberoClubVetrinaV3.ClubConfigList(orderBy = it, step = giftcards.step) }
                },
                orders = LiberoClubVetrinaV3.ClubConfigList(
                    orderBy = this.lists.orders.orderBy.map { LiberoClubVetrinaV3.ClubOrderBy(it.campo, it.order, it.text) },
                    step = this.lists.orders.step
                ),
                products = LiberoClubVetrinaV3.ClubConfigList(
                    orderBy = this.lists.products.orderBy.map { LiberoClubVetrinaV3.ClubOrderBy(it.campo, it.order, it.text) },
                    step = this.lists.products.step
                ),
                ticket = this.lists.ticket?.let { ticket ->
                    ticket.orderBy?.map { LiberoClubVetrinaV3.ClubOrderBy(it.campo, it.order, it.text) }
                        ?.let { LiberoClubVetrinaV3.ClubConfigList(orderBy = it, step = ticket.step) }
                }
            ),
            showcase = LiberoClubVetrinaV3.Showcase(
                brand = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.brand.maxImages,
                    subtitle = this.showcase.brand.subtitle,
                    timer = this.showcase.brand.timer,
                    title = this.showcase.brand.title
                ),
                catalogueCorsi = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.catalogueCorsi.maxImages,
                    subtitle = this.showcase.catalogueCorsi.subtitle,
                    timer = this.showcase.catalogueCorsi.timer,
                    title = this.showcase.catalogueCorsi.title
                ),
                catalogueEvidence = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.catalogueEvidence.maxImages,
                    subtitle = this.showcase.catalogueEvidence.subtitle,
                    timer = this.showcase.catalogueEvidence.timer,
                    title = this.showcase.catalogueEvidence.title
                ),
                catalogueGiftcard = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.catalogueGiftcard.maxImages,
                    subtitle = this.showcase.catalogueGiftcard.subtitle,
                    timer = this.showcase.catalogueGiftcard.timer,
                    title = this.showcase.catalogueGiftcard.title
                ),
                catalogueTicket = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.catalogueTicket.maxImages,
                    subtitle = this.showcase.catalogueTicket.subtitle,
                    timer = this.showcase.catalogueTicket.timer,
                    title = this.showcase.catalogueTicket.title
                ),
                inspiration = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.inspiration.maxImages,
                    subtitle = this.showcase.inspiration.subtitle,
                    timer = this.showcase.inspiration.timer,
                    title = this.showcase.inspiration.title
                ),
                top = LiberoClubVetrinaV3.ClubSlider(
                    maxImages = this.showcase.top.maxImages,
                    subtitle = this.showcase.top.subtitle,
                    timer = this.showcase.top.timer,
                    title = this.showcase.top.title
                ),
            ),
            urls = LiberoClubVetrinaV3.Urls(
                help = this.urls.help,
                prefixImage = this.urls.prefixImage,
                selfCare = LiberoClubVetrinaV3.UrlIOL(
                    libero = this.urls.selfCare.libero,
                    virgilio = this.urls.selfCare.virgilio
                )
            )
        )
    }
}
