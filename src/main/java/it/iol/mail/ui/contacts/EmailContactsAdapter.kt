/*
 * Shows recipients in a RecyclerView, diffing list updates in the background through
 * RecipientDiffCallback. Each row shows the display name or address, the email and an avatar
 * started through the image loader on the shared scope. A tap passes the row's recipient to the
 * listener. Rows are inflated by hand and wrapped in the generated binding implementation, and
 * every holder shares the adapter's loader, scope and listener.
 */
package it.iol.mail.ui.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import app.attachment.RecipientClickListener
import it.iol.mail.databinding.ContactEmailItemBinding
import it.iol.mail.databinding.ContactEmailItemBindingImpl
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.R
import it.iol.mail.ui.widget.RecipientSelectView

internal class EmailContactsAdapter(
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    private val listener: RecipientClickListener
) : ListAdapter<RecipientSelectView.Recipient, EmailContactsAdapter.ContactHolder>(
    AsyncDifferConfig.Builder(RecipientDiffCallback()).build()
) {

    class ContactHolder(
        private val contactImageBuilder: ContactImageLoader,
        private val scope: CoroutineScope,
        private val binding: ContactEmailItemBinding,
        private val listener: RecipientClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder gets new text, a new avatar load for the new address and a fresh click
         * listener. The lambda captures this recipient, so a tap always reports the item currently
         * shown.
         */
        fun bind(recipient: RecipientSelectView.Recipient) {
            val displayNameOrAddress = recipient.displayNameOrAddress
            binding.run {
                nameView.text = displayNameOrAddress
                emailView.text = recipient.address.address
                contactImageBuilder.launchLoad(
                    scope, recipient.address.address, displayNameOrAddress,
                    thumbnailImage, thumbnailText
                )
                rootLayout.setOnClickListener { listener.onRecipientClick(recipient) }
            }
        }
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {

        // Builds the binding directly from an inflated view with a null binding component, instead
        // of inflating through DataBindingUtil.
        val binding = ContactEmailItemBindingImpl(
            null, LayoutInflater.from(parent.context).inflate(R.layout.contact_email_item, parent, false)
        )

        return ContactHolder(contactImageBuilder, scope, binding, listener)
    }
}
