/*
 * Builds placeholder layouts for a news card out of the shimmer blocks in ShimmerElements.kt.
 * NewsCardShimmer puts one 24dp row above a SimpleShimmerCard on the theme's color01 background,
 * with 16dp between them. SimpleShimmerCard pads ImageAndRows, which is an image block followed by
 * three 16dp rows spaced 8dp apart.
 */
package news.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.news.ui.AppTheme

/**
 * Emits the image and the row column with no layout of its own, so the caller's container places
 * them. Inside SimpleShimmerCard's Column they stack, and the image's 15dp bottom padding is the
 * only gap above the rows.
 */
@Composable
fun ImageAndRows() {
    ShimmerImage()
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerRow()
        ShimmerRow()
        ShimmerRow()
    }
}

@Composable
fun NewsCardShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(color = AppTheme.LocalColors.current.color01),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            // 24dp, taller than the default 16dp rows in the card below it.
            ShimmerRow(24)
        }
        SimpleShimmerCard()
    }
}

@Composable
fun SimpleShimmerCard() {
    // Padding comes before fillMaxWidth, so the blocks span the available width less 32dp on each
    // side.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp, vertical = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImageAndRows()
    }
}
