/*
 * Provides the two basic placeholder blocks, a wide image box and a text-line bar. Each builds its
 * size modifier, hands it to ShimmerModifier.shimmer, and then adds a light gray background to
 * whatever that call returns.
 */
package news.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import effects.ShimmerModifier

@Composable
fun ShimmerImage() {
    Box(
        modifier = ShimmerModifier
            .shimmer(
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(bottom = 15.dp)
            )
            .background(Color.LightGray)
    )
}

@Composable
fun ShimmerRow(height: Int = 16) {
    Box(
        modifier = ShimmerModifier
            .shimmer(
                Modifier
                    .fillMaxWidth()
                    .height(height.dp)
            )
            .background(Color.LightGray)
    )
}
