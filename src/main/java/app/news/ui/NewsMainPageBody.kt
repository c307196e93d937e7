/*
 * Draws the news main page and its fallback screens in Compose. Body reads the view model's
 * LiveData as Compose state and puts an optional header image above one lazy list built by
 * NewsListContent. It keeps two local flags, one for the position dialog and one for the zodiac
 * sign dialog. Both flags go to the list content and to the dialog actions, so a true value shows
 * its dialog and the dismiss actions set it back to false. Offline and Maintenance are
 * whole-screen alternatives, and NewsListSingletons holds the fixed section headers and footer.
 */
package app.news.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import it.telberio.news.R
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.viewmodel.NewsMainPageViewModel
import news.fragment.WebViewArg
import tracking.PageDestination

/**
 * The loaded main page: the brand header, then the configured sections in one list; the position
 * dialog and the zodiac sign list open over it.
 */
@Composable
fun Body(
    model: NewsMainPageViewModel,
    scrollState: LazyListState,
    almanacScrollState: LazyListState,
    onItemClick: (WebViewArg) -> Unit,
    onRefresh: () -> Unit,
    onTitleClick: (String) -> Unit,
    onCategoryClick: (NewsArg) -> Unit,
    onNewsClick: (PageDestination) -> Unit
) {
    // Each LiveData is read as Compose state, so a new value recomposes Body. The states given an
    // initial value (empty lists, a blank PlaceCapIstat) hold it until the first emission. The
    // config, events and zodiac states start as null.
    val configState = model.configLiveData.observeAsState()
    val newsState = model.newsLiveData.observeAsState(emptyList())
    val weatherState = model.weatherLiveData.observeAsState(emptyList())
    // The blank initial PlaceCapIstat is needed because placeState.value.place is read directly
    // when the list content is built.
    val placeState = model.placeCapLiveData.observeAsState(PlaceCapIstat())
    val eventsState = model.eventsLiveData.observeAsState()
    val almanacState = model.almanacLiveData.observeAsState(emptyList())
    val zodiacState = model.horoscopeLiveData.observeAsState()
    // Delegated with by, so reading bitmap subscribes Body to its changes and yields the value
    // itself.
    val bitmap by model.bitmapLiveData.observeAsState()
    // remember keeps both flags across recompositions but not after Body leaves the composition,
    // so both dialogs start closed each time Body enters it.
    val isVisible = remember { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }
    val context = LocalContext.current

    Column(Modifier.fillMaxSize().background(IolThemeAccessor.colors.color01)) {
        // Until the view model posts a bitmap, the header is left out and the list starts at the
        // top of the column.
        bitmap?.let { NewsHeader(it) }
        // The content is rebuilt from the current states on each recomposition of Body.
        // almanacScrollState goes to the list content separately from the page's own scrollState.
        LazyColumn(
            state = scrollState,
            content = NewsListContent(
                configState = configState,
                newsState = newsState,
                context = context,
                onNewsClick = onCategoryClick,
                eventsState = weatherState,
                placeState = placeState,
                slug = placeState.value.place,
                onEventClick = onNewsClick,
                viewModel = model,
                onRefresh = onRefresh,
                isVisible = isVisible,
                horoscopeState = eventsState,
                onItemClick = onItemClick,
                almanacState = almanacState,
                lazyListState = almanacScrollState,
                zodiacState = zodiacState,
                onZodiacSelected = onTitleClick,
                isExpanded = isExpanded
            )
        )
    }
    // Shown while isVisible is true. Denying or dismissing clears the flag through the actions,
    // and consenting calls onRefresh.
    if (isVisible.value) {
        PositionDialog(
            onDeny = ClearVisibleAction(isVisible),
            onConsentClick = onRefresh,
            onDismiss = PositionDialogDismissAction(isVisible)
        )
    }
    // The sign dialog closes on an outside dismissal, on its own dismiss, or when a sign is
    // picked. Picking a sign first clears the flag and then asks the view model for that sign.
    if (isExpanded.value) {
        Dialog(onDismissRequest = ClearVisibleAction(isExpanded)) {
            ZodiacSignListContent(
                onDismiss = ClearVisibleAction(isExpanded),
                selectedSign = 0,
                onSignSelected = { sign ->
                    isExpanded.value = false
                    model.getSignFlow(sign)
                }
            )
        }
    }
}

/**
 * Shown when the news can't be loaded for lack of network.
 */
@Composable
fun Offline() {
    // The title and the message are stacked and centered horizontally, 20 dp in from the screen
    // edges.
    Column(
        Modifier.fillMaxSize().background(IolThemeAccessor.colors.color01).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.offline_alert_title),
            style = IolThemeAccessor.typography.text03Bold,
            color = IolThemeAccessor.colors.color03,
            textAlign = TextAlign.Center
        )
        // The 10 dp top padding separates the message from the title above it.
        Text(
            text = stringResource(R.string.offline_alert_message),
            modifier = Modifier.padding(top = 10.dp),
            style = IolThemeAccessor.typography.text04,
            color = IolThemeAccessor.colors.color03,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shown when the news config or sections can't be had; its dialog closes on OK.
 */
@Composable
fun Maintenance(error: Throwable) {
    // Starts true, so the dialog shows on the first composition. Once cleared, it stays hidden
    // until Maintenance leaves and re-enters the composition.
    val flag = remember { mutableStateOf(true) }
    // The empty column only paints the background under the dialog.
    Column(Modifier.fillMaxSize().background(IolThemeAccessor.colors.color01)) {}
    if (flag.value) {
        AlertDialog(
            onDismissRequest = HideMaintenanceFlagAction(flag),
            confirmButton = { MaintenanceContent(flag) },
            text = { Text(stringResource(R.string.maintenance_error)) }
        )
    }
}

/**
 * The brand image above the sections.
 */
@Composable
fun NewsHeader(bitmap: Bitmap) {
    // Fit scales the bitmap to fit the 40 dp height and full width while keeping its aspect ratio.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp).height(40.dp),
        contentScale = ContentScale.Fit
    )
}

/**
 * The headers and footer between the sections of the main page list.
 */
internal object NewsListSingletons {
    /**
     * Held as lambda values in an object, so the list gets the same instances each time.
     * stringResource is resolved when each lambda is composed, not when the object is created.
     */
    val newsHeader: @Composable () -> Unit = {
        SectionTitle(AnnotatedString(stringResource(R.string.newsSectionTitle)), Modifier.padding(vertical = 20.dp))
    }
    val almanacHeader: @Composable () -> Unit = {
        SectionTitle(AnnotatedString(stringResource(R.string.almanacSectionTitle)), Modifier.padding(vertical = 20.dp))
    }
    val footer: @Composable () -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(10.dp).background(IolThemeAccessor.colors.color11))
    }
}
