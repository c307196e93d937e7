/*
 * Shows email search results in a RecyclerView. Each row holds a MessageUI, and its complete
 * message supplies the recipients, subject, preview, date and avatar. setItems diffs the old and
 * new lists and dispatches only the changes. onBindViewHolder passes the row's context so that
 * bind can read string resources. A click on a row sends the whole MessageUI to the listener.
 */
package it.iol.mail.ui.advancedsearch.showcase

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melletix.k9.mail.Address
import app.attachment.ContactImageLoader
import app.attachment.ListDiffCallback
import databinding.SearchAdvancedMailSectionItemBinding
import it.iol.mail.R
import it.iol.mail.ui.listing.ListingMessages.MessageUI
import kotlinx.coroutines.CoroutineScope
import recipients.toDisplayString
import util.formatDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Displays email results of the advanced search.
 */
class SearchAdvancedEmailsAdapter(
    private val contactImageBuilder: ContactImageLoader,
    private val scope: CoroutineScope,
    private val listener: OnEmailClickListener
) : RecyclerView.Adapter<SearchAdvancedEmailsAdapter.EmailHolder>() {

    /**
     * Holds only the most recently inflated row binding. Each holder keeps its own binding.
     */
    private lateinit var mBinding: SearchAdvancedMailSectionItemBinding
    private val items = mutableListOf<MessageUI>()

    fun setItems(list: List<MessageUI>) {
        val diffUtil = ListDiffCallback(items, list)
        // The diff is computed before items is cleared, while it still holds the old contents
        // passed to ListDiffCallback. Dispatching afterwards lets the adapter report the new size
        // as changes are applied.
        val diff = DiffUtil.calculateDiff(diffUtil)
        items.clear()
        items.addAll(list)
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))

    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmailHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.search_advanced_mail_section_item,
            parent,
            false
        )

        return EmailHolder(mBinding)
    }

    override fun onBindViewHolder(holder: EmailHolder, position: Int) {
        // The item view's context is what resolves the fallback subject string inside bind.
        holder.bind(position, holder.itemView.context)
    }

    inner class EmailHolder(val binding: SearchAdvancedMailSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(index: Int, context: Context) {

            val ui = items[index]
            // message and messageDate are both read from the item's completeIOLMessage.
            val message = items[index].completeIOLMessage

            // senderAddresses is built from message.toList, the same list parsed again below for
            // the recipients line. The avatar therefore reflects the first address in that list.
            val senderAddresses: Array<Address> =
                Address.e(message.toList)
            val messageDate = items[index].completeIOLMessage.date
            with(binding) {

                /* Email item click listener */
                emailItem.setOnClickListener {
                    listener.onEmailClick(ui)
                }

                /* Recipient avatar image loading */
                val displayName = when {
                    senderAddresses.isEmpty() -> null
                    else -> senderAddresses.first().address
                }
                contactImageBuilder.launchLoad(
                    scope,
                    displayName.orEmpty(),
                    senderAddresses.firstOrNull()?.personal.orEmpty(),
                    emailAvatar,
                    emailAvatarInitials
                )

                // Each parsed address becomes its display string, and the strings are joined with
                // a comma and a space. No addresses give empty text.
                val recipientsEmails = mutableListOf<String>()
                val addresses = Address.e(message.toList)
                addresses.forEach {
                    recipientsEmails.add(it.toDisplayString())
                }
                emailRecipients.setText(recipientsEmails.joinToString(", "))
                val subjectString = message.subject

                // A null or empty subject falls back to the no_object string. A subject of only
                // spaces is kept and shown as is.
                val displaySubject =
                    if (subjectString == null || subjectString.isEmpty()) {
                        context.getString(R.string.no_object)
                    } else {
                        message.subject
                    }
                emailSubject.setText(displaySubject)

                emailPreview.text = message.preview

                // A date from today shows 24-hour time, for example 09:05, with Locale.ROOT
                // keeping the digits independent of the device locale. Older dates go through
                // formatDate, and a null date leaves the field empty.
                val dateString = messageDate?.let {
                    if (DateUtils.isToday(it.time)) {
                        val sdf = SimpleDateFormat("HH:mm", Locale.ROOT)
                        sdf.format(it)
                    } else {
                        it.formatDate()
                    }
                } ?: ""

                emailDate.text = dateString
            }
        }
    }

    interface OnEmailClickListener {
        fun onEmailClick(emailMessage: MessageUI)
    }
}
