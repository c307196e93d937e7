/*
 * When a category is picked, passes it to the app bar's handleSearchCategory along with the
 * fragment, the popup window and the input row's text. The text is read at click time, not when
 * the handler was built.
 */
package app.autocomplete

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import app.databinding2.InputRowBinding
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.ui.AppBar

internal class CategorySelectionHandler(
    private val bar: AppBar,
    private val fragment: Fragment,
    private val window: PopupWindow,
    private val binding: InputRowBinding,
) : Function1<SearchSettings.SearchCategory, Unit> {
    override fun invoke(p1: SearchSettings.SearchCategory) {
        bar.handleSearchCategory(
            fragment,
            window,
            binding.inputField.text.toString(),
            p1
        )
    }
}
