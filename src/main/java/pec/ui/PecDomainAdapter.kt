/*
 * Shows PEC domain strings in a dropdown adapter whose filter is replaced with one that never
 * narrows the list.
 */
package pec.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class PecDomainAdapter(
    context: Context,
    resource: Int,
    domains: ArrayList<String>
) : ArrayAdapter<String>(context, resource, domains) {

    private class DomainFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Returning empty results, together with a publishResults that does nothing, leaves
            // the shown items the same whatever is typed.
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // noop
        }
    }

    override fun getFilter(): Filter {
        return DomainFilter()
    }
}
