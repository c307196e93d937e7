package it.iol.mail.backend.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files that another app (the camera) writes for an attachment: a new empty file in the app's
 * cache and the content uri it is handed (the app's file provider, "<package>.fileprovider").
 */
object AttachmentTempFileProvider {
    @JvmStatic
    fun createTempFile(context: Context, prefix: String): Pair<File, Uri> {
        val directory = File(context.cacheDir, "attachments").apply { mkdirs() }
        val file = File.createTempFile(prefix, ".jpg", directory)
        return file to FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /** A copy of [uri]'s content in a new file of the cache, and the provider's uri for it (for a viewer app). */
    @JvmStatic
    fun createTempUriForContentUri(context: Context, uri: Uri?): Uri {
        val (file, tempUri) = createTempFile(context, "attachment")
        context.contentResolver.openInputStream(uri ?: throw java.io.FileNotFoundException("no uri"))!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return tempUri
    }

    /** [uri] with the type the viewer is told (a mime_type query parameter); null stays null. */
    @JvmStatic
    fun getMimeTypeUri(uri: Uri?, mimeType: String?): Uri? =
        uri?.buildUpon()?.appendQueryParameter("mime_type", mimeType)?.build()
}
