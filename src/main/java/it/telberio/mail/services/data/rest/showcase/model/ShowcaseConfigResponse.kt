package it.telberio.mail.services.data.rest.showcase.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.ShowcaseConfig
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue as i_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Products, productsSubtitle and list default to null. Sections is nullable but has no default, so
 * Kotlin callers must pass it.
 */
data class ShowcaseConfigResponse(
    @w_2("domain") val domain: Domain,
    @w_2("intro") val intro: Intro,
    @w_2("products") val products: List<Product>? = null,
    @w_2("products_subtitle") val productsSubtitle: ProductSubtitle? = null,
    @w_2("sections") val sections: List<Section>?,
    @w_2("list") val list: ContentsList? = null,
    @w_2("start_date") val startDate: String,
    @w_2("end_date") val endDate: String
) {
    data class Button(
        @w_2("text") val text: String,
        @w_2("link") val link: String? = null,
        @w_2("show") val show: Boolean
    ) {
        fun toDomain() = ShowcaseConfig.Button(
            text = text,
            link = link,
            show = show
        )
    }

    /**
     * The button is required and always mapped, so every domain product has one. A null size
     * passes through unchanged.
     */
    data class Product(
        @w_2("title") val title: String,
        @w_2("desc") val desc: String? = null,
        @w_2("id") val id: String,
        @w_2("prefix") val prefix: String? = null,
        @w_2("promo") val promo: String? = null,
        @w_2("subtitle") val subtitle: String? = null,
        @w_2("price_no_iva") val priceNoIva: Boolean,
        @w_2("asterisk") val asterisk: Boolean,
        @w_2("button") val button: Button,
        @w_2("size") val size: Long?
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
        @w_2("line_01") val line01: String,
        @w_2("line_02") val line02: String? = null
    ) {
        fun toDomain() = ShowcaseConfig.ProductSubtitle(
            line01 = line01,
            line02 = line02
        )
    }

    /**
     * Unlike ProductSubtitle, line02 here has no default and must be passed explicitly.
     */
    data class Section(
        @w_2("line_01") val line01: String,
        @w_2("line_02") val line02: String?,
    ) {
        fun toDomain() = ShowcaseConfig.Section(
            line01 = line01,
            line02 = line02
        )
    }

    data class ContentsList(
        @w_2("intro") val intro: String,
        @w_2("items") val items: List<String>
    ) {
        fun toDomain() = ShowcaseConfig.ContentsList(
            intro = intro,
            items = items
        )
    }

    data class Intro(
        @w_2("line_01") val line01: String? = null,
        @w_2("line_02") val line02: String? = null,
        @w_2("line_03") val line03: String? = null,
        @w_2("line_04") val line04: String? = null,
        @w_2("link") val link: String? = null
    ) {
        fun toDomain() = ShowcaseConfig.Intro(
            line01 = line01,
            line02 = line02,
            line03 = line03,
            line04 = line04,
            link = link
        )
    }

    enum class Domain(val rawValue: String) {
        @w_2("libero")
        LIBERO("libero"),
        @w_2("virgilio")
        VIRGILIO("virgilio"),
        @i_2
        @w_2("all")
        ALL("all"),
    }

    /**
     * The when has no else branch, so adding a constant to Domain will not compile until it is
     * mapped here. Dates are parsed on every call, not when the response is built.
     */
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
