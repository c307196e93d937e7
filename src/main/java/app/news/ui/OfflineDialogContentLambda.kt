/*
 * Draws the offline dialog body as one padded column of a centred title, a centred message, and a
 * row holding a single uppercase OK text. All styles and colours come from IolThemeAccessor, so
 * theme changes restyle the dialog with no edits here. Tapping OK only calls onOkClick; closing
 * the dialog is left to that callback.
 */
package app.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import it.telberio.news.R

/**
 * Content of the offline dialog: a title, a message and an OK button.
 */
class OfflineDialogContentLambda(
    private val onOkClick: () -> Unit,
) {

    /**
     * Each call rebuilds the same layout from onOkClick alone.
     */
    @Composable
    operator fun invoke() {
        // The 20dp padding applies on all sides. CenterHorizontally centres every child by
        // default, and the per-child align calls restate it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.offline_alert_title),
                style = IolThemeAccessor.typography.text03Bold,
                color = IolThemeAccessor.colors.color03,
                textAlign = TextAlign.Center,
            )
            // The 10dp top padding is the only gap between title and message.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp),
                text = stringResource(id = R.string.offline_alert_message),
                style = IolThemeAccessor.typography.text04,
                color = IolThemeAccessor.colors.color03,
                textAlign = TextAlign.Center,
            )
            // Buttons row
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // OK button
                val closeDialog = onOkClick
                // weight(1f) stretches the text across the whole row, so TextAlign.End puts OK at
                // the right edge. The 15dp vertical padding gives it a taller tap area.
                // ClickableText passes the tapped character offset, which the onClick lambda
                // ignores.
                ClickableText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 15.dp),
                    text = AnnotatedString(stringResource(id = R.string.ok))
                        .toUpperCase(),
                    style = IolThemeAccessor.typography.text04Bold.copy(
                        color = IolThemeAccessor.colors.color09,
                        textAlign = TextAlign.End,
                    ),
                    onClick = { closeDialog() },
                )
            }
        }
    }
}
