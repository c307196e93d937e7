/*
 * Works out, for every image quality, whether the message fits the configured maximum mail size,
 * and reports the result to the view model. Subject and body bytes are added to the attachment
 * sizes. At each quality other than REAL, compressible attachments are measured by compressing
 * them. The result is either a map from quality to size or a size error.
 */
package it.iol.mail.ui.mailnew

import android.content.Context
import com.melletix.k9.mail.internet.MimeUtility
import gs.a_2
import app.attachment.AttachmentFileUtils
import app.attachment.AttachmentFileUtils.ImageQuality
import it.iol.mail.data.source.local.objects.ConfigImpl
import app.message.loader.MessageHtmlUtils
import java.io.File

    internal fun checkSizeMessage(
        viewModel: MailNewViewModel,
        context: Context,
        subjectValue: String,
        bodyValue: String,
    ) {
        val maxSize = ConfigImpl.getMaxMailSize(context)
        val messageHtmlUtils = MessageHtmlUtils

        val defaultCharset = a_2.b
        // Subject and body are measured in encoded bytes, not characters, so a multibyte character
        // adds more than one.
        var messageSize: Float =
            (subjectValue.toByteArray(charset = defaultCharset).size + 0L + bodyValue.toByteArray(
                charset = defaultCharset
            ).size).toFloat()

        var responseSizeQuality = mutableMapOf<ImageQuality, Long>()

        ImageQuality.values().forEach { quality ->
            var attachmentSizeResized = 0L
            // A quality fails as soon as the running total goes over maxSize, a compression
            // throws, or maxSize is -1. Example: with maxSize 1000, a body of 200, a plain
            // attachment of 300 and an image of 600 that compresses to 400, the total is 900 and
            // fits; at REAL it is 1100 and fails.
            val maxAttachmentSizeFound = run OUTER@{
                var attachmentSize = 0L
                viewModel.attachments.forEach { attachment ->
                    if (attachment.isSupportedCompression) {
                        if (quality == ImageQuality.REAL) {
                            attachmentSizeResized += attachment.size
                        } else {
                            try {
                                AttachmentFileUtils.compressImage(
                                    File(attachment.filename),
                                    quality.quality,
                                    MimeUtility.g(attachment.name, attachment.contentType),
                                    false
                                ) { newAttachmentSize ->
                                    attachmentSizeResized += newAttachmentSize
                                }
                            } catch (e: Exception) {
                                return@OUTER false
                            }
                        }
                    } else attachmentSize += attachment.size
                    if (attachmentSize + attachmentSizeResized + messageSize > maxSize
                        || maxSize == -1L
                    ) return@OUTER false
                }
                return@OUTER true
            }

            if (maxAttachmentSizeFound) {
                responseSizeQuality[quality] = attachmentSizeResized
            } else {
                // -1 marks a quality whose message does not fit the maximum mail size
                responseSizeQuality[quality] = -1
            }
        }

        // The map holds only the total for compressible attachments at each quality. The error is
        // posted only when no quality fits.
        if (responseSizeQuality.values.all { it == -1L }) viewModel._processingError.postValue(SizeMessageException())
        else viewModel._resizeAttachmentsResponse.postValue(responseSizeQuality)
    }
