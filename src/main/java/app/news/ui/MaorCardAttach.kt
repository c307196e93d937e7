/*
 * Fills the ComposeView found by id inside a frame layout with the native card for the held ad, so
 * the frame must contain that view.
 */
package app.news.ui

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import it.telberio.news.R

internal class MaorCardAttach(val host: NewsAdv) : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            MaorCardContent(host)
        }
    }
}
