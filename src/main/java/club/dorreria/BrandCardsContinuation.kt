/*
 * Fetches the STANDARD club brands, keeps at most a configured number, sets each one's full image
 * URL, stores them on the view model and marks brandCardsState as Success; errors are logged.
 */
package club.dorreria

import android.support.v4.media.a_2
import app.util.ListUtils
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import viewmodel.Resource

internal class BrandCardsContinuation(private val viewModel: ShopClubTabTuttiViewModel) {
    suspend fun invoke() {
        val result = viewModel.brandsQuery.executeClubTypeTcKey(ClubTypeTCKey.STANDARD)
        if (result is ApiResult.Success) {
            // The showcase's maxImages is used when the whole chain is non-null, otherwise
            // brandsLimit; for example, a limit of 6 with 10 brands keeps the first 6, and take
            // throws if the limit is negative.
            val configMaxTicket = viewModel.vetrina?.showcase?.catalogueTicket?.maxImages ?: viewModel.brandsLimit
            val brands = ListUtils.copyOf(result.data).take(configMaxTicket)
            brands.forEach { ticket ->
                ticket.fullImageUrl = viewModel.configVetrina.config().prefixImage + ticket.image
            }
            // The list is stored before Success is published, so code reacting to Success reads
            // the new brands.
            viewModel.brands = brands
            viewModel.brandCardsState.value = Resource.Success(Unit)
        }
        if (result is ApiResult.Error) {
            a_2.f(result.throwable, viewModel.brandCardsState)
            Logger2.appLogger.log("Got an error on getBrandUseCase")
        }
    }
}
