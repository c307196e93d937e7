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
}
