/*
 * Backs the mail listing with one mixed list held in arrayList: messages, threads, adverts,
 * loading and pagination markers, a thread header and an empty cell. Whole-list replacements go
 * through handleDiffUtil, which diffs old against new with RecyclerViewDiffUtilCallBack and sends
 * the adapter granular change events. onCreateViewHolder turns a RecyclerViewEnum code into the
 * matching binding and holder. The notify methods refresh single rows found by position or message
 * id, and redrawList resubmits the list with new display flags.
 */
package it.iol.mail.ui.listing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import app.databinding.AdListingItemBinding
import databinding.CellEmptyBinding
import databinding.CellLoadingBinding
import databinding.CellPaginationExhaustBinding
import databinding.CellPaginationLoadingBinding
import databinding.CellThreadHeaderBinding
import app.databinding.MessageItemBinding
import advertising.AdvertisingManager
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.listing.ListingMessages.MessageUI
import it.iol.mail.ui.listing.viewholders.AdvListingViewHolder
import it.iol.mail.ui.listing.viewholders.EmptyViewHolder
import it.iol.mail.ui.listing.viewholders.LoadingViewHolder
import it.iol.mail.ui.listing.viewholders.MessageViewHolder
import it.iol.mail.ui.listing.viewholders.PaginationExhaustViewHolder
import it.iol.mail.ui.listing.viewholders.PaginationLoadingViewHolder
import it.iol.mail.ui.listing.viewholders.ThreadHeaderViewHolder
import it.iol.mail.ui.listing.viewholders.ThreadViewHolder

/**
 * mpuPadding and activity go only to advert holders. The listeners, image loader, scope and mapper
 * go to message or thread holders when those are created.
 */
class RecyclerViewAdapter(
    override val paginatedInteraction: PaginatedInteraction<ListingMessages>,
    private val mailListener: OnEmailClickListener,
    private val threadListener: OnThreadClickListener,
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    private val messageUiModelMapper: MessageUiModelMapper,
    private val advertisingManager: AdvertisingManager,
    private val mpuPadding: Int = 0,
    val activity: Activity,
) : BaseAdapter<ListingMessages>(paginatedInteraction) {

    /**
     * Passed unchanged to every MessageViewHolder; the adapter itself calls none of these methods.
     */
    interface OnEmailClickListener {
        fun onEmailClick(uiItem: MessageUI)
        fun onEmailToggleFavourite(uiItem: MessageUI)

        fun onToggleSelectMessage(message: IOLMessage): Boolean
        fun isInSelectedMode(): Boolean
        fun isSelected(id: Long): Boolean
    }

    /**
     * Passed to every ThreadViewHolder, and it receives both the folder id and the thread id.
     */
    interface OnThreadClickListener {
        fun onThreadClick(folderId: String, threadId: String)
    }

    /**
     * The callback reads arrayList itself rather than a copy. So calculateDiff must finish before
     * the list is cleared and refilled, or the old side would already show the new contents. The
     * diff runs on the calling thread.
     */
    override fun handleDiffUtil(list: List<ListingMessages>) {
        val diffCallBack = DiffUtil.calculateDiff(RecyclerViewDiffUtilCallBack(arrayList, list))
        arrayList.clear()
        arrayList.addAll(0, list)
        diffCallBack.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * id is an adapter position, and the row refreshes only if it exists and holds an advert. With
     * 10 items, id 9 may refresh and id 10 is ignored.
     */
    fun notifyAdvItem(id: Int) {
        if (arrayList.isNotEmpty() && id <= arrayList.size - 1 && arrayList[id] is ListingMessages.AdvUI) notifyItemChanged(
            id
        )
    }

    /**
     * Each id costs a linear search for the first message row with that message id. Ids with no
     * row, and a null set, change nothing.
     */
    fun notifySelectedMessages(ids: Set<Long>?) {
        ids?.forEach { id ->
            val position = arrayList.indexOfFirst {
                it is ListingMessages.MessageUI && it.completeIOLMessage.id == id
            }

            if (position >= 0) notifyItemChanged(position)
        }
    }

    /**
     * Does the same position lookup and row refresh as notifySelectedMessages for each id.
     */
    fun notifySelectedMessagesCleared(ids: Set<Long>?) {
        ids?.forEach { id ->
            val position = arrayList.indexOfFirst {
                it is ListingMessages.MessageUI && it.completeIOLMessage.id == id
            }

            if (position >= 0) notifyItemChanged(position)
        }
    }

    /**
     * viewType is matched against RecyclerViewEnum codes; Empty, Error and any unknown value fall
     * to the empty-cell branch. Message and thread rows share one layout. Message holders capture
     * showAvatar and showSnippet as they stand at creation, and thread holders capture showAvatar.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when {
            viewType == RecyclerViewEnum.Message.value -> {
                MessageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                    .let {
                        MessageViewHolder(
                            it,
                            mailListener,
                            contactImageBuilder,
                            scope,
                            messageUiModelMapper,
                            showAvatar,
                            showSnippet
                        )
                    }
            }
            viewType == RecyclerViewEnum.Thread.value -> {
                MessageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                    .let {
                        ThreadViewHolder(
                            it,
                            threadListener,
                            showAvatar
                        )
                    }
            }
            viewType == RecyclerViewEnum.Adv.value -> {
                AdListingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                    .let { b ->
                        AdvListingViewHolder(b, advertisingManager, activity, mpuPadding)
                    }
            }
            viewType == RecyclerViewEnum.Loading.value -> {
                // The root is cast to ShimmerFrameLayout, so cell_loading must have that root type
                // or creation fails with ClassCastException.
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_loading, parent, false)
                    ?: throw NullPointerException("rootView")
                CellLoadingBinding(rootView as ShimmerFrameLayout).let {
                    LoadingViewHolder(it)
                }
            }
            viewType == RecyclerViewEnum.PaginationLoading.value -> {
                CellPaginationLoadingBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.cell_pagination_loading, parent, false)).let {
                    PaginationLoadingViewHolder(it)
                }
            }
            viewType == RecyclerViewEnum.PaginationExhaust.value -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_pagination_exhaust, parent, false)
                    ?: throw NullPointerException("rootView")
                // As with the loading cell, the root must be a ConstraintLayout for the cast to
                // succeed.
                CellPaginationExhaustBinding(rootView as ConstraintLayout).let {
                    PaginationExhaustViewHolder(it)
                }
            }
            viewType == RecyclerViewEnum.ThreadHeader.value -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_thread_header, parent, false)
                // The subject TextView is required; if it is absent, the NullPointerException
                // names the missing resource.
                val threadSubject = ViewBindings.findChildViewById<View>(rootView, R.id.thread_subject) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.thread_subject)
                    )
                CellThreadHeaderBinding(rootView as ConstraintLayout, threadSubject).let {
                    ThreadHeaderViewHolder(it)
                }
            }
            else -> {
                // The three children are checked in a fixed order. Only img_smile is handed to the
                // binding; the other two are checked for presence alone.
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_empty, parent, false)
                // Id of the first required child view that is missing from the layout
                var missingId = R.id.img_smile
                val imgSmile = ViewBindings.findChildViewById<View>(rootView, R.id.img_smile) as ImageView?
                if (imgSmile != null) {
                    // Each successful lookup moves missingId to the next child, so a layout
                    // lacking only no_messages_box ends with missingId set to no_messages_box.
                    missingId = R.id.no_messages
                    if ((ViewBindings.findChildViewById<View>(rootView, R.id.no_messages) as TextView?) != null) {
                        missingId = R.id.no_messages_box
                        if ((ViewBindings.findChildViewById<View>(rootView, R.id.no_messages_box) as LinearLayout?) != null) {
                            // Returns straight from onCreateViewHolder once all three children
                            // exist, skipping the throw below.
                            return CellEmptyBinding(rootView as ConstraintLayout, imgSmile).let {
                                EmptyViewHolder(it)
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; the message names the first absent child.
                throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                )
            }
        }
        return view
    }

    /**
     * The flags are stored first so that holders created after this call pick up the new values.
     */
    fun redrawList(showAvatar: Boolean, showSnippet: Boolean) {
        this.showAvatar = showAvatar
        this.showSnippet = showSnippet
        val newCurrentList = mutableListOf<ListingMessages>()

        if (currentList().isNotEmpty()) {
            // Message rows are rebuilt with the same message, folder type and badge name but the
            // new flags, and other rows are reused as the same instances.
            currentList().forEach { listingMessage ->
                if (listingMessage is MessageUI) {
                    newCurrentList.add(
                        MessageUI(
                            completeIOLMessage = listingMessage.completeIOLMessage,
                            folderType = listingMessage.folderType,
                            folderBadgeName = listingMessage.folderBadgeName,
                            showAvatar = showAvatar,
                            showSnippet = showSnippet
                        )
                    )
                } else {
                    newCurrentList.add(listingMessage)
                }
            }
            // An empty list skips the diff; otherwise the rebuilt list replaces arrayList through
            // handleDiffUtil.
            handleDiffUtil(newCurrentList)
        }
    }
}
