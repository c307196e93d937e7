/*
 * Opens an Ox session: reloads the user, gets its login-check cookies and sends two of their
 * values to path plus login/session.
 */
package it.iol.mail.data.repository.ox

import it.iol.mail.data.source.local.database.entities.User
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Creates a session
 */
internal suspend fun OxRepositoryImpl.createSessionBlock(user: User, path: String): Response<ResponseBody> {
    // Only the passed user's id is used; a missing stored user throws.
    val loadedUser = userRepository.getUser(user.id) ?: throw Exception("USER IS NULL...why?!?")
    val cookies = getLoginCheckCookies(loadedUser)
    return oxClientService.createSession(path + "login/session", cookies.libSsoCkCookie.value, cookies.libTkCkCookie.value)
}
