/*
 * Compares two snapshots of listing rows for DiffUtil, matching rows by message id and comparing
 * message, thread and advert contents.
 */
package it.iol.mail.ui.listing

import androidx.recyclerview.widget.DiffUtil

class RecyclerViewDiffUtilCallBack(
    private val oldList: List<ListingMessages>,
    private val newList: List<ListingMessages>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Only message rows yield an id, so any two non-message rows, such as a thread and an advert,
     * both give null and count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition] as? ListingMessages.MessageUI)?.completeIOLMessage?.id == (newList[newItemPosition] as? ListingMessages.MessageUI)?.completeIOLMessage?.id

    /**
     * For two rows of one kind, the other kinds' checks reduce to null == null, so only that
     * kind's own field decides.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition] as? ListingMessages.MessageUI)?.completeIOLMessage ==
            (newList[newItemPosition] as? ListingMessages.MessageUI)?.completeIOLMessage &&
            (oldList[oldItemPosition] as? ListingMessages.ThreadUI)?.iolThread ==
            (newList[newItemPosition] as? ListingMessages.ThreadUI)?.iolThread &&
            (oldList[oldItemPosition] as? ListingMessages.AdvUI) ==
            (newList[newItemPosition] as? ListingMessages.AdvUI)
}
