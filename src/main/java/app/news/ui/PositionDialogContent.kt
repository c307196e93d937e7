/*
 * Draws the content of a dialog about changing place. A centred title and description sit above a
 * row of two upper-cased text buttons, with deny on the left and consent on the right. The three
 * callbacks come from the constructor. Consent calls onConsentClick and then onDismiss, while deny
 * calls only onDeny, so closing the dialog after a deny is left to that callback.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import it.telberio.news.R

class PositionDialogContent(
    private val onDeny: () -> Unit,
    private val onConsentClick: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The column fills the width inside 20 dp of padding and centres each child horizontally.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            // The title uses the theme's color03 with the bold text03Bold style.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = stringResource(id = R.string.changePlaceDialogTitle),
                color = IolThemeAccessor.colors.color03,
                style = IolThemeAccessor.typography.text03Bold,
                textAlign = TextAlign.Center
            )

            // The description sits 10 dp below the title in the plainer text04 style.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally).padding(top = 10.dp),
                text = stringResource(id = R.string.changePlaceDialogDescription),
                color = IolThemeAccessor.colors.color03,
                style = IolThemeAccessor.typography.text04,
                textAlign = TextAlign.Center
            )

            // Arrangement.Start has little effect here because the two weighted buttons fill the
            // row; each button's textAlign sets where its label sits.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                    .fillMaxWidth(),
            ) {
                // ClickableText passes the tapped character offset, which this handler ignores, so
                // a tap anywhere on the label counts. A weight of .5f gives each button half the
                // row.
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.changePlaceDialogDeny))
                        .toUpperCase(),
                    modifier = Modifier.padding(vertical = 15.dp)
                        .weight(.5f),
                    style = IolThemeAccessor.typography.text04Bold.copy(
                        color = IolThemeAccessor.colors.color09,
                        textAlign = TextAlign.Start
                    ),
                    onClick = { onDeny() }
                )

                // End alignment mirrors the deny button, so the two labels sit at opposite edges
                // of the row.
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.changePlaceDialogConsent))
                        .toUpperCase(),
                    modifier = Modifier.padding(vertical = 15.dp)
                        .weight(.5f),
                    style = IolThemeAccessor.typography.text04Bold.copy(
                        color = IolThemeAccessor.colors.color09,
                        textAlign = TextAlign.End
                    ),
                    onClick = {
                        onConsentClick()
                        onDismiss()
                    }
                )
            }
        }
    }

}
