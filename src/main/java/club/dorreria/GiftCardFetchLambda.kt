/*
 * Loads gift cards for the Tutti tab view model. It sets the state to Loading and calls the use
 * case. On success it trims the list, fixes relative image paths and stores it. On error it logs
 * and passes the throwable and state to a_2.f.
 */
package club.dorreria

import a7.setSuccess
import android.support.v4.media.a_2
import ff.copyOf
import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import viewmodel.Resource

class GiftCardFetchLambda(private val viewModel: ShopClubTabTuttiViewModel) {
    suspend fun invoke() {
        viewModel.giftCardState.value = Resource.Loading
        val it0 = viewModel.giftCardUseCase(Unit)
        if (it0 is ApiResult.Success) {
            val it = it0.data
            setSuccess(Unit, viewModel.giftCardState)
            // The limit comes from the showcase's gift-card maxImages, or else defaultMaxImages.
            // For example, a limit of 4 with 10 cards keeps the first 4, and take keeps all cards
            // when there are fewer.
            val num =
                viewModel.vetrina?.showcase?.catalogueGiftcard?.maxImages ?: viewModel.defaultMaxImages
            viewModel.giftCardList = it.copyOf().take(num).apply {
                forEach { category ->
                    if (!category.image.startsWith("http")) {
                        category.image = viewModel.configData.helpUrl.prefixImage + category.image
                    }
                }
            }
        }
        if (it0 is ApiResult.Error) {
            val it3 = it0.throwable
            Logger2.b("Got an error on getShowcaseGiftCardUseCase")
            a_2.f(it3, viewModel.giftCardState)
        }
    }
}
