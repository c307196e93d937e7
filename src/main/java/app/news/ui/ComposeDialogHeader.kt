/*
 * Draws a dialog title row with a close button at the start and the title text centered after it.
 * Pressing the button first clears focus, then calls onClose. The close glyph is a vector built
 * once per composition and kept with remember. Every color and the text style come from
 * IolThemeAccessor.
 */
package app.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ComposeDialogHeader( text: String, onClose: () -> Unit ) {
    val focusManager = LocalFocusManager.current
    // Padding comes before background, so the outer 13 dp stays uncolored and only the inner area
    // takes color01.
    Row(modifier = Modifier
        .padding(13.dp)
        .background(IolThemeAccessor.colors.color01), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Focus is cleared before onClose, so any focused field gives up focus while the dialog is
        // still shown.
        IconButton(onClick = { focusManager.clearFocus()
            onClose() }, modifier = Modifier.size(30.dp), content = ComposeDialogHeaderIcons.closeIconContent)
        // Inside a Row, fillMaxWidth takes only the width left after the 30 dp button, so the
        // title centers within that remaining space, not across the whole row.
        Text(
            text = text, modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically), color = IolThemeAccessor.colors.color03, textAlign = TextAlign.Center, style = IolThemeAccessor.typography.text03
        )
    }
}

private object ComposeDialogHeaderIcons {

    /**
     * remember keeps the built ImageVector across recompositions of this content, so the path is
     * not rebuilt on every redraw.
     */
    val closeIconContent: @Composable () -> Unit = {
        val vector = remember {
            ImageVector.Builder(
                name = "Filled.Close",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f).apply {
                // The closed outline traces an X on the 24-unit viewport. Its arms run between
                // coordinates 5 and 19, and the inner corners sit 1.41 units from the center point
                // 12,12.
                path(
                    fill = SolidColor(Color.Black), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero) {
                    moveTo(19.0f, 6.41f)
                    lineTo(17.59f,5.0f)
                    lineTo(12.0f,10.59f)
                    lineTo(6.41f,5.0f)
                    lineTo(5.0f,6.41f)
                    lineTo(10.59f,12.0f)
                    lineTo(5.0f,17.59f)
                    lineTo(6.41f,19.0f)
                    lineTo(12.0f,13.41f)
                    lineTo(17.59f,19.0f)
                    lineTo(19.0f,17.59f)
                    lineTo(13.41f,12.0f)
                    lineTo(19.0f,6.41f)
                    close()
                }
            }.build()
        }
        Icon(vector, contentDescription = null, modifier = Modifier
            .size(20.dp)
            .padding(top = 5.dp, start = 5.dp), tint = IolThemeAccessor.colors.color03)
    }
}
