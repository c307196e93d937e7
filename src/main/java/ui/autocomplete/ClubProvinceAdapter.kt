/*
 * Shows ClubProvince descriptions in an autocomplete list, starting from an empty items list; a
 * null descrizione gives an empty label.
 */
package ui.autocomplete

import android.content.Context
import it.telberio.mail.services.domain.model.ClubProvince

class ClubProvinceAdapter(private val context: Context) : ModelAutocompleteAdapter<ClubProvince>(context, emptyList())  {
    final override fun getItem(position: Int): String?  {
        return items[position].descrizione
    }

    final override fun getContext(): Context {
        return context
    }
}
