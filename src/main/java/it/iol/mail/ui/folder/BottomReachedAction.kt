/*
 * Exposes the fragment's onBottomReached as a plain no-argument callback.
 */
package it.iol.mail.ui.folder

internal class BottomReachedAction(
    private val fragment: FolderFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onBottomReached()
    }
}
