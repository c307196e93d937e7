package app.shop.util

import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.model.ShowcaseConfig
import java.util.Date

object ShowcaseProducts {
    fun filterShowcaseProducts(showcaseList: List<ShowcaseConfig>, products: List<PremiumApiProduct>): List<ShowcaseConfig.Product> {
        val currentDate = Date()
        var activeShowcase: ShowcaseConfig? = null
        var highestDimensionFromAPI: ShowcaseConfig.Product? = null

        // Find the active showcase campaign
        for (showcase in showcaseList) {
            val startDate = showcase.startDate
            val endDate = showcase.endDate
            // The bounds are strict: a showcase is not active exactly at its start or end instant.
            // Later active entries overwrite earlier ones, so the last match in the list wins.
            if (!(currentDate.after(startDate) && currentDate.before(endDate))) continue
            activeShowcase = showcase
        }

        // Find the highest dimension from API
        for (product in products) {
            for (showcase in showcaseList) {
                val configProduct = showcase.products?.find { it.id == product.permalink }
                // This scans every showcase, not only the active one. Null sizes count as 0, and
                // with <= a later equal-size match replaces an earlier one.
                if (configProduct != null && ((highestDimensionFromAPI?.size ?: 0L) <= (configProduct.size ?: 0L))) {
                    highestDimensionFromAPI = configProduct
                }
            }
        }

        // Find the larger product dimension in ProductsShowCase config
        val largerProductDimensionFromShowCase = activeShowcase?.products?.maxByOrNull { it.size ?: 0L }
        val widestAvailableProductSize = largerProductDimensionFromShowCase?.size ?: 0L
        val maxProductSizeForData = highestDimensionFromAPI?.size ?: 0L

        // Return empty list if the showcase offers nothing larger
        if (widestAvailableProductSize <= maxProductSizeForData) {
            return emptyList()
        }

        // Filter the active showcase products
        return activeShowcase?.products?.filter { showcaseProduct ->
            showcaseProduct.size != highestDimensionFromAPI?.size // Remove products sized like the current one
        } ?: emptyList()
    }
}
