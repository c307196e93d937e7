/*
 * Handles a failed domain check on SolbeRioInsertNewDomainFragment. It hides the progress
 * indicator, shows the name-unavailable error, and lists any domain suggestions taken from the
 * error as a header followed by one row per suggestion.
 */
package mail.business

import app.util.codec.getDomainBusinessError
import logging.Logger2
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment
import suggestions.SuggestionsAdapter

class DomainCheckFailureHandler(private val fragment: SolbeRioInsertNewDomainFragment) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        fragment.dismissProgress()
        fragment.viewModel.messageState.error.value = fragment.getString(R.string.validation_error_domain_name_unavailable)
        val suggestions = getDomainBusinessError(throwable)?.listSuggestions
        Logger2.d("Received suggestions: $suggestions")

        // Null suggestions leave the current adapter as it is. An empty list still shows the
        // header on its own.
        if (suggestions != null) {
            val listItems = arrayListOf<SuggestionsAdapter.ListItem>()
            listItems.add(SuggestionsAdapter.HeaderItem(fragment.getString(R.string.domain_business_new_domain_suggestions_title)))
            listItems.addAll(suggestions.map { SuggestionsAdapter.SubtitleItem(it.domainName, it.domainType) })

            // binding must be set at this point; !! throws if it is null.
            fragment.binding!!.suggestionList.adapter =
                SuggestionsAdapter(listItems, fragment)
        }
    }
}
