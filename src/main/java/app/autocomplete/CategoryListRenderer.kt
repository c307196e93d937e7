/*
 * Rebuilds a LinearLayout as a list of category labels from a DatedList. Each SearchCategory gets
 * an inflated item whose spacer shows the title, is coloured by the evidence flag and passes the
 * category to the CategorySelectionHandler when clicked.
 */
package app.autocomplete

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import it.telberio.mail.services.R
import it.telberio.mail.services.databinding.LayoutLiberoClubSearchCategoryItemBinding
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.SearchSettings

private class CategoryListRenderer(
    private val layout: LinearLayout,
    private val handler: CategorySelectionHandler,
) : Function1<DatedList, Unit> {
    override fun invoke(p1: DatedList) {
        // Clearing first means each call replaces the previous categories instead of appending to
        // them.
        layout.removeAllViews()

        // When the dated item is null, forEach is skipped and the layout stays empty.
        p1.getDatedItem<List<SearchSettings.SearchCategory>>()?.forEach { category ->
            val viewId = View.generateViewId()
            val binding =
                LayoutLiberoClubSearchCategoryItemBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            binding.spacer.apply {
                // A freshly generated id for each label keeps ids unique within the layout.
                id = viewId
                text = category.title
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (category.evidence) R.color.color_01 else R.color.color_05
                    ))
                setOnClickListener { handler(category) }
            }.let {
                layout.addView(it)
            }
        }
    }
}
