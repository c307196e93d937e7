/*
 * Adapts a login callback into an asynchronous login check. invoke wraps the callback in a
 * CookieFetchCoroutine with the user and block, and in a LoginCheckErrorHandler for failures. It
 * then launches LoginCheckCoroutine on the controller's scope and returns without waiting for it.
 */
package app.mail.backend

import app.attachment.UserFactory
import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.source.local.database.entities.User
import java.net.HttpCookie
import kotlinx.coroutines.launch

class FilterRuleLoginCheckAction(
    private val controller: FilterRuleController,
    private val user: User,
    private val block: suspend () -> Unit,
) : Function1<UserFactory.LoginCallback<*>, Unit> {

    override fun invoke(callback: UserFactory.LoginCallback<*>) {
        val currentUser = user
        val block2 = block

        // Generic types are erased, so this cast only checks that the value is a LoginCallback,
        // never its element type.
        @Suppress("UNCHECKED_CAST")
        val callback2 = callback as UserFactory.LoginCallback<List<HttpCookie>>
        val cookie = CookieFetchCoroutine(currentUser, block2, callback2)

        val checkUserLoggedInCallback = LoginCheckErrorHandler(callback2)

        val coroutineScope = controller.scope
        coroutineScope.launch {
            LoginCheckCoroutine(controller, currentUser, cookie, checkUserLoggedInCallback).run()
        }
    }
}
