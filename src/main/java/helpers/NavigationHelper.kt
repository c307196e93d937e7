package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.analytics.FragmentUiUtils

/**
 * Navigation of the screens hosted in the main activity's top container.
 */
object NavigationHelper {
    /**
     * Follows [directions] in [containerId]'s graph while [currentDestinationId] is its current
     * destination; otherwise [fallback], if given.
     */
    fun navigate(
        fragment: Fragment,
        currentDestinationId: Int?,
        containerId: Int,
        directions: NavDirections,
        fallback: NavDirections?,
    ) {
        FragmentUiUtils.navigateIfCurrentOnActivity(fragment, currentDestinationId, containerId, directions, fallback)
    }

    /**
     * A screen came back to the foreground: the soft keyboard a screen above it left open is hidden.
     */
    fun onFragmentResumed(fragment: Fragment) {
        FragmentUiUtils.hideKeyboard(fragment)
    }
}
