package util

import android.content.Context
import java.io.File

/**
 * Deletes the files that shares copied into the cache folder (AttachmentFileUtils.copyToTempFile
 * writes them there as temp files), keeping those named in [whiteListFiles]: the attachments of a
 * share that is still pending. Sub-folders of the cache are left alone.
 */
fun clearShareCache(context: Context, whiteListFiles: List<String>?) {
    val files = context.cacheDir.listFiles() ?: return
    for (file in files) {
        if (file.isFile && whiteListFiles?.contains(file.name) != true) {
            file.delete()
        }
    }
}
