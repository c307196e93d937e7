/*
 * Shows a RecyclerView list that mixes title header rows and contact rows, choosing each row's
 * layout and view holder from its Item type code. Callers replace the whole list through setItems,
 * which diffs the old list against the new one and dispatches only the changes. Clicks on a
 * header, on a contact row or on its icon go to the OnItemClickListener, and avatars load
 * asynchronously in the given coroutine scope.
 */
package it.iol.mail.ui.advancedsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactDiffCallback
import app.attachment.ContactImageLoader
import app.databinding.AvatarItemBinding
import app.databinding.ImageTitleBinding
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.R
import it.iol.mail.domain.OxContact

class ContactsTabAdapter(
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by every adapter callback; only setItems changes it.
     */
    private val _items = mutableListOf<Item>()

    override fun getItemCount() = _items.size

    /**
     * The view type is the Item's own type code, so onCreateViewHolder and onBindViewHolder agree
     * on which holder fits each row.
     */
    override fun getItemViewType(position: Int) = _items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Item.TYPE_HEADER -> (holder as HeaderViewHolder).bind(_items[position] as Header)
            Item.TYPE_FIELD -> (holder as FieldViewHolder).bind(_items[position] as Field)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than TYPE_HEADER gets the contact row layout.
        return if (viewType == Item.TYPE_HEADER) HeaderViewHolder(
            ImageTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) else FieldViewHolder(
            AvatarItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    fun setItems(newItems: List<Item>) {
        // The diff is computed synchronously while _items still holds the old rows, and the
        // updates are dispatched only after the swap, so the notified positions match the new
        // list.
        val diffCallback = ContactDiffCallback(_items, newItems)
        val diff = DiffUtil.calculateDiff(diffCallback)
        _items.clear()
        _items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    inner class HeaderViewHolder(val binding: ImageTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(headerItem: Header) {
            binding.subtitleText.text = headerItem.title
            binding.root.setOnClickListener { listener.onHeaderItemClick(headerItem) }
        }
    }

    inner class FieldViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Field) {
            // Shows the name followed by the surname when one is present; a null surname leaves
            // only the name, with no trailing space.
            binding.subtitleText.text = buildString {
                append(item.contact.name)
                if (item.contact.surname != null)
                    append(" ").append(item.contact.surname)
            }
            binding.nameText.text = item.contact.email
            // Each bind launches a new load in scope that targets this holder's avatar and badge
            // views.
            contactImageBuilder.launchLoad(
                scope,
                item.contact.email,
                item.contact.displayName,
                binding.avatarImage,
                binding.badgeText
            )
            binding.iconView.setOnClickListener {
                listener.onFieldComposeItemClick(item)
            }
            binding.root.setOnClickListener {
                listener.onFieldItemClick(item)
            }
        }
    }

    data class Header(val title: String) : Item(TYPE_HEADER)

    data class Field(
        val contact: OxContact
    ) : Item(TYPE_FIELD)

    interface OnItemClickListener {
        fun onFieldItemClick(item: Field)
        fun onFieldComposeItemClick(item: Field)
        fun onHeaderItemClick(header: Header)
    }

    /**
     * Every row kind carries a fixed type code that the adapter uses as the RecyclerView view
     * type.
     */
    sealed class Item(val type: Int) {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_FIELD = 1
        }
    }
}
