/*
 * Marks a type as having one suspending refresh operation.
 */
package app.deals.dao

internal interface Refreshable {
    suspend fun refresh()
}
