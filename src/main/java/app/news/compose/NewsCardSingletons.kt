/*
 * Holds a share icon tinted with the theme's color03 and two NewsCard previews, each given a
 * handler whose body is empty.
 */
package app.news.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.news.sample.NewsSampleData
import app.news.ui.IolThemeAccessor
import it.telberio.news.R

/**
 * Cached singleton lambdas for NewsCard to avoid recreating them on every compose pass.
 */
object NewsCardSingletons {

    val shareIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.share_icon),
            contentDescription = null,
            tint = IolThemeAccessor.colors.color03
        )
    }

    /**
     * The previews use sample items 0 and 1, so the sample list needs at least two entries when
     * they are composed.
     */
    val previewNewsCardLambda: @Composable () -> Unit = {
        NewsCard(NewsSampleData.sampleNews[0], EmptyBlockHandler)
    }

    val previewNewsCardS0Lambda: @Composable () -> Unit = {
        NewsCard(NewsSampleData.sampleNews[1], NoOpResultHandler)
    }
}
