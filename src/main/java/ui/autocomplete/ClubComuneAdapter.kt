/*
 * Shows ClubComune descriptions in an autocomplete list, starting from an empty items list; a null
 * descrizione gives an empty label.
 */
package ui.autocomplete

import android.content.Context
import it.telberio.mail.services.domain.model.ClubComune

class ClubComuneAdapter(private val context: Context) : ModelAutocompleteAdapter<ClubComune>(context, emptyList()){
    final override fun getItem(position: Int): String? {
        return items[position].descrizione
    }

    final override fun getContext(): Context {
        return context
    }
}
