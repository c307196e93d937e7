/*
 * Reacts to each state of storing a new business domain. Loading shows progress, and Error hides
 * it, logs and opens an error dialog. Success hides progress, saves the shown suffix in the view
 * model and resets the suggestion list and error. It then opens a confirmation popup whose
 * callback, NewDomainNavigation, leads to the cart summary.
 */
package mail.business

import app.ui.BaseDialogFragment2
import suggestions.SuggestionsAdapter
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment
import app.autocomplete.BusinessConfirmPopup
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import viewmodel.Resource
import it.telberio.mail.services.domain.model.StoreDomainBusiness

class NewDomainStateObserver(
    private val fragment: SolbeRioInsertNewDomainFragment
) : (Resource<StoreDomainBusiness>) -> Unit {
    override fun invoke(res: Resource<StoreDomainBusiness>) {
        when (res) {
            is Resource.Loading -> {
                fragment.showProgress()
            }
            is Resource.Error -> {
                fragment.dismissProgress()
                Logger.i("Unable to store domainBusiness, ${res.throwable}")
                BaseDialogFragment2.showErrorDialog(fragment, error = res.throwable)
            }
            is Resource.Success -> {
                fragment.dismissProgress()
                fragment.viewModel.domainSuffix = fragment.binding!!.inputLayout.suffixText.toString()
                val layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding!!.suggestionList.let {
                    it.layoutManager = layoutManager
                    // A fresh LinearLayoutManager and an adapter over an empty list blank out any
                    // suggestions still shown.
                    it.adapter = SuggestionsAdapter(emptyList(), fragment)
                }
                fragment.viewModel.messageState.error.setValue(null)
                // The popup shows the input text plus the suffix, so "shop" with ".it" reads
                // "shop.it"; binding must still be non-null here.
                BusinessConfirmPopup.show(
                    fragment.requireContext(),
                    fragment.binding!!.autoCompleteInput.text.toString() + fragment.binding!!.inputLayout.suffixText,
                    NewDomainNavigation(fragment)
                )
            }
        }
    }
}
