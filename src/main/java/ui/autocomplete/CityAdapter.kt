/*
 * Shows City names in an autocomplete list, starting from an empty items list; getItem returns the
 * name at that position.
 */
package ui.autocomplete

import android.content.Context
import it.telberio.mail.services.domain.model.City

class CityAdapter(private val context: Context) : ModelAutocompleteAdapter<City>(context, emptyList()) {
    final override fun getItem(position: Int): String {
        return items[position].name
    }

    final override fun getContext(): Context {
        return context
    }
}
