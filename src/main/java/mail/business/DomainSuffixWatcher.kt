/*
 * Stops a focused domain field from holding only a known suffix: each edit first saves the old
 * text, which is put back when the new text equals a suffix.
 */
package mail.business

import android.text.Editable
import android.text.TextWatcher
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment

internal class DomainSuffixWatcher(
    private val fragment: SolbeRioInsertNewDomainFragment,
    private val suffixes: List<String>
) : TextWatcher {
    private var previousText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s != null) {
            previousText = s.toString()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Restores the previous text when the input was turned into a bare suffix
    override fun afterTextChanged(s: Editable?) {
        if (!fragment.binding!!.autoCompleteInput.isFocused) return
        s ?: return
        // With ".it" in the list, "shop" turned into ".it" goes back to "shop"; "shop.it" is kept,
        // because only an exact match counts.
        if (suffixes.contains(s.toString())) {
            s.replace(0, s.length, previousText)
        }
    }
}
