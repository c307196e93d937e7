/*
 * Hosts a shared Compose horoscope screen for a fragment: choosing a sign reopens this same
 * destination with that sign, and back navigates up and then may show an interstitial.
 */
package it.telberio.news.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.horoscope.ui.HoroscopeDetailsContent as HoroscopeDetailsScreen
import it.telberio.news.R
import java.lang.ref.WeakReference

@Composable
fun HoroscopeDetailsContent(fragment: HoroscopeDetailsFragment, view: ComposeView) {
    HoroscopeDetailsScreen(
        provider = fragment.viewModel,
        useBrandHeader = fragment.navigator!!.state.advEnabled,
        host = fragment.requireActivity(),

        onSignClick = { horoscopeSing ->
            val args = Bundle().apply {
                // The sign goes under the same key the main page uses, so the reopened destination
                // reads it the same way.
                putString("sign", horoscopeSing)
            }
            view.findNavController().navigate(
                R.id.action_horoscopeDetailsFragment_self,
                args
            )
        },
        onBack = {
            view.findNavController().navigateUp()

            if (fragment.navigator!!.state.advEnabled) {
                fragment.analytics!!.showInterstitial(WeakReference(fragment.activity))
            }
        }
    )
}
