package app.news.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import it.telberio.news.viewmodel.NewsMainPageViewModel

/**
 * Marks the location permission as granted when the view model reports it,
 * otherwise asks for the coarse location permission.
 */
class LocationPermissionAction(
    val viewModel: NewsMainPageViewModel,
    val hasLocationPermissionState: MutableState<Boolean>,
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : () -> Unit {
    /**
     * If permission is already held, the state is marked granted without prompting. Otherwise the
     * outcome arrives through the launcher's own callback.
     */
    override fun invoke() {
        if (viewModel.hasGpsPermission()) {
            hasLocationPermissionState.value = true
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
