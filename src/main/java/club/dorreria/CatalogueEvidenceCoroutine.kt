/*
 * Sets catalogueEvidenceEvent to loading, then runs the signed-in or anonymous evidence fetcher,
 * chosen by user, in a new coroutine on mainContext and suspends until it finishes.
 */
package club.dorreria

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import viewmodel.Resource

internal suspend fun catalogueEvidenceCoroutine(self: ShopClubTabTuttiViewModel, user: Boolean) {
    val mainContext = self.mainContext
    self.catalogueEvidenceEvent.i(Resource.Loading)
    if (user) {
        self.viewModelScope.launch(mainContext) { CatalogueEvidenceFetcher(self).fetch() }.join()
    } else {
        self.viewModelScope.launch(mainContext) { CatalogueEvidenceAnonFetcher(self).fetch() }.join()
    }
}
