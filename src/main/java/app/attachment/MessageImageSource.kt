/*
 * Defines a message source that starts attachment processing with its results delivered through a
 * callback. It also suspends to build image data for a message. A default helper on top of
 * loadImageData casts its result to the stored IOLMessage form.
 */
package app.attachment

import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.ui.listing.NewListingViewModelAttachmentsCallback
import java.io.Serializable

interface MessageImageSource {
    fun processAttachments(
        message: LocalMessage,
        accountUuid: String?,
        callback: NewListingViewModelAttachmentsCallback,
        unavailableAttachmentsExist: Boolean,
    )

    /**
     * May return null. loadImageWithDefaults casts the result with a plain as, so a null or
     * non-IOLMessage result throws there.
     */
    suspend fun loadImageData(
        message: Message,
        messageSize: Long,
        messageId: String,
        accountNumber: Long = -1L,
    ): Serializable?

    /**
     * Builds the stored form of [message] for the folder and account, with the defaults of
     * loadImageData.
     */
    suspend fun loadImageWithDefaults(message: Message, folderId: Long, userUuid: String): IOLMessage =
        loadImageData(message, folderId, userUuid) as IOLMessage
}
