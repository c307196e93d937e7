/*
 * Turns a list of stored mail messages into RecyclerView rows and mixes in advert rows and one
 * trailing status row. Every list given to submitList first goes through getFixedList. That method
 * inserts null entries at the top, middle and extra advert positions. When refreshing or
 * search-more is on and the row is not hidden, it also appends one null at the end.
 * getItemViewType then maps each position back to a row kind using the same position fields.
 * enableRefreshing, enableSearchMore and changeHideBottomItem change the three status-row flags by
 * trying insertBottomItem or removeBottomItem; if neither changes the list, they just store the
 * flag and rebind the last row.
 */
package it.iol.mail.ui.folder

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import advertising.AdvertisingManager
import com.facebook.shimmer.Shimmer
import app.attachment.ContactImageLoader
import app.databinding.AdListingItemBinding
import it.iol.mail.databinding.BottomItemBinding
import app.databinding.MessageItemBinding
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.models.MessageUiModel
import it.iol.mail.models.MessageUiModelMapper
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationHelper

/**
 * The constructor's advertising configuration and folder type fix where advert and status rows go.
 * List items are nullable so that a null entry can mark any non-message row. searchMoreString
 * labels the status row's button, and onBottomReached is the pagination callback fired from
 * onBindViewHolder.
 */
class MessageListAdapter constructor(
    private val context: Context,
    val activity: Activity,
    private val messageUiModelMapper: MessageUiModelMapper,
    var messageListener: MessageListener?,
    var advertisingManager: AdvertisingManager,
    private val type: FolderType,
    val avatar: Boolean,
    val snippet: Boolean,
    val isUserPremium: Boolean,
    private val contactImageBuilderBundle: ContactImageBuilderBundle,
    private val mpuPadding: Int = 0,
    private val paginationEnabled: Boolean = true,
    private val searchMoreString: String = "",
    private var onBottomReached: (() -> Unit)?
) : ListAdapter<LocalMessage?, RecyclerView.ViewHolder>(MessageDiffCallback()), AdvertisingManager.AdvRefreshListener {
    /**
     * View type ids are returned by getItemViewType and switched on in onCreateViewHolder.
     * PAGINATION_TRIGGER is how many rows from the end pagination starts.
     */
    companion object {
        /**
         * Binding any of the last 20 positions asks for the next page. With 50 rows, each bind of
         * positions 30 to 49 calls onBottomReached.
         */
        const val PAGINATION_TRIGGER = 20
        private const val MAIL_LISTING = 0
        private const val TOP_AD_LISTING = 1
        private const val MIDDLE_AD_LISTING = 2
        private const val BOTTOM_ITEM = 3
        private const val EXTRA_AD_LISTING = 4
    }

    /**
     * A trailing status row exists while isRefreshing or enableSearchMore is true and
     * hideBottomItem is false. Assigning these fields directly does not change the list; the
     * enable and change methods below do.
     */
    var isRefreshing = false
    /**
     * Cleared whenever refreshing is switched off through enableRefreshing or the bottom-item
     * helpers; otherwise it is set only by enableRefreshingSilent.
     */
    var isRefreshingSilent = false
    var enableSearchMore = false
    var hideBottomItem = false
    /**
     * The message open in the detail pane. Its row is bound with the tablet highlight when both id
     * and folderId match.
     */
    var currentMailDetail: MessageIdentifier? = null

    /**
     * Advert slot indexes refer to the list after the slots are inserted, and null means no slot
     * of that kind. The top slot is always index 0.
     */
    private var topAdPosition: Int? = 0
    /**
     * With multipleSlot 5 the middle slot is index 4, so four rows sit above it, counting the top
     * advert.
     */
    private var middleAdPosition: Int? = advertisingManager.advType.listing.multipleSlot - 1
    /**
     * Computed from advertisingManager at construction. init sets all three positions to null for
     * premium users and for SPAM and TRASH folders.
     */
    private var extraAdPositions: List<Int>? = getExtraAdPositions()

    /**
     * One shimmer shared by all message view holders and used only on placeholder rows: a
     * one-second highlight from the gray base to white that reverses on each repeat.
     */
    private val shimmer = Shimmer.ColorHighlightBuilder()
        .setDuration(1000)
        .setRepeatMode(ValueAnimator.REVERSE)
        .setBaseColor(ContextCompat.getColor(context, R.color.gray))
        .setHighlightColor(Color.WHITE)
        .build()

    /**
     * Returns an empty list, never null, when maxSlot is 2 or less, because the top and middle
     * slots already account for two slots. Otherwise it returns one position per remaining slot,
     * each multipleSlot rows after the previous one.
     */
    private fun getExtraAdPositions(): List<Int>? {
        val positions = mutableListOf<Int>()
        if (advertisingManager.advType.listing.maxSlot > 2) {
            val extraPositionsCount = advertisingManager.advType.listing.maxSlot - 2
            for (index in 0 until extraPositionsCount) {
                val multipleSlot = advertisingManager.advType.listing.multipleSlot
                // Positions are indexes in the list after slots are inserted. Example:
                // multipleSlot 5 and maxSlot 4 give two extras, at 9 and 14. The first of these
                // comes multipleSlot rows after middleAdPosition.
                positions.add((index + 1) * multipleSlot + multipleSlot - 1)
            }
        }

        return positions.toList()
    }

    init {
        // Stops RecyclerView from restoring saved scroll state while the adapter has no items, so
        // the position is restored once a list arrives.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        // With null positions, getFixedList inserts no advert slot and getItemViewType recognises
        // none, because both skip null positions.
        if (this.isUserPremium || type == FolderType.SPAM || type == FolderType.TRASH) {
            topAdPosition = null
            middleAdPosition = null
            extraAdPositions = null
        }
    }

    /**
     * Copies the list and adds null entries in ascending position order, so each slot index
     * already counts the slots inserted before it. A slot is added only when its index is below
     * the current size, so an advert is never the final row. A null list returns null; an empty
     * list gets at most the trailing status null.
     */
    private fun getFixedList(list: List<LocalMessage?>?): MutableList<LocalMessage?>? {
        val fixedList = list?.toMutableList()
        if (!fixedList.isNullOrEmpty()) {
            // The top slot needs at least one real row, so a list holding just one null entry gets
            // no top advert. Example with multipleSlot 5: three messages become [ad, m1, m2, m3].
            topAdPosition?.takeIf { it < fixedList.size && (fixedList.size > 1 || fixedList.firstOrNull() != null) }
                ?.let { fixedList.add(it, null) }
            // Checked against the size after the top slot is added. With multipleSlot 5 and four
            // messages the list is five long, so the middle slot goes in at 4, before the fourth
            // message.
            middleAdPosition?.takeIf { it < fixedList.size }
                ?.let { fixedList.add(it, null) }
            // Each extra index is checked against the size after the earlier insertions, so a
            // short list gets no extras past its end.
            extraAdPositions?.forEach { extraAdPosition ->
                if (extraAdPosition < fixedList.size) {
                    fixedList.add(extraAdPosition, null)
                }
            }
            // The trailing null goes after every advert slot, so getItemViewType finds it at
            // itemCount - 1.
            if ((enableSearchMore || isRefreshing) && !hideBottomItem) {
                fixedList.add(null)
            }
        } else if (fixedList != null && fixedList.isEmpty() && (enableSearchMore || isRefreshing) && !hideBottomItem) {
            fixedList.add(null)
        }

        return fixedList
    }

    override fun onAdvRefresh(index: Int) {
        // Ads are loaded by the view holders
    }

    /**
     * Adds nothing to ListAdapter's own behaviour.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<LocalMessage?>,
        currentList: MutableList<LocalMessage?>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }

    /**
     * Callers pass only messages, and the fixed list with slots replaces them here. After the diff
     * is committed, the caller's callback runs first. Then the last row is rebound so the status
     * row picks up the current flags even if the diff left it in place.
     */
    override fun submitList(list: List<LocalMessage?>?, commitCallback: Runnable?) {
        // Ad slots and the bottom item are added before the list is submitted
        super.submitList(getFixedList(list)) {
            commitCallback?.let { it.run() }
            notifyItemChanged(this.itemCount - 1)
        }
    }

    /**
     * Same as the two-argument form, without a caller callback.
     */
    override fun submitList(list: List<LocalMessage?>?) {
        // Ad slots and the bottom item are added before the list is submitted
        super.submitList(getFixedList(list)) {
            notifyItemChanged(this.itemCount - 1)
        }
    }

    /**
     * Row kinds come only from the stored position fields, not from the items, so they match only
     * while the list came through getFixedList. The last position is checked first: it is the
     * status row when the flags ask for one, and a message row otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            if ((enableSearchMore || isRefreshing) && !hideBottomItem) return BOTTOM_ITEM
        } else {
            if (topAdPosition != null && position == topAdPosition) return TOP_AD_LISTING
            if (middleAdPosition != null && position == middleAdPosition) return MIDDLE_AD_LISTING
            if (extraAdPositions?.contains(position) == true) return EXTRA_AD_LISTING
        }

        // Everything else, including nulls outside the known slots, is treated as a message row.
        // onBindViewHolder skips binding when the item is null.
        return MAIL_LISTING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires on every bind within PAGINATION_TRIGGER rows of the end, so onBottomReached can be
        // called several times while scrolling. It does not fire while search-more is on or the
        // status row is hidden.
        if (paginationEnabled && !enableSearchMore && !hideBottomItem && position >= itemCount - PAGINATION_TRIGGER) {
            onBottomReached?.invoke()
        }
        when (holder) {
            is MessageListViewHolder -> {
                getItem(position)?.let { mail ->
                    if (!(mail.toMove || mail.deleted)) NotificationHelper.cancelNotification(context, mail.folderId, mail.uid)
                    // The highlight is true only when a detail mail is set and matches both id and
                    // folderId; a null currentMailDetail gives false.
                    holder.bind(mail, position, avatar, snippet, currentMailDetail?.run {
                        mail.id == id && mail.folderId == folderId
                    } == true)
                }
            }

            is BottomItemViewHolder -> {
                holder.bind(isRefreshing, enableSearchMore, searchMoreString)
            }

            is TopAdViewHolder -> {
                holder.bind()
            }

            is MiddleAdViewHolder -> {
                // The slot index counts advert slots after the top one. With multipleSlot 5, the
                // middle slot at 4 gives 1, and extras at 9 and 14 give 2 and 3.
                holder.bind((position + 1) / advertisingManager.advType.listing.multipleSlot)
            }

            is ExtraAdViewHolder -> {
                holder.bind((position + 1) / advertisingManager.advType.listing.multipleSlot)
            }
        }
    }

    /**
     * Each advert kind gets its own holder class, all inflated from the same advert layout.
     * Message rows receive the shared shimmer and whatever listener is set when the holder is
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BOTTOM_ITEM -> BottomItemViewHolder(BottomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), messageListener)
            TOP_AD_LISTING -> TopAdViewHolder(AdListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), advertisingManager, activity, mpuPadding)
            MIDDLE_AD_LISTING -> MiddleAdViewHolder(AdListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), advertisingManager, activity, mpuPadding)
            EXTRA_AD_LISTING -> ExtraAdViewHolder(AdListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), advertisingManager, activity, mpuPadding)
            else -> {
                MessageListViewHolder(
                    binding = MessageItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    shimmer = shimmer,
                    messageUiModelMapper = messageUiModelMapper,
                    messageListener = messageListener,
                    type = type,
                    contactImageBuilderBundle = contactImageBuilderBundle
                )
            }
        }
    }

    /**
     * Reports every index as a listing position to AdvertisingManager.
     */
    override fun hasAdvListingPos(index: Int) = true
    /**
     * Asks the listener; with no listener, every item counts as not visible.
     */
    override fun isItemVisible(itemPosition: Int): Boolean {
        return messageListener?.isItemVisible(itemPosition) ?: false
    }

    /**
     * Each parameter overrides the matching flag for this check, and null keeps the stored value.
     * Returns true only after storing the overrides and submitting a list with a trailing null
     * added. On false, the flags are left unchanged for the caller to store.
     */
    private fun insertBottomItem(fixedMessageList: List<LocalMessage?>?, newRefreshing: Boolean? = null, newEnableSearchMore: Boolean? = null, newHideBottomItem: Boolean? = null): Boolean {
        val refreshing = newRefreshing ?: isRefreshing
        // Holds the negation: true here means search-more is off. The early return therefore reads
        // as not refreshing and no search-more, or hidden.
        val enableSearchMore = newEnableSearchMore?.not() ?: this.enableSearchMore.not()
        val hideBottomItem = newHideBottomItem ?: this.hideBottomItem
        // Bottom item not needed, nothing to insert
        if (refreshing.not() && enableSearchMore || hideBottomItem) return false
        // Built with the stored flags, not the overrides. If the stored flags already wanted a
        // status row and the list is non-null, this list already ends in that null and nothing is
        // added.
        val oldList = getFixedList(fixedMessageList)?.toMutableList() ?: mutableListOf()
        // The last null is either the status row or the last advert slot; the checks below tell
        // them apart by position.
        val nullPosition = oldList.lastIndexOf(null)
        var changed = false
        // No null at all means no adverts and no status row yet, so the status row is appended.
        if (nullPosition == -1) {
            oldList.add(null)
            changed = true
        } else {
            val middle = middleAdPosition
            val top = topAdPosition
            val extras = extraAdPositions
            // A last null at an advert slot with rows after it is an advert, not the status row.
            // Example with multipleSlot 5 and no extras: an 8-entry list whose last null is at 4
            // gets a null appended, but a null at 4 in a 5-entry list is taken as the status row.
            if (middle != null && nullPosition == middle && oldList.size != middle + 1) {
                oldList.add(null)
                changed = true
            } else if (top != null && nullPosition == top && oldList.size != 1) {
                // The top slot is at 0, so in any list longer than one entry that null is the
                // advert.
                oldList.add(null)
                changed = true
            } else if (extras != null && extras.any { extraAdPosition ->
                    nullPosition == extraAdPosition && oldList.size != extraAdPosition + 1
                }) {
                oldList.add(null)
                changed = true
            }
        }

        if (changed) {
            // Overrides are stored only once a change is certain. Switching refreshing off also
            // clears isRefreshingSilent.
            newRefreshing?.let {
                this.isRefreshing = it
                if (!it) isRefreshingSilent = false
            }
            newEnableSearchMore?.let { this.enableSearchMore = it }
            newHideBottomItem?.let { this.hideBottomItem = it }
            // Calls the parent submitList directly because oldList is already fixed. Going through
            // the override would insert the slots a second time.
            super.submitList(oldList) {
                notifyItemChanged(this.itemCount - 1)
            }
        }
        return changed
    }

    /**
     * Mirror of insertBottomItem: drops the trailing null when the effective flags no longer want
     * a status row. Returns true only after storing the overrides and submitting the shorter list.
     */
    private fun removeBottomItem(fixedMessageList: List<LocalMessage?>?, newRefreshing: Boolean? = null, newEnableSearchMore: Boolean? = null, newHideBottomItem: Boolean? = null): Boolean {
        val refreshing = newRefreshing ?: isRefreshing
        // Negated as in insertBottomItem, so enableSearchMore.not() below is the real search-more
        // value.
        val enableSearchMore = newEnableSearchMore?.not() ?: this.enableSearchMore.not()
        val hideBottomItem = newHideBottomItem ?: this.hideBottomItem
        // Bottom item still needed, nothing to remove
        if ((refreshing || enableSearchMore.not()).and(hideBottomItem.not())) return false
        // If the stored flags still want a status row, this list ends in that null. Otherwise its
        // last null is the last advert slot, which the check below keeps.
        val oldList = getFixedList(fixedMessageList)?.toMutableList() ?: mutableListOf()
        val nullPosition = oldList.lastIndexOf(null)
        var changed = false
        if (nullPosition != -1) {
            val middle = middleAdPosition
            val top = topAdPosition
            val extras = extraAdPositions
            // The last null is removed only when it is not an ad slot inside the list
            if ((middle == null || nullPosition != middle || oldList.size == middle + 1) &&
                (top == null || nullPosition != top || oldList.size == 1) &&
                (extras == null || extras.none { extraAdPosition ->
                    nullPosition == extraAdPosition && oldList.size != extraAdPosition + 1
                })
            ) {
                // Example with multipleSlot 5 and no extras: in an 8-entry list, a last null at 4
                // is kept as the advert, while a last null at 7 is removed.
                oldList.removeAt(nullPosition)
                changed = true
            }
        }
        if (changed) {
            newRefreshing?.let {
                this.isRefreshing = it
                if (!it) this.isRefreshingSilent = false
            }
            newEnableSearchMore?.let { this.enableSearchMore = it }
            newHideBottomItem?.let { this.hideBottomItem = it }
            // Submitted without a commit callback, so no extra rebind of the new last row follows.
            super.submitList(oldList)
        }
        return changed
    }

    /**
     * Tries to add or drop the status row. If the list already matches, only the flag is stored
     * and the existing last row is rebound so the status row redraws for the new state.
     */
    fun enableRefreshing(isRefreshing: Boolean, list: List<LocalMessage?>?) {
        if (isRefreshing) {
            if (!insertBottomItem(list, newRefreshing = isRefreshing)) {
                this.isRefreshing = isRefreshing
                notifyItemChanged(currentList.lastIndex)
            }
        } else if (!removeBottomItem(list, newRefreshing = isRefreshing)) {
            this.isRefreshing = isRefreshing
            // On this path, turning refreshing off also turns silent refreshing off.
            this.isRefreshingSilent = isRefreshing
            notifyItemChanged(currentList.lastIndex)
        }
    }

    /**
     * Drops rows whose id is in the set; a null set removes nothing. Null entries pass the filter
     * but are removed right after, so getFixedList inside submitList rebuilds every slot for the
     * shorter list.
     */
    fun removeItems(set: Set<Long>?, onComplete: () -> Unit = {}) {
        // Create a new list excluding the items to be removed
        val newList = currentList.filter { message ->
            message?.id?.let {  id ->
                // Exclude the message if its ID is NOT in the set of IDs to remove
                !set.orEmpty().contains(id)
            }
            ?: true //if id is null we can assume is not meant for removal
        }
        submitList(newList.filterNotNull()) {
            // onComplete runs after the diff is committed and before the last row is rebound.
            onComplete()
            notifyItemChanged(this.itemCount - 1)
        }
    }

    fun enableRefreshingSilent(isRefreshingSilent: Boolean) {
        // Only stores the flag; nothing is rebound.
        this.isRefreshingSilent = isRefreshingSilent
    }

    /**
     * Same pattern as enableRefreshing, applied to the search-more button.
     */
    fun enableSearchMore(enableSearchMore: Boolean, list: List<LocalMessage?>?) {
        if (enableSearchMore) {
            if (!insertBottomItem(list, newEnableSearchMore = enableSearchMore)) {
                this.enableSearchMore = enableSearchMore
                notifyItemChanged(currentList.lastIndex)
            }
        } else if (!removeBottomItem(list, newEnableSearchMore = enableSearchMore)) {
            this.enableSearchMore = enableSearchMore
            notifyItemChanged(currentList.lastIndex)
        }
    }

    /**
     * The argument is inverted compared with the other two methods: false means show, so it goes
     * through insertBottomItem.
     */
    fun changeHideBottomItem(hideBottomItem: Boolean, list: List<LocalMessage?>?) {
        if (hideBottomItem.not()) {
            if (!insertBottomItem(list, newHideBottomItem = hideBottomItem)) {
                this.hideBottomItem = hideBottomItem
                notifyItemChanged(currentList.lastIndex)
            }
        } else if (!removeBottomItem(list, newHideBottomItem = hideBottomItem)) {
            this.hideBottomItem = hideBottomItem
            notifyItemChanged(currentList.lastIndex)
        }
    }

    /**
     * Indexes are searched in the fixed form of the given list, so they line up with adapter
     * positions only if that list matches what the adapter currently shows.
     */
    fun changeCurrentMailDetail(mail: MessageIdentifier?, list: List<LocalMessage?>?) {
        val fixedList = getFixedList(list)?.toMutableList() ?: mutableListOf()
        // Remove highlight from previous mail detail
        val previousMailIndex = fixedList.indexOfFirst { message ->
            message?.id == currentMailDetail?.id && message?.folderId == currentMailDetail?.folderId
        }
        // The previous index is found before currentMailDetail is replaced, and the rebinds run
        // afterwards. Both rows therefore bind against the new value: the old one loses the
        // highlight and the new one gains it.
        currentMailDetail = mail
        if (previousMailIndex != -1) notifyItemChanged(previousMailIndex)

        // Add highlight to current selected mail
        mail?.let {
            val currentMailDetailIndex = fixedList.indexOfFirst { message ->
                message?.id == mail.id && message?.folderId == mail.folderId
            }
            if (currentMailDetailIndex != -1) notifyItemChanged(currentMailDetailIndex)
        }
    }

    /**
     * Rebinds each listed message's row so its selection mark is redrawn. Indexes come from
     * currentList, which includes the advert and status nulls, so they are adapter positions.
     */
    fun notifySelectedMessagesCleared(selectedItems: Set<Long>?) {
        if (selectedItems.isNullOrEmpty()) return
        selectedItems.forEach { id ->
            currentList.indexOfFirst { it?.id == id }.let { index -> if (index != -1) notifyItemChanged(index) }
        }
    }

    /**
     * Same rebind as notifySelectedMessagesCleared; a null set does nothing.
     */
    fun notifySelectedMessages(selectedMessages: Set<Long>?) {
        selectedMessages?.forEach { id ->
            val index = currentList.indexOfFirst { it?.id == id }
            if (index != -1) notifyItemChanged(index)
        }

    }

    /**
     * Afterwards, onBindViewHolder no longer triggers pagination and holders created later get a
     * null listener. Holders already created keep the listener they were built with.
     */
    fun removeAllListener() {
        messageListener = null
        onBottomReached = null
    }

    /**
     * Binds one message row: maps the message to a MessageUiModel, fills in sender or recipient
     * data for the folder, sets selection and highlight state, and wires clicks to the listener.
     */
    class MessageListViewHolder(
        internal val binding: MessageItemBinding,
        private val shimmer: Shimmer,
        private val messageUiModelMapper: MessageUiModelMapper,
        private val messageListener: MessageListener?,
        private val type: FolderType,
        private val contactImageBuilderBundle: ContactImageBuilderBundle,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read state of the last bound message, stored on each bind.
         */
        var read: Boolean? = null

        /**
         * Receives the asynchronous contact picture. The result is applied only if this holder
         * still shows the same message id, since the holder may have been rebound to another row
         * in the meantime.
         */
        private fun setBindingIfNeeded(message: MessageUiModel?, local: LocalMessage) {
            message?.let {
                if (local.id == binding.messageId) {
                    binding.message = message
                    binding.invalidateAll()
                }
            }
        }

        /**
         * The listener decides the new selection state; the model is updated and the whole binding
         * redrawn.
         */
        private fun toggleSelectMessage(localMessage: LocalMessage, messageUiModel: MessageUiModel) {
            messageUiModel.selected = messageListener!!.onToggleSelectMessage(localMessage)
            binding.message = messageUiModel
            binding.invalidateAll()
        }

        /**
         * binding.messageId is set first so that setBindingIfNeeded can tell whether a late image
         * result still belongs to this row.
         */
        fun bind(localMessage: LocalMessage, position: Int, avatar: Boolean, snippet: Boolean, highlight: Boolean) {
            binding.messageId = localMessage.id
            read = localMessage.read
            val messageUiModel = messageUiModelMapper.map(localMessage)
            messageUiModel.selectedTablet = highlight

            // Recipients are shown for sent, draft and outbox mail, senders otherwise
            when (type) {
                // Outgoing folders show the first recipient plus a flag for more than one, and
                // load the picture from the To field.
                FolderType.SENT, FolderType.DRAFTS, FolderType.OUTBOX -> {
                    val (recipient, manyRecipients) = messageUiModelMapper.extractRecipient(localMessage.toList)
                    messageUiModel.sender = recipient
                    contactImageBuilderBundle.contactImageBuilder.loadLocalImage(
                        contactImageBuilderBundle.coroutineScope,
                        ContactImageLoader.AddressField.TO_FIELD,
                        localMessage,
                        messageUiModel,
                        null,
                        null,
                    ) { messageUiModel -> setBindingIfNeeded(messageUiModel, localMessage) }
                    messageUiModel.moreSender = manyRecipients
                }
                else -> {
                    messageUiModel.sender = messageUiModelMapper.getSender(localMessage.senderList)
                    contactImageBuilderBundle.contactImageBuilder.loadLocalImage(
                        contactImageBuilderBundle.coroutineScope,
                        ContactImageLoader.AddressField.FROM_FIELD,
                        localMessage,
                        messageUiModel,
                        null,
                        null,
                    ) { messageUiModel -> setBindingIfNeeded(messageUiModel, localMessage) }
                }
            }
            messageUiModel.outbox = type == FolderType.OUTBOX
            messageUiModel.avatar = avatar
            // Placeholder rows never show the snippet, whatever the setting.
            messageUiModel.snippet = !localMessage.isShimmerPlaceHolder() && snippet
            // Selection state is read from the listener on every bind, so calling
            // notifyItemChanged on a row is enough to refresh it.
            messageUiModel.selected = messageListener!!.isSelected(localMessage.id)
            binding.message = messageUiModel
            binding.previewText.visibility = View.GONE
            // The shimmer starts only once per holder, and it is stopped and hidden when the
            // holder is reused for a real message.
            if (localMessage.isShimmerPlaceHolder()) {
                if (!binding.shimmerLayout.isShimmerStarted) {
                    binding.shimmerLayout.setShimmer(shimmer)
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmer()
                }
            } else {
                if (binding.shimmerLayout.visibility != View.GONE) binding.shimmerLayout.visibility = View.GONE
                if (binding.shimmerLayout.isShimmerStarted) binding.shimmerLayout.stopShimmer()
            }

            // The more button toggles the favourite state.
            binding.moreButton.setOnClickListener {
                messageListener!!.onToggleFavouriteMessage(localMessage)
            }

            // In selection mode a tap toggles selection; otherwise it opens the message.
            binding.itemContainer.setOnClickListener {
                if (messageListener!!.isInSelectedMode()) {
                    toggleSelectMessage(localMessage, messageUiModel)
                } else {
                    messageListener.onClickMessage(localMessage)
                }
            }

            // A long press always toggles selection and returns true, so the tap handler does not
            // also fire.
            binding.itemContainer.setOnLongClickListener {
                toggleSelectMessage(localMessage, messageUiModel);
                true
            }

            // A tap handled by the root layout toggles selection in any mode.
            binding.rootLayout.setOnClickListener {
                toggleSelectMessage(localMessage, messageUiModel)
            }
        }
    }

    /**
     * Binds the status row from the flags passed by onBindViewHolder.
     */
    class BottomItemViewHolder(
        internal val binding: BottomItemBinding,
        private val messageListener: MessageListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Refreshing wins when both flags are set: the layout is shown and the button hidden. For
         * search-more the layout goes INVISIBLE, still taking its space, and the button shows
         * searchMoreString. With neither flag set, the views keep whatever state they had.
         */
        fun bind(isRefreshing: Boolean, enableSearchMore: Boolean, searchMoreString: String) {
            if (isRefreshing) {
                binding.searchMoreLayout.root.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
            } else if (enableSearchMore) {
                binding.searchMoreLayout.root.visibility = View.INVISIBLE
                binding.actionButton.text = searchMoreString
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener {
                    messageListener!!.onClickSearchMore()
                }
            }
        }
    }

    /**
     * Hosts one middle advert; the index tells AdvertisingManager which slot to load.
     */
    class MiddleAdViewHolder(
        internal val binding: AdListingItemBinding,
        private val advertisingManager: AdvertisingManager,
        private val activity: Activity,
        private val mpuPadding: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            // Full width, with height wrapping the advert.
            val rootParams = RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // Success and failure both swap a view into the layout the same way; on failure the
            // manager supplies the view itself.
            advertisingManager.loadMiddleAdv(
                activity,
                index,
                onSuccess = { adContent ->
                    val rootLayout = binding.rootLayout as? RelativeLayout
                    if (rootLayout != null) {
                        advertisingManager.createAdView(activity, adContent)?.let { view ->
                            val previous = rootLayout.getChildAt(0)
                            // Skipped when the same view is already shown, so rebinding with an
                            // unchanged advert leaves the layout untouched.
                            if (previous != view) {
                                previous?.visibility = View.INVISIBLE
                                // An advert view may still be attached to another holder's layout.
                                // A view can have only one parent, and addView throws if it
                                // already has one.
                                view.parent?.let { (it as? ViewGroup)?.removeView(view) }
                                view.visibility = View.VISIBLE
                                rootLayout.addView(view, rootParams)
                                // The old child is removed only after the new one is added, so the
                                // layout never sits empty in between.
                                previous?.let { rootLayout.removeView(previous) }
                            }
                        }
                    }
                },
                onFailed = { view ->
                    val rootLayout = binding.rootLayout as? RelativeLayout
                    if (rootLayout != null) {
                        val previous = rootLayout.getChildAt(0)
                        if (previous != view) {
                            previous?.visibility = View.INVISIBLE
                            view?.parent?.let { (it as? ViewGroup)?.removeView(view) }
                            view?.visibility = View.VISIBLE
                            rootLayout.addView(view, rootParams)
                            previous?.let { rootLayout.removeView(previous) }
                        }
                    }
                }
            )
        }
    }

    /**
     * Same as MiddleAdViewHolder, including the load call, for slots beyond the middle one.
     */
    class ExtraAdViewHolder(
        internal val binding: AdListingItemBinding,
        private val advertisingManager: AdvertisingManager,
        private val activity: Activity,
        private val mpuPadding: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            val rootParams = RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // Extra slots load through loadMiddleAdv, each with its own index.
            advertisingManager.loadMiddleAdv(
                activity,
                index,
                onSuccess = { adContent ->
                    val rootLayout = binding.rootLayout as? RelativeLayout
                    if (rootLayout != null) {
                        advertisingManager.createAdView(activity, adContent)?.let { view ->
                            val previous = rootLayout.getChildAt(0)
                            if (previous != view) {
                                previous?.visibility = View.INVISIBLE
                                view.parent?.let { (it as? ViewGroup)?.removeView(view) }
                                view.visibility = View.VISIBLE
                                rootLayout.addView(view, rootParams)
                                previous?.let { rootLayout.removeView(previous) }
                            }
                        }
                    }
                },
                onFailed = { view ->
                    val rootLayout = binding.rootLayout as? RelativeLayout
                    if (rootLayout != null) {
                        val previous = rootLayout.getChildAt(0)
                        if (previous != view) {
                            previous?.visibility = View.INVISIBLE
                            view?.parent?.let { (it as? ViewGroup)?.removeView(view) }
                            view?.visibility = View.VISIBLE
                            rootLayout.addView(view, rootParams)
                            previous?.let { rootLayout.removeView(previous) }
                        }
                    }
                }
            )
        }
    }

    /**
     * Top advert holder; unlike the others, it loads through loadTopAdv with no index.
     */
    class TopAdViewHolder(
        internal val binding: AdListingItemBinding,
        private val advertisingManager: AdvertisingManager,
        private val activity: Activity,
        private val mpuPadding: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val rootParams = RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            advertisingManager.loadTopAdv(
                activity,
                onSuccess = { adContent ->
                    val rootLayout = binding.rootLayout as? RelativeLayout
                    if (rootLayout != null) {
                        advertisingManager.createAdView(activity, adContent)?.let { view ->
                            val previous = rootLayout.getChildAt(0)
                            if (previous != view) {
                                previous?.visibility = View.INVISIBLE
                                view.parent?.let { (it as? ViewGroup)?.removeView(view) }
                                view.visibility = View.VISIBLE
                                rootLayout.addView(view, rootParams)
                                previous?.let { rootLayout.removeView(previous) }
                            }
                        }
                    }
                },
                onFailed = { view ->
                    val rootLayout = binding.rootLayout as? RelativeLayout
                    if (rootLayout != null) {
                        val previous = rootLayout.getChildAt(0)
                        if (previous != view) {
                            previous?.visibility = View.INVISIBLE
                            view?.parent?.let { (it as? ViewGroup)?.removeView(view) }
                            view?.visibility = View.VISIBLE
                            rootLayout.addView(view, rootParams)
                            previous?.let { rootLayout.removeView(previous) }
                        }
                    }
                }
            )
        }
    }

    /**
     * Callbacks that the adapter and its holders use for message rows and the status row. The
     * adapter passes its current instance to each holder when the holder is created.
     */
    interface MessageListener {
        fun onClickMessage(message: LocalMessage)
        fun onToggleFavouriteMessage(message: LocalMessage)
        /**
         * Returns the message's new selection state, which the row displays immediately.
         */
        fun onToggleSelectMessage(message: LocalMessage): Boolean
        fun onClickSearchMore()

        fun isInSelectedMode(): Boolean
        fun isSelected(id: Long): Boolean
        /**
         * Answers the adapter's isItemVisible.
         */
        fun isItemVisible(itemPosition: Int): Boolean
    }

    /**
     * Pairs the contact picture loader with the scope its loads run in; passed unchanged to every
     * message holder.
     */
    data class ContactImageBuilderBundle(
        val contactImageBuilder: ContactImageLoader,
        val coroutineScope: CoroutineScope,
    )
}
