/*
 * Fetches the standard brands, keeps at most maxImages of them, fills each card's fullImageUrl and
 * reports the outcome on brandCardsStatus.
 */
package club.dorreria

import android.support.v4.media.a_2
import app.util.sanitize
import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

class ShopBrandCardsLoader(private val viewModel: ShopClubTabTuttiViewModel) {
    suspend fun run() {
        when (val result = viewModel.clubBrandsQuery.getStandardBrands()) {
            is ApiResult.Success -> {
                // If vetrina, showcase, catalogueTicket or maxImages is null, the cap falls back
                // to defaultMaxImages.
                val maxImages =
                    viewModel.vetrina?.showcase?.catalogueTicket?.maxImages
                        ?: viewModel.defaultMaxImages
                viewModel.brandCards = result.data.sanitize().take(maxImages).apply {
                    forEach {
                        // The prefix is added to every card with no "http" check. It goes into
                        // fullImageUrl, and image keeps its value.
                        it.fullImageUrl = viewModel.configProvider.get().prefixImage + it.image
                    }
                }
                viewModel.brandCardsStatus.value = Resource.Success(Unit)
            }
            is ApiResult.Error -> {
                a_2.f(result.throwable, viewModel.brandCardsStatus)
                Logger.error("Got an error on getBrandUseCase")
            }
        }
    }
}
