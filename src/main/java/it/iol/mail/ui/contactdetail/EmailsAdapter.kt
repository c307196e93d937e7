/*
 * Shows a list of MessageUI rows in a RecyclerView and hands row clicks to an
 * OnEmailClickListener. setItems replaces the whole list, and each holder's bind reads its row by
 * position. For the sent folder a row shows recipients; otherwise it shows the sender.
 * Visibilities follow the model from MessageUiModelMapper, and an avatar is loaded on the given
 * scope when the model has no bitmap. Binding a row also overwrites the shared `read` field.
 */
package it.iol.mail.ui.contactdetail

import addresses.AddressFormatter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melletix.k9.mail.Address
import app.attachment.ContactImageLoader
import app.databinding.MessageItemBinding3 as MessageItemBinding
import utils.ContextUtils
import app.folder.FolderType
import folder.toFolderName
import it.iol.mail.R
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.ThemeColorResolver
import it.iol.mail.ui.listing.ListingMessages.MessageUI
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import views.setTextWithStyle

class EmailsAdapter(
    private val listener: OnEmailClickListener,
    private val messageUiModelMapper: MessageUiModelMapper,
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope
) : RecyclerView.Adapter<EmailsAdapter.EmailHolder>() {

    /**
     * Adapter-owned list: setItems copies the entries into it, so later changes to the caller's
     * list do not show here.
     */
    private val _items: MutableList<MessageUI> = ArrayList()
    /**
     * Holds only the binding of the most recently created holder; each holder keeps its own
     * binding for bind.
     */
    private var binding: MessageItemBinding? = null

    /**
     * Null until the first bind, then overwritten by every bind with that row's read flag, so it
     * tracks whichever row was bound last.
     */
    var read: Boolean? = null

    override fun getItemCount(): Int = _items.size

    /**
     * Clears, refills and rebinds every visible row; an empty list leaves zero rows.
     */
    fun setItems(list: List<MessageUI>) {
        _items.clear()
        _items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EmailHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = MessageItemBinding.inflate(inflater, parent)
        return EmailHolder(binding!!)
    }

    inner class EmailHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = _items[position]

            val auxMessage = item.completeIOLMessage

            val folderBadgeName = item.folderBadgeName
            val folderType = item.folderType
            // True when the folder type string equals the sent folder's name; it switches both the
            // avatar address and the header text to the To list.
            val folderSent = folderType == FolderType.SENT.toFolderName()
            read = auxMessage.read
            val model = messageUiModelMapper.map(item)
            val hasPriority = auxMessage.hasPriority
            val addressFirst = Address.e(auxMessage.senderList).firstOrNull()
            // Display name of the first sender, or an empty string when the sender list is empty.
            var sender = addressFirst?.let { AddressFormatter.displayName(it) } ?: ""
            var recipient = ""
            val authors = Address.e(auxMessage.toList)
            // Address used for the avatar: the first To address in the sent folder, otherwise the
            // first sender; null on an empty list, which orEmpty later turns into "".
            val emailAddress = if (folderSent){
                if (authors.isNotEmpty()) authors.first().address else null
            }else {
                val address = Address.e(auxMessage.senderList).firstOrNull()
                address?.address
            }
            // In the sent folder the avatar label becomes the first recipient's personal name,
            // e.g. a bare "bob@host" recipient gives "".
            if (folderSent) {
                recipient = authors.firstOrNull()?.personal ?: ""
                sender = recipient
            }
            with(binding) {
                rootLayout.setOnClickListener {
                    Logger.d("on email row click")
                    listener.onEmailClick(item)
                }
                val firstAdr = Address.e(auxMessage.senderList).firstOrNull()
                val senderName = firstAdr?.let { AddressFormatter.displayName(it) }
                val isEmailSent = folderType == FolderType.SENT.toFolderName()
                // Sent rows list every recipient's display name joined by ", ", e.g. Ann and Bob
                // give "Ann, Bob"; other rows show the sender name, or null when there is none.
                val textSender = if (isEmailSent) {
                    val authorsListTo = Address.e(auxMessage.toList).map { AddressFormatter.displayName(it) }
                    Logger.d(authorsListTo.toString())
                    authorsListTo.joinToString(", ")
                } else {
                    senderName
                }

                timeText.text = textSender

                subjectText.text = auxMessage.subject
                binding.senderName.text = auxMessage.preview ?: ""
                // The preview text and the reply button show only in snippet mode, while
                // moreButton shows only outside it.
                binding.senderName.visibility = if (model.snippet) View.VISIBLE else View.GONE
                starIcon.visibility = if (hasPriority) View.VISIBLE else View.GONE
                avatarImage.visibility = if (auxMessage.hasAttachment) View.VISIBLE else View.GONE
                dateLabel.text = auxMessage.date?.let { ContextUtils.formatMessageDate(it) } ?: ""

                replyButton.visibility = if (model.snippet) View.VISIBLE else View.GONE
                moreButton.visibility = if (model.snippet) View.GONE else View.VISIBLE
                replyButton.isActivated = auxMessage.flagged
                moreButton.isActivated = auxMessage.flagged
                // Star colour depends on the flagged state and is pushed into the binding's
                // tintColor variable.
                val color = ThemeColorResolver.getFavouriteStarColor(
                    binding.root.context, auxMessage.flagged
                )
                tintColor = color

                // The loader gets the model itself as its last argument; nothing is started when a
                // bitmap is already present.
                model.apply {
                    if (bitmap == null) {
                        contactImageBuilder.launchLoad(
                            scope,
                            emailAddress.orEmpty(),
                            sender,
                            avatarView,
                            snippetText,
                            this
                        )
                    }
                }
                avatarView.visibility = if (item.showAvatar) View.VISIBLE else View.GONE
                flagIcon.visibility = if (!item.showAvatar) View.VISIBLE else View.GONE
                // snippetText is hidden if any of isSelected, useBitmap or moreSender is set, or
                // avatar is false.
                snippetText.visibility = if ((model.isSelected || model.useBitmap || model.moreSender || !model.avatar)) View.GONE else View.VISIBLE
                Logger.d("messageUi.isSelected() " + model.isSelected)
                Logger.d("messageUi.useBitmap() " + model.useBitmap)
                Logger.d("messageUi.moreSender() " + model.moreSender)
                Logger.d("messageUi.senderMail() " + model.avatar)
                dateText.text = folderBadgeName
                contentContainer.visibility = View.GONE

                // Both branches set the text styles and the status icon, so a recycled holder does
                // not keep the previous row's look for those views.
                if (auxMessage.read) {
                    timeText.setTextWithStyle(timeText.context, R.style.Text02)
                    subjectText.setTextWithStyle(timeText.context, R.style.Text07)
                    subjectText.setTypeface(null, Typeface.NORMAL)
                    statusIcon.visibility = View.GONE
                } else {
                    timeText.setTextWithStyle(timeText.context, R.style.Text02Bold)
                    subjectText.setTextWithStyle(timeText.context, R.style.Text07Bold)
                    statusIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Receives the whole MessageUI of the clicked row.
     */
    interface OnEmailClickListener {
        fun onEmailClick(message: MessageUI)
    }
}
