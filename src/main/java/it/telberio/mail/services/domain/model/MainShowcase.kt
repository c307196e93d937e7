/*
 * Holds the showcase model: an image URL prefix, the service authorisations, an optional cart with
 * its promos, and a mutable list of cards, each wrapping one Product. Product carries display
 * flags, dated content entries, payment and refresh settings, and a Type that tags services,
 * promos and products alike. ShowcaseCard is sealed, so a when over it must cover every card kind.
 * The three upgrade-and-expire cards share state and layout checks from one abstract base, while
 * the other cards add little to the common fields. Image bytes, the purchase flag and the shimmer
 * flags can all be set in place after a card is built.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * cards is the only var here, so the card list can be swapped after the showcase is built while
 * the other parts stay fixed.
 */
data class MainShowcase(
    val prefixUrl: PrefixUrl,
    val servicesAuth: List<ServiceAuth>,
    var cards: List<ShowcaseCard>,
    val cart: Cart?
) {

    data class PrefixUrl(
        val image: String
    )

    data class ServiceAuth(
        val type: Type,
        val serviceId: String
    )

    data class Cart(
        val promo: List<Promo>?
    ) {

        data class Promo(
            val type: Type,
            val text: String?
        )
    }

    data class Product(
        val display: Display,
        val field01: DatedList<Field01>,
        val field02: Field02?,
        val id: Int,
        val payment: Payment,
        val refreshTime: RefreshTime?,
        val type: Type
    ) {

        /**
         * id is a nullable list that may also hold null entries, so readers must check both
         * levels.
         */
        data class Payment(
            val id: List<String?>?,
            val type: String
        )

        /**
         * All four flags are nullable Boolean, so a missing flag is null, which is distinct from
         * false.
         */
        data class Display(
            val anon: Boolean?,
            val extra: Boolean?,
            val logged: Boolean?,
            val slim: Boolean?
        )

        data class Field01(
            val bookmark: Bookmark?,
            val description: List<String?>,
            val endDate: Date?,
            val image: List<String?>?,
            val maxImages: Int?,
            val startDate: Date?,
            val subtitle: List<String?>,
            val title: String
        ) {

            /**
             * An entry counts as default when either bound is missing: startDate set and endDate
             * null gives true, and only both dates present gives false.
             */
            fun isDefault(): Boolean {
                return startDate == null || endDate == null
            }
        }

        data class Bookmark(
            val line01: String,
            val line02: String?
        )

        data class Field02(
            val default: String,
            val logged: String?,
            val extra: String?
        )

        data class RefreshTime(
            val image: Int?,
            val text: Int?
        )
    }

    /**
     * Each subclass passes these fields up and also redeclares them with override, so reads
     * through a ShowcaseCard reference go to the subclass property. purchasedByUser defaults to
     * false when omitted.
     */
    sealed class ShowcaseCard(
        open val product: Product,
        open var purchasedByUser: Boolean = false,
        open var image: ByteArray?,
        open var shimmerVisibility: ShimmerVisibility
    ) {

        /**
         * Shared base for cards with renew, upgrade and web view actions. Each of its three layout
         * checks returns false for a card the user has not purchased, before operation is looked
         * at.
         */
        abstract class ProductWithUpgradeAndExpireCard(
            override val product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility,
            open var remainingDays: Int? = null,
            open var productPermalink: String? = null,
            open var productName: String? = null,
            open var upgradeActionLabel: String? = null,
            open var emailAddress: String = "",
            open var linkWebView: String? = null,
            open var help: String? = null,
            open var upgradePermalinkOrWebview: String? = null,
            open var operation: String? = null,
            open var addCartParams: Map<String, String> = emptyMap()
        ) : ShowcaseCard(product, purchasedByUser, image, shimmerVisibility) {

            /**
             * Example: purchasedByUser true and operation equal to ProductOperationType.RENEW.type
             * gives true; with purchasedByUser false, operation is never read.
             */
            fun showRenewLayout(): Boolean {
                if (!purchasedByUser) {
                    return false
                }
                return operation == ProductOperationType.RENEW.type
            }

            fun showUpgradeLayout(): Boolean {
                if (!purchasedByUser) {
                    return false
                }
                return operation == ProductOperationType.UPGRADE.type
            }

            /**
             * Needs operation to be null and both upgradeActionLabel and linkWebView to be set, so
             * a card carrying any operation value never shows the web view action.
             */
            fun showWebViewAction(): Boolean {
                if (!purchasedByUser) {
                    return false
                }
                return operation == null
                        && upgradeActionLabel != null
                        && this.linkWebView != null
            }

            /**
             * Prints image as its byte count instead of the array, and leaves out linkWebView,
             * help, operation and addCartParams.
             */
            override fun toString() =
                "ProductWithUpgradeAndExpireCard(product=$product, " +
                        "purchasedByUser=$purchasedByUser, " +
                        "imageBytes=${image?.size}, " +
                        "remainingDays=$remainingDays, " +
                        "shimmerVisibility=$shimmerVisibility, " +
                        "productPermalink=$productPermalink, " +
                        "productName=$productName, " +
                        "upgradeActionLabel=$upgradeActionLabel, " +
                        "emailAddress='$emailAddress', " +
                        "upgradePermalinkOrWebview=$upgradePermalinkOrWebview" +
                        ")"
        }

        /**
         * Passes null for linkWebView and help, which it does not redeclare, so on this card
         * showWebViewAction stays false until linkWebView is assigned. The generated equals,
         * hashCode and copy use only its constructor properties, so those two fields are ignored
         * there, and image is compared by array reference, not by content.
         */
        data class AlraDexCard(
            override val product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility,
            override var remainingDays: Int? = null,
            override var productPermalink: String? = null,
            override var productName: String? = null,
            override var upgradeActionLabel: String? = null,
            override var emailAddress: String = "",
            override var upgradePermalinkOrWebview: String? = null,
            override var operation: String? = null,
            override var addCartParams: Map<String, String> = emptyMap()
        ) : ProductWithUpgradeAndExpireCard(
            product,
            purchasedByUser,
            image,
            shimmerVisibility,
            remainingDays,
            productPermalink,
            productName,
            upgradeActionLabel,
            emailAddress,
            null,
            null,
            upgradePermalinkOrWebview,
            operation,
            addCartParams
        ) {

            /**
             * Uses the base format, so the printed name is ProductWithUpgradeAndExpireCard rather
             * than AlraDexCard.
             */
            override fun toString() = super.toString()
        }

        /**
         * Same shape as AlraDexCard: linkWebView and help start null and are outside equals and
         * copy, and addCartParams defaults to an empty map.
         */
        data class SolbeRioCard(
            override val product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility,
            override var remainingDays: Int? = null,
            override var productPermalink: String? = null,
            override var productName: String? = null,
            override var upgradeActionLabel: String? = null,
            override var emailAddress: String = "",
            override var upgradePermalinkOrWebview: String? = null,
            override var operation: String? = null,
            override var addCartParams: Map<String, String> = mapOf()
        ) : ProductWithUpgradeAndExpireCard(
            product,
            purchasedByUser,
            image,
            shimmerVisibility,
            remainingDays,
            productPermalink,
            productName,
            upgradeActionLabel,
            emailAddress,
            null,
            null,
            upgradePermalinkOrWebview,
            operation,
            addCartParams
        ) {

            /**
             * Like the other upgrade cards, prints with the base format and the base class name.
             */
            override fun toString() = super.toString()
        }

        /**
         * Same constructor shape as the other two cards built on ProductWithUpgradeAndExpireCard,
         * with linkWebView and help starting null.
         */
        data class PecCard(
            override val product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility,
            override var remainingDays: Int? = null,
            override var productPermalink: String? = null,
            override var productName: String? = null,
            override var upgradeActionLabel: String? = null,
            override var emailAddress: String = "",
            override var upgradePermalinkOrWebview: String? = null,
            override var operation: String? = null,
            override var addCartParams: Map<String, String> = mapOf()
        ) : ProductWithUpgradeAndExpireCard(
            product,
            purchasedByUser,
            image,
            shimmerVisibility,
            remainingDays,
            productPermalink,
            productName,
            upgradeActionLabel,
            emailAddress,
            null,
            null,
            upgradePermalinkOrWebview,
            operation,
            addCartParams
        ) {

            override fun toString() = super.toString()
        }

        /**
         * Unlike the upgrade cards, product is redeclared as var here, so this card's product can
         * be replaced after creation.
         */
        data class RalbeTroCard(
            override var product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility
        ) : ShowcaseCard(product, purchasedByUser, image, shimmerVisibility) {

            /**
             * Spells out the fields so that image appears as a byte count; the generated data
             * class output would print the array reference instead.
             */
            override fun toString() =
                "RalbeTroCard(product=$product, purchasedByUser=$purchasedByUser, imageBytes=${image?.size}, shimmerVisibility=$shimmerVisibility)"
        }

        data class LiberoTariffeCard(
            override var product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility
        ) : ShowcaseCard(product, purchasedByUser, image, shimmerVisibility) {

            override fun toString() =
                "LiberoTariffeCard(product=$product, purchasedByUser=$purchasedByUser, imageBytes=${image?.size}, shimmerVisibility=$shimmerVisibility)"
        }

        data class TeaserCard(
            override var product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility
        ) : ShowcaseCard(product, purchasedByUser, image, shimmerVisibility) {

            override fun toString() =
                "TeaserCard(product=$product, purchasedByUser=$purchasedByUser, imageBytes=${image?.size}, shimmerVisibility=$shimmerVisibility)"
        }

        /**
         * Carries only the four common fields. As in the other simple cards, product is a var and
         * the generated equals compares image by array reference.
         */
        data class GenericCard(
            override var product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility
        ) : ShowcaseCard(product, purchasedByUser, image, shimmerVisibility) {

            override fun toString() =
                "GenericCard(product=$product, purchasedByUser=$purchasedByUser, imageBytes=${image?.size}, shimmerVisibility=$shimmerVisibility)"
        }

        /**
         * Adds imageList, isAnon (true unless given) and liberoStandard to the common fields.
         * These take part in equals and copy but are left out of its toString.
         */
        data class LiberoClubCard(
            override var product: Product,
            override var purchasedByUser: Boolean = false,
            override var image: ByteArray? = null,
            override var shimmerVisibility: ShimmerVisibility,
            var imageList: List<String> = emptyList(),
            var isAnon: Boolean = true,
            var liberoStandard: List<ClubBrand>? = null
        ) : ShowcaseCard(product, purchasedByUser, image, shimmerVisibility) {

            override fun toString() =
                "LiberoClubCard(product=$product, purchasedByUser=$purchasedByUser, imageBytes=${image?.size}, shimmerVisibility=$shimmerVisibility)"
        }
    }

    /**
     * Each of the three parts has its own flag. The flags are vars and can be changed in place on
     * the object a card holds, with no copy of the card.
     */
    data class ShimmerVisibility(
        var mustVeilImage: Boolean,
        var mustVeilDescriptionTexts: Boolean,
        var mustVeilButtons: Boolean
    )

    /**
     * rawValue holds the lowercase key for each constant. MAIL_BUSINESS is the one constant whose
     * key differs from its own name.
     */
    enum class Type(val rawValue: String) {

        PEC("pec"),
        PLUS("plus"),
        PAY("pay"),
        CLUB("club"),
        TEASER("teaser"),
        MAIL_BUSINESS("solberio"),
        TARIFFE("tariffe"),
        UNKNOWN("unknown");

        /**
         * Returning rawValue means string templates and the cards' toString output, which prints
         * product and so its type, show keys such as pec rather than enum names such as PEC.
         */
        override fun toString() = rawValue
    }
}
