package streams

import android.content.Context
import android.net.Uri
import java.io.InputStream

/**
 * Opens the content behind a uri (content:, file: or android.resource:) through the context's
 * content resolver; null when the provider gives no stream.
 */
class UriStreamOpener(private val context: Context) {
    fun open(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)
}
