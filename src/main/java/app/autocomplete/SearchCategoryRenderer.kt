/*
 * Rebuilds a container of clickable category labels each time it is invoked with a DatedList; each
 * category gets its own inflated TextView, colored by its evidence flag, whose click is forwarded
 * to onCategoryClick.
 */
package app.autocomplete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.SearchSettings

class SearchCategoryRenderer(
    private val container: ViewGroup,
    private val onCategoryClick: (SearchSettings.SearchCategory) -> Unit
) : (DatedList<List<SearchSettings.SearchCategory>>) -> Unit {

    override fun invoke(list: DatedList<List<SearchSettings.SearchCategory>>) {
        // Clearing first stops repeated calls from stacking duplicate labels.
        container.removeAllViews()
        // A null dated item leaves the container empty.
        list.getDatedItem()?.forEach { category ->
            val id = View.generateViewId()
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(container.context),
                R.layout.layout_libero_club_search_category_item,
                container,
                false
            )
            // The layout root must be a TextView, or this cast throws ClassCastException.
            val view = binding.root as TextView
            view.id = id
            view.text = category.title
            // For example, categories with evidence true and false are colored color_01 and
            // color_05 in that order.
            if (category.evidence) view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_01
                )
            ) else view.setTextColor(
                ContextCompat.getColor(view.context, R.color.color_05)
            )
            // Captures this iteration's category, so each label reports its own item.
            view.setOnClickListener {
                onCategoryClick(category)
            }
            container.addView(view)
        }
    }
}
