/*
 * Lays out the copy and share icons in a row pushed to the right end of a full-width bar. The same
 * text feeds both actions: it is the clip's content when copying and the shared text when sharing,
 * while label is used only as the clip label. Context goes to both actions.
 */
package app.news.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import it.telberio.news.R

/**
 * Bottom bar content: a copy-link button and a share button.
 */
class ComposeBottomBarContent(
    private val clipboardManager: ClipboardManager,
    private val label: String,
    private val text: String,
    private val context: Context
) {
    /**
     * The icons are laid out in their own Box and Row.
     */
    @Composable
    operator fun invoke() {
        // fillMaxWidth with CenterEnd puts the row against the trailing edge instead of at the
        // start.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // stringResource must run inside composition, so the labels are read here rather
                // than in the constructor.
                val copyLabel = run { stringResource(id = R.string.webviewCopy) }
                // A new action object holding the current four values is built on every
                // composition.
                BottomAppBarIcon(
                    label = copyLabel,
                    iconRes = R.drawable.ic_link,
                    onClick = CopyToClipboardAction(
                        clipboardManager = clipboardManager,
                        label = label,
                        text = text,
                        context = context
                    )
                )

                val shareLabel = run { stringResource(id = R.string.webviewShare) }
                // Gets only context and text, not the clipboard or label.
                BottomAppBarIcon(
                    label = shareLabel,
                    iconRes = R.drawable.ic_share_arrow,
                    onClick = ShareTextAction(
                        context = context,
                        text = text
                    )
                )
            }
        }
    }
}
