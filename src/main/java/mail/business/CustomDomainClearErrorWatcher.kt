/*
 * Clears the custom-domain validation error after every edit of the watched field, so an old
 * message disappears as soon as the user types; only the finished edit is handled.
 */
package mail.business

import android.text.Editable
import android.text.TextWatcher
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertCustomDomainFragment

internal class CustomDomainClearErrorWatcher(
    private val fragment: SolbeRioInsertCustomDomainFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        fragment.viewModel.domainValidator.error.setValue(null)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
