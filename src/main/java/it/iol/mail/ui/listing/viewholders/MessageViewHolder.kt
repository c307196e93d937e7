/*
 * Binds one message row. bind casts the item and maps it with MessageUiModelMapper, then overrides
 * the sender, avatar, snippet, outbox, badge and selection fields before handing the model to the
 * binding. Each holder runs at most one avatar load at a time, as a Job in the given scope, and a
 * result is applied only while the binding still shows the same message id. Click handlers are
 * rebuilt on every bind so they close over the current message. Taps reach onMessageClick, and
 * every selection change goes through toggleSelection.
 */
package it.iol.mail.ui.listing.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import app.databinding.MessageItemBinding
import app.folder.FolderType
import app.folder.toFolderName
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.models.MessageUiModel
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.listing.ListingMessages
import it.iol.mail.ui.listing.PaginatedInteraction
import it.iol.mail.ui.listing.RecyclerViewAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A message row of the listing. A tap opens the message, or toggles its selection while the
 * listing is in selection mode; a long tap or a tap on the avatar toggles the selection; the star
 * toggles the favourite flag. Sent, draft and outbox rows show the first recipient.
 */
class MessageViewHolder(
    val binding: MessageItemBinding,
    private val listener: RecyclerViewAdapter.OnEmailClickListener,
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    private val messageUiModelMapper: MessageUiModelMapper,
    private val showAvatar: Boolean,
    private val showSnippet: Boolean,
) : RecyclerView.ViewHolder(binding.root), MessageViewHolderBind {

    /**
     * The avatar load started by the last bind, kept so that the next bind of this recycled holder
     * can cancel it.
     */
    private var avatarJob: Job? = null

    /** The bound message's read flag (the swipe helper picks its read/unread icon by it). */
    var read: Boolean? = null

    override fun <T> bind(item: T, position: Int, paginatedInteraction: PaginatedInteraction<T>, showFolderName: Boolean) {
        // An item of any other type returns here, leaving whatever the row showed before.
        val messageUI = item as? ListingMessages.MessageUI ?: return
        val message = messageUI.completeIOLMessage
        read = message.read
        // Set before the avatar load starts, so a late result for a recycled row is dropped.
        binding.messageId = message.id
        val messageUiModel = messageUiModelMapper.map(messageUI)
        // Matches by folder name. For sent, drafts and outbox rows, the To list replaces the
        // sender list, and the pair from extractRecipient fills sender and moreSender.
        val toRecipients = messageUI.folderType in RECIPIENT_FOLDERS
        if (toRecipients) {
            val (recipient, manyRecipients) = messageUiModelMapper.extractRecipient(message.toList.orEmpty())
            messageUiModel.sender = recipient
            messageUiModel.moreSender = manyRecipients
        } else {
            messageUiModel.sender = messageUiModelMapper.getSender(message.senderList.orEmpty())
        }
        // Both the item's flag and the holder-wide setting must be true, so either one being false
        // hides the avatar or snippet.
        messageUiModel.avatar = messageUI.showAvatar && showAvatar
        messageUiModel.snippet = messageUI.showSnippet && showSnippet
        messageUiModel.isOutbox = messageUI.folderType == toFolderName(FolderType.OUTBOX)
        // When folder names are not shown, the badge set by the mapper is cleared.
        if (!showFolderName) messageUiModel.badge = null
        // Selection lives in the listener, not in the item, so a recycled holder reads it afresh
        // on every bind.
        messageUiModel.isSelected = listener.isSelected(message.id)
        binding.message = messageUiModel

        // With avatars off, no load starts and an earlier Job is not cancelled here. The id check
        // in that Job's callback still keeps it from replacing this row's model.
        if (messageUiModel.avatar) {
            avatarJob?.cancel()
            avatarJob = contactImageBuilder.loadImage(
                scope,
                if (toRecipients) ContactImageLoader.AddressField.TO_FIELD else ContactImageLoader.AddressField.FROM_FIELD,
                message,
                messageUiModel,
                binding.avatarImage,
                binding.senderText,
            ) { loaded ->
                if (binding.messageId == message.id) {
                    binding.message = loaded
                    // invalidateAll makes the binding re-evaluate every expression, not only those
                    // it tracks as changed.
                    binding.invalidateAll()
                }
            }
        }

        val clickListener = MessageClickListener(this, message, messageUiModel, messageUI, paginatedInteraction)
        binding.itemContainer.setOnClickListener(clickListener)
        binding.itemContainer.setOnLongClickListener {
            toggleSelection(message, messageUiModel)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
        binding.avatarImage.setOnClickListener { toggleSelection(message, messageUiModel) }
        binding.moreButton.setOnClickListener { listener.onEmailToggleFavourite(messageUI) }
    }

    private fun toggleSelection(message: IOLMessage, messageUiModel: MessageUiModel) {
        // The model takes the state returned by the listener instead of flipping its own flag, so
        // the row and the listener agree.
        messageUiModel.isSelected = listener.onToggleSelectMessage(message)
        binding.message = messageUiModel
        binding.invalidateAll()
    }

    companion object {
        /**
         * MessageUI.folderType holds folder names, so these entries are built with toFolderName to
         * compare against it.
         */
        private val RECIPIENT_FOLDERS = listOf(
            toFolderName(FolderType.SENT),
            toFolderName(FolderType.DRAFTS),
            toFolderName(FolderType.OUTBOX),
        )

        /** The row's tap (see MessageClickListener). */
        @JvmStatic
        fun onMessageClick(
            viewHolder: MessageViewHolder,
            selectedMessage: IOLMessage,
            messageUiModel: MessageUiModel,
            messageUI: ListingMessages.MessageUI,
            paginatedInteraction: PaginatedInteraction<*>,
            view: View,
        ) {
            // Selection mode is read at tap time rather than at bind time, so rows bound before
            // the mode began still toggle.
            if (viewHolder.listener.isInSelectedMode()) {
                viewHolder.toggleSelection(selectedMessage, messageUiModel)
            } else {
                viewHolder.listener.onEmailClick(messageUI)
            }
        }
    }
}
