package it.iol.mail.backend.command

import kotlinx.coroutines.runBlocking

/**
 * Turns the suspending save into a plain callback taking an account id and categories.
 */
class GetUserSmartCategoriesLambda (
    private val sync: CommandSync
    ) : (Long, List<*>) -> Unit {
    // Blocks the calling thread until the categories are stored
    override operator fun invoke(accountId: Long, categories: List<*>) = runBlocking {
        GetUserSmartCategoriesCoroutine(sync, accountId, categories).invoke()
    }
}
