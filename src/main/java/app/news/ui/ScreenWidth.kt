/*
 * Chooses a width modifier: a fixed 375 dp on tablets or in landscape, and the full available
 * width otherwise.
 */
package app.news.ui

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import it.telberio.news.R

object ScreenWidth {

    @Composable
    fun screenWidthModifier(context: Context): Modifier {
        val configuration = LocalConfiguration.current
        // The tablet check comes first, so a tablet gets 375 dp in either orientation, and only a
        // phone in portrait gets null.
        val width: Dp? = when {
            context.resources.getBoolean(R.bool.isTablet) -> 375.dp
            configuration.orientation == ORIENTATION_LANDSCAPE -> 375.dp
            else -> null
        }
        // A null width falls back to fillMaxWidth.
        return width?.let {
            Modifier.width(it)
        } ?: Modifier.fillMaxWidth()
    }
}
