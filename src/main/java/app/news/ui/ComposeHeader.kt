/*
 * Draws a single-line top app bar with a title and a navigation icon button. A title that is too
 * long is cut with an ellipsis. Tapping the icon first clears focus, then calls onClick. Colors
 * and the text style come from the app's theme accessors.
 */
package app.news.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ComposeHeader(
    title: String,
    @DrawableRes iconId: Int,
    onClick: () -> Unit
) {
    // Composition locals can't be read inside the click lambda, so the manager is read here during
    // composition and captured for use there.
    val focusManager = LocalFocusManager.current
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 8.dp),
                color = IolThemeAccessor.colors.color03,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = IolThemeAccessor.typography.text02
            )
        },
        navigationIcon = {
            IconButton(onClick = {
                focusManager.clearFocus()
                onClick()
            }) {
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    tint = AppTheme.LocalColors.current.color03
                )
            }
        },
        backgroundColor = AppTheme.LocalColors.current.color12
    )
}
