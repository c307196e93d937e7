/*
 * Puts text on the clipboard as a plain-text clip under label, then shows a long toast confirming
 * the copy. The toast follows setPrimaryClip, so it appears only if that call does not throw.
 */
package app.news.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import it.telberio.news.R

class CopyToClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val label: String,
    private val text: String,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        val clip: ClipData = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(
            context,
            context.getText(R.string.webviewCopyToastMessage),
            Toast.LENGTH_LONG
        ).show()
    }
}
