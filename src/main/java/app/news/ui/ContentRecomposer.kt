package app.news.ui

import androidx.compose.runtime.Composer

/**
 * Restarts [Offline] when its scope is recomposed.
 */
class ContentRecomposer(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The arguments and changedFlags are unused, so every call simply re-runs Offline().
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        Offline()
    }
}
