/*
 * Renders a place-search dialog made of a header, a text field and a lazy list of places, fed by
 * the view model's LiveData streams. PlaceAutoCompleteContent observes four streams and holds the
 * query text and a one-way focus flag, then passes them to PlaceList. PlaceList filters the
 * observed places by the query. While the flag is still true, it also puts the saved place and
 * recent places first. Tapping any row clears keyboard focus, calls provider.setPlace and then
 * onPlaceSelected, in that order.
 */
package app.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.news.viewmodel.PlaceAutoCompleteViewModelImpl
import it.telberio.news.R
import it.telberio.news.domain.model.PlaceCapIstat

@Composable
internal fun PlaceAutoCompleteContent(provider: PlaceAutoCompleteViewModelImpl, onClose: () -> Unit, onPlaceSelected: (PlaceCapIstat) -> Unit) {
    // Each stream starts from a default (empty lists, false, null) until its LiveData emits, so
    // the first frame shows no search results and no saved place.
    val places by provider.places.observeAsState(listOf())
    val isPlaceStored by provider.gpsEnabled.observeAsState(false)
    val savedPlace by provider.currentPlace.observeAsState(null)
    val recentPlaces by provider.savedLocations.observeAsState(listOf())

    // The query text and the focus flag live in remember, so they survive recomposition but reset
    // when this composable leaves the composition.
    val value = remember { mutableStateOf("") }
    val focus = remember { mutableStateOf(true) }
    val focusManager = LocalFocusManager.current


    Column(
        modifier = Modifier
            .background(AppTheme.LocalColors.current.color01),
        verticalArrangement = Arrangement.Top
    ) {
        ComposeDialogHeader(text = stringResource(R.string.placeAutoCompleteTitle), onClose = onClose)
        SearchPlace(value = value.value, onTextChange = {
            value.value = it
        }, onFocusChanged = {
            if (it.isFocused) {
                // The flag only goes from true to false. Once the field first gains focus, the
                // saved and recent sections disappear and stay hidden for as long as this
                // composition lives.
                focus.value = false
            }
        }, onDone = {
            focusManager.clearFocus()
        }, onClear = {
            value.value = ""
        })

        // Arguments are positional. The trailing lambda is the selection callback shared by every
        // row in the list.
        PlaceList(value.value, focus.value, places, recentPlaces, savedPlace, isPlaceStored, {
            // Focus is cleared first, so the keyboard is dismissed before the view model is
            // updated and the caller is notified.
            focusManager.clearFocus()
            provider.setPlace(it)
            onPlaceSelected(it)
        })
    }
}

// Adds a header followed by at most three of the given places.
fun LazyListScope.addPlaceSection(onPlaceSelected: (PlaceCapIstat) -> Unit, places: List<PlaceCapIstat>) {
    // An empty list adds nothing, not even the header.
    if (places.isNotEmpty()) {
        item(content = PlaceAutoCompleteSingletons.recentPlacesHeaderLambda)
        // take(3) caps whatever the caller passes. PlaceList already passes at most two or three
        // items, so here the cap never removes more.
        items(places.take(3)) { place ->
            PlaceListItem(place, onPlaceSelected)
        }
    }
}

@Composable
fun PlaceList(
    value: String,
    focus: Boolean,
    places: List<PlaceCapIstat>,
    recentPlaces: List<PlaceCapIstat>,
    savedPlace: PlaceCapIstat?,
    isPlaceStored: Boolean,
    onPlaceSelected: (PlaceCapIstat) -> Unit
) {
    val filtered = ArrayList<PlaceCapIstat>()
    // An empty query yields no matches, so only the saved and recent sections can appear. Matching
    // is a case-insensitive substring test on the place name: for example, the query "rom" keeps a
    // place named "Roma".
    if (value.isNotEmpty()) {
        places.forEach { place ->
            if (place.place.lowercase().contains(value.lowercase())) {
                filtered.add(place)
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
    ) {
        if (focus) {
            // When isPlaceStored is true, the saved place (if not null) takes the first row and
            // recent places drop to two, so at most three rows sit above the matches. Otherwise up
            // to three recent places are shown.
            if (isPlaceStored) {
                if (savedPlace != null) {
                    item {
                        PlaceListItem(savedPlace, onPlaceSelected)
                    }
                }
                addPlaceSection(onPlaceSelected, recentPlaces.take(2))
            } else {
                addPlaceSection(onPlaceSelected, recentPlaces.take(3))
            }
        }
        // Matches follow the recent sections in the same list, so a place can appear in both.
        items(filtered) { place ->
            PlaceListItem(place, onPlaceSelected)
        }
    }
}

@Composable
fun SearchPlace(value: String, onTextChange: (String) -> Unit, onFocusChanged: (FocusState) -> Unit, onDone: () -> Unit, onClear: () -> Unit) {
    TextField(
        value = value,
        onValueChange = onTextChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 60.dp, end = 20.dp)
            .onFocusEvent(onFocusChanged),
        textStyle = IolThemeAccessor.typography.text08,
        colors = TextFieldDefaults.textFieldColors(
            textColor = IolThemeAccessor.colors.color08,
            backgroundColor = IolThemeAccessor.colors.color01,
            focusedIndicatorColor = IolThemeAccessor.colors.color09,
            unfocusedIndicatorColor = IolThemeAccessor.colors.color08
        ),
        placeholder = {
            Text("Cerca un comune o un CAP", style = IolThemeAccessor.typography.text08)
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // The trailing slot depends on the text. It shows a clear button when there is
                // text and a plain, non-clickable search icon when the field is empty.
                IconButton(onClick = onClear) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cancel),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppTheme.LocalColors.current.color08
                    )
                }

            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = AppTheme.LocalColors.current.color03
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            onDone()
        }),
        singleLine = true,
        maxLines = 1
    )
}

@Composable
fun PlaceListItem(place: PlaceCapIstat, onPlaceSelected: (PlaceCapIstat) -> Unit) {
    Row(
        modifier = Modifier
            .background(IolThemeAccessor.colors.color01)
            .clickable {
                // The whole padded row is the tap target, because clickable is applied before
                // padding.
                onPlaceSelected(place)
            }
            .fillMaxWidth()
            .padding(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Long names are cut to one line and end with an ellipsis.
        Text(
            text = place.place,
            color = IolThemeAccessor.colors.color08,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = IolThemeAccessor.typography.text10Bold,
        )
    }
}
