/*
 * Declares storage operations for mail threads: inserts, updates and deletion, lookups by folder
 * or by raw query, and finding a single thread for a user.
 */
package it.iol.mail.data.repository.iolthread

import it.iol.mail.data.source.local.database.entities.IOLThread
import kotlinx.coroutines.flow.Flow

interface IOLThreadRepository {

  suspend fun insertList(t: List<IOLThread>) : List<Long>

  suspend fun updateList(t: List<IOLThread>)

  suspend fun getThreadsByFolderId(folderId: String): List<IOLThread>

  /**
   * The caller supplies the whole query text instead of fixed parameters.
   */
  suspend fun getThreadsByRawQuery(rawQuery: String): List<IOLThread>

  suspend fun getThreadsByRawQueryFlow(rawQuery: String): Flow<List<IOLThread>>

  /**
   * These lookups are scoped by userUuid and may yield no thread.
   */
  suspend fun getFirstThreadMessage(messageId: String, userUuid: String): IOLThread?

  suspend fun getSecondThreadMessage(reference: String?, userUuid: String): IOLThread?

  suspend fun getThread(threadRootMessageId: String, userUuid: String): IOLThread?

  suspend fun deleteThread(t: IOLThread)

  suspend fun update(t: IOLThread)

  suspend fun insert(t: IOLThread): Long

}
