package it.telberio.mail.services.data.rest.showcase.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.ShowcaseConfig
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * domain, intro and both dates are non-null; products, products_subtitle and list default to null
 * when absent, while sections is nullable but has no default.
 */
data class ShowcaseConfigResponse(
    @JsonProperty("domain") val domain: Domain,
    @JsonProperty("intro") val intro: Intro,
    @JsonProperty("products") val products: List<Product>? = null,
    @JsonProperty("products_subtitle") val productsSubtitle: ProductSubtitle? = null,
    @JsonProperty("sections") val sections: List<Section>?,
    @JsonProperty("list") val list: ContentsList? = null,
    @JsonProperty("start_date") val startDate: String,
    @JsonProperty("end_date") val endDate: String
) {
    data class Button(
        @JsonProperty("text") val text: String,
        @JsonProperty("link") val link: String? = null,
        @JsonProperty("show") val show: Boolean
    ) {
        /**
         * Fields copy one to one, and link stays null when the JSON omitted it.
         */
        fun toDomain() = ShowcaseConfig.Button(
            text = text,
            link = link,
            show = show
        )
    }

    data class Product(
        @JsonProperty("title") val title: String,
        @JsonProperty("desc") val desc: String? = null,
        @JsonProperty("id") val id: String,
        @JsonProperty("prefix") val prefix: String? = null,
        @JsonProperty("promo") val promo: String? = null,
        @JsonProperty("subtitle") val subtitle: String? = null,
        @JsonProperty("price_no_iva") val priceNoIva: Boolean,
        @JsonProperty("asterisk") val asterisk: Boolean,
        @JsonProperty("button") val button: Button,
        @JsonProperty("size") val size: Long?
    ) {
        fun toDomain() = ShowcaseConfig.Product(
            title = title,
            desc = desc,
            id = id,
            prefix = prefix,
            promo = promo,
            subtitle = subtitle,
            priceNoIva = priceNoIva,
            asterisk = asterisk,
            button = button.toDomain(),
            size = size
        )
    }

    data class ProductSubtitle(
        @JsonProperty("line_01") val line01: String,
        @JsonProperty("line_02") val line02: String? = null
    ) {
        fun toDomain() = ShowcaseConfig.ProductSubtitle(
            line01 = line01,
            line02 = line02
        )
    }

    data class Section(
        @JsonProperty("line_01") val line01: String,
        @JsonProperty("line_02") val line02: String?,
    ) {
        fun toDomain() = ShowcaseConfig.Section(
            line01 = line01,
            line02 = line02
        )
    }

    data class ContentsList(
        @JsonProperty("intro") val intro: String,
        @JsonProperty("items") val items: List<String>
    ) {
        /**
         * intro and items go across unchanged, so an empty items array stays empty.
         */
        fun toDomain() = ShowcaseConfig.ContentsList(
            intro = intro,
            items = items
        )
    }

    data class Intro(
        @JsonProperty("line_01") val line01: String? = null,
        @JsonProperty("line_02") val line02: String? = null,
        @JsonProperty("line_03") val line03: String? = null,
        @JsonProperty("line_04") val line04: String? = null,
        @JsonProperty("link") val link: String? = null
    ) {
        fun toDomain() = ShowcaseConfig.Intro(
            line01 = line01,
            line02 = line02,
            line03 = line03,
            line04 = line04,
            link = link
        )
    }

    /**
     * The JsonProperty names on the constants are the JSON strings matched when reading; for
     * example, "virgilio" becomes VIRGILIO.
     */
    enum class Domain(val rawValue: String) {
        @JsonProperty("libero")
        LIBERO("libero"),
        @JsonProperty("virgilio")
        VIRGILIO("virgilio"),
        /**
         * When the mapper's unknown-enum-default feature is enabled, an unrecognized domain string
         * such as "other" reads as ALL instead of failing.
         */
        @JsonEnumDefaultValue
        @JsonProperty("all")
        ALL("all"),
    }

    fun toDomain() = ShowcaseConfig(
        domain = when (domain) {
            Domain.LIBERO -> ShowcaseConfig.Domain.LIBERO
            Domain.VIRGILIO -> ShowcaseConfig.Domain.VIRGILIO
            Domain.ALL -> ShowcaseConfig.Domain.ALL
        },
        intro = intro.toDomain(),
        products = products?.map { it.toDomain() },
        productsSubtitle = productsSubtitle?.toDomain(),
        sections = sections?.map { it.toDomain() },
        list = list?.toDomain(),
        startDate = DateConverter.parseLegacyDate(startDate),
        endDate = DateConverter.parseLegacyDate(endDate)
    )
}
