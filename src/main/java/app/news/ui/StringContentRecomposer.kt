package app.news.ui

import androidx.compose.runtime.Composer

/**
 * Restarts [ComposeBottomBar] when its scope is recomposed.
 */
class StringContentRecomposer(
    private val text: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores both arguments and changedFlags and recomposes with the captured text.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        ComposeBottomBar(text)
    }
}
