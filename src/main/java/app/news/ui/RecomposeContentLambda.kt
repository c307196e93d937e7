/*
 * When invoked as a composable, draws a bottom app bar icon using the held text, count and click
 * callback.
 */
package app.news.ui

import androidx.compose.runtime.Composable

internal class RecomposeContentLambda(
    val text: String,
    val count: Int,
    val onClick: () -> Unit,
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        BottomAppBarIcon(text, count, onClick)
    }
}
