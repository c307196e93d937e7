/*
 * Shows an offline notice in a dialog. Its OK button and dismiss requests both go to the same
 * onDismiss callback.
 */
package app.news.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun OfflineDialog(
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        OfflineDialogContent(onOkClick = onDismiss)
    }
}

@Composable
fun OfflineDialogContent(onOkClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // The surface colour is read from the theme colours provided through a composition local.
    val colors = AppTheme.LocalColors.current
    Surface(
        modifier = Modifier.padding(20.dp),
        shape = shape,
        color = colors.color01,
        elevation = 4.dp
    ) {
        // Builds the content lambda for the OK click and runs it at once inside the surface.
        OfflineDialogContentLambda(onOkClick)()
    }
}
