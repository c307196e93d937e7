/*
 * Callback with one method taking no arguments and returning nothing.
 */
package callbacks

interface VoidCallback {
    fun invoke()
}
