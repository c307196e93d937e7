/*
 * Waits for pageReady to complete, then launches the courses-tab showcase load on viewModelScope
 * without waiting for it.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InitShopClubTabCorsiJob(
    private val viewModel: ShopClubTabCorsiViewModel
) {
    suspend fun execute() {
        viewModel.pageReady().join()

        viewModel.viewModelScope.launch(viewModel.mainContext) {
            TabCoursesShowcaseJob(viewModel).execute()
        }
    }
}
