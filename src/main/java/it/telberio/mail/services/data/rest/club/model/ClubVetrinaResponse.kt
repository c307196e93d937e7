package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.ClubConfigSlider
import it.telberio.mail.services.domain.model.ClubVetrina
import it.telberio.mail.services.domain.model.VetrinaMenu

/**
 * Holds the top-level sections of the payload, each bound to one JSON key.
 */
internal data class ClubVetrinaResponse(
    @JsonProperty("catalogue")
    val catalogue: ClubConfigSliderResponseSection,

    @JsonProperty("help_url")
    val helpUrl: String,

    @JsonProperty("lists")
    val clubVetrinaLists: ClubVetrinaLists,

    @JsonProperty("menu")
    val menu: List<List<Menu>>,

    @JsonProperty("prefix_url_image")
    val prefixUrlImage: String,

    @JsonProperty("slider_image")
    val sliderImage: ClubConfigSliderResponseSection,

    @JsonProperty("slider_product")
    val sliderProduct: ClubConfigSliderResponseSection,

    @JsonProperty("slider_giftcards")
    val sliderGiftcards: ClubConfigSliderResponseSection
) {
    /**
     * Groups the settings for the giftcard list and the product list.
     */
    data class ClubVetrinaLists(
        @JsonProperty("giftcards")
        val giftcards: Giftcards,

        @JsonProperty("products")
        val products: Products
    )

    /**
     * Holds the sort options and step value for giftcards; it has the same shape as Products.
     */
    data class Giftcards(
        @JsonProperty("order_by")
        val orderBy: List<OrderBy>,

        @JsonProperty("step")
        val step: Int
    )

    data class Products(
        @JsonProperty("order_by")
        val orderBy: List<OrderBy>,

        @JsonProperty("step")
        val step: Int
    )

    /**
     * Holds one sort option: the field name, the order value and its display text, all taken as
     * received.
     */
    data class OrderBy(
        @JsonProperty("field")
        val orderField: String,

        @JsonProperty("order")
        val order: String,

        @JsonProperty("text")
        val text: String
    )

    data class Menu(
        @JsonProperty("text")
        val text: String?,
        @JsonProperty("url")
        val url: String?,
        @JsonProperty("id")
        val id: String?
    )

    /**
     * Builds the domain model in one pass with no checks, so every value keeps the content it was
     * read with.
     */
    fun toDomain(): ClubVetrina {
        /**
         * Both sort lists start empty and are filled by the steps below; an empty order_by array
         * stays empty.
         */
        val giftcardsOrderBy = mutableListOf<ClubVetrina.OrderBy>()
        val productsOrderBy = mutableListOf<ClubVetrina.OrderBy>()
        /**
         * Maps each sort option one to one and keeps their order.
         */
        giftcardsOrderBy.addAll(clubVetrinaLists.giftcards.orderBy.map {
            ClubVetrina.OrderBy(
                orderField = it.orderField,
                order = it.order,
                text = it.text
            )
        })
        productsOrderBy.addAll(clubVetrinaLists.products.orderBy.map {
            ClubVetrina.OrderBy(
                orderField = it.orderField,
                order = it.order,
                text = it.text
            )
        })
        /**
         * catalogue keeps only title and subtitle, and sliderImage keeps only timer. The product
         * and giftcard sliders also keep maxImages.
         */
        return ClubVetrina(
            catalogue = ClubConfigSlider(
                title = catalogue.title,
                subtitle = catalogue.subtitle
            ),
            helpUrl = helpUrl,
            clubVetrinaLists = ClubVetrina.ClubVetrinaLists(
                giftcards = ClubVetrina.Giftcards(
                    orderBy = giftcardsOrderBy,
                    step = clubVetrinaLists.giftcards.step
                ),
                products = ClubVetrina.Products(
                    orderBy = productsOrderBy,
                    step = clubVetrinaLists.products.step
                )
            ),
            menu = menu.map {
                // The inner map keeps rows intact, so [[a,b],[c]] becomes two rows holding 2 and 1
                // entries.
                it.map { menu ->
                    VetrinaMenu(
                        text = menu.text,
                        url = menu.url,
                        id = menu.id
                    )
                }
            },
            prefixUrlImage = prefixUrlImage,
            sliderImage = ClubConfigSlider(
                timer = sliderImage.timer
            ),
            sliderProduct = ClubConfigSlider(
                title = sliderProduct.title,
                subtitle = sliderProduct.subtitle,
                timer = sliderProduct.timer,
                maxImages = sliderProduct.maxImages
            ),
            sliderGiftCards = ClubConfigSlider(
                title = sliderGiftcards.title,
                subtitle = sliderGiftcards.subtitle,
                timer = sliderGiftcards.timer,
                maxImages = sliderGiftcards.maxImages
            )
        )
    }
}
