/*
 * Fetches the gift cards for the GIFT_CARD_LIBERO key through the view model's by-brand use case
 * and stores them in giftCards. It sets statusEvents to Loading first. On success it caps the list
 * at limit and prefixes relative image URLs. On error it logs and passes the throwable and
 * statusEvents to a_2.f.
 */
package club.dorreria

import android.support.v4.media.a_2
import app.util.sanitize
import events.postEvent
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase
import logging.Logger
import viewmodel.Resource

class LiberoGiftCardsLoader(
    private val viewModel: LiberoClubAbstractShowcaseViewModel,
    private val limit: Int?
) {
    suspend fun run() {
        viewModel.statusEvents.value = Resource.Loading
        when (
            val result =
                viewModel.getByBrandUseCase().executeGetByBrand(
                    GetByBrandUseCase.Args(
                        LiberoStandardTcKey.GIFT_CARD_LIBERO
                    )
                )
        ) {
            is ApiResult.Success -> {
                postEvent(Unit, viewModel.statusEvents)
                // A null limit means no cap; with limit 3 and five results, only the first three
                // are kept and rewritten.
                viewModel.giftCards = result.data.sanitize().take(limit ?: Int.MAX_VALUE).apply {
                    forEach {
                        // Comparing with false skips null URLs, so only non-null URLs that don't
                        // start with "http" get the prefix.
                        if (it.mainImageUrl?.startsWith("http") == false) {
                            it.mainImageUrl =
                                viewModel.configProvider.get().prefixImage + it.mainImageUrl
                        }
                    }
                }
            }

            is ApiResult.Error -> {
                Logger.error("Got an error on liberoStandardCase")
                a_2.f(result.throwable, viewModel.statusEvents)
            }
        }
    }
}
