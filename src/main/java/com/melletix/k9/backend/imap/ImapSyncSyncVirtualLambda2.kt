/*
 * Waits, inside the sync's coroutine context, for every deferred folder sync held in the shared
 * reference. It returns null when no jobs were set, otherwise one Unit per job.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.internet.LocalMessageBE
import com.melletix.k9.mail.store.imap.ImapFolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Waits for all single folder synchronizations of a virtual folder.
 */
internal class ImapSyncSyncVirtualLambda2(private val sync: ImapSync, private val jobsRef: Ref.ObjectRef<List<Deferred<Unit>>?>, private val localMessages: Map<Long, List<Pair<String, LocalMessageBE>>>, private val listener: SyncListener, private val folderName: String, private val config: SyncConfig, private val syncedFolders: MutableList<ImapFolder>, private val errors: MutableList<Exception>) {
    suspend fun run(): List<Unit>? = withContext(sync.coroutineScope.coroutineContext) {
            // The reference is read when run executes, so the jobs must be assigned before this
            // call.
            val jobs = jobsRef.element ?: return@withContext null

            // awaitAll throws as soon as any job fails.
            jobs.awaitAll()
        }
}
