package it.telberio.news.ui

import androidx.compose.runtime.Composable
import detail.DetailNotizieContent
import app.splitinstall.AppUtils
import java.lang.ref.WeakReference

@Composable
fun DetailNotizieContent(fragment: DetailNotizieFragment) {
    // The header rule matches WebViewFragment: loaded status and showBrandHeader. On close,
    // navigation comes first, then the interstitial only when loaded.
    DetailNotizieContent(
        viewModel = fragment.viewModel,
        displayBrandHeader = fragment.navigator.status.loaded
                && fragment.args.showBrandHeader,
        onClose = {
            val navController = AppUtils.getNavController(fragment)
            navController.navigateUp()

            if (fragment.navigator.status.loaded) {
                fragment.analytics.showInterstitial(WeakReference(fragment.activity))
            }
        },
    )
}
