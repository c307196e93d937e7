package it.iol.mail.ui.listing.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.CellEmptyBinding
import it.iol.mail.ui.listing.PaginatedInteraction

/**
 * The empty folder cell, also used for the error row: the smile shows only for a positive empty
 * list, and after an error a tap reloads (onErrorRefreshPressed).
 */
class EmptyViewHolder(val binding: CellEmptyBinding) :
    RecyclerView.ViewHolder(binding.root), EmptyViewHolderBind, ErrorViewHolderBind {

    override fun <T> bind(emptyListPositive: Boolean, paginatedInteraction: PaginatedInteraction<T>) {
        binding.imgSmile.visibility = if (emptyListPositive) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(null)
    }

    override fun <T> bind(errorMessage: String?, paginatedInteraction: PaginatedInteraction<T>) {
        binding.imgSmile.visibility = View.GONE
        binding.root.setOnClickListener { paginatedInteraction.onErrorRefreshPressed() }
    }
}
