/*
 * Shows a news detail screen. The fragment builds a ComposeView and starts loading the item in the
 * view model's scope, using the page, title and id from the navigation arguments. It then renders
 * the detail content inside the app theme.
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
import news.fragment.BaseNewsFragment
import news.fragment.DetailNewsFragmentArgs
import it.telberio.news.viewmodel.DetailNotizieLoadCoroutine
import kotlinx.coroutines.launch
import app.news.ui.AppTheme.ProvideAppTheme
import app.news.viewmodel.DetailNewsViewModel

class DetailNotizieFragment : BaseNewsFragment() {

    /**
     * viewModelFactory must be set before the first access, or the non-null assertion throws.
     */
    internal val viewModel: DetailNewsViewModel by viewModels { viewModelFactory!! }
    internal val args: DetailNewsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(requireContext())

        with(viewModel) {
            with(args) {
                // The load runs in viewModelScope, so it is tied to the view model rather than the
                // view. It starts again on every onCreateView call.
                viewModelScope.launch { it.telberio.news.viewmodel.DetailNotizieLoadCoroutine(viewModel, mpaPage, title, newsId)() }
            }
        }
        view.setContent {
            ProvideAppTheme {
                DetailNotizieContent(this@DetailNotizieFragment)

            }
          }
        return view
    }

}
