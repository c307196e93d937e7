/*
 * Hosts the news main page as Compose content and handles its navigation. The companion helpers
 * pack each argument into a Bundle for the matching navigation action. When a place picker leaves
 * a PlaceCapIstat in the current back stack entry's saved state, the fragment passes it to
 * updateLocation in the view model's scope and then clears the key. Tearing down the view empties
 * the shared advert view cache.
 */
package it.telberio.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import news.fragment.BaseNewsFragment
import news.fragment.WebViewArg
import it.telberio.news.R
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.viewmodel.NewsMainPageViewModelImpl
import kotlinx.coroutines.launch
import app.news.ui.NewsAdvLoader
import app.news.ui.NewsArg
import app.news.ui.AppTheme.ProvideAppTheme
import app.news.viewmodel.updateLocation

class NewsMainPageFragment : BaseNewsFragment() {

    /**
     * Created lazily on first access, so the factory must already be set by then, or the non-null
     * assertion throws.
     */
    internal val viewModel: NewsMainPageViewModelImpl by viewModels { viewModelFactory!! }

    companion object {

        fun navigateToDetail(
            fragment: NewsMainPageFragment,
            arg: NewsArg
        ) {
            fragment.findNavController().navigate(
                R.id.action_newsMainPage_to_detailNotizieFragment,
                Bundle().apply {
                    putString("id", arg.id)
                    putString("title", arg.title)
                    putBoolean("showBrandHeader", arg.showBrandHeader)
                    // Sent as text, so the destination receives the string form of the page value
                    // rather than the value itself.
                    putString("mpaPage", arg.mpaPage.toString())
                },
                null,
            )
        }

        fun navigateToWebView(
            fragment: NewsMainPageFragment,
            arg: WebViewArg
        ) {

            // The event is tracked only when a page value is present, and navigation happens
            // either way.
            arg.mpaPage?.let {
                fragment.viewModel.trackEvent(it.toString(), arg.title)
            }

            fragment.findNavController().navigate(
                R.id.action_newsMainPage_to_webview,
                Bundle().apply {
                    putString("url", arg.url)
                    putString("title", arg.title)
                    putBoolean("showBrandHeader", arg.showBrandHeader)
                },
                null,
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set on each view creation, before the Compose content is built.
        isLoaded = true
        return ComposeView(requireContext()).apply {
            setContent {
                ProvideAppTheme {
                    NewsMainPageContent(this@NewsMainPageFragment)
                }
            }
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // release the cached adv views
        NewsAdvLoader.apply {
            // The cache lives on a shared object, so it is cleared under a lock on that object,
            // and views cached for this page are not kept after its view is gone.
            synchronized(this) { viewCache.clear() }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe selected place code
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<PlaceCapIstat?>("NEW_PLACE_ISTAT_CODE")
            ?.observe(viewLifecycleOwner) { value ->
                if (value == null) return@observe

                // The key is reset to null after the update is launched, so the same selection is
                // not applied again when the observer reattaches. The null check above ignores
                // that reset value.
                viewModel.run {
                    // update location
                    viewModelScope.launch {
                        // update
                        updateLocation(value)
                    }
                    // consume selection
                    findNavController().currentBackStackEntry
                        ?.savedStateHandle?.set<PlaceCapIstat?>("NEW_PLACE_ISTAT_CODE", null)
                }
            }

    }

}
