/*
 * Shares attachment copies kept under the app cache's shared folder through a FileProvider
 * authority. getSharedFileUri copies a source URI's content once into
 * cacheDir/shared/segment0/segment1/parentFolder and returns a FileProvider URI for that file.
 * openFile serves such files read-only from a four-segment path. onCreate must run first, because
 * it sets SHARED_AUTHORITY and cacheDirectory.
 */
package it.iol.mail.backend.provider

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import app.attachment2.BaseAttachmentProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

private const val SHARED_AUTHORITY_POSTFIX = ".sharedfileprovider"

open class AttachmentSharedFileProvider : BaseAttachmentProvider() {
    override fun getSize(uri: Uri): Long {
        // File.length() returns 0 when no file exists at that path under the cache directory.
        return File(cacheDirectory, uri.path) .length()
    }

    private var cacheDirectory: File? = null

    override fun onCreate(): Boolean {
        // The authority is the package name plus the postfix; getSharedFileUri requires it to be
        // non-null.
        SHARED_AUTHORITY = "${context?.packageName}$SHARED_AUTHORITY_POSTFIX"
        Uri.parse("content://$SHARED_AUTHORITY")

        cacheDirectory = context?.cacheDir

        // Returns false when the cache directory is missing, so the provider reports that it
        // failed to load.
        val cacheDirExists = cacheDirectory?.exists() ?: false
        return cacheDirExists
    }

    override fun openFile(uri: Uri, mode: String?): ParcelFileDescriptor {
        val cacheDir = File(cacheDirectory, "shared").canonicalPath

        val path = uri.pathSegments
        // Segments 1 to 3 become the folders and file under shared, and segment 0 is not used; any
        // other segment count throws IllegalArgumentException.
        require(path.size == 4)

        val segmentPath = "${path[1]}/${path[2]}/${path[3]}"
        val file = File(requireNotNull(cacheDir), segmentPath)

        // The resolved file must stay inside the shared cache folder
        require(file.canonicalPath.startsWith(cacheDir + File.separator))

        if (!file.exists()) throw FileNotFoundException(uri.path)

        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object SharedFileCreator {
        /**
         * A single lock for the whole process makes the exists-check and the copy atomic, so two
         * callers cannot both write the same file.
         */
        private val SHARED_LOCK = Object()

        var SHARED_AUTHORITY: String? = null

        @JvmStatic
        @Throws(IOException::class)
        fun getSharedFileUri(context: Context, uri: Uri, parentFolder: String): Uri {
            val applicationContext = context.applicationContext

            val pathSegments = uri.pathSegments

            // mkdir creates only one level, so the folders are listed outermost first and created
            // in that order.
            val folderList = arrayOf(
                File(applicationContext.cacheDir, "shared"),
                File("${applicationContext.cacheDir}/shared", pathSegments[0]),
                File("${applicationContext.cacheDir}/shared/${pathSegments[0]}", pathSegments[1])
            ).toList()

            for (folder in folderList) {
                // A failed mkdir is only logged; the FileOutputStream below then fails with the
                // IOException.
                if (!folder.exists() && !folder.mkdir()) timber.log.Timber.e("Error creating directory: %s", folder.absolutePath)
            }

            val cacheFolderForAttachment = folderList.last()

            val file = File(cacheFolderForAttachment, parentFolder)

            // Copy the content only once; later calls reuse the cached file
            synchronized(SHARED_LOCK) {
                if (!file.exists()) {
                    try {
                        FileOutputStream(file).use { fileOutputStream ->
                            val inputStream = context.contentResolver.openInputStream(uri)
                                ?: throw IOException("Failed to resolve content at uri: $uri")

                            inputStream.use { it.copyTo(fileOutputStream) }
                        }
                    } catch (e: Throwable) {
                        // Deleting the partial file keeps a failed copy from being mistaken for a
                        // finished cached file on the next call.
                        file.delete()
                        throw e
                    }
                }
            }

            // The returned URI is built from SHARED_AUTHORITY, so this throws if onCreate has not
            // set it yet.
            return FileProvider.getUriForFile(context, requireNotNull(SHARED_AUTHORITY), file)
        }
    }
}
