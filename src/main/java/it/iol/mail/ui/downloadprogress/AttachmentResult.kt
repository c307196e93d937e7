/*
 * Pairs a downloaded file, which may be null, with its attachment metadata, and builds an intent
 * to view that file. Both travel through a Parcel, where the file and then the attachment must be
 * written and read in the same order.
 */
package it.iol.mail.ui.downloadprogress

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import it.iol.mail.domain.OxAttachment
import java.io.File

data class AttachmentResult(
    val file: File?,
    val info: OxAttachment
) : Parcelable {

    /**
     * Builds a new intent on each access, typed with the attachment's mime type.
     */
    val intentToOpen: Intent
        get() {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.fromFile(file), info.mimeType)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, info.mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            return intent
        }

    companion object CREATOR : Parcelable.Creator<AttachmentResult> {
        /**
         * Reads the file and then the attachment, the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel) = AttachmentResult(
            parcel.readSerializable() as File?,
            OxAttachment.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<out AttachmentResult?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(file)
        info.writeToParcel(parcel, flags)
    }

}
