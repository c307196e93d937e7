/*
 * Holds the three dialog callbacks and, when invoked in composition, passes them unchanged to
 * PositionDialogLayout.
 */
package app.news.ui

import androidx.compose.runtime.Composable

class PositionDialogUpdate constructor(
    private val onDeny: () -> Unit,
    private val onConsentClick: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PositionDialogLayout(
            onDeny = onDeny,
            onConsentClick = onConsentClick,
            onDismiss = onDismiss
        )
    }

}
