/*
 * Marks a club card as logged in and, only when anon is true, posts a club account type: EXTRA for
 * EXTRA accounts and LOGGED for every other account type or a null account info.
 */
package showcase3

import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.ClubAccountType
import it.telberio.mail.services.domain.model.MainShowcase

class ClubCardLoggedSetter(private val anon: Boolean, private val viewModel: ShowcaseViewModel) : (MainShowcase.ShowcaseCard) -> Unit {
    override fun invoke(card: MainShowcase.ShowcaseCard) {
        if (card.product.type == MainShowcase.Type.CLUB){
            (card as? MainShowcase.ShowcaseCard.LiberoClubCard)?.isAnon = false
            if (anon && viewModel.accountInfoHolder.accountInfo?.accountType == AccountType.EXTRA){
                viewModel.clubAccountTypeEvent.value = ClubAccountType.EXTRA
                return
            }
            if (anon && viewModel.accountInfoHolder.accountInfo?.accountType != AccountType.EXTRA){
                viewModel.clubAccountTypeEvent.value = ClubAccountType.LOGGED
            }
        }
    }
}
