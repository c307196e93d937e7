/*
 * Shows a dialog that outside taps cannot close, holding a padded, rounded, elevated Surface in a
 * theme color; the three callbacks pass unchanged to PositionDialogContent.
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
fun PositionDialog(
    onDeny: () -> Unit,
    onConsentClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only outside clicks are disabled; a back press still requests dismissal and reaches
    // onDismiss.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        PositionDialogLayout(onDeny, onConsentClick, onDismiss)
    }
}

@Composable
internal fun PositionDialogLayout(
    onDeny: () -> Unit,
    onConsentClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // color01 comes from AppTheme.LocalColors, so outside ProvideAppTheme it is Color.Unspecified.
    Surface(
        modifier = Modifier.padding(20.dp),
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.LocalColors.current.color01,
        elevation = 4.dp
    ) {
        PositionDialogContent(onDeny, onConsentClick, onDismiss)()
    }
}
