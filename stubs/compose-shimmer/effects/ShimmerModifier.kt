// Stand-in for the shimmer effect of the Compose shimmer library the news placeholders use (not
// served here): plain, the placeholder is drawn without the moving highlight.
package effects

import androidx.compose.ui.Modifier

object ShimmerModifier {
    fun shimmer(modifier: Modifier): Modifier = modifier
}
