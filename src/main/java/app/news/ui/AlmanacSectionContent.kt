/*
 * Builds a composable list item that lays out the almanac entries in a horizontally scrolling row.
 * It uses the caller's LazyListState, so the row's scroll position lives in that state object
 * rather than in this class.
 */
package app.news.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.telberio.news.domain.model.AlmanaccoContentProvider
import news.fragment.WebViewArg

/**
 * When almanacList is null, the row composes with no items. Each click's WebViewArg, which may be
 * null, goes to onItemClick unchanged.
 */
class AlmanacSectionContent(
    private val listState: LazyListState,
    private val almanacList: List<AlmanaccoContentProvider>?,
    private val onItemClick: (WebViewArg?) -> Unit
) {

    // List item showing the almanac entries in a horizontal row
    val content: @Composable LazyItemScope.() -> Unit = {

        LazyRow(
            modifier = Modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp),
            reverseLayout = false,
            content = {
                almanacList?.let { news ->
                    AlmanaccoListContent(news) { arg -> onItemClick(arg) }(this)
                }
            }
        )
    }
}
