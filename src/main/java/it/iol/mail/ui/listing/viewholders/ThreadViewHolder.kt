/*
 * Binds a thread row into the message row layout. It builds a MessageUiModel straight from the
 * thread, without the message mapper and without an avatar load. The model is rebuilt and the
 * click listener replaced on each bind, so a recycled holder carries nothing over from its
 * previous thread.
 */
package it.iol.mail.ui.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.attachment.RelativeDateFormatter
import app.databinding.MessageItemBinding
import com.melletix.k9.mail.Address
import it.iol.mail.models.MessageUiModel
import it.iol.mail.ui.listing.ListingMessages
import it.iol.mail.ui.listing.PaginatedInteraction
import it.iol.mail.ui.listing.RecyclerViewAdapter

/**
 * A thread row: the message item layout with the thread's first sender, subject, date and its
 * message count as badge. A tap opens the thread's messages.
 */
class ThreadViewHolder(
    val binding: MessageItemBinding,
    private val threadListener: RecyclerViewAdapter.OnThreadClickListener,
    private val showAvatar: Boolean,
) : RecyclerView.ViewHolder(binding.root), ThreadViewHolderBind {

    override fun <T> bind(item: T, position: Int, paginatedInteraction: PaginatedInteraction<T>, showFolderName: Boolean) {
        // Any item that is not a ThreadUI returns before anything is bound.
        val thread = (item as? ListingMessages.ThreadUI)?.iolThread ?: return
        binding.messageId = thread.id
        // The sender is the display name of the first parsed address, or its bare address when
        // there is no name. A list with no addresses leaves the sender null.
        binding.message = MessageUiModel(
            sender = Address.parse(thread.senderList).firstOrNull()?.let { it.personal ?: it.address },
            subject = thread.subject,
            date = RelativeDateFormatter().formatDate(thread.internalDate),
            preview = thread.preview,
            isUnread = !thread.read,
            hasAttachment = thread.hasAttachment,
            isFavourites = thread.flagged,
            hasPriority = thread.hasPriority,
            avatar = showAvatar,
            badge = thread.count.toString(),
        )
        binding.itemContainer.setOnClickListener {
            // A null folder list is passed on as an empty one.
            threadListener.onThreadClick(thread.folderList.orEmpty(), thread.threadRootMessageId)
        }
    }
}
