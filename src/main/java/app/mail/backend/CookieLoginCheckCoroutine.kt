/*
 * A suspend function that does nothing, for use where a login check is required.
 */
package app.mail.backend

class CookieLoginCheckCoroutine :
    suspend () -> Unit {
    override suspend fun invoke() {
        // Does nothing.
    }
}
