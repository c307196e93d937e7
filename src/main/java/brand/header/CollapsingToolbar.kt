/*
 * Lays out caller content in a clipped custom Layout whose measure policy wraps the given
 * observer; the content receives BadgeControllerInstance.
 */
package brand.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    observer: CartSummaryObserver7,
    content: @Composable (BadgeController) -> Unit
) {
    // Keyed on observer, the policy is rebuilt only when a different observer arrives, not on each
    // recomposition.
    val measurePolicy = remember(observer) {
        CollapsingToolbarMeasurePolicy(observer)
    }

    Layout(
        content = {content(BadgeControllerInstance) },
        modifier = modifier.clipToBounds(),
        measurePolicy = measurePolicy,
    )
}
