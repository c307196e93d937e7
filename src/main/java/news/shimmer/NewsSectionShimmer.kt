/*
 * Fills a scrollable area with a placeholder news section: one full news card followed by three
 * image-and-rows cards, on the theme's color01 background.
 */
package news.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.news.ui.AppTheme

@Composable
fun SectionShimmer(modifier: Modifier) {
    // Background comes before verticalScroll, so it fills the viewport and stays put while the
    // cards scroll past it.
    Column(
        modifier = modifier.background(color = AppTheme.LocalColors.current.color01)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        NewsCardShimmer()
        SimpleShimmerCard()
        SimpleShimmerCard()
        SimpleShimmerCard()
    }
}
