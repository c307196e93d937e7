/*
 * Declares a suspending fetch of one message by uid, folder, user and connectivity flag.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.User

interface BrutalFetchUseCase {
  suspend fun brutalFetchMessage(messageUid: Long, folderId: Long, user: User, connectivityState: Boolean): BrutalFetchResult
}
