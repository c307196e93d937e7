/*
 * Connects the main news Compose page to fragment navigation and event tracking. Each tap callback
 * from the page navigates through the fragment's nav controller with a Bundle of arguments, opens
 * a URL outside the app, or hands off to the fragment's companion helpers. News taps are routed by
 * type, and web view and external items are tracked first when they carry a page source.
 */
package it.telberio.news.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import it.telberio.news.R
import it.telberio.news.domain.model.NewsType
import app.logging.Logger
import app.splitinstall.AppUtils
import screens.NewsMainPageContent
import advertising.AdvertisingManager

/**
 * The opt-in is required for testTagsAsResourceId, which exposes test tags to UI test tools as
 * resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NewsMainPageContent(fragment: NewsMainPageFragment) {
    NewsMainPageContent(
        viewModel = fragment.viewModel,
        modifier = Modifier.semantics { testTagsAsResourceId = true },

        onMaorNavigation = { bundle ->
            NewsMainPageFragment.navigateToWebView(fragment, bundle)
        },
        onPlaceAutocompleteTap = {
            val navController = AppUtils.getNavController(fragment)
            navController.navigate(
                R.id.action_newsMainPage_to_placeAutoCompleteFragment,
                null
            )
        },
        onHoroscopeTap = { horoscopeSing ->
            val args = Bundle().apply {
                putString("sign", horoscopeSing)
            }
            val navController = AppUtils.getNavController(fragment)
            navController.navigate(
                R.id.action_newsMainPage_to_horoscopeDetailsFragment,
                args
            )
        },

        onNewsTap = { arg ->

            val newsType = arg.newsType
            val pageSource = arg.mpaPage
            val title = arg.title
            val url = arg.url

            when (newsType) {
                // A news item with no type is logged and still opened as a regular detail page
                // rather than dropped.
                null -> {
                    Logger.info("Error during navigate page - newsType is null")
                    NewsMainPageFragment.navigateToDetail(fragment, arg)
                }
                NewsType.WEBVIEW -> {
                    // Tracking is skipped when the item has no page source, but navigation still
                    // happens.
                    if (pageSource != null) {
                        fragment.viewModel.trackEvent(
                            pageSource = pageSource.toString(),
                            titlePage = title,
                        )
                    }
                    // The url and showBrandHeader keys are the ones WebViewFragment reads back
                    // through its navigation args.
                    val arguments = Bundle().apply {
                        putString("url", url)
                        putString("title", title)
                        putBoolean("showBrandHeader", arg.showBrandHeader)
                    }
                    val navController = AppUtils.getNavController(fragment)
                    navController.navigate(
                        R.id.action_newsMainPage_to_webview,
                        arguments
                    )
                }
                // External items leave the app through the advertising manager's URL opener
                // instead of the nav graph.
                NewsType.EXTERNAL -> {
                    if (pageSource != null) {
                        fragment.viewModel.trackEvent(
                            pageSource = pageSource.toString(),
                            titlePage = title,
                        )
                    }
                    // A news without a URL opens nothing.
                    AdvertisingManager.openUrl(fragment.requireContext(), url)
                }
                // All remaining typed categories share the in-app detail page.
                NewsType.SPORT,
                NewsType.NOTIZIE,
                NewsType.MOTORLIFE,
                NewsType.UNCATEGORISED -> {
                    NewsMainPageFragment.navigateToDetail(fragment, arg)
                }
            }

        },

        onEmptyScreenReloadTap = { destination ->
            fragment.viewModel.trackEvent(
                destination.toString(),
                fragment.getString(R.string.weatherWebViewTitle),
            )
        },

    )
}
