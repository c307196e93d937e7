/*
 * Base adapter for autocomplete lists: the count comes from the mutable items list, subclasses
 * give the label text for each position, and the Filter never narrows the list but only tells the
 * view to refresh.
 */
package ui.autocomplete

import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

abstract class ListFilterAdapter<ItemType>(var items: List<ItemType>) : BaseAdapter(), Filterable  {
    final override fun getCount(): Int {
        return items.size
    }

    abstract override fun getItem(position: Int): String?

    final override fun getItemId(position: Int): Long {
        // Ids follow the position, starting at 1, so position 0 has id 1 whatever item sits there.
        return (position + 1).toLong()
    }

    final override fun getFilter(): Filter {

        // The filter keeps the whole list and only refreshes the view
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves count at 0 and values null, which publishResults treats
                // as no data and invalidates.
                if (constraint != null) {
                    filterResults.count = items.size
                    filterResults.values = items
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty items list also reports count 0, so filtering an empty list invalidates
                // instead of notifying.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
