/*
 * Loads folder names and then syncs the account, reading the store and user from shared refs at
 * call time.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import mail.search.RemoteStore

class LoginAccountSetup(
    private val storeRef: Ref.ObjectRef<RemoteStore>,
    private val engine: MailEngine,
    private val accountRef: Ref.ObjectRef<User>,
) {
    suspend operator fun invoke(loginState: Boolean) {
        // The login state is inverted. With loginState true, both calls get false.
        storeRef.element.getFolderNames(!loginState)
        // Runs after the folder names are loaded. NoOpAction fills the required completion action.
        engine.syncAccount(storeRef.element, accountRef.element, !loginState, true, NoOpAction)
    }
}
