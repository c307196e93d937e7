/*
 * Fetches the showcase, keeps only EXTRA-flagged cards for EXTRA accounts, passes the cards to
 * transformShowcaseCards and stores servicesAuth. loadingEvent moves from Loading to Success, or
 * to Error carrying the throwable.
 */
package showcase3

import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.ApiResult
import timber.log.Timber
import viewmodel.Resource

internal suspend fun ShowcaseViewModel.downloadShowcaseCard() {
    Timber.d("downloadShowcaseCard")
    loadingEvent.value = Resource.Loading
    when (val result = showcaseRepository.invoke(Unit)) {
        is ApiResult.Success -> {
            val domainShowcase = result.data

            Timber.d(
                "showcase loaded, has ${domainShowcase.cards.size} cards"
            )
            val accountInfo = accountInfoHolder.accountInfo

            // With null accountInfo the type is not EXTRA, so no card is filtered.
            if (accountInfo?.accountType == AccountType.EXTRA) {
                Timber.d("is EXTRA user, filtering cards...")
                domainShowcase.cards = domainShowcase.cards.filter {
                    // A null extra flag counts as false and drops the card.
                    it.product.display.extra ?: false
                }
                Timber.d(
                    "Filtered for EXTRA users in ${domainShowcase.cards.size} cards"
                )
            }

            // Success is emitted before the cards are transformed and before serviceAuths is set.
            loadingEvent.value = Resource.Success(Unit)
            transformShowcaseCards { domainShowcase.cards }
            serviceAuths = domainShowcase.servicesAuth
            return
        }

        is ApiResult.Error -> {
            loadingEvent.value = Resource.Error(result.throwable)
            Timber.i("Unable to fetch showcase info")
        }
    }
}
