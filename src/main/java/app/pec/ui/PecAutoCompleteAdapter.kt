/*
 * Shows the full PEC name of each PecStatus.OldPec entry in autocomplete rows. The field view and
 * the drop-down list bind through one method. That method inflates a row on first use and keeps
 * its TextView in a holder stored as the view tag, so recycled rows skip findViewById.
 */
package app.pec.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PecStatus

class PecAutoCompleteAdapter(
    private val context: Context,
    items: ArrayList<PecStatus.OldPec>,
) : ArrayAdapter<PecStatus.OldPec>(
    context,
    R.layout.autocomplete_simple_item,
    items,
) {

    /**
     * Keeps the constructor list, and bindView reads positions from it rather than from getItem.
     */
    val items: List<PecStatus.OldPec> = items

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    /**
     * Caches the row's TextView, so lateinit is always set before the holder is stored in a tag.
     */
    class ViewHolder {
        lateinit var text: TextView
    }

    private fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.autocomplete_simple_item, parent, false)
            holder = ViewHolder()
            holder.text = view.findViewById(R.id.item_text)
            view.tag = holder
        } else {
            view = convertView
            // Recycled views are produced only by bindView, so their tag is always a ViewHolder.
            holder = convertView.tag as ViewHolder
        }

        holder.text.text = items[position].nameFullPec

        return view
    }

}
