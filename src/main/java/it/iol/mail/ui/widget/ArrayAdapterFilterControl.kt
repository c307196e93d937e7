/*
 * Array adapter whose filter can be switched off, so typing into a view bound to it never narrows
 * the list. neverFilter starts true, so getFilter returns a NeverFilter until
 * setNeverFilter(false) is called; after that ArrayAdapter's own filter is returned. The
 * constructors only forward to ArrayAdapter, applying !! to context and objects.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

open class ArrayAdapterFilterControl<T> : ArrayAdapter<T> {

    private var neverFilter = true
    
    constructor(context: Context?, textViewResourceId: Int) :
            super(context!!, textViewResourceId)
    constructor(context: Context?, resource: Int, textViewResourceId: Int) :
            super(context!!, resource, textViewResourceId)
    constructor(context: Context?, textViewResourceId: Int, objects: Array<out T>?) :
            super(context!!, textViewResourceId, objects!!)
    constructor(
        context: Context?,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<out T>?
    ) :
            super(context!!, resource, textViewResourceId, objects!!)
    constructor(context: Context?, textViewResourceId: Int, objects: MutableList<out T>?) :
            super(context!!, textViewResourceId, objects!!)
    constructor(
        context: Context?,
        resource: Int,
        textViewResourceId: Int,
        objects: MutableList<out T>?
    ) :
            super(context!!, resource, textViewResourceId, objects!!)

    override fun getFilter(): Filter {
        return if (!neverFilter) super.getFilter() else NeverFilter()
    }

    fun setNeverFilter(neverFilter: Boolean) {
        this.neverFilter = neverFilter
    }

    inner class NeverFilter : Filter() {
        /**
         * Returns an empty FilterResults (count 0, values null) without touching the adapter's
         * items, so no prefix removes any entry.
         */
        override fun performFiltering(prefix: CharSequence?): FilterResults = FilterResults()

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // count here is the outer adapter's item count, not the results' count. With items
            // present the view is told the data changed; with none, the data set is invalidated.
            if (count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

}
