package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the user's cookies through the controller; refresh is passed on unchanged as
 * refreshCookies.
 */
internal class LoginCheckCookieLambda(
    private val controller: FilterRuleController,
    private val user: User,
    private val refresh: Boolean,
) {
    // The scope is the coroutine receiver; the third parameter of resolveCookies keeps its default.
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        controller.resolveCookies(user, forceLogin = refresh)
}
