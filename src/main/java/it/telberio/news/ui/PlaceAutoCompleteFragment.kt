/*
 * Opens the place search screen as Compose content after preparing its view model. It records
 * whether location permission is granted, then loads the saved search, places and the current
 * position in coroutines.
 */
package it.telberio.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import news.fragment.BaseNewsFragment
import kotlinx.coroutines.launch
import app.news.ui.AppTheme.ProvideAppTheme
import app.news.viewmodel.PlaceAutoCompleteViewModelImpl
import app.news.viewmodel.getPlacesAndCurrentPosition
import app.news.viewmodel.loadSavedSearch

class PlaceAutoCompleteFragment: BaseNewsFragment() {

    internal val viewModel: PlaceAutoCompleteViewModelImpl by viewModels { viewModelFactory!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return ComposeView(requireContext()).apply {

            // Runs on each view creation, so the permission check and both loads repeat whenever
            // the view is rebuilt.
            viewModel.run {
                // check if has access location permission
                gpsEnabled.value = gpsService.hasPermission()

                // The two launches run independently, so neither waits for the other.
                viewModelScope.launch {
                    // load saved search
                    loadSavedSearch()
                }

                viewModelScope.launch {
                    // get nearby or saved location
                    getPlacesAndCurrentPosition()
                }

            }

            setContent {
                ProvideAppTheme {
                    // The result of this call is itself invoked, hence the second pair of
                    // parentheses.
                    PlaceAutoCompleteContent(this@PlaceAutoCompleteFragment)()
                }
            }

        }

    }

}
