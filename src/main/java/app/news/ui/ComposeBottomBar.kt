/*
 * Renders a 78 dp bottom app bar and a reusable button that shows an icon above a label. During
 * composition, ComposeBottomBar reads the clipboard service, the libraryName string and the theme
 * colors. It passes them with the text and context to ComposeBottomBarContent and invokes the
 * function it returns inside the bar's content slot. BottomAppBarIcon uses the same color12
 * background as the bar, so its buttons blend into it.
 */
package app.news.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.telberio.news.R

@Composable
fun ComposeBottomBar(text: String) {
    val localContext = LocalContext.current
    // The non-null cast throws if getSystemService returns null or another type; the lookup
    // repeats on every recomposition.
    val clipboardManager = localContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val localizingString = stringResource(id = R.string.libraryName)
    val colors = IolThemeAccessor.colors
    BottomAppBar(
        modifier = Modifier.height(78.dp), backgroundColor = colors.color12, content = {
            ComposeBottomBarContent(clipboardManager, localizingString, text, localContext)()
        }
    )
}


@Composable
fun BottomAppBarIcon(label: String, iconRes: Int, onClick: () -> Unit) {
    Box {
        // Background comes before padding, so it also fills the 10 dp side margins. Clickable
        // comes after padding, so taps on those margins are not handled.
        Column(modifier = Modifier
            .background(IolThemeAccessor.colors.color12)
            .padding(horizontal = 10.dp)
            .clickable { onClick() }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The 5 dp bottom padding sits inside the 24 dp box, leaving 19 dp of height for the
            // painter; the null contentDescription gives the icon no accessibility label.
            Icon(painter = painterResource(id = iconRes), contentDescription = null, modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .padding(bottom = 5.dp), tint = IolThemeAccessor.colors.color03)
            Text(text = label, color = IolThemeAccessor.colors.color06, style = IolThemeAccessor.typography.text10)
        }
    }
}
