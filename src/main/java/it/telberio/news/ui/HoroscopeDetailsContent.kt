package it.telberio.news.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import horoscope.HoroscopeDetailsContent
import it.telberio.news.R
import java.lang.ref.WeakReference

@Composable
fun HoroscopeDetailsContent(fragment: HoroscopeDetailsFragment, view: ComposeView) {
    HoroscopeDetailsContent(
        viewModel = fragment.viewModel,
        showBannerMaor = fragment.navigator.status.loaded,
        activity = fragment.requireActivity(),

        onMaorNavigation = { horoscopeSing ->
            val args = Bundle().apply {
                // Uses the same "sign" key as NewsMainPageContent, because both navigate to the
                // horoscope details destination.
                putString("sign", horoscopeSing)
            }
            view.findNavController().navigate(
                R.id.action_horoscopeDetailsFragment_self,
                args
            )
        },
        onClose = {
            view.findNavController().navigateUp()

            if (fragment.navigator.status.loaded) {
                // The interstitial is shown only when navigator status is loaded, after navigating
                // up, with a weak activity reference.
                fragment.analytics.showInterstitial(WeakReference(fragment.activity))
            }
        }
    )
}
