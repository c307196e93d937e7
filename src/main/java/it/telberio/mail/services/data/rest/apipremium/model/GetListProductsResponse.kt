/*
 * Converts a premium-API product list into domain products, keeping the input order. For each
 * product, the number of whole days from today to its expiry date selects one of its actions by
 * priority. That action supplies the label, webview link, help and operation, and its cart
 * parameters are collected into a map. The map entry under the parent-id key becomes the upgrade
 * permalink.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.model.ProductOperationType
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate
import com.fasterxml.jackson.annotation.JsonProperty

data class GetListProductsResponse(
    override val cod: Int,
    override val desc: String?,
    val data: List<Product>
) : GenericApiPremiumResponse {

    data class Product(
        val permalink: String,
        val name: String,
        @JsonProperty("autoRenew") val autoRenew: Boolean,
        @JsonProperty("expire_date") val expireDate: String?,
        val actions: List<PremiumAction>?
    )

    data class PremiumAction(
        @JsonProperty("infoProd") val infoProd: InfoProd?,
        @JsonProperty("link_webview") val link_webview: String,
        @JsonProperty("help") val help: String,
        @JsonProperty("paramtocart_list") val paramToCartList: List<ParamToCart>?,
        @JsonProperty("operation") val operation: String?
    ) {
        data class InfoProd(
            @JsonProperty("label") val label: String
        )

        data class ParamToCart(
            @JsonProperty("key") val key: String,
            @JsonProperty("value") val value: String
        )
    }

    // Renew wins close to expiry; otherwise the action without operation, then upgrade, then renew.
    private fun getActionByPriority(remainingDays: Int, actions: List<PremiumAction>?): PremiumAction? =
        actions?.firstOrNull { it.operation == ProductOperationType.RENEW.type }
            ?.takeIf { remainingDays <= DAYS_TO_REQUEST_UPGRADE }
            ?: actions?.firstOrNull { it.operation.isNullOrEmpty() }
            ?: actions?.firstOrNull { it.operation == ProductOperationType.UPGRADE.type }
            ?: actions?.firstOrNull { it.operation == ProductOperationType.RENEW.type }

    fun toDomain(): List<PremiumApiProduct> = data.map {
        val paramToCartMap = HashMap<String, String>()
        // The day count is negative once the expiry date has passed, so expired products also pass
        // the renew threshold. Example: expiry 20 days ahead gives 20, which is at most 30, so a
        // renew action is chosen. At 45 days, an action with a null or empty operation comes
        // first, then upgrade, then renew.
        val actualAction = getActionByPriority(
            Days.daysBetween(
                LocalDate(Date()),
                LocalDate(DateConverter.parseSimpleDate(it.expireDate))
            ).days,
            it.actions
        )
        // If a key repeats, the later entry overwrites the earlier one. With no chosen action the
        // map stays empty, so upgradePermalink is null.
        actualAction?.paramToCartList?.forEach { cart ->
            paramToCartMap[cart.key] = cart.value
        }
        // The label keeps only the text before the first "(" and is then trimmed, so "Pro
        // (annual)" becomes "Pro".
        PremiumApiProduct(
            permalink = it.permalink,
            name = it.name,
            autoRenew = it.autoRenew,
            expireDate = DateConverter.parseSimpleDate(it.expireDate),
            upgradeActionLabel = actualAction?.infoProd?.label?.split("(")?.firstOrNull()?.trim(),
            upgradePermalink = paramToCartMap[PARAM_NAME],
            linkWebview = actualAction?.link_webview,
            operation = actualAction?.operation,
            help = actualAction?.help,
            paramToCartMap = paramToCartMap
        )
    }

    companion object {
        /**
         * This is an inclusive threshold in days: a product expiring in exactly 30 days still
         * prefers renew.
         */
        private const val DAYS_TO_REQUEST_UPGRADE = 30
        /**
         * This is the cart parameter key whose value becomes upgradePermalink.
         */
        private const val PARAM_NAME = "parentId[]"
    }
}
