/*
 * Asks the view model's showcaseDataSource for the club account type and reshapes the showcase
 * cards to match. Registered accounts get ClubCardLoggedSetter wrapped in ForEachCard,
 * unregistered ones get ClubCardAnonSetter, and unauthorized ones go through FilterCardsByType
 * with the CLUB type. A failed lookup falls back to the anonymous setter.
 */
package showcase3

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import it.telberio.mail.services.domain.model.MainShowcase

/**
 * showPrompt is passed unchanged to whichever club card setter is chosen.
 */
class LiberoClubAccountTypeContinuation(private val viewModel: ShowcaseViewModel, private val showPrompt: Boolean) {
    suspend operator fun invoke() {
        val accountTypeResult: ApiResult<LiberoClubAccountType> = viewModel.showcaseDataSource.invoke(Unit)
        when (accountTypeResult) {
            is ApiResult.Success -> {
                when (val accountType: LiberoClubAccountType = accountTypeResult.data) {
                    LiberoClubAccountType.ACCOUNT_REGISTERED -> {
                        viewModel.transformShowcaseCards(ForEachCard(ClubCardLoggedSetter(showPrompt, viewModel)))
                    }

                    LiberoClubAccountType.ACCOUNT_NOT_REGISTERED -> {
                        viewModel.transformShowcaseCards(ForEachCard(ClubCardAnonSetter(showPrompt, viewModel)))
                    }

                    // Unauthorized accounts get no setter at all, only the CLUB type filter.
                    LiberoClubAccountType.ACCOUNT_NOT_AUTHORIZED -> {
                        val accountType: MainShowcase.Type = MainShowcase.Type.CLUB
                        accountType.toString()
                        viewModel.transformShowcaseCards(FilterCardsByType(accountType))
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }

        // Error results fall through the when above and are treated like an unregistered account;
        // any other result type leaves the cards untouched.
        if (accountTypeResult is ApiResult.Error) {
            val exception: Throwable = accountTypeResult.throwable
            viewModel.transformShowcaseCards(ForEachCard(ClubCardAnonSetter(showPrompt, viewModel)))
        }
    }
}
