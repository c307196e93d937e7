/*
 * Draws OfflineDialogContent with the stored onRetry; changedFlags and the composer arguments are
 * not passed on.
 */
package app.news.ui

import androidx.compose.runtime.Composer

/**
 * Restarts [OfflineDialogContent] when its scope is recomposed.
 */
class DialogContentRecomposer(
    private val changedFlags: Int,
    private val onRetry: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        OfflineDialogContent(onRetry)
    }
}
