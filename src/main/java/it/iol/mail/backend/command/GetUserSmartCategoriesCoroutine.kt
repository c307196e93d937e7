/*
 * Saves the given smart categories for one account through the user repository, on the caller's
 * context.
 */
package it.iol.mail.backend.command

class GetUserSmartCategoriesCoroutine (
    private val sync: CommandSync,
    val accountId: Long,
    val categories: List<*>
    ) {
    suspend operator fun invoke() {
        val u = sync.userRepository
        u.saveSmartCategories(accountId, categories)
    }
}
