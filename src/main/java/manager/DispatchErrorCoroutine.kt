/*
 * Holds one LRError, and run opens an AtsManagerHelper scope whose block is empty.
 */
package manager

class DispatchErrorCoroutine(private val error: LRError) {
    fun run() {
        AtsManagerHelper.run {
        }
    }
}
