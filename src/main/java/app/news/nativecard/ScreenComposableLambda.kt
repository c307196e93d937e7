package app.news.nativecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts cardLabel with the captured label and changed flags on recomposition.
internal class ScreenComposableLambda(
    val label: String,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // OR-ing in 1 marks the restart as forced, so cardLabel runs even when inputs look
        // unchanged.
        cardLabel(composer, updateChangedFlags(changedFlags or 1), label)
    }
}
