/*
 * A no-argument callback that shares a news item's link as plain text through the system chooser.
 */
package app.news.compose

import android.content.Context
import android.content.Intent
import it.telberio.news.domain.model.NewsAndAdv

class ShareNewsAction(
    private val context: Context,
    private val news: NewsAndAdv.News
) : () -> Unit {
    override fun invoke() {
        Intent().also { intent ->
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, news.link)
            intent.type = "text/plain"
            // A null chooser title leaves the system default heading.
            val shareIntent = Intent.createChooser(intent, null)
            // The activity is started from the context passed in at construction.
            context.startActivity(shareIntent)
        }
    }
}
