/*
 * Renders a fixed list of header and contact entries, picking each row's layout from the item's
 * type code. The items are passed in once at construction and never changed here. getItemViewType
 * reads the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * item to the matching subclass. Clicks on either kind of row go to OnItemClickListener.
 */
package it.iol.mail.ui.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import app.databinding.CardHeaderBinding
import app.databinding.ImageTitleBinding
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.R
import it.iol.mail.domain.OxContact

class IOLContactsAdapter (
    private val contactImageBuilder: ContactImageLoader,
    private val context: Context,
    private val scope: CoroutineScope,
    private val items : List<Item>,
    val listener: IOLContactsAdapter.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * The type must be one of the two constants: creation maps TYPE_HEADER to the header layout
     * and any other value to the field layout.
     */
    open class Item(val type: Int) {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_FIELD = 1
        }
    }

    class Header(
        val description: String?
    ) : Item(Item.TYPE_HEADER)

    inner class HeaderViewHolder(
        val binding: ImageTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: Header) {
            binding.run {
                // A header with a null description leaves the title, its visibility, the tint and
                // the enabled state as the inflated or previously bound view had them. Only the
                // click listener below is set.
                if (header.description != null) {
                    rootLayout.isEnabled = false
                    val description = header.description
                    titleText.text = description
                    titleText.visibility = View.VISIBLE
                    val color = ContextCompat.getColor(context, R.color.color_16)
                    imageView.setColorFilter(color)
                }

                root.setOnClickListener {
                    listener.onHeaderItemClick(header)
                }
            }
        }
    }

    class Field(
        val contact: OxContact
    ) : Item(Item.TYPE_FIELD)

    inner class FieldViewHolder(
        val binding: CardHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(field: Field) {
            binding.run {
                descriptionText.text = field.contact.displayName
                titleText.text = field.contact.email
                // Passes iconView and actionText in the same positions where the email adapter
                // passes its thumbnail image and thumbnail text.
                contactImageBuilder.launchLoad(
                    scope, field.contact.email, field.contact.displayName, iconView,
                    actionText
                )
                root.setOnClickListener { listener.onFieldItemClick(field) }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than TYPE_HEADER, unknown values included, gets the field layout.
        return when (viewType) {
            Item.TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<ImageTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.contacts_header_item,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<CardHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.contacts_field_item,
                    parent,
                    false
                )
                FieldViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder's view type matches the item's type at this position, so the casts hold while
        // Header items carry TYPE_HEADER and Field items carry TYPE_FIELD. A holder of any other
        // type is left unbound.
        when (holder.itemViewType) {
            Item.TYPE_HEADER -> {
                holder as HeaderViewHolder
                holder.bind(items[position] as Header)
            }
            Item.TYPE_FIELD -> {
                holder as FieldViewHolder
                holder.bind(items[position] as Field)
            }
        }
    }

    interface OnItemClickListener {
        fun onHeaderItemClick(header: Header)
        fun onFieldItemClick(field: Field)
    }
}
