/*
 * Opens, shares and saves attachments through Android intents and MediaStore. openAttachment and
 * openFile first get a temp URI from AttachmentTempFileProvider and then call createViewIntent. If
 * the declared type finds no viewer, they can retry with the file-name suffix as the type.
 * saveToDownloads picks a route by image type and API level, and every route ends in copyFile.
 * uniqueFileName supplies non-clashing names for the routes used before API 29.
 */
package app.attachment

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.folder.Attachment2
import com.melletix.k9.mail.internet.MimeUtility
import com.melletix.k9.mail.internet.f0_2
import it.iol.mail.backend.provider.AttachmentTempFileProvider
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.File
import java.util.ArrayList
import timber.log.Timber

object AttachmentSaver {

    /**
     * count is the number of activities that resolved the returned intent; zero means nothing can
     * open it.
     */
    class OpenResult(val count: Int, val intent: Intent)

    /**
     * Returns null when the provider throws; the exception is logged, not rethrown.
     */
    fun openAttachment(context: Context, att: Attachment2, forceExternalStorage: Boolean): OpenResult? {
        val file = try {
            AttachmentTempFileProvider.createTempUriForContentUri(context, att.uri)
        } catch (e: Exception) {
            Timber.e("Error creating temp file for attachment!", e)
            null
        }

        return file?.let {
            val suffix = f0_2.i(att.name)
            val attachmentType = att.mimeType
            // When MimeUtility.k holds for the type and octet-stream, the suffix stands in as the
            // type. Otherwise the declared type is tried first, and the suffix is tried only when
            // no activity matched and it differs from the type.
            if (MimeUtility.k(attachmentType, "application/octet-stream")) {
                createViewIntent(context, file, suffix, forceExternalStorage)
            } else {
                val res = createViewIntent(context, file, attachmentType, forceExternalStorage)
                if (res.count <= 0 && suffix != attachmentType) {
                    createViewIntent(context, file, suffix, forceExternalStorage)
                } else res
            }
        }
    }

    fun openFile(context: Context, attachmentResult: AttachmentResult): OpenResult? {
        val file = try {
            AttachmentTempFileProvider.createTempUriForContentUri(context, attachmentResult.file?.let { Uri.fromFile(it) })
        } catch (e: Exception) {
            Timber.e("Error creating temp file for attachment!", e)
            null
        }

        return file?.let {
            val suffix = f0_2.i(attachmentResult.info.filename)
            val attachmentType = attachmentResult.info.mimeType
            if (MimeUtility.k(attachmentType, "application/octet-stream")) {
                createViewIntent(context, file, suffix, false)
            } else {
                val res = createViewIntent(context, file, attachmentType, false)
                if (res.count <= 0 && suffix != attachmentType) {
                    createViewIntent(context, file, suffix, false)
                } else res
            }
        }
    }

    /**
     * Tries the name as it is, then puts a counter before the first dot until no such file exists
     * in downloadDir. For example, "report.pdf" becomes "report(1).pdf", then "report(2).pdf". A
     * null name starts from "no_name".
     */
    fun uniqueFileName(downloadDir: File, fileName: String?): String {
        var tempFileName = fileName ?: "no_name"
        var count = 0

        val dot = tempFileName.indexOf(".")
        val (prefix, ext) = if (dot != -1) {
            tempFileName.substring(0, dot) to tempFileName.substring(dot)
        } else {
            tempFileName to ""
        }

        var fil = File(downloadDir, tempFileName)
        while (fil.exists()) {
            count++
            tempFileName = "$prefix($count)$ext"
            fil = File(downloadDir, tempFileName)
        }

        return tempFileName
    }

    fun createShareIntent(activity: FragmentActivity, tempFileUris: ArrayList<Parcelable?>): Intent {
        val intent = Intent()
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", activity.componentName)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "*/*"

        // One URI uses ACTION_SEND; any other count, an empty list included, uses
        // ACTION_SEND_MULTIPLE with the whole list.
        if (tempFileUris.size == 1) {
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, tempFileUris[0])
        } else {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, tempFileUris)
        }
        return Intent.createChooser(intent, null)
    }

    /**
     * Counts the activities that can view uri as attachmentType. On API 23 and later it uses
     * MATCH_ALL, which turns off the platform's filtering of the results.
     */
    fun createViewIntent(context: Context, uri: Uri?, attachmentType: String?, forceExternalStorage: Boolean): OpenResult {
        var targetIntent = Intent(Intent.ACTION_VIEW)
        targetIntent.setDataAndType(AttachmentTempFileProvider.getMimeTypeUri(uri, attachmentType), attachmentType)

        targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

        val packageManager = context.packageManager
        val activities = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> packageManager.queryIntentActivities(targetIntent, PackageManager.MATCH_ALL)
            else -> packageManager.queryIntentActivities(targetIntent, 0)
        }

        var k9intentResultCount = activities.size
        // A text subtype with no viewer, such as "text/x-log", is retried as text/plain. The
        // returned count is then the fallback's, and read permission is granted only when
        // forceExternalStorage is false.
        if (k9intentResultCount == 0 && attachmentType != null && attachmentType.lowercase().startsWith("text/")) {
            targetIntent = Intent(Intent.ACTION_VIEW)
            targetIntent.setDataAndType(AttachmentTempFileProvider.getMimeTypeUri(uri, "text/plain"), "text/plain")

            if (!forceExternalStorage) {
                targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            }

            val pm = context.packageManager
            val acts = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> pm.queryIntentActivities(targetIntent, PackageManager.MATCH_ALL)
                else -> pm.queryIntentActivities(targetIntent, 0)
            }
            k9intentResultCount = acts.size
        }
        return OpenResult(k9intentResultCount, targetIntent)
    }

    /**
     * Copies inUri into outUri. A null inUri, a null outUri or an outUri without a path throws
     * NullPointerException. With manualUri, outUri is only a staging entry whose content is copied
     * on into manualUri.
     */
    fun copyFile(context: Context, inUri: Uri?, outUri: Uri?, overwrite: Boolean = true, manualUri: Uri? = null) {
        val outputFile = File(outUri!!.path!!)

        if (overwrite) {
            // overwrite only stamps the modification time of the file at outUri's path; the copy
            // below replaces the content either way.
            outputFile.setLastModified(System.currentTimeMillis())
        }

        val resolver = context.contentResolver
        resolver.openInputStream(inUri!!)!!.use { input ->
            resolver.openOutputStream(outUri)!!.use { out ->
                input.copyTo(out)
                out.flush()
            }
        }

        manualUri?.let {
            resolver.openInputStream(outUri)!!.use { input ->
                resolver.openOutputStream(it)!!.use { out ->
                    input.copyTo(out)
                    out.flush()
                }
            }

            // Remove the intermediate entry and let the media scanner index the final file
            resolver.delete(outUri, null, null)
            MediaScannerConnection.scanFile(context, arrayOf(it.path), null, null)
        }
    }

    /**
     * On API 29 and later, both images and other files are inserted into MediaStore.Downloads and
     * written through the content resolver. Older versions build a unique name in the public
     * Downloads directory.
     */
    fun saveToDownloads(context: Context, uri: Uri, name : String, mimeType: String) {
        val isImage = mimeType.startsWith("image", true)

        if (isImage) {
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.TITLE, name)
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Modern scoped storage approach
                val resolver = context.contentResolver
                // Unlike the route for other files, no RELATIVE_PATH is put in values here.
                val insertedUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                insertedUri?.let { myUri ->
                    copyFile(context, uri, myUri, true)

                }
            } else {
                // Before API 29 the image is first written into a new MediaStore.Images entry, and
                // copyFile then carries it to the uniquely named file in Downloads. Nothing is
                // written when the insert returns null.
                val insertedUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // Make file in download public directory
                val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val finalFileName = uniqueFileName(publicDir, name)
                val downloadedFilePath = publicDir.toString() + "/" + finalFileName
                val downloaded = Uri.parse("file://$downloadedFilePath")

                if (insertedUri != null) {
                    copyFile(context, uri, insertedUri, true, downloaded)
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Make file in download public directory
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis())
                }
                val insertedUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                insertedUri?.let { myUri ->

                    copyFile(context, uri, myUri, overwrite = false)

                }
            } else {
                // Make file in download public directory
                val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val finalFileName = uniqueFileName(publicDir, name)
                val downloaded = Uri.parse(
                    "file://" + publicDir.toString() + "/" + finalFileName
                )

                copyFile(context, uri, downloaded)

            }
        }
    }
}
