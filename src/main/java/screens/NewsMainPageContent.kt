/*
 * Renders the news main page from the view model's load state. A one-time load request feeds a
 * LiveData, which is observed as Compose state; the composable then picks the body, the offline
 * screen, the maintenance screen or a shimmer placeholder. The view model is both the trigger and
 * the body's model.
 */
package screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.news.ui.Body
import app.news.ui.Maintenance
import app.news.ui.NewsArg
import app.news.ui.Offline
import it.telberio.news.util.AppReachability
import it.telberio.news.viewmodel.NewsMainPageViewModel
import it.telberio.news.viewmodel.ResultState
import news.fragment.WebViewArg
import news.shimmer.SectionShimmer
import tracking.PageDestination

/**
 * The news main page: loads the sections once, shows the loading placeholders meanwhile, then the
 * sections, or the offline or maintenance screen when the load fails.
 */
@Composable
fun NewsMainPageContent(
    viewModel: NewsMainPageViewModel,
    modifier: Modifier = Modifier,
    onMaorNavigation: (WebViewArg) -> Unit,
    onPlaceAutocompleteTap: () -> Unit,
    onHoroscopeTap: (String) -> Unit,
    onNewsTap: (NewsArg) -> Unit,
    onEmptyScreenReloadTap: (PageDestination) -> Unit,
) {
    // Keyed on viewModel, so getData runs when this first enters composition and again only if a
    // different view model is passed in, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.getData() }
    // Stays null until the LiveData first emits; null falls to the else branch, which shows the
    // shimmer.
    val loadState by viewModel.loadStateLiveData.observeAsState()
    // Both list states are remembered above the when, so their scroll positions persist through a
    // switch to the shimmer and back while this composable stays in composition.
    val scrollState = rememberLazyListState()
    val almanacScrollState = rememberLazyListState()
    Box(modifier) {
        // The delegated loadState is copied into a local so that the is-checks can smart cast it
        // to Success and Error.
        when (val state = loadState) {
            is ResultState.Success -> Body(
                model = viewModel,
                scrollState = scrollState,
                almanacScrollState = almanacScrollState,
                onItemClick = onMaorNavigation,
                onRefresh = onPlaceAutocompleteTap,
                onTitleClick = onHoroscopeTap,
                onCategoryClick = onNewsTap,
                onNewsClick = onEmptyScreenReloadTap,
            )
            is ResultState.Error ->
                if (state.throwable is AppReachability.ConnectionNotAvailableException) Offline()
                else Maintenance(state.throwable)
            else -> SectionShimmer(Modifier)
        }
    }
}
