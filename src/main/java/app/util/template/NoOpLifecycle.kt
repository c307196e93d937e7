/*
 * Lifecycle whose start and stop hooks do nothing.
 */
package app.util.template

class NoOpLifecycle : Lifecycle() {
    override fun onStart() = Unit
    override fun onStop() = Unit
}
