package app.news.ui

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun MaintenanceContent(flag: MutableState<Boolean>) {
    // Keyed on flag, so the same action is kept until another state object arrives.
    TextButton(
        onClick = remember(flag) { HideMaintenanceFlagAction(flag) },
        content = d_2.a_5,
    )
}
