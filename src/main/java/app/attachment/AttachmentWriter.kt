/*
 * Contract for copying attachment data and saving it to the public Downloads collection.
 */
package app.attachment

import android.net.Uri

interface AttachmentWriter {
    fun copyFile(inUri: Uri?, outUri: Uri?, overwrite: Boolean, manualUri: Uri?)
    fun saveToDownloads(uri: Uri, name : String, mimeType: String)
}
