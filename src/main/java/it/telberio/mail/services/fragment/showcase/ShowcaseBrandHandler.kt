/*
 * Works as a club brand callback for the showcase screen. It ignores the brand it receives and
 * launches, in the view model's scope on its dispatcher, a load of the club account type as
 * enterprise.
 */
package it.telberio.mail.services.fragment.showcase

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ClubBrand
import kotlinx.coroutines.launch

class ShowcaseBrandHandler(private val fragment: ShowcaseFragment) : (ClubBrand) -> Unit {
    override fun invoke(clubBrand: ClubBrand) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.loadClubAccountType(isClubEnterprise = true)
        }
    }
}
