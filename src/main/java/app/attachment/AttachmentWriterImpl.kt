/*
 * Implements AttachmentWriter by forwarding each call to AttachmentSaver with the Context given at
 * construction.
 */
package app.attachment

import android.content.Context
import android.net.Uri

class AttachmentWriterImpl(val context: Context) : AttachmentWriter {
    override fun copyFile(inUri: Uri?, outUri: Uri?, overwrite: Boolean, manualUri: Uri?) {
        AttachmentSaver.copyFile(context, inUri, outUri, overwrite, manualUri)
    }
    override fun saveToDownloads(uri: Uri, name : String, mimeType: String) {
        AttachmentSaver.saveToDownloads(context, uri, name, mimeType)
    }
}
