package it.iol.mail.ui.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.CellLoadingBinding

/** The first load's shimmer row; nothing to bind. */
class LoadingViewHolder(val binding: CellLoadingBinding) : RecyclerView.ViewHolder(binding.root)
