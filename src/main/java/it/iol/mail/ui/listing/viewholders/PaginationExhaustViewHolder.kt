package it.iol.mail.ui.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.CellPaginationExhaustBinding
import it.iol.mail.ui.listing.PaginatedInteraction

/** The footer after the last page: a tap asks for more (onExhaustButtonPressed). */
class PaginationExhaustViewHolder(val binding: CellPaginationExhaustBinding) :
    RecyclerView.ViewHolder(binding.root), PaginationExhaustViewHolderBind {

    override fun <T> bind(paginatedInteraction: PaginatedInteraction<T>) {
        binding.root.setOnClickListener { paginatedInteraction.onExhaustButtonPressed() }
    }
}
