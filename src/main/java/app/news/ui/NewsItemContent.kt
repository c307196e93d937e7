/*
 * Renders one lazy list row chosen by index. News entries become a NewsCard, Maor ad entries
 * become a MaorCard with a screen-width modifier, and any other entry draws nothing.
 */
package app.news.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.news.compose.NewsCard
import it.telberio.news.domain.model.NewsAndAdv

@Composable
internal fun LazyItemScope.NewsItemContent(
    items: List<NewsAndAdv>,
    onNewsClick: (NewsArg) -> Unit,
    activity: AppCompatActivity?,
    adSlotId: Int?,
    index: Int,
) {
    // The index must lie within the list, or this lookup throws.
    val n = items[index]
    when (n) {
        is NewsAndAdv.News -> {
            NewsCard(n, onNewsClick)
        }

        is NewsAndAdv.MaorAdv -> {
            n.id
            n.advView.toString()
            val modifier = ScreenWidth.screenWidthModifier(LocalContext.current)
            // With a null activity the ad row stays empty.
            activity?.let {
                MaorCard(it, adSlotId, n, modifier)
            }
        }

        else -> {}
    }
}
