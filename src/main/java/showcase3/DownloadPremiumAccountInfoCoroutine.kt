/*
 * Waits for the premium product info, then starts the club account type request without joining
 * it, so this returns first.
 */
package showcase3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uv.a_2

suspend fun ShowcaseViewModel.downloadPremiumAccountInfo() {

    a_2.e("downloadPremiumAccountInfo")

    viewModelScope.launch(mainContext) { getPremiumProductInfo() }.join()

    viewModelScope.launch(mainContext) {
        getLiberoClubAccountType(
            withRemainingDays = false)
    }
}
