/*
 * Supplies the default shimmer configuration and a composition local that serves it where no other
 * ShimmerConfig is provided.
 */
package app.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ShimmerDefaults {
    /**
     * Each cycle waits 1500 ms, sweeps for 800 ms and restarts forever; DstIn keeps content where
     * the gradient is opaque, so it shows at 0.25 alpha at the edges and fully at the middle stop.
     */
    val defaultShimmer: ShimmerConfig =
        ShimmerConfig(
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 800, delayMillis = 1500, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
            blendMode = BlendMode.DstIn,
            rotation = 15f,
            shimmerColors =
                listOf(
                    Color.Unspecified.copy(alpha = 0.25f),
                    Color.Unspecified.copy(alpha = 1f),
                    Color.Unspecified.copy(alpha = 0.25f),
                ),
            shimmerColorStops = listOf(0.0f, 0.5f, 1.0f),
            shadowWidthDp = 400f.dp,
        )

    /**
     * Static local: a changed provided value recomposes the whole subtree below the provider.
     */
    val LocalShimmer: ProvidableCompositionLocal<ShimmerConfig> =
        staticCompositionLocalOf { defaultShimmer }
}
