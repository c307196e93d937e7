/*
 * Returns a lazy-list item renderer that, for an index, looks up that almanac entry and draws it
 * as a card, skipping entries of the Unknown kind.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import almanac.AlmanacCard
import it.telberio.news.domain.model.AlmanaccoContentProvider
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import news.fragment.WebViewArg

fun AlmanacItemContent(
    almanacData: List<AlmanaccoContentProvider>,
    onItemClick: (WebViewArg) -> Unit
): @Composable LazyItemScope.(Int) -> Unit {

    return { index: Int ->
        val item = almanacData[index]
        // Unknown entries still take an index in the list but draw nothing.
        if (item !is ConverterSapereAlmanacco.Unknown) {
            AlmanacCard(
                contentProvider = item,
                onOpen = onItemClick
            )
        }
        Unit
    }
}
