/*
 * Shows Province prov values in an autocomplete list, starting from an empty items list; getItem
 * returns prov at that position.
 */
package ui.autocomplete

import android.content.Context
import it.telberio.mail.services.domain.model.Province

class ProvinceAdapter(private val context: Context) : ModelAutocompleteAdapter<Province>(context, emptyList()) {
    final override fun getItem(position: Int): String {
        return items[position].prov
    }

    final override fun getContext(): Context {
        return context
    }
}
