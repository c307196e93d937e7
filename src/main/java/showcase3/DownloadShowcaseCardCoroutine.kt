package showcase3

import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.ApiResult
import uv.a_2
import viewmodel.Resource

internal suspend fun ShowcaseViewModel.downloadShowcaseCard() {
    a_2.d("downloadShowcaseCard")
    loadingEvent.value = Resource.Loading
    when (val result = showcaseRepository(Unit)) {
        is ApiResult.Success -> {
            val domainShowcase = result.data

            a_2.d(
                "showcase loaded, has ${domainShowcase.cards.size} cards"
            )
            val accountInfo = accountInfoHolder.accountInfo

            // EXTRA accounts keep only cards whose display.extra is true; a null flag counts as
            // false.
            if (accountInfo?.accountType == AccountType.EXTRA) {
                a_2.d("is EXTRA user, filtering cards...")
                domainShowcase.cards = domainShowcase.cards.filter {
                    it.product.display.extra ?: false
                }
                a_2.d(
                    "Filtered for EXTRA users in ${domainShowcase.cards.size} cards"
                )
            }

            // Success is posted before the card list and servicesAuth are stored.
            loadingEvent.value = Resource.Success(Unit)
            setShowcaseCardList(domainShowcase.cards)
            servicesAuth = domainShowcase.servicesAuth
            return
        }

        is ApiResult.Error -> {
            // On error the stored card list and servicesAuth keep their previous values.
            loadingEvent.value = Resource.Error(result.throwable)
            a_2.i("Unable to fetch showcase info")
        }
    }
}
