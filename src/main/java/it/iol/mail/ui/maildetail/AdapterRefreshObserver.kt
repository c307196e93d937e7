/*
 * Reattaches the fragment's adapter to the header box's recycler view and redraws every item. The
 * emitted Boolean is never read.
 */
package it.iol.mail.ui.maildetail

class AdapterRefreshObserver(private val fragment: MailDetailFragment) : (Boolean) -> Unit {
    override fun invoke(adapterRefresh: Boolean) {
        fragment.messageHeaderBox.recyclerView.adapter = null
        fragment.messageHeaderBox.recyclerView.adapter = fragment.adapter
        fragment.adapter?.notifyDataSetChanged()
    }
}
