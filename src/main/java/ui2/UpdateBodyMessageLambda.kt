/*
 * Replays a body update for every message id mapped to the account's uid. Each id is loaded from
 * the message repository, and its body download type is set unless the type is NONE. The body
 * downloader then updates it, after which any pending body operation stored for that id is passed
 * to callbacks. If the uid has no entry, nothing runs.
 */
package ui2

import com.melletix.k9.mail.t_2
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.data.source.local.database.entities.IOLMessage.DownloadSizeType
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation

class UpdateBodyMessageLambda(
    private val mail: t_2,
    private val iolDownloadBodyOperation: IOLDownloadBodyOperation,
    private val downloadSizeType: DownloadSizeType,
    private val messagesToUidForReplay: Map<String, Set<Long>>,
    private val pendingUpdateBodyMessagesOperationMap: MutableMap<Long, IOLPendingBodyOperation>,
    private val callbacks: suspend (pendingBodyMessageOperation: IOLPendingBodyOperation) -> Unit,
) {
    suspend operator fun invoke() {
        // Ids are processed in the set's iteration order, one at a time, because each step
        // suspends.
        messagesToUidForReplay[mail.uid]?.forEach { messageId ->
            iolDownloadBodyOperation.messageRepositoryProvider3.get().getMessageFromId(messageId)
                ?.let { messsage ->
                    if (downloadSizeType != DownloadSizeType.NONE) messsage.setBodyDownloadType(
                        downloadSizeType
                    )
                    // isBodyLoaded is true exactly when the type is not NONE; NONE leaves the
                    // stored type unchanged and passes false.
                    iolDownloadBodyOperation.bodyDownloader.updateBodyMessage(
                        account = mail,
                        iOLMessage = messsage,
                        isBodyLoaded = downloadSizeType != DownloadSizeType.NONE,
                    )
                }
            // This sits outside the let, so the pending operation is still passed on when the
            // message lookup returned null.
            pendingUpdateBodyMessagesOperationMap[messageId]?.let { pendingUpdateOperation ->
                callbacks(pendingUpdateOperation)
            }
        }
    }
}
