/*
 * Hosts a shared Compose detail screen for a detail fragment, wiring in its view model, activity
 * and back handling.
 */
package it.telberio.news.ui

import androidx.compose.runtime.Composable
import app.news.compose.DetailNotizieContent as DetailNotizieScreen
import app.splitinstall.AppUtils
import java.lang.ref.WeakReference

@Composable
fun DetailNotizieContent(fragment: DetailNotizieFragment) {
    // The header shows only when advertising is on and the navigation argument asks for it; back
    // navigates up before any interstitial.
    DetailNotizieScreen(
        detailNewsProvider = fragment.viewModel,
        showBrandHeader = fragment.navigator!!.state.advEnabled
                && fragment.args.showBrandHeader,
        fragment = fragment.activity,
        onBackClick = {
            val navController = AppUtils.getNavController(fragment)
            navController.navigateUp()

            if (fragment.navigator!!.state.advEnabled) {
                fragment.analytics!!.showInterstitial(WeakReference(fragment.activity))
            }
        },
    )
}
