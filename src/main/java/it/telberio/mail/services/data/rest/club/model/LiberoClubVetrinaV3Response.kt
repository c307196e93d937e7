package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class LiberoClubVetrinaV3Response(
    @w_2("lists") val lists: Lists,
    @w_2("showcase") val showcase: Showcase,
    @w_2("urls") val urls: Urls,
) {
    data class Lists(
        @w_2("corsi") val corsi: ClubConfigList?,
        @w_2("giftcards") val giftcards: ClubConfigList?,
        @w_2("orders") val orders: ClubConfigList,
        @w_2("products") val products: ClubConfigList,
        @w_2("ticket") val ticket: ClubConfigList?
    )

    data class ClubConfigList(
        @w_2("order_by") val orderBy: List<ClubOrderBy>,
        @w_2("step") val step: Int
    )

    data class ClubOrderBy(
        @w_2("field") val campo: String,
        @w_2("order") val order: String,
        @w_2("text") val text: String
    )

    /**
     * All seven sliders are non-null, but each slider's own fields may be null.
     */
    data class Showcase(
        @w_2("brand") val brand: ClubSlider,
        @w_2("catalogue_corsi") val catalogueCorsi: ClubSlider,
        @w_2("catalogue_evidence") val catalogueEvidence: ClubSlider,
        @w_2("catalogue_giftcard") val catalogueGiftcard: ClubSlider,
        @w_2("catalogue_ticket") val catalogueTicket: ClubSlider,
        @w_2("inspiration") val inspiration: ClubSlider,
        @w_2("top") val top: ClubSlider
    )

    /**
     * Null values are passed to the domain slider as they are; no defaults are filled in here.
     */
    data class ClubSlider(
        @w_2("max_images") val maxImages: Int?,
        @w_2("subtitle") val subtitle: String?,
        @w_2("timer") val timer: Int?,
        @w_2("title") val title: String?
    )

    /**
     * help and prefixImage are non-null; only selfcare's virgilio link may be null.
     */
    data class Urls(
        @w_2("help") val help: String,
        @w_2("prefix_image") val prefixImage: String,
        @w_2("selfcare") val selfCare: UrlIOL
    )

    data class UrlIOL(
        @w_2("libero") val libero: String,
        @w_2("virgilio") val virgilio: String?
    )

    /**
     * Converts the whole response in one pass. Each nested value is rebuilt as its domain type,
     * and numbers and strings are copied without change. A missing optional list, or one whose
     * order_by is null, becomes null rather than an empty list.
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
