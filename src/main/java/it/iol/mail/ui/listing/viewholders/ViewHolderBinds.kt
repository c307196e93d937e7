package it.iol.mail.ui.listing.viewholders

import it.iol.mail.ui.listing.PaginatedInteraction

/**
 * What BaseAdapter.onBindViewHolder calls on each holder, by view type. The item comes from the
 * adapter's list, so it has the adapter's item type.
 */
interface MessageViewHolderBind {
    fun <T> bind(item: T, position: Int, paginatedInteraction: PaginatedInteraction<T>, showFolderName: Boolean)
}

interface ThreadViewHolderBind {
    fun <T> bind(item: T, position: Int, paginatedInteraction: PaginatedInteraction<T>, showFolderName: Boolean)
}

interface ThreadHeaderViewHolderBind {
    fun <T> bind(item: T)
}

interface AdvItemViewHolderBind {
    fun <T> bind(item: T, position: Int, paginatedInteraction: PaginatedInteraction<T>)
}

/** The error row has no layout of its own: the empty cell shows it (see RecyclerViewAdapter). */
interface ErrorViewHolderBind {
    fun <T> bind(errorMessage: String?, paginatedInteraction: PaginatedInteraction<T>)
}

interface EmptyViewHolderBind {
    fun <T> bind(emptyListPositive: Boolean, paginatedInteraction: PaginatedInteraction<T>)
}

interface PaginationExhaustViewHolderBind {
    fun <T> bind(paginatedInteraction: PaginatedInteraction<T>)
}
