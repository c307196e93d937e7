package it.iol.mail.ui.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.CellThreadHeaderBinding
import it.iol.mail.ui.listing.ListingMessages

/** The subject line above the messages of an open thread. */
class ThreadHeaderViewHolder(val binding: CellThreadHeaderBinding) :
    RecyclerView.ViewHolder(binding.root), ThreadHeaderViewHolderBind {

    override fun <T> bind(item: T) {
        val header = item as? ListingMessages.ThreadHeaderUI ?: return
        binding.threadSubject.text = header.subject
    }
}
