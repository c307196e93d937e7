/*
 * Turns push on or off for whichever store the shared ref holds when invoked.
 */
package app.mail.backend

import kotlin.jvm.internal.Ref
import mail.search.RemoteStore

class LoginStateCollector(
    private val storeRef: Ref.ObjectRef<RemoteStore>,
) {
    operator fun invoke(loginState: Boolean) = storeRef.element.setPushEnabled(loginState)
}
