/*
 * Suspending contract for IdentifierDeal records, with a nullable lookup by campaign id plus
 * identifier string, and delete and clear operations.
 */
package app.deals.dao

import com.selmemex.ats.model.IdentifierDeal

internal interface IdentifierDealRepository {
    suspend fun saveIdentifierDeal(deal: IdentifierDeal)

    suspend fun getIdentifierDeal(
        campaignId: Long,
        identifier: String,
    ): IdentifierDeal?

    suspend fun deleteIdentifierDeal()

    suspend fun clearIdentifierDeals()
}
