package pec.ui

import android.view.View
import android.widget.AdapterView
import app.databinding2.FormBaseBinding

/**
 * The PEC account form's domain dropdown: the chosen domain becomes the name field's suffix, which
 * the form sends as the new mailbox's domain (PecDomainTextWatcher keeps the typed name in the field).
 */
class PecDomainItemClickListener(
    private val adapter: PecDomainAdapter,
    private val binding: FormBaseBinding
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding.emailLayout.suffixText = adapter.getItem(position)
    }
}
