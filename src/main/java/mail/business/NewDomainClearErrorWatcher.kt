/*
 * Clears the new-domain message error after each edit of the watched field, so a shown error goes
 * away once the user types again; the other callbacks do nothing.
 */
package mail.business

import android.text.Editable
import android.text.TextWatcher
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment

internal class NewDomainClearErrorWatcher(
    private val fragment: SolbeRioInsertNewDomainFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        fragment.viewModel.messageState.error.setValue(null)
    }
}
