package it.telberio.mail.services.data.rest.showcase.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.DatedListDomain
import it.telberio.mail.services.domain.model.MainShowcase
import java.text.ParseException
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class MainShowcaseResponse(
    @JsonProperty("prefix_url")
    val prefixUrl: PrefixUrl,
    @JsonProperty("services_auth")
    val servicesAuth: List<ServiceAuth>,
    @JsonProperty("products")
    val products: List<Product>,
    @JsonProperty("cart")
    val cart: Cart?
) {
    data class PrefixUrl(
        @JsonProperty("image")
        val image: String
    )

    data class ServiceAuth(
        @JsonProperty("type")
        val type: ProductType,
        @JsonProperty("service_id")
        val serviceId: String,
    )


    data class Product(
        @JsonProperty("display")
        val display: Display,
        @JsonProperty("field_01")
        val field01: List<Field01>,
        @JsonProperty("field_02")
        val field02: Field02?,
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("payment")
        val payment: Payment,
        @JsonProperty("refresh_time")
        val refreshTime: RefreshTime?,
        @JsonProperty("type")
        val type: ProductType
    ) {
        data class Field01(
            @JsonProperty("bookmark")
            val bookmark: Bookmark?,
            @JsonProperty("description")
            val description: List<String>,
            @JsonProperty("end_date")
            val endDate: String?,
            @JsonProperty("image")
            val image: List<String>?,
            @JsonProperty("max_images")
            val maxImages: Int?,
            @JsonProperty("start_date")
            val startDate: String?,
            @JsonProperty("subtitle")
            val subtitle: List<String>,
            @JsonProperty("title")
            val title: String,
            @JsonProperty("domain")
            val domain: Domain = Domain.ALL,
        ) {
            enum class Domain {
                @JsonProperty("libero")
                LIBERO,
                @JsonProperty("virgilio")
                VIRGILIO,
                @JsonEnumDefaultValue
                @JsonProperty("all")
                ALL,

                ;

                /**
                 * One-to-one mapping. Because the when is exhaustive, adding a constant will not
                 * compile until it gets a branch here.
                 */
                fun toDomain(): DatedListDomain = when (this) {
                    LIBERO -> DatedListDomain.LIBERO
                    VIRGILIO -> DatedListDomain.VIRGILIO
                    ALL -> DatedListDomain.ALL
                }
            }

        }

        data class Bookmark(
            @JsonProperty("line_01")
            val line01: String,
            @JsonProperty("line_02")
            val line02: String?
        ) {
            /**
             * line02 may be null and passes through unchanged.
             */
            fun toDomain() = MainShowcase.Product.Bookmark(line01 = line01, line02 = line02)
        }

        /**
         * All four flags are nullable and are copied as they are into the domain Display, so null
         * is never replaced with false.
         */
        data class Display(
            @JsonProperty("anon")
            val anon: Boolean?,
            @JsonProperty("extra")
            val extra: Boolean?,
            @JsonProperty("logged")
            val logged: Boolean?,
            @JsonProperty("slim")
            val slim: Boolean?,
        )

        /**
         * Only default is required. logged and extra may be null and are copied unchanged.
         */
        data class Field02(
            @JsonProperty("default")
            val default: String,
            @JsonProperty("logged")
            val logged: String?,
            @JsonProperty("extra")
            val extra: String?
        )

        data class Payment(
            @JsonProperty("id")
            val id: List<String>?,
            @JsonProperty("type")
            val type: String
        )

        data class RefreshTime(
            @JsonProperty("image")
            val image: Int?,
            @JsonProperty("text")
            val text: Int?
        )
    }

    /**
     * JSON names need not match constant names: "solberio" reads as MAIL_BUSINESS and
     * "liberotariffe" as TARIFFE. UNKNOWN has no JSON name and only serves as the fallback when
     * unknown-enum defaults are enabled.
     */
    enum class ProductType {
        @JsonProperty("pec")
        PEC,

        @JsonProperty("plus")
        PLUS,

        @JsonProperty("pay")
        PAY,

        @JsonProperty("club")
        CLUB,

        @JsonProperty("teaser")
        TEASER,

        @JsonProperty("solberio")
        MAIL_BUSINESS,

        @JsonProperty("liberotariffe")
        TARIFFE,

        @JsonEnumDefaultValue
        UNKNOWN,
        ;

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
        @JsonProperty("promo")
        val promo: List<Promo>?
    ) {
        /**
         * A null promo list stays null rather than becoming empty. An empty list maps to an empty
         * list.
         */
        fun toDomain() = MainShowcase.Cart(
            promo = promo?.map { it.toDomain() },
        )

        data class Promo(
            @JsonProperty("type")
            val type: ProductType,
            @JsonProperty("text")
            val text: String?
        ) {
            fun toDomain() = MainShowcase.Cart.Promo(
                type = type.toDomain(),
                text = text,
            )
        }
    }


    @Throws(ParseException::class)
    fun toDomain(): MainShowcase {

        // Products map in input order, so the cards list built below keeps the same order as the
        // JSON products array.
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

            // field02 is a val, so the null check smart-casts it inside the true branch. A missing
            // field02 yields a null domain field02.
            val field02 = when (inProduct.field02 != null) {
                true -> MainShowcase.Product.Field02(
                    default = inProduct.field02.default,
                    logged = inProduct.field02.logged,
                    extra = inProduct.field02.extra,
                )
                else -> null
            }

            // display is always present in the response, so the domain Display is always built,
            // with its nullable flags passed through.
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
                            // Each item is added with its raw date strings and domain. The content
                            // copies description into a mutable list and carries the dates
                            // converted by parseLegacyDate, which may throw ParseException. For
                            // example, an item with no domain key is added under
                            // DatedListDomain.ALL.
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
                    // Both values are copied as they are; a null id list stays null.
                    MainShowcase.Product.Payment(
                        type = type,
                        id = id,
                    )
                },
                refreshTime = with(inProduct.refreshTime) {
                    // Even when refresh_time is absent, a RefreshTime is still built, with image
                    // and text both null. Domain products therefore never get a null refreshTime.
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
                // The domain type picks the card class. For example, JSON type "pay" becomes PAY,
                // then MainShowcase.Type.PAY, then RalbeTroCard. An unrecognized type read as
                // UNKNOWN gets a GenericCard.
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
