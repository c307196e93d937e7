/*
 * Watches the autocomplete field and undoes any edit, made while the field has focus, that turns
 * its text into exactly one of the listed PEC domains. It restores the text saved just before that
 * change.
 */
package pec.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormBaseBinding
import it.telberio.mail.services.domain.model.PecStatus

class PecDomainTextWatcher(
    private val owner: FormBaseBinding,
    private val domains: List<PecStatus.DomainInfo>
) : TextWatcher {

    private var previousText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        s?.let {
            previousText = s.toString()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Changes made while the field lacks focus are never reverted.
        if (!owner.autoCompleteField.isFocused) {
            return
        }

        s?.let {
            val validDomains = domains.map { it.pecDomain }

            // Reverts the edit when the text becomes exactly one of the PEC domains
            if (validDomains.contains(s.toString())) {
                // For example, with domain "mail.test", typing "mail.tes" into "mail.test" puts
                // back "mail.tes". The replace runs this watcher again, but the restored text no
                // longer matches.
                s.replace(0, s.length, previousText)
            }
        }
    }
}
