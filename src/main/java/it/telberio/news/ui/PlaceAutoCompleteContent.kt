/*
 * Bridges the fragment to the shared place autocomplete screen, passing its view model and back
 * and selection handlers built from the same fragment.
 */
package it.telberio.news.ui

import androidx.compose.runtime.Composable
import app.news.ui.PlaceAutoCompleteContent as PlaceAutoCompleteScreen

class PlaceAutoCompleteContent(private val fragment: PlaceAutoCompleteFragment) {
    @Composable
    operator fun invoke() {
        PlaceAutoCompleteScreen(
            fragment.viewModel,
            PlaceAutoCompleteBackAction(fragment),
            PlaceIstatSelected(fragment)
        )
    }
}
