/*
 * Loads inspiration items for the Tutti tab view model. It sets the state to Loading and calls the
 * use case. On success it trims the list, fixes relative image paths and stores it. On error it
 * logs and passes the throwable and state to a_2.f.
 */
package club.dorreria

import a7.setSuccess
import android.support.v4.media.a_2
import ff.copyOf
import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import viewmodel.Resource

class InspirationFetchLambda(private val viewModel: ShopClubTabTuttiViewModel) {
    suspend fun invoke() {
        viewModel.inspirationState.value = Resource.Loading

        val it0 = viewModel.inspirationUseCase(Unit)
        if (it0 is ApiResult.Success) {
            val it = it0.data
            setSuccess(Unit, viewModel.inspirationState)
            // The limit comes from the showcase's catalogueGiftcard maxImages, or else
            // defaultMaxImages. For example, a limit of 3 with 8 items keeps the first 3, and a
            // shorter list is kept whole.
            val num = viewModel.vetrina?.showcase?.catalogueGiftcard?.maxImages ?: viewModel.defaultMaxImages
            viewModel.inspirationList = it.copyOf().take(num).apply {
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
            a_2.f(it3, viewModel.inspirationState)
        }
    }
}
