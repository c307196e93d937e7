/*
 * Calls identifierDao().refresh() on Dispatchers.b, and does nothing if the holder or database is
 * null.
 */
package manager

import `is`.Dispatchers
import `is`.withContext

class DeleteAllIdentifiersCoroutine {
    suspend fun run() {
        withContext(Dispatchers.b) {
            AtsManagerHelper.databaseHolder?.database?.identifierDao()?.refresh()
        }
    }
}
