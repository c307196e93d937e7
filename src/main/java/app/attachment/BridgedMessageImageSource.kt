/*
 * Implements MessageImageSource by forwarding both calls to MessageLoader extension functions.
 * Attachment processing is started on the loader's own coroutineScope and not awaited. Image data
 * is built inside the caller's coroutine and returned directly.
 */
package app.attachment

import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.ui.listing.NewListingViewModelAttachmentsCallback
import java.io.Serializable
import kotlinx.coroutines.launch
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.ui.listing.buildMessage
import it.iol.mail.ui.listing.loadAttachments

internal class BridgedMessageImageSource(private val service: MessageLoader) : MessageImageSource {
    /**
     * Returns at once, so results reach the caller only through the callback. The launched Job is
     * discarded, so it cannot be cancelled from here. accountUuid moves from second to last place
     * in the forwarded call.
     */
    override fun processAttachments(message: LocalMessage, accountUuid: String?, callback: NewListingViewModelAttachmentsCallback, unavailableAttachmentsExist: Boolean) { service.coroutineScope.launch { service.loadAttachments(message, callback, unavailableAttachmentsExist, accountUuid) } }
    /**
     * Every call through this interface passes the fixed arguments true and -1L.
     */
    override suspend fun loadImageData(message: Message, messageSize: Long, messageId: String, accountNumber: Long): Serializable? = service.buildMessage(message, messageSize, messageId, true, accountNumber, -1L)
}
