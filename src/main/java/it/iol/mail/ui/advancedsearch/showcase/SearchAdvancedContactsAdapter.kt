/*
 * Shows contact search results in a RecyclerView, each row with a name, an email and an avatar.
 * setItems diffs the old list against the new one, swaps the contents, and dispatches only the
 * changed positions. Each bind starts an avatar load in the coroutine scope passed in, giving it
 * the contact's email, display name and the avatar and initials views. Each bind also wires a
 * click on the row to the listener.
 */
package it.iol.mail.ui.advancedsearch.showcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import app.attachment.ListDiffCallback
import databinding.SearchAdvancedContactsSectionItemBinding
import it.iol.mail.R
import it.iol.mail.domain.OxContact
import kotlinx.coroutines.CoroutineScope

/**
 * Displays contact results of the advanced search.
 */
class SearchAdvancedContactsAdapter(
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    private val listener: OnContactClickListener
) : RecyclerView.Adapter<SearchAdvancedContactsAdapter.EmailHolder>() {

    /**
     * Holds only the most recently inflated row binding. Each holder uses its own binding instead.
     */
    private lateinit var mBinding: SearchAdvancedContactsSectionItemBinding
    private val items = mutableListOf<OxContact>()

    fun setItems(list: List<OxContact>) {
        val diffUtil = ListDiffCallback(items, list)
        // calculateDiff runs here, while items still holds the old contents that ListDiffCallback
        // was given, and it runs synchronously on the calling thread.
        val diff = DiffUtil.calculateDiff(diffUtil)
        items.clear()
        items.addAll(list)
        // Updates are dispatched after the swap, so getItemCount already reports the new size when
        // RecyclerView applies the inserts, removals and moves.
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmailHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.search_advanced_contacts_section_item,
            parent,
            false
        )

        return EmailHolder(mBinding)
    }

    override fun onBindViewHolder(holder: EmailHolder, position: Int) {
        holder.bind(position)
    }

    inner class EmailHolder(val binding: SearchAdvancedContactsSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(index: Int) {

            val contact = items[index]

            with(binding) {
                // Both texts are set on every bind, so a recycled row never shows a previous
                // contact's values.
                contactName.text = contact.displayName
                contactEmail.text = contact.email

                /* Contacts - Contact's Avatar item image loading */
                contactImageBuilder.launchLoad(scope, contact.email, contact.displayName, contactAvatar, contactInitials)

                /* Contacts - Contact item root view click listener */
                root.setOnClickListener {
                    // The contact is captured at bind time. Rebinding a recycled row replaces this
                    // listener with one for the new contact.
                    listener.onContactClick(contact)
                }

            }

        }
    }

    interface OnContactClickListener {
        fun onContactClick(contact: OxContact)
    }
}
