/*
 * Shows advanced-search results as a list of mail rows followed by footer rows, each drawn by its
 * own holder type chosen from the item's type code. setItems diffs the new list against the
 * current one and dispatches the changes, and onBindViewHolder sends each holder the item at its
 * position. Mail rows bind sender or recipients, subject, preview, date, flags and an avatar,
 * which may be loaded in the background on the given scope and drawn later through buildImage.
 * Tinted avatar backgrounds are kept in a cache shared by all rows, and every click goes to the
 * single OnEmailClickListener.
 */
package it.iol.mail.ui.advancedsearch

import addresses.AddressFormatter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melletix.k9.mail.Address
import app.attachment.AvatarColors
import app.attachment.ContactImageLoader
import app.attachment.MailDiffCallback
import app.databinding.AbstractFilterSuggestionBinding
import app.databinding.MessageItemBinding3
import app.folder.FolderType
import app.folder.toFolderName
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.MessageUiModel
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.ThemeColorResolver
import it.iol.mail.ui.listing.ListingMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import utils.ContextUtils
import views.setTextWithStyle

class EmailsTabsAdapter(
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    private val listener: OnEmailClickListener,
    private val messageUiModelMapper: MessageUiModelMapper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list. It is changed only in setItems, so the adapter's notifications always match
     * its contents.
     */
    private val _items = mutableListOf<EmailTabsItem>()
    /**
     * Tinted avatar backgrounds keyed by the value AvatarColors picks, so rows with the same color
     * reuse one drawable.
     */
    private val drawableCache = mutableMapOf<Int, Drawable>()

    fun setItems(newItems: List<EmailTabsItem>) {
        // MailDiffCallback gets the live _items list, not a copy. The synchronous diff must finish
        // before the list is cleared, or it would compare the new items with themselves and
        // dispatch no changes.
        val diffResult = DiffUtil.calculateDiff(MailDiffCallback(_items, newItems))
        _items.clear()
        _items.addAll(newItems)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount(): Int = _items.size

    /**
     * The type code comes straight from the item, so Mail rows report TYPE_MAIL and Footer rows
     * report TYPE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int = _items[position].type

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_MAIL gets a footer holder.
        return when (viewType) {
            EmailTabsItem.TYPE_MAIL -> {
                val binding = MessageItemBinding3.inflate(inflater, parent)
                EmailViewHolder(binding)
            }

            else -> {
                val binding =
                    AbstractFilterSuggestionBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts depend on each item's type code matching its class. A Mail always carries
        // TYPE_MAIL and a Footer always carries TYPE_FOOTER, so a holder is never paired with the
        // wrong item class.
        if (holder.itemViewType == EmailTabsItem.TYPE_MAIL) {
            (holder as EmailViewHolder).bind(_items[position] as Mail)
        } else {
            (holder as FooterViewHolder).bind(_items[position] as Footer)
        }
    }

    inner class EmailViewHolder(
        val binding: MessageItemBinding3,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read flag of the message last bound to this holder.
         */
        var read: Boolean? = null
        /**
         * Avatar load started by the last bind. It is kept so the next bind of this recycled
         * holder can cancel it.
         */
        var avatarJob: Job? = null

        fun bind(mail: Mail) {
            val message = mail.messageUI
            val iolMessage = message.completeIOLMessage
            val folderBadgeName = message.folderBadgeName
            val folderType = message.folderType
            // Folder names for sent, drafts and outbox, compared with the message's folderType
            // below.
            val isSentOrOutboxOrDraft = listOf(toFolderName(FolderType.SENT), toFolderName(FolderType.DRAFTS), toFolderName(FolderType.OUTBOX))
            read = iolMessage.read
            val messageUi = messageUiModelMapper.map(message)
            val priority = iolMessage.hasPriority

            with(binding) {
                rootLayout.setOnClickListener(emailClickListener(this@EmailsTabsAdapter, message))
                replyButton.setOnClickListener(favouriteToggleClickListener(this@EmailsTabsAdapter, message))
                moreButton.setOnClickListener(starClickListener(this@EmailsTabsAdapter, message))

                // The first parsed sender, or null when the sender list parses to nothing, which
                // leaves the name null.
                val firstSenderAddress = Address.e(iolMessage.senderList).firstOrNull()
                val firstSenderName = firstSenderAddress?.let { AddressFormatter.displayName(it) }
                // Messages in sent, draft and outbox folders show their recipients instead of the sender
                val isSentOrOutbox = if (folderType in isSentOrOutboxOrDraft) true else false
                timeText.text =
                    if (isSentOrOutbox) {
                        val receiversList = mutableListOf<String>()
                        // Each recipient's display name, joined in order, so two recipients give
                        // "A, B" and an empty To list gives an empty string.
                        for (it in Address.e(iolMessage.toList)) {
                            receiversList.add(AddressFormatter.displayName(it))
                        }
                        val csvList = receiversList.joinToString(", ")
                        csvList
                    } else {
                        firstSenderName
                    }

                val subjectString = iolMessage.subject
                subjectText.text = subjectString

                // A missing preview is shown as empty text rather than leaving the recycled row's
                // old preview.
                val previewText = iolMessage.preview ?: ""
                senderName.text = previewText

                senderName.visibility = if (messageUi.snippet) View.VISIBLE else View.GONE

                starIcon.visibility = if (priority) View.VISIBLE else View.GONE

                avatarImage.visibility = if (iolMessage.hasAttachment) View.VISIBLE else View.GONE

                val dateMessage = iolMessage.date
                dateLabel.text = dateMessage?.let { ContextUtils.formatMessageDate(it) } ?: ""

                // Exactly one of the two favourite controls is visible, chosen by snippet. Both
                // reflect and toggle the same flagged state.
                replyButton.visibility = if (messageUi.snippet) View.VISIBLE else View.GONE
                moreButton.visibility = if (messageUi.snippet) View.GONE else View.VISIBLE
                replyButton.isActivated = iolMessage.flagged
                moreButton.isActivated = iolMessage.flagged
                binding.tintColor = ThemeColorResolver.getFavouriteStarColor(root.context, iolMessage.flagged)

                // Sent-like folders load the avatar from the To addresses and all others from the
                // From addresses, matching the names shown in timeText.
                val field = if (isSentOrOutbox) ContactImageLoader.AddressField.TO_FIELD else ContactImageLoader.AddressField.FROM_FIELD

                // A recycled holder may still have a load running for its previous message.
                // Cancelling it before binding this message keeps a late result from landing in
                // this row.
                avatarJob?.cancel()
                // Without a ready bitmap the avatar is loaded asynchronously, and the callback
                // draws it only when the load yields a non-null result. Otherwise it is drawn at
                // once.
                if (messageUi.bitmap == null) {
                    avatarJob =
                        contactImageBuilder.loadImage(
                            scope,
                            field,
                            iolMessage,
                            messageUi,
                            avatarView,
                            snippetText,
                            { messageBitmap ->
                                messageBitmap?.let {
                                    buildImage(avatarView, messageBitmap)
                                }
                            },
                        )
                } else {
                    buildImage(avatarView, messageUi)
                }

                avatarView.visibility = if (message.showAvatar) View.VISIBLE else View.GONE
                flagIcon.visibility = if (message.showAvatar) View.GONE else View.VISIBLE
                // The snippet text is hidden when the row is selected, shows a bitmap, has several
                // senders or shows no avatar.
                snippetText.visibility = if (messageUi.isSelected || messageUi.useBitmap || messageUi.moreSender || !messageUi.avatar) View.GONE else View.VISIBLE

                dateText.text = folderBadgeName

                contentContainer.visibility = View.VISIBLE

                val isRead = iolMessage.read
                val statusIconView = statusIcon

                // Read rows get regular text styles and no status icon, and unread rows get bold
                // styles and a visible icon. Both branches set the styles and icon visibility, so
                // a recycled holder does not keep the previous message's look.
                if (isRead) {
                    timeText.setTextWithStyle(timeText.context, R.style.Text02)
                    subjectText.setTextWithStyle(timeText.context, R.style.Text07)
                    subjectText.setTypeface(null, Typeface.NORMAL)
                    statusIconView.setVisibility(View.GONE)
                } else {
                    timeText.setTextWithStyle(timeText.context, R.style.Text02Bold)
                    subjectText.setTextWithStyle(timeText.context, R.style.Text07Bold)
                    statusIconView.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Does nothing unless the model asks for an avatar. A bitmap is drawn directly; otherwise a
     * round background is tinted with a color picked from the current theme's palette by
     * thumbnailName. An empty name gets the untinted background, and a null name leaves the view
     * unchanged.
     */
    fun buildImage(
        binding: ImageView,
        messageUi: MessageUiModel,
    ) {
        if (!messageUi.avatar) return

        if (messageUi.bitmap != null) {
            binding.setImageBitmap(messageUi.bitmap)
            binding.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            val palette = Themes.colorPaletteAvatar[Variables.getLastTheme(binding.context)]
            val name = messageUi.thumbnailName
            if (name != null) {
                if (name.isNotEmpty()) {
                    // Lookups and inserts on the shared cache run under its lock, so two binds
                    // cannot interleave while creating the same entry.
                    synchronized(drawableCache) {
                        // The picked value serves both as the cache key and as the tint color
                        // passed to setTint.
                        val index = AvatarColors.ColorPicker.pickColor(palette, name)
                        var defaultNewDrawable: Drawable? = drawableCache.get(index)
                        if (defaultNewDrawable == null) {
                            defaultNewDrawable = ContextUtils.getDrawableCompat(binding.context, R.drawable.default_round_background)
                            if (defaultNewDrawable != null) {
                                // Tinted copies are cached per avatar color
                                val tintedDrawable = DrawableCompat.wrap(defaultNewDrawable)
                                // Mutating before tinting keeps the tint off other drawables that
                                // share the same resource state.
                                DrawableCompat.setTint(tintedDrawable.mutate(), index)
                                drawableCache[index] = tintedDrawable
                            }
                        }
                        binding.setImageDrawable(defaultNewDrawable)
                    }
                } else {
                    val newDrawable = ContextUtils.getDrawableCompat(binding.context, R.drawable.default_round_background)
                    binding.setImageDrawable(newDrawable)
                }
            }
        }
    }

    inner class FooterViewHolder(
        val binding: AbstractFilterSuggestionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the footer with its title and a fixed two-part suggestion, and routes clicks to
         * onFooterClick.
         */
        fun bind(footer: Footer) {
            with(binding) {
                suggestionLabel.text = footer.title
                suggestion.text = buildSpannableString()
                suggestionResult.setOnClickListener(
                    footerClickListener(this@EmailsTabsAdapter),
                )
            }
        }

        /**
         * If the first string has 10 characters, color_07 covers 0 to 10, the space sits at 10,
         * and color_01 plus bold cover 11 to the end. Inclusive-exclusive spans do not spread onto
         * text appended after them, so the space and the second part stay outside the first color.
         */
        private fun buildSpannableString(): CharSequence =
            SpannableStringBuilder().apply {
                val color = ContextCompat.getColor(binding.root.context, R.color.color_07)
                val colorSpan = ForegroundColorSpan(color)
                append(binding.root.context.getString(R.string.search_advanced_bottom_suggestion_filter))
                setSpan(colorSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")

                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = length

                val color1 = ThemeColorResolver.getColor(binding.root.context, R.attr.color_01, R.color.color_01)
                val colorSpan1 = ForegroundColorSpan(color1)
                append(binding.root.context.getString(R.string.search_advanced_bottom_suggestion_filter_colored))
                setSpan(colorSpan1, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }

    /**
     * Receives all row actions. The favourite toggle is reached from either of a mail row's two
     * favourite controls.
     */
    interface OnEmailClickListener {
        fun onEmailClick(messageUI: ListingMessages.MessageUI)

        fun onEmailToggleFavourite(messageUI: ListingMessages.MessageUI)

        fun onFooterClick()
    }

    data class Mail(
        val messageUI: ListingMessages.MessageUI,
    ) : EmailTabsItem(EmailTabsItem.TYPE_MAIL)

    data class Footer(
        val title: String,
    ) : EmailTabsItem(EmailTabsItem.TYPE_FOOTER)

    /**
     * Sealed base whose type code is both the RecyclerView view type and the key onBindViewHolder
     * uses to pick the cast.
     */
    sealed class EmailTabsItem(
        val type: Int,
    ) {
        companion object {
            const val TYPE_MAIL = 0
            const val TYPE_FOOTER = 1
        }
    }

    companion object {
        /**
         * Companion functions have no outer instance, so the adapter is passed in to reach its
         * private listener.
         */
        private fun emailClickListener(
            adapter: EmailsTabsAdapter,
            ui: ListingMessages.MessageUI,
        ): View.OnClickListener =
            View.OnClickListener {
                adapter.listener.onEmailClick(ui)
            }

        private fun favouriteToggleClickListener(
            adapter: EmailsTabsAdapter,
            ui: ListingMessages.MessageUI,
        ): View.OnClickListener =
            View.OnClickListener {
                adapter.listener.onEmailToggleFavourite(ui)
            }

        /**
         * Sends the same callback as favouriteToggleClickListener.
         */
        private fun starClickListener(
            adapter: EmailsTabsAdapter,
            ui: ListingMessages.MessageUI,
        ): View.OnClickListener =
            View.OnClickListener {
                adapter.listener.onEmailToggleFavourite(ui)
            }

        private fun footerClickListener(adapter: EmailsTabsAdapter): View.OnClickListener =
            View.OnClickListener {
                adapter.listener.onFooterClick()
            }
    }
}
