/*
 * Offers drop-down completions for an email field. The filter builds full addresses from the typed
 * text and the given list, and getView shows each one in a view_email_tips row. The adapter starts
 * with a copy of the list. Each filter pass clears the adapter and refills it with the results, so
 * allEmail itself stays the unchanged source for matching.
 */
package it.iol.mail.ui.splash.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import it.iol.mail.R

class AutoCompleteEmailAdapter(
    context: Context,
    private val allEmail: List<String>
) :
    ArrayAdapter<String>(context, 0, ArrayList(allEmail)) {

    override fun getFilter(): Filter {
        return emailFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is offered and inflates a new one only otherwise.
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.view_email_tips, parent, false)
        val emaildataLabel = view.findViewById<View>(R.id.label_email) as TextView
        val email = getItem(position)
        if (email != null) emaildataLabel.text = email

        return view
    }

    // Once "@" is typed, completes the text after it with the matching known domains
    private val emailFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val suggestions = ArrayList<String>()
            // A null constraint becomes the text "null", which has no "@", so it yields no
            // suggestions.
            val constraint =
                constraint.toString().lowercase()
            if (constraint.contains("@")) {
                val index = constraint.indexOf("@")
                val look = constraint.substring(index + 1)
                val already = constraint.substring(0..index)

                // Right after the "@", every entry is offered.
                if (look.isEmpty()) {
                    suggestions.addAll(allEmail.map { "$already$it" })
                } else {

                    for (email in allEmail) {

                        val t = email
                        if (t.startsWith(look)) {
                            suggestions.add(already + email)
                        }
                    }
                }
            }
            // Text without "@" yields an empty list, so the drop-down shows nothing.
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
            // Clearing first means the adapter holds only the latest suggestions.
            clear()
            addAll((filterResults.values as ArrayList<String>))
            notifyDataSetChanged()
        }

    }
}
