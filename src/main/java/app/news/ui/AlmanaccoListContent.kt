/*
 * Adds one AlmanacCard per provider to a lazy list; as a (LazyListScope) -> Unit it can be passed
 * wherever list content is expected, and every card shares one click callback.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import it.telberio.news.domain.model.AlmanaccoContentProvider
import news.fragment.WebViewArg
import almanac.AlmanacCard

internal class AlmanaccoListContent(
    private val almanaccoProviders: List<AlmanaccoContentProvider>,
    private val onClick: (WebViewArg) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        // Despite its name the parameter is the list scope, not a LazyColumn; with no key given,
        // items are tracked by position, and an empty provider list adds no rows.
        LazyColumn.items(almanaccoProviders) { item ->
            AlmanacCard(item, onClick)
        }
    }
}
