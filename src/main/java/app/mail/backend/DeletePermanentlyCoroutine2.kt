/*
 * Forwards the given ids and uid unchanged to the onDeleted callback.
 */
package app.mail.backend

internal class DeletePermanentlyCoroutine2(
    private val onDeleted: (List<Long>, Long) -> Unit,
) {
    suspend operator fun invoke(ids: List<Long>, uid: Long) {
        onDeleted(ids, uid)
    }
}
