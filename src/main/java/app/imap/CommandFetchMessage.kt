/*
 * Downloads message data from IMAP folders: fetchUids and fetchPartialMessages send FETCH or UID
 * FETCH commands on an already opened ImapFolder and read responses until the tagged one, while
 * fetchHeadersAndPreviews builds a header fetch and can derive text previews locally. The methods
 * that take a folder name open it through connections, call open(1), run one of these fetchers and
 * release the folder in a finally block. The multi-folder methods wrap each folder's work in a
 * FolderOperation and run them with a FolderOperationExecutor whose parallelism is set to 8. Lists
 * that several operations append to are guarded by lock. In fetchByWindowMultiFolder and
 * fetchMultiFolder, a single-element input skips the executor and runs on the calling coroutine.
 */
package app.imap

import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.b0_2
import com.melletix.k9.mail.internet.j0_2
import com.melletix.k9.mail.m_2
import com.melletix.k9.mail.n_2
import com.melletix.k9.mail.o_2
import com.melletix.k9.mail.s_2
import com.melletix.k9.mail.store.imap.ImapMultiOperationException
import com.melletix.k9.mail.t_2
import com.melletix.k9.mail.z_2
import imap.FetchBodyCallback
import imap.FolderOperation
import imap.FolderOperationExecutor
import mail.imap.operation.ImapFolder
import imap.ImapList
import imap.ImapMessage
import imap.ImapResponseParser
import imap.ImapStore
import service.SyncService.FetchSyncListener
import sync.FolderOpenListener
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

class CommandFetchMessage(val factory : ImapStore) {
    /**
     * Every open on this opener is paired with release(opened, false) in a finally block, so a
     * fetch that throws still releases its folder.
     */
    val connections : FolderOpener = ImapFolderOpener(factory)
    /**
     * Guards result lists that concurrent FolderOperations append to; operations that write only
     * their own element do not take it.
     */
    val lock = Any()
    /**
     * Fetches internal date, UID and flags of the messages in the sequence range start:end.
     */
    fun fetchUids(folder: ImapFolder, messages: ArrayList<ImapMessage>, start: Long, end: Long) {
        folder.checkOpen()
        // An end of 1 or less becomes 1, so start 5 with end 0 sends "FETCH 5:1", which IMAP reads
        // as the same set as 1 to 5.
        val bestEnd = when {
            end > 1L -> end
            else -> 1L
        }

        try {
            folder.connection.sendCommand("FETCH $start:$bestEnd (INTERNALDATE UID FLAGS)")
            // Responses are read one at a time until the tagged completion; readResponse gets a
            // null callback here because no body sections are requested.
            while (true) {
                val response = folder.connection.readResponse(null)
                // Untagged "* n FETCH (...)" lines carry the sequence number at index 0 and the
                // keyword at index 1; any other response goes to the folder's general untagged
                // handler.
                if (response.tag == null && ImapResponseParser.equalsIgnoreCase(response[1], "FETCH")) {
                    val fetchList = response.getKeyedValue("FETCH") as ImapList
                    val uid = fetchList.getKeyedString("UID")
                    val msgSeq = response.getLong(0)
                    if (uid != null) {
                        try {
                            // Records the sequence-number-to-UID pairing on the folder; a failed
                            // store is only logged, so the fetch continues.
                            folder.msgSeqUidMap[msgSeq] = uid
                        } catch (e: Exception) {
                            Timber.i("Unable to store uid '$uid' for msgSeq $msgSeq")
                        }
                    }
                    // A message is added for every FETCH line, even one without a UID, so messages
                    // can hold entries whose UID is null.
                    val message = ImapMessage(uid)
                    messages.add(message)
                    val fetchResult = folder.handleFetchResponse(message, fetchList)
                    // A String result is parsed as message content, an Int is accepted and
                    // otherwise ignored, null is skipped, and any other type aborts the command
                    // with MessagingException.
                    if (fetchResult != null) {
                        if (fetchResult is String) {
                            // The String is encoded as UTF-8, Kotlin's default for toByteArray,
                            // and parsed from memory.
                            message.parse(ByteArrayInputStream(fetchResult.toByteArray()))
                        } else if (fetchResult !is Int) {
                            throw MessagingException("Got FETCH response with bogus parameters")
                        }
                    }
                } else {
                    folder.handleUntaggedResponse(response)
                }
                // the tagged response ends the command
                if (response.tag != null) {
                    return
                }
            }
        } catch (ioe: IOException) {
            // I/O failures are passed with the connection to the folder's handler, and the
            // exception it returns is the one thrown.
            throw folder.ioExceptionHandler(folder.connection, ioe)
        } catch (e: LoginException) {
            // Only a LoginException caused by an IOException reaches the folder's login handler;
            // in every case it is rethrown.
            if (e.cause is IOException) {
                folder.handleLoginException(folder.connection, e)
            }
            throw e
        }
    }
    /**
     * Fetches the items selected by the fetch profile for the given messages, 100 UIDs per command.
     *
     * @param fetchProfile
     * What to download.
     * @param bodySection
     * Section used in the BODY.PEEK[...] items.
     */
    fun fetchPartialMessages(folder: ImapFolder, messages: ArrayList<ImapMessage>, fetchProfile: o_2, bodySection: String) {
        // An empty list returns before checkOpen, so no command is sent and the folder state is
        // not checked.
        if (messages.isEmpty()) return
        folder.checkOpen()
        // Keyed by UID to match responses back to the caller's objects; with duplicate UIDs the
        // last message wins, while uidList keeps every entry.
        val messageMap = messages.associateBy({ it.getUid() }, { it })
        val uidList = messages.map { it.getUid() }
        // mutableSetOf keeps insertion order and drops repeats, so ENVELOPE plus BODY yields
        // "INTERNALDATE RFC822.SIZE BODY.PEEK[section]" with each item once.
        val set = mutableSetOf<String>()
        if (fetchProfile.contains(o_2.a_2.FLAGS)) {
            set.add("FLAGS")
        }
        if (fetchProfile.contains(o_2.a_2.ONLY_INTERNALDATE)) {
            set.add("INTERNALDATE")
        }
        if (fetchProfile.contains(o_2.a_2.ONLY_HEADERS)) {
            set.add("RFC822.SIZE")
            set.add("BODY.PEEK[$bodySection]")
        }
        if (fetchProfile.contains(o_2.a_2.INTERNALDATE_AND_HEADERS)) {
            set.add("INTERNALDATE")
            set.add("BODY.PEEK[$bodySection]")
        }
        if (fetchProfile.contains(o_2.a_2.ENVELOPE)) {
            set.add("INTERNALDATE")
            set.add("RFC822.SIZE")
            set.add("BODY.PEEK[$bodySection]")
        }
        // PREVIEW is requested only when the connection exists and the server lists the PREVIEW
        // capability; otherwise the profile's PREVIEW flag has no effect.
        if (folder.connection != null && folder.connection.capabilities.contains("PREVIEW") && fetchProfile.contains(o_2.a_2.PREVIEW)) {
            set.add("PREVIEW")
        }
        if (fetchProfile.contains(o_2.a_2.STRUCTURE)) {
            set.add("BODYSTRUCTURE")
        }
        if (fetchProfile.contains(o_2.a_2.BODY_SANE)) {
            set.add("BODY.PEEK[$bodySection]")
        }
        if (fetchProfile.contains(o_2.a_2.BODY)) {
            set.add("INTERNALDATE")
            set.add("BODY.PEEK[$bodySection]")
        }
        val spec = set.joinToString(" ")

        // Batches of at most 100 UIDs: 250 messages give commands for indices 0-99, 100-199 and
        // 200-249, and each batch is read to its own tagged response before the next is sent.
        for (i in 0 until messages.size step 100) {
            val curList = uidList.subList(i, min(i + 100, messages.size))

            try {
                val command = "UID FETCH ${curList.joinToString(",")} ($spec)"
                folder.connection.sendCommand(command)
                // A FetchBodyCallback built from messageMap goes to readResponse only when BODY or
                // BODY_SANE is in the profile; every other profile reads with null.
                val callback = if (!fetchProfile.contains(o_2.a_2.BODY) && !fetchProfile.contains(o_2.a_2.BODY_SANE)) null else FetchBodyCallback(messageMap)
                while (true) {
                    val response = folder.connection.readResponse(callback)
                    if (response.tag == null && ImapResponseParser.equalsIgnoreCase(response[1], "FETCH")) {
                        val fetchList = response.getKeyedValue("FETCH") as ImapList
                        val uid = fetchList.getKeyedString("UID")
                        val msgSeq = response.getLong(0)
                        if (uid != null) {
                            try {
                                folder.msgSeqUidMap[msgSeq] = uid
                            } catch (e: Exception) {
                                Timber.i("Unable to store uid '$uid' for msgSeq $msgSeq")
                            }
                        }
                        // A missing UID, or one not in this request, falls back to the untagged
                        // handler instead of creating a new message.
                        val message = messageMap[uid]
                        if (message == null) {
                            folder.handleUntaggedResponse(response)
                        } else {
                            val fetchResult = folder.handleFetchResponse(message, fetchList)
                            if (fetchResult != null) {
                                if (fetchResult is String) {
                                    message.parse(ByteArrayInputStream(fetchResult.toByteArray()))
                                } else if (fetchResult !is Int) {
                                    throw MessagingException("Got FETCH response with bogus parameters")
                                }
                            }
                        }
                    } else {
                        folder.handleUntaggedResponse(response)
                    }
                    // the tagged response ends this batch
                    if (response.tag != null) {
                        // break rather than return, so the loop moves on to the next batch.
                        break
                    }
                }
            } catch (ioe: IOException) {
                throw folder.ioExceptionHandler(folder.connection, ioe)
            } catch (e: LoginException) {
                if (e.cause is IOException) {
                    folder.handleLoginException(folder.connection, e)
                }
                throw e
            }
        }
    }
    /**
     * Fetches UID, flags and selected header fields. When [textOnly] is set and server previews
     * are not used, previews are built from the first 2048 bytes of the body text.
     */
    fun fetchHeadersAndPreviews(folder: ImapFolder, messages: ArrayList<ImapMessage>, includePreview: Boolean, bodyTextLength: Int, messageTextLength: Int, textOnly: Boolean) {
        // Server previews need a connection, the PREVIEW capability and includePreview; when this
        // is false, textOnly enables the local fallback below.
        val preview = folder.connection != null &&
                folder.connection.capabilities.contains("PREVIEW") &&
                includePreview
        val fields = StringBuilder("(UID ")
        if (preview) {
            fields.append("PREVIEW ")
        }
        fields.append("FLAGS BODY.PEEK[HEADER.FIELDS ")
        fields.append("(SUBJECT FROM TO DATE X-Priority Importance Authentication-Results ")
        fields.append("DKIM-Signature References Message-ID In-Reply-To Content-type)])")
        folder.fetchFields(messageTextLength, fields.toString(), messages)
        if (textOnly && !preview) {
            // The body text is fetched into fresh objects that carry only the UIDs; each original
            // is then matched to its copy by a linear UID search, so the work grows with the
            // square of the list size.
            val dummyItems = ArrayList(messages.map { ImapMessage(it.getUid()) })
            folder.fetchFields(bodyTextLength, "BODY.PEEK[TEXT]<0.2048>", dummyItems)
            for (message in messages) {
                val i = dummyItems.firstOrNull { item -> item.getUid() == message.getUid() }
                if (i != null) {
                    var body = i.getBody()
                    if (body != null) {
                        try {
                            if (body is b0_2) {
                                // For a multipart body the first part with a non-null body is
                                // used; if there is none, first throws and the generic handler
                                // below logs it.
                                body = body.getBodyParts().first { it.getBody() != null }.getBody()
                            }
                            // The encoding comes from a j0_2 body's a(); any other body type is
                            // decoded with a null encoding.
                            val encoding = (body as? j0_2)?.a()
                            // Bracketed segments and the whitespace around them collapse to one
                            // space, so "Hi [image: logo] there" becomes "Hi there", and trim
                            // drops leading and trailing characters up to the space code point;
                            // this String shadows the Boolean preview for the rest of the block.
                            var preview = ImapFolder.decodeBody(body.getInputStream(), encoding).bufferedReader().use { it.readText() }
                                .replace("\\s*\\[.*?\\]\\s*".toRegex(), " ").trim { it <= ' ' }
                            preview = String(preview.toByteArray(), StandardCharsets.UTF_8)
                            message.setPreview(preview)
                        } catch (phe: UnsupportedOperationException) {
                            // the message is left without a preview
                        } catch (e: Exception) {
                            Timber.i("Unable to fetch body : $e")
                        }
                    }
                }
            }
        }
    }

    suspend fun fetchByWindowMultiFolder(tripleList: List<n_2>, scope: CoroutineScope): List<m_2> {
        val res = mutableListOf<m_2>()
        if (tripleList.size == 1) {
            // A single entry is fetched directly on the calling coroutine; an empty or longer list
            // goes to multiFetchByWindow, which returns its own result list.
            val mes = fetchUidRange(tripleList[0].a, tripleList[0].b, tripleList[0].c, null)
            res.add(m_2(tripleList[0].a, mes.a))
        } else {
            return multiFetchByWindow(tripleList, scope)
        }
        return res
    }

    fun fetchMessagesInFolder(folderFilter: String?, messages: List<ImapMessage>, includePreview: Boolean, bodyTextLength: Int, messageTextLength: Int, textOnly: Boolean, listener: FolderOpenListener?): s_2<List<t_2>> {
        val opened = this.connections.open(folderFilter, listener)
        val delegate : ImapFolder = opened.folder
        try {
            delegate.open(1)
            // The ArrayList copy holds the same message objects, so the fetch updates them and the
            // caller's messages list is what gets returned.
            val dummyItems = ArrayList(messages)
            fetchHeadersAndPreviews(delegate, dummyItems, includePreview, bodyTextLength, messageTextLength, textOnly)
            return s_2<List<t_2>>(messages, opened.status)
        } finally {
            this.connections.release(opened, false)
        }
    }

    suspend fun multiFetchByWindow (tripleList: List<n_2>, scope: CoroutineScope): List<m_2> {
        var res = mutableListOf<m_2>()

        try {
            val executor = FolderOperationExecutor(this.factory)
            executor.parallelism = 8
            executor.scope = scope
            val tasks = mutableListOf<FolderOperation>()
            for (triple in tripleList) {
                // Each operation fetches its whole UID range and then appends one pair to res
                // under lock, so res fills in completion order and holds entries only for
                // operations that finished.
                val callRequest = FolderOperation(triple.a) { _, _ ->
                    val mes = fetchUidRange(triple.a, triple.b, triple.c, null)
                    synchronized(this.lock) {
                        res.add(m_2(triple.a, mes.a))
                    }
                }
                tasks.add(callRequest)
            }
            executor.setOperations(tasks)
            // acquires and releases the shared lock before the operations run
            synchronized(this.lock) {
            }
            executor.execute()
        } catch (e: Exception) {
            // A failed folder fetch reaches the caller rather than a partial result.
            throw e
        }
        return res
    }

    suspend fun fetchMultiFolder(triples: ArrayList<m_2>, includePreview: Boolean, bodyTextLength: Int, messageTextLength: Int, textOnly: Boolean, scope: CoroutineScope): List<m_2> {
        if (triples.size == 1) {
            // Every element of b must be an ImapMessage or the cast throws; b is replaced on the
            // same m_2 object with the list that fetchMessagesInFolder returns.
            triples[0].b = fetchMessagesInFolder(triples[0].a, ArrayList(triples[0].b.map { it as ImapMessage }), includePreview, bodyTextLength, messageTextLength, textOnly, null).a
        } else {
            // Updates the elements of triples in place, so its return value is not needed.
            fetchMultiFolderConcurrently(triples, includePreview, bodyTextLength, messageTextLength, textOnly, scope)
        }
        return triples
    }

    suspend fun fetchMultiFolderConcurrently(triples: ArrayList<m_2>, includePreview: Boolean, bodyTextLength: Int, messageTextLength: Int, textOnly: Boolean, scope: CoroutineScope): ArrayList<m_2> {
        try {
            val executor = FolderOperationExecutor(this.factory)
            executor.parallelism = 8
            executor.scope = scope
            val tasks = mutableListOf<FolderOperation>()
            for (triple in triples) {
                // Each operation assigns only its own element's b, so no lock is taken here.
                val callRequest = FolderOperation(triple.a) { _, _ ->
                    triple.b = fetchMessagesInFolder(triple.a, ArrayList(triple.b.map { it as ImapMessage }), includePreview, bodyTextLength, messageTextLength, textOnly, null).a
                }
                tasks.add(callRequest)
            }
            executor.setOperations(tasks)
            // acquires and releases the shared lock before the operations run
            synchronized(this.lock) {
            }
            executor.execute()
            return triples
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Opens the named folder, fetches sequence numbers start through end with fetchUids and
     * releases the folder even when the fetch throws.
     */
    fun fetchUidRange(folderName: String, start: Long, end: Long, listener : FolderOpenListener?): s_2<List<ImapMessage>> {
        var opened = connections.open(folderName, listener)
        val folder = opened.folder

        try {
            folder.open(1)
            val messages = ArrayList<ImapMessage>()
            fetchUids(folder, messages, start, end)
            return s_2<List<ImapMessage>>(messages, opened.status)
        } finally {
            connections.release(opened, false)
        }

    }

    suspend fun fetchByWindowsConcurrently(scope: CoroutineScope, windows: List<z_2>, fetchProfile: o_2, partId: String, windowList: ArrayList<m_2>, listener : FetchSyncListener): List<m_2> {
        try {
            val tasks = mutableListOf<FolderOperation>()
            for (window in windows) {
                // Results are appended to the caller-supplied windowList under lock, so entries
                // already in it are kept and new pairs follow in completion order.
                val callRequest = FolderOperation(window.a) { _, _ ->
                    val fetched = fetchByUids(window.a, window.b, fetchProfile, partId, null)
                    synchronized(this.lock) {
                        windowList.add(m_2(window.a, fetched.a))
                    }
                }
                tasks.add(callRequest)
            }
            val dispatcher = FolderOperationExecutor(this.factory)
            dispatcher.parallelism = 8
            dispatcher.scope = scope
            dispatcher.setOperations(tasks)

            // acquires and releases the shared lock before the operations run
            synchronized(this.lock) {
            }
            dispatcher.execute()
            // onSuccess runs only after execute returns without throwing.
            listener.onSuccess()
            return windowList
        } catch (e: Exception) {
            // Failures are reported to the listener instead of thrown, with an
            // ImapMultiOperationException unwrapped to its cause; windowList is returned either
            // way, holding whatever pairs were added before the failure.
            listener.onFailure(if (e is ImapMultiOperationException) e.cause as Exception else e)
            return windowList
        }
    }

    /**
     * Fetches the given UIDs of a folder. When structure and envelope are both requested,
     * the structure is fetched with a separate command.
     */

    fun fetchByUids(folderServerId: String, mIds: List<String>, fetchProfile: o_2, partId: String, listener : FolderOpenListener?): s_2<List<t_2>> {
        var opened = connections.open(folderServerId, listener)
        val folder = opened.folder

        try {
            folder.open(1)
            val messages = ArrayList<ImapMessage>()
            // Messages are built from the UIDs alone; fetchPartialMessages matches responses back
            // to them by these UIDs.
            messages.addAll(mIds.map { ImapMessage(it) })
            // When both flags are set, the first pass fetches every other requested item, then a
            // second pass fetches BODYSTRUCTURE alone into the same message objects, so results
            // from both commands accumulate on them.
            val structureAndEnvelope = fetchProfile.contains(o_2.a_2.STRUCTURE) && fetchProfile.contains(o_2.a_2.ENVELOPE)

            if (structureAndEnvelope) {
                val oRest = o_2()
                fetchProfile.forEach {
                    when (it) {
                        o_2.a_2.STRUCTURE -> {}
                        else -> oRest.add(it)
                    }
                }
                val oStructure = o_2()
                oStructure.add(o_2.a_2.STRUCTURE)
                fetchPartialMessages(folder, messages, oRest, partId)
                fetchPartialMessages(folder, messages, oStructure, partId)
            } else {
                fetchPartialMessages(folder, messages, fetchProfile, partId)
            }
            return s_2<List<t_2>>(messages, opened.status)
        } finally {
            connections.release(opened, false)
        }
    }

}
