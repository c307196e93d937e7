/*
 * Draws an OK text button that sets the given flag to false when pressed. Its handler is
 * remembered per flag, so recomposition reuses one instance unless a different state object is
 * passed.
 */
package app.news.ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import it.telberio.news.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun MaintenanceContent(flag: MutableState<Boolean>) {
    TextButton(
        onClick = remember(flag) { HideMaintenanceFlagAction(flag) },
        content = { Text(stringResource(R.string.ok)) },
    )
}
