/*
 * Shows the details of a horoscope sign. The sign name from the navigation arguments is matched
 * against the zodiac sign enum, and a load coroutine for that sign is launched in the view model's
 * scope. The Compose content, which receives both the fragment and its ComposeView, is then
 * rendered inside the app theme.
 */
package it.telberio.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import config.ConfigState
import news.fragment.BaseNewsFragment
import news.fragment.HoroscopeDetailsFragmentArgs
import it.telberio.news.viewmodel.HoroscopeDetailsViewModelImpl
import it.telberio.news.viewmodel.HoroscopeSignCoroutine
import kotlinx.coroutines.launch
import timber.log.Timber
import app.news.ui.AppTheme.ProvideAppTheme

class HoroscopeDetailsFragment : BaseNewsFragment() {

    internal val viewModel: HoroscopeDetailsViewModelImpl by viewModels { viewModelFactory!! }
    internal val args: HoroscopeDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(requireContext())

        // The comparison ignores letter case, so a name that differs only in case still matches.
        // If nothing matches, sign is null, and that null is still passed to the load coroutine.
        val sign = ConfigState.ZodiacSign.values().find {
            it.name.equals(args.sign, true)
        }
        Timber.e("Loading sign $sign")

        with(viewModel) {
            // The load is launched again each time the view is created.
            viewModelScope.launch { it.telberio.news.viewmodel.HoroscopeSignCoroutine(sign, viewModel)() }
        }
        view.setContent {
            ProvideAppTheme {
                HoroscopeDetailsContent(this@HoroscopeDetailsFragment, view)

            }
          }
        return view
    }
}
