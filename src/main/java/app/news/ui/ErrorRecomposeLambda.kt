/*
 * When invoked as a composable, shows the maintenance screen for the held error.
 */
package app.news.ui

import androidx.compose.runtime.Composable

internal class ErrorRecomposeLambda(val error: Throwable, val flags: Int) {
    @Composable
    operator fun invoke() {
        Maintenance(error)
    }
}
