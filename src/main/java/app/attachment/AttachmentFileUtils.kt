/*
 * Copies content from a Uri into a named local file, tries to decode a file as a Movie, and
 * downscales and re-encodes images for attachments. copyToTempFile names its output after the
 * source. compressImage decodes a file, scales it by a factor, measures the re-encoded bytes and
 * can overwrite the source. resize drives compressImage from an ImageQuality and puts the measured
 * size on a copied Attachment. The object keeps no state, so the calls can come in any order.
 */
package app.attachment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Movie
import android.net.Uri
import android.os.Build
import it.iol.mail.ui.mailnew.model.Attachment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object AttachmentFileUtils {
    enum class DecodeResult {
        TRUE, FALSE, EXCEPTION
    }

    /**
     * Returns null only for a null uri. For content URIs the name comes from the provider's
     * display name; otherwise it is the last path segment, so a uri with neither a name nor a path
     * throws on path!!.
     */
    fun copyToTempFile(context: Context, uri: Uri?): File? {
        if (uri == null) return null
        val inputStream = context.contentResolver.openInputStream(uri)
        val name = (if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                try {
                    // Any failure reading the row, including a missing _display_name column (index
                    // -1), ends in null, so the path fallback below is used.
                    if (cursor.moveToFirst()) {
                        // Keep only the last path segment of the provider-supplied name
                        cursor.getString(cursor.getColumnIndex("_display_name"))?.let { File(it).name }
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } else null) ?: uri.path!!.let { path ->
            val index = path.lastIndexOf(File.separator)
            if (index != -1) path.substring(index + 1) else path
        }

        // The split is at the first dot: "report.tar.gz" gives prefix "report" and extension
        // ".tar.gz", and a name with no dot keeps an empty extension.
        val dot = name.indexOf(".")
        val (prefix, ext) = if (dot != -1) {
            name.substring(0, dot) to name.substring(dot)
        } else {
            name to ""
        }

        // createTempFile rejects prefixes shorter than three characters, so "a.pdf" gets prefix
        // "a__". The temp file only fixes the directory and is renamed to the real name below.
        val tempFile = File.createTempFile(prefix.padEnd(3, '_'), ext)
        val fil = File(tempFile.parent, name)

        // An older file with the same name is deleted first so the rename can take its place. The
        // result of each step only decides whether a log line is written.
        if (fil != tempFile) {
            if (fil.exists() && fil.delete()) {
                Timber.d("Delete old $name file")
            }
            if (tempFile.renameTo(fil)) {
                Timber.d("Rename file to $name")
            }
        }

        fil.deleteOnExit()

        val outputStream = try {
            FileOutputStream(fil)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }

        // Copies in 8 KB chunks. Both streams are closed in finally even when a read or write
        // throws, and the exception still propagates.
        try {
            if (inputStream != null) {
                outputStream?.let { stream ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    while (-1 != inputStream.read(buffer).also { bytesRead = it }) {
                        stream.write(buffer, 0, bytesRead)
                    }
                }
            }
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        return fil
    }

    /**
     * Reads the whole file into memory before decoding it. A missing or unreadable file raises an
     * IOException and gives EXCEPTION, while a null path throws NullPointerException out of the
     * method.
     */
    fun decodeMovie(filePath: String?): DecodeResult? {
        return try {
            val fl = File(filePath!!)
            val fin = FileInputStream(fl)
            val os = ByteArrayOutputStream()

            val b = ByteArray(1024)
            try {
                while (true) {
                    val readBytes = fin.read(b)
                    if (readBytes == -1) break
                    os.write(b, 0, readBytes)
                }
            } finally {
                fin.close()
            }
            val bytes = os.toByteArray()

            if (Movie.decodeByteArray(bytes, 0, bytes.size) != null)
                DecodeResult.FALSE
            else DecodeResult.TRUE
        } catch (e: IOException) {
            e.printStackTrace()
            DecodeResult.EXCEPTION
        }
    }

    /**
     * The size reported to compressedImageSize comes from an in-memory encode made before the file
     * is touched, so callers get it even when replaceFileByCompressed is false.
     */
    fun compressImage(
        fileToCompress: File,
        imageQuality: Double,
        mimeType: String,
        replaceFileByCompressed: Boolean,
        compressedImageSize: (Long) -> Unit
    ) {
        // PNG and WEBP keep their format; every other type, HEIC included, is written as JPEG.
        val compressFormat = when (mimeType.lowercase()) {
            "image/png" -> Bitmap.CompressFormat.PNG
            "image/webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }

        val originalBitmap: Bitmap
        val quality: Int

        // HEIC is decoded with ImageDecoder on API 29 and later and re-encoded at quality 90.
        // Everything else goes through BitmapFactory at quality 100.
        if (mimeType == "image/heic" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val source = ImageDecoder.createSource(fileToCompress)
            originalBitmap = ImageDecoder.decodeBitmap(source)
            quality = 90
        } else {
            // A file that doesn't decode is left as it is, so its own size is reported.
            originalBitmap = BitmapFactory.decodeFile(fileToCompress.absolutePath) ?: return compressedImageSize(fileToCompress.length())
            quality = 100
        }

        // imageQuality scales each side and the product is truncated: 4000x3000 at 0.4 gives
        // 1600x1200, and 333 pixels at 0.1 give 33.
        val newWidth = (originalBitmap.width * imageQuality).toInt()
        val newHeight = (originalBitmap.height * imageQuality).toInt()
        val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)

        val os = ByteArrayOutputStream()
        try {
            resizedBitmap.compress(compressFormat, quality, os)
            val imageSize = os.toByteArray().size.toLong()
            compressedImageSize(imageSize)
        } finally {
            os.flush()
            os.close()
        }

        // The scaled bitmap is encoded again, in the same format and quality, straight into the
        // emptied file path.
        if (replaceFileByCompressed) {
            fileToCompress.delete()
            fileToCompress.parentFile?.mkdirs()

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(fileToCompress.absolutePath)
                resizedBitmap.compress(compressFormat, quality, fos)
            } finally {
                fos?.flush()
                fos?.close()
            }
        }
    }

    /**
     * The attachment with its loaded file shrunk to the quality (its size updated); REAL keeps the
     * original file.
     */
    fun resize(attachment: Attachment, imageQuality: ImageQuality): Attachment {
        val path = attachment.filename
        if (imageQuality == ImageQuality.REAL || path == null) return attachment
        var newSize = attachment.size
        // The callback runs synchronously inside compressImage, so newSize holds the measured
        // bytes before the copy is made. A missing contentType is treated as JPEG.
        compressImage(File(path), imageQuality.quality, attachment.contentType ?: "image/jpeg", true) { newSize = it }
        return attachment.copy(size = newSize)
    }

    /**
     * The factor applies to each side, so the pixel count shrinks by its square: HIGH keeps 64% of
     * the pixels and LOW keeps 1%.
     */
    enum class ImageQuality(val quality: Double) {
        REAL(1.0),
        HIGH(0.8),
        MEDIUM(0.4),
        LOW(0.1)
    }
}
