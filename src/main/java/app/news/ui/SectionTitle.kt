/*
 * Draws a single-line section header row in which the title takes whatever width is left and is
 * ellipsized, followed by an optional outlined button. All colors and text styles are read from
 * IolThemeAccessor.
 */
package app.news.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The section title composable
 *
 * @param title The title text
 * @param modifier The main composable's modifier
 * @param action The action, if any
 */
@Composable
fun SectionTitle(
    title: AnnotatedString,
    modifier: Modifier = Modifier,
    action: SectionTitleButton? = null,
) {
    // The background is applied before the padding, so the color also covers the 20 dp inset on
    // each side.
    Row(
        modifier = modifier
            .background(IolThemeAccessor.colors.color01)
            .padding(start = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weighted children are measured after the unweighted button, so a long title is cut with
        // an ellipsis instead of pushing the button out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = true),
            color = IolThemeAccessor.colors.color03,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = IolThemeAccessor.typography.text02,
        )

        // When action is null no button is drawn and the title spans the whole row. Otherwise the
        // action supplies the handler and label, and the button background reuses the row color,
        // so only the 1 dp border sets it apart.
        action?.let {
            Button(
                onClick = it.action,
                modifier = Modifier.padding(start = 20.dp),
                border = BorderStroke(width = 1.dp, color = IolThemeAccessor.colors.color11),
                colors = ButtonDefaults.buttonColors(backgroundColor = IolThemeAccessor.colors.color01),
                content = {
                    Text(
                        text = it.title,
                        color = IolThemeAccessor.colors.color09,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = IolThemeAccessor.typography.text04Bold,
                    )
                },
            )
        }
    }
}
