/*
 * A list-to-list function marks each card as purchased when any of its payment ids equals a
 * permalink of the given premium products. It then fills in purchase details by card type.
 * AlraDexCard takes email, name, permalink, cart params, upgrade data, remaining days and
 * operation from the matching product. PecCard and SolbeRioCard are handed to
 * viewModel.applyPurchasedProduct. The other types are only logged. The list is changed in place
 * and the same instance is returned.
 */
package showcase3

import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.PremiumApiProduct
import uv.a_2

/**
 * viewModel supplies account info, computeRemainingDays and applyPurchasedProduct; products are
 * the premium products the matching is done against.
 */
internal class PurchasedStateUpdater(
    private val viewModel: ShowcaseViewModel,
    private val products: List<PremiumApiProduct>,
) : (MutableList<MainShowcase.ShowcaseCard>) -> MutableList<MainShowcase.ShowcaseCard> {
    override fun invoke(
        cards: MutableList<MainShowcase.ShowcaseCard>
    ): MutableList<MainShowcase.ShowcaseCard> {
        // Duplicates are removed for the log; intersect below returns a set anyway.
        val productPermalinks = products.map(PremiumApiProduct::permalink).distinct()

        cards.forEach { card ->
            val productId = card.product.id
            // payment.id is a collection of ids that may be null; null gives purchasedByUser
            // false, while ids {a, b} against permalinks [b, c] intersect to {b}, which gives
            // true.
            val paymentId = card.product.payment.id

            a_2.d(
                "productId: $productId - paymentId: $paymentId - productPermalinkIds: $productPermalinks"
            )

            // setting if the product card is purchased by the user
            card.purchasedByUser = card.product.payment.id
                ?.let { id -> id.intersect(productPermalinks) }
                ?.isNotEmpty()
                ?: false

            when (card) {
                is MainShowcase.ShowcaseCard.GenericCard -> {
                    a_2.d("product [${productId}] is $card")
                    a_2.d("productsInfo [$products]")
                }
                is MainShowcase.ShowcaseCard.AlraDexCard -> {
                    a_2.d("product [${productId}] is $card")
                    a_2.d("productsInfo [$products]")

                    // Details are filled only for purchased cards; a card that is not purchased
                    // keeps whatever values it had.
                    if (card.purchasedByUser) {
                        val accountInfoHolder = viewModel.accountInfoHolder
                        a_2.d("accountInfoHolder?.accountInfo = ${accountInfoHolder.accountInfo?.email}")
                        // Missing account info or a missing email gives an empty string.
                        card.emailAddress = accountInfoHolder.accountInfo?.email ?: ""

                        // When several ids match, intersect keeps payment.id's order, so the first
                        // matching id in that order wins.
                        val purchasedProductPermalink: String? = card.product.payment.id
                            ?.let { id -> id.intersect(products.map(PremiumApiProduct::permalink)) }
                            ?.firstOrNull()
                        // If several products share the permalink, the earliest in products is
                        // used.
                        val purchasedProduct = products.firstOrNull { boughtProduct ->
                            boughtProduct.permalink == purchasedProductPermalink
                        }

                        // With no matching product, only an error is logged and the card's fields
                        // stay unchanged.
                        if (purchasedProduct == null) {
                            a_2.e(
                                "AlraDexCard $card without a purchasedProductPermalink in $products"
                            )
                        } else {
                            a_2.d("card: $card")
                            a_2.d("boughtProduct: $purchasedProduct")

                            card.productName = purchasedProduct.name
                            a_2.d("card: $card")
                            a_2.d("boughtProduct: $purchasedProduct")

                            card.productPermalink = purchasedProduct.permalink
                            a_2.d("boughtProduct: $purchasedProduct")

                            card.addCartParams = purchasedProduct.paramToCartMap
                            a_2.d("card: $card")
                            a_2.d("boughtProduct: $purchasedProduct")

                            card.upgradeActionLabel = purchasedProduct.upgradeActionLabel
                            card.upgradePermalinkOrWebview = purchasedProduct.linkWebview
                            // Remaining days come from the view model's companion function applied
                            // to the matched product.
                            card.remainingDays = ShowcaseViewModel.computeRemainingDays(
                                purchasedProduct
                            )
                            card.operation = purchasedProduct.operation
                        }
                    }
                }
                is MainShowcase.ShowcaseCard.PecCard -> {
                    // PecCard purchase details are applied by the view model from the full product
                    // list.
                    viewModel.applyPurchasedProduct(card, products)
                }
                is MainShowcase.ShowcaseCard.RalbeTroCard -> {
                    // nothing to update for this card
                }
                is MainShowcase.ShowcaseCard.SolbeRioCard -> {
                    viewModel.applyPurchasedProduct(card, products)
                }
                is MainShowcase.ShowcaseCard.LiberoTariffeCard -> {
                    a_2.d("product [${productId}] is $card")
                    a_2.d("productsInfo [$products]")
                }
                else -> {
                    a_2.d("product [${productId}] is $card")
                }
            }
        }
        // The same list instance is returned, now carrying the updated cards.
        return cards
    }
}
