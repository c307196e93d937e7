package app.mirilio

import app.cart.MirilioParamsCoroutine
import it.telberio.mail.services.domain.model.MirilioPageType

/**
 * Runs the page request for the given type; the result is untyped and may be null.
 */
interface MirilioPageFetcher {
    fun executeMirilioPageType(mirilioPageType: MirilioPageType, params: MirilioParamsCoroutine): Any?
}
