package app.mirilio

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MirilioPageParams
import it.telberio.mail.services.domain.model.MirilioPageType

/**
 * Runs the page request for the given type.
 */
interface MirilioPageFetcher {
    suspend fun executeMirilioPageType(mirilioPageType: MirilioPageType): ApiResult<MirilioPageParams>
}
