package it.telberio.mail.services.data.rest.showcase.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.DatedListDomain
import it.telberio.mail.services.domain.model.MainShowcase
import java.text.ParseException
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue as i_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class MainShowcaseResponse(
    @w_2("prefix_url")
    val prefixUrl: PrefixUrl,
    @w_2("services_auth")
    val servicesAuth: List<ServiceAuth>,
    @w_2("products")
    val products: List<Product>,
    @w_2("cart")
    val cart: Cart?
) {
    data class PrefixUrl(
        @w_2("image")
        val image: String
    )

    data class ServiceAuth(
        @w_2("type")
        val type: ProductType,
        @w_2("service_id")
        val serviceId: String,
    )


    data class Product(
        @w_2("display")
        val display: Display,
        @w_2("field_01")
        val field01: List<Field01>,
        @w_2("field_02")
        val field02: Field02?,
        @w_2("id")
        val id: Int,
        @w_2("payment")
        val payment: Payment,
        @w_2("refresh_time")
        val refreshTime: RefreshTime?,
        @w_2("type")
        val type: ProductType
    ) {
        data class Field01(
            @w_2("bookmark")
            val bookmark: Bookmark?,
            @w_2("description")
            val description: List<String>,
            @w_2("end_date")
            val endDate: String?,
            @w_2("image")
            val image: List<String>?,
            @w_2("max_images")
            val maxImages: Int?,
            @w_2("start_date")
            val startDate: String?,
            @w_2("subtitle")
            val subtitle: List<String>,
            @w_2("title")
            val title: String,
            @w_2("domain")
            val domain: Domain = Domain.ALL,
        ) {
            enum class Domain {
                @w_2("libero")
                LIBERO,
                @w_2("virgilio")
                VIRGILIO,
                @i_2
                @w_2("all")
                ALL,

                ;

                /**
                 * One-to-one mapping. A new constant here also needs a DatedListDomain match.
                 */
                fun toDomain(): DatedListDomain = when (this) {
                    LIBERO -> DatedListDomain.LIBERO
                    VIRGILIO -> DatedListDomain.VIRGILIO
                    ALL -> DatedListDomain.ALL
                }
            }

        }

        data class Bookmark(
            @w_2("line_01")
            val line01: String,
            @w_2("line_02")
            val line02: String?
        ) {
            fun toDomain() = MainShowcase.Product.Bookmark(line01 = line01, line02 = line02)
        }

        data class Display(
            @w_2("anon")
            val anon: Boolean?,
            @w_2("extra")
            val extra: Boolean?,
            @w_2("logged")
            val logged: Boolean?,
            @w_2("slim")
            val slim: Boolean?,
        )

        data class Field02(
            @w_2("default")
            val default: String,
            @w_2("logged")
            val logged: String?,
            @w_2("extra")
            val extra: String?
        )

        data class Payment(
            @w_2("id")
            val id: List<String>?,
            @w_2("type")
            val type: String
        )

        data class RefreshTime(
            @w_2("image")
            val image: Int?,
            @w_2("text")
            val text: Int?
        )
    }

    enum class ProductType {
        @w_2("pec")
        PEC,

        @w_2("plus")
        PLUS,

        @w_2("pay")
        PAY,

        @w_2("club")
        CLUB,

        @w_2("teaser")
        TEASER,

        @w_2("solberio")
        MAIL_BUSINESS,

        @w_2("liberotariffe")
        TARIFFE,

        @i_2
        UNKNOWN,
        ;

        /**
         * Maps by name only. UNKNOWN is kept, not dropped, so unrecognised products still reach
         * the card mapping.
         */
        fun toDomain() = when (this) {
            PEC -> MainShowcase.Type.PEC
            PLUS -> MainShowcase.Type.PLUS
            PAY -> MainShowcase.Type.PAY
            CLUB -> MainShowcase.Type.CLUB
            TEASER -> MainShowcase.Type.TEASER
            MAIL_BUSINESS -> MainShowcase.Type.MAIL_BUSINESS
            TARIFFE -> MainShowcase.Type.TARIFFE
            UNKNOWN -> MainShowcase.Type.UNKNOWN
        }
    }

    data class Cart(
        @w_2("promo")
        val promo: List<Promo>?
    ) {
        /**
         * A null promo list stays null. It is not turned into an empty list.
         */
        fun toDomain() = MainShowcase.Cart(
            promo = promo?.map { it.toDomain() },
        )

        data class Promo(
            @w_2("type")
            val type: ProductType,
            @w_2("text")
            val text: String?
        ) {
            fun toDomain() = MainShowcase.Cart.Promo(
                type = type.toDomain(),
                text = text,
            )
        }
    }


    /**
     * Declared so that Java callers must handle ParseException. If any conversion inside throws,
     * no MainShowcase is returned at all; a single bad product is not skipped on its own.
     */
    @Throws(ParseException::class)
    fun toDomain(): MainShowcase {

        val products = this.products.map { inProduct ->
            // Fills a dated list of the raw items; the list itself is not used further
            val field01 = DatedList<Product.Field01>()
            inProduct.field01.map { inItem ->
                field01.addStringDatedItem(
                    startDate = inItem.startDate,
                    endDate = inItem.endDate,
                    domain = inItem.domain.toDomain(),
                    content = inItem,
                )
            }

            // An absent field02 stays null rather than becoming an empty Field02.
            val field02 = when (inProduct.field02 != null) {
                true -> MainShowcase.Product.Field02(
                    default = inProduct.field02.default,
                    logged = inProduct.field02.logged,
                    extra = inProduct.field02.extra,
                )
                else -> null
            }

            var display = inProduct.display.let { inDisplay ->
                MainShowcase.Product.Display(
                    anon = inDisplay.anon,
                    extra = inDisplay.extra,
                    logged = inDisplay.logged,
                    slim = inDisplay.slim,
                )
            }

            MainShowcase.Product(
                display = display,
                field01 = DatedList<MainShowcase.Product.Field01>().apply {
                    inProduct.field01.map { inItem ->
                        with(inItem) {
                            addStringDatedItem(
                                startDate = startDate,
                                endDate = endDate,
                                domain = domain.toDomain(),
                                content = MainShowcase.Product.Field01(
                                    bookmark = bookmark?.toDomain(),
                                    description = description.toMutableList(),
                                    endDate = DateConverter.parseLegacyDate(endDate),
                                    image = image,
                                    maxImages = maxImages,
                                    startDate = DateConverter.parseLegacyDate(startDate),
                                    subtitle = subtitle,
                                    title = title,
                                )
                            )
                        }
                    }
                },
                field02 = field02,
                id = inProduct.id,
                payment = with(inProduct.payment) {
                    MainShowcase.Product.Payment(
                        type = type,
                        id = id,
                    )
                },
                refreshTime = with(inProduct.refreshTime) {
                    MainShowcase.Product.RefreshTime(
                        image = this?.image,
                        text = this?.text,
                    )
                },
                type = inProduct.type.toDomain(),
            )
        }

        return MainShowcase(
            prefixUrl = with(prefixUrl) {
                MainShowcase.PrefixUrl(
                    image = image
                )
            },
            servicesAuth = servicesAuth.map { it ->
                MainShowcase.ServiceAuth(
                    type = it.type.toDomain(),
                    serviceId = it.serviceId,
                )
            },
            cards = products.map {
                // There is no else branch, so adding a MainShowcase.Type value breaks this
                // expression until it gets its own card here.
                when (it.type) {
                    MainShowcase.Type.PEC -> MainShowcase.ShowcaseCard.PecCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    MainShowcase.Type.PLUS -> MainShowcase.ShowcaseCard.AlraDexCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    MainShowcase.Type.PAY -> MainShowcase.ShowcaseCard.RalbeTroCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    MainShowcase.Type.CLUB -> MainShowcase.ShowcaseCard.LiberoClubCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    MainShowcase.Type.TEASER -> MainShowcase.ShowcaseCard.TeaserCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    MainShowcase.Type.MAIL_BUSINESS -> MainShowcase.ShowcaseCard.SolbeRioCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    MainShowcase.Type.TARIFFE -> MainShowcase.ShowcaseCard.LiberoTariffeCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                    // Any product type that mapped to UNKNOWN still produces a card, shown as
                    // GenericCard.
                    MainShowcase.Type.UNKNOWN -> MainShowcase.ShowcaseCard.GenericCard(
                        product = it,
                        shimmerVisibility = shimmerVisibilityDefault
                    )
                }
            },
            cart = cart?.toDomain(),
        )
    }

    val shimmerVisibilityDefault = MainShowcase.ShimmerVisibility(
        mustVeilImage = true,
        mustVeilDescriptionTexts = true,
        mustVeilButtons = true,
    )
}
