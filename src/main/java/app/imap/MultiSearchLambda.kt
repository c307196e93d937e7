/*
 * Runs one folder search and sorts the hits with UidComparator. The folder's UIDs are added to the
 * shared results only when there are some, and the UID list is always handed back through uidsRef.
 */
package app.imap

import com.melletix.k9.mail.z_2
import kotlin.jvm.internal.Ref
import mail.imap.operation.ImapFolder
import search.SearchReturnCriteria

class MultiSearchLambda(
    private val searchParams: SearchReturnCriteria,
    private val threaded: Boolean,
    private val results: MutableList<z_2>,
    private val folderName: String,
    private val uidsRef: Ref.ObjectRef<List<String>>
) : suspend (ImapFolder, Function0<Unit>) -> Unit {
    override suspend fun invoke(folder: ImapFolder, onMessage3: ()->Unit) {
        val messages =
            folder.search(searchParams, threaded).sortedWith(UidComparator());
        
        val uids = messages.map{it.uid};
        
        if (uids.isNotEmpty()) {
            results.add(z_2(folderName, uids))
        } else {
            app.logging.Logger2.logger.debug("MBS_SYNC: executeSearchAndDownloadMessages {} had no new messages", folderName)
        }
        // Set even when empty, so after invoke the ref holds this search's list.
        uidsRef.element = uids;
    }
}
