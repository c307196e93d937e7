package app.news.ui

import android.content.Context
import android.content.Intent

/**
 * Shares text through the system's chooser, from any context (the chooser gets its own task).
 */
class ShareTextAction(
    private val context: Context,
    private val text: String
) : Function0<Unit> {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
