/*
 * Wraps a favorite-flag change in a suspendable command object that passes every constructor
 * argument unchanged to the engine's markFavorites.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag as p_2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class MarkFavoritesCoroutine2(
    private val engine: MailEngine,
    private val user: User,
    private val serverId: FolderServerId,
    private val ids: List<Long>,
    private val source: p_2,
    private val isFavorite: Boolean,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit
) {
    /**
     * Arguments are passed in constructor order, and the return type is whatever markFavorites
     * returns.
     */
    suspend operator fun invoke() = engine.markFavorites(
        user, serverId, ids, source, isFavorite, onSuccess, onError
    )
}
