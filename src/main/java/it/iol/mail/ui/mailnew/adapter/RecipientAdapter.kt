/*
 * Backs a dropdown of email recipients with a plain BaseAdapter whose data is the list given to
 * setRecipients, and every change is followed by notifyDataSetChanged. Rows are created once with
 * a RecipientTokenHolder stored in the view tag, reused through convertView and rebound for each
 * position. Tapping a row goes to the RecipientClickListener. The remove button tells the removal
 * listener and then drops that position from the adapter's own list. Contact thumbnails load on
 * the given coroutine scope, but only once setContacsImageBuilder has been called.
 */
package it.iol.mail.ui.mailnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.attachment.ContactImageLoader
import app.attachment.RecipientClickListener

import kotlinx.coroutines.CoroutineScope

import it.iol.mail.R
import it.iol.mail.ui.widget.RecipientSelectView.Recipient

class RecipientAdapter(
    private val context: Context,
    private val selectRecipientListener: RecipientClickListener,
    private val removeRecipientListener: OnRecipientRemovalListener,
    private val scope: CoroutineScope
) : BaseAdapter(), Filterable {

    interface OnRecipientRemovalListener {
        fun onRecipientRemoval(recipient: Recipient)
    }

    private var recipients: List<Recipient>? = null
    private var highlight: String? = null

    fun setHighlight(highlight: String?) {
        this.highlight = highlight
    }
    /**
     * The loader is optional, and bindView skips thumbnail loading while it is null.
     */
    private var contactImageBuilder: ContactImageLoader? = null

    fun setRecipients(recipients: List<Recipient>?) {
        this.recipients = recipients
        notifyDataSetChanged()
    }


    /**
     * A null list counts as empty, so the dropdown shows no rows before setRecipients is called.
     */
    override fun getCount(): Int = recipients?.size ?: 0

    override fun getItem(position: Int): Recipient? =
        recipients?.get(position)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter = object : Filter() {

        // The constraint is not used: the results are the current list as it stands, and
        // publishResults only asks the views to redraw.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            if (recipients == null) return results

            results.values = recipients
            results.count = recipients!!.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    private fun newView(parent: ViewGroup): View {
        val v = LayoutInflater.from(context).inflate(R.layout.dropdown_contact_email_item, parent, false)
        val holder = RecipientTokenHolder(v)
        v.tag = holder
        return v
    }

    private fun bindView(v: View, item: Recipient, position: Int) {
        val holder = v.tag as RecipientTokenHolder
        val displayName = item.displayNameOrAddress
        holder.name.text = displayName
        val contact = item.address.address
        holder.email.text = contact

        // Only the last row hides its separator; with three recipients, index 2 has none.
        if (position == recipients!!.size - 1) {
            holder.separator.visibility = View.GONE
        } else {
            holder.separator.visibility = View.VISIBLE
        }

        holder.container.setOnClickListener {
            selectRecipientListener.onRecipientClick(item)
        }

        // Removal uses the position captured at bind time. With [a, b, c] and position 1, the new
        // list is [a, c], and setRecipients notifies the views.
        holder.btnRemoveRecipient.setOnClickListener {
            removeRecipientListener.onRecipientRemoval(item)
            setRecipients(
                recipients
                    ?.filterIndexed { index, _ -> index != position }
            )
        }

        if (contactImageBuilder != null) {
            contactImageBuilder!!.launchLoad(scope, contact, displayName, holder.imgThumbnail, holder.textThumbnail)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view already has its holder in the tag, so only new views go through newView.
        val v = convertView ?: newView(parent)
        val item = getItem(position)!!
        bindView(v, item, position)
        return v
    }

    fun setContacsImageBuilder(contactImageBuilder: ContactImageLoader) {
        this.contactImageBuilder = contactImageBuilder
    }

    class RecipientTokenHolder(v: View) {
        val name: TextView = v.findViewById(R.id.name)
        val email: TextView = v.findViewById(R.id.email)
        val container: ConstraintLayout = v.findViewById(R.id.account_container)
        val textThumbnail: TextView = v.findViewById(R.id.text_thumbnail)
        val imgThumbnail: ImageView = v.findViewById(R.id.img_thumbnail)
        val separator: View = v.findViewById(R.id.separator)
        val btnRemoveRecipient: it.iol.mail.ui.widget.ImageButtonCustomColor =
            v.findViewById(R.id.btn_remove_recipient)
    }
}
