/*
 * Runs getClubVetrina and then getBrandCards, joining each launched job so brand cards load only
 * after the club showcase.
 */
package showcase3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun ShowcaseViewModel.downloadClubImages() {
    val downloadClubVetrinaCoroutine = viewModelScope.launch(mainContext) { getClubVetrina() }
    downloadClubVetrinaCoroutine.join()

    viewModelScope.launch(mainContext) { getBrandCards() }.join()
}
