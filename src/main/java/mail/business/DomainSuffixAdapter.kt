/*
 * Array adapter for domain suffixes whose filter never narrows anything: it returns empty results
 * and publishes nothing, so typing never removes suffixes from the adapter's list.
 */
package mail.business

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

internal class DomainSuffixAdapter(context: Context, resourceId: Int, suffixList: List<String>) : ArrayAdapter<String>(context, resourceId, suffixList) {
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?) = FilterResults()
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
        }
    }
}
