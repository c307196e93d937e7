/*
 * Click callback for a search category: it reads the text in editTextMail at click time, not at
 * construction, and passes that text with the fragment, popup window and category to
 * club.navigateToSearch.
 */
package app.autocomplete

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import app.databinding2.InputRowBinding
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.ui.AppBarClub

internal class SearchCategoryClickHandler(
    private val club: AppBarClub,
    private val fragment: Fragment,
    private val window: PopupWindow,
    private val binding: InputRowBinding
): (SearchSettings.SearchCategory) -> Unit {
    override fun invoke(p1: SearchSettings.SearchCategory) {
        club.navigateToSearch(fragment, window, binding.editTextMail.text.toString(), p1)
    }
}
