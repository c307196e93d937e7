/*
 * Stores the news main page's view model, two list scroll states and its click and refresh
 * callbacks, then passes them all to Body whenever the object is invoked in composition.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import tracking.PageDestination
import it.telberio.news.viewmodel.NewsMainPageViewModel
import news.fragment.WebViewArg

class NewsMainPageContentUpdate constructor(
    private val model: NewsMainPageViewModel,
    private val scrollState: LazyListState,
    private val almanacScrollState: LazyListState,
    private val onItemClick: (WebViewArg) -> Unit,
    private val onRefresh: () -> Unit,
    private val onTitleClick: (String) -> Unit,
    private val onCategoryClick: (NewsArg) -> Unit,
    private val onNewsClick: (PageDestination) -> Unit
) {
    /**
     * The two LazyListState objects are held by reference, so Body reads and moves the same scroll
     * positions that the caller owns.
     */
    @Composable
    operator fun invoke() {
        Body(
            model = model,
            scrollState = scrollState,
            almanacScrollState = almanacScrollState,
            onItemClick = onItemClick,
            onRefresh = onRefresh,
            onTitleClick = onTitleClick,
            onCategoryClick = onCategoryClick,
            onNewsClick = onNewsClick
        )
    }
}
