package it.iol.mail.ui.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.CellPaginationLoadingBinding

/** The footer shown while the next page loads; nothing to bind. */
class PaginationLoadingViewHolder(val binding: CellPaginationLoadingBinding) :
    RecyclerView.ViewHolder(binding.root)
