/*
 * Compresses every attachment that supports compression at the chosen quality, then stores each
 * new size on its attachment and passes it to updateAttachments. ImageQuality.REAL leaves
 * attachments and sizes unchanged.
 */
package it.iol.mail.ui.mailnew

import com.melletix.k9.mail.internet.MimeUtility
import app.attachment.AttachmentFileUtils
import app.attachment.AttachmentFileUtils.ImageQuality
import java.io.File

    internal fun applyResizingAndSend(
        viewModel: MailNewViewModel,
        sizeQuality: ImageQuality,
    ) {

        viewModel.attachments.forEach {
            if (it.isSupportedCompression) {
                if (sizeQuality != ImageQuality.REAL)
                    // The last argument is true here, whereas checkSizeMessage passes false.
                    AttachmentFileUtils.compressImage(
                        File(it.filename),
                        sizeQuality.quality,
                        MimeUtility.g(it.name, it.contentType),
                        true
                    ) { newAttachmentSize ->
                        it.size = newAttachmentSize
                        viewModel.updateAttachments(it)
                    }
            }
        }
    }
