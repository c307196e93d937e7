package mail.business

import android.view.View
import android.widget.AdapterView
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment

/**
 * A suffix picked in the new-domain input's dropdown becomes the input's suffix; the typed name
 * stays (DomainSuffixWatcher puts it back when the dropdown writes the bare suffix into the input).
 */
internal class DomainSuffixItemClickListener(
    private val adapter: DomainSuffixAdapter,
    private val fragment: SolbeRioInsertNewDomainFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.binding!!.inputLayout.suffixText = adapter.getItem(position)
    }
}
