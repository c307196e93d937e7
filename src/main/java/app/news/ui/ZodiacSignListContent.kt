/*
 * Shows a full-width dialog body with a localized header above a padded lazy list of zodiac signs,
 * reporting a picked sign through onSignSelected and closing through onDismiss. The list's content
 * lambda is built by ZodiacSignsList and cached with remember, so it is not rebuilt on each
 * recomposition.
 */
package app.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import config.ConfigState
import it.telberio.news.R

@Composable
fun ZodiacSignListContent(
    onDismiss: () -> Unit,
    selectedSign: Int,
    onSignSelected: (ConfigState.ZodiacSign) -> Unit
) {
    // The background is color01 from the current theme palette, read through IolThemeAccessor.
    Column(
        modifier = Modifier
            .background(color = IolThemeAccessor.colors.color01)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's title comes from the chooseYourZodiacSign string resource, and its close
        // action calls onDismiss.
        ComposeDialogHeader(stringResource(R.string.chooseYourZodiacSign)) { onDismiss() }
        LazyColumn(
            modifier = Modifier.padding(20.dp),
            // Only the selection callback is used as the remember key
            content = remember(onSignSelected) {
                ZodiacSignsList(
                    onSignClick = onSignSelected,
                    changedFlags = selectedSign
                )
            }
        )
    }
}
