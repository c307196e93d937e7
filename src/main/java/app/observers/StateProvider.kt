/*
 * Contract for any type that can hand out its observer registry.
 */
package app.observers

interface StateProvider {
    fun getState(): ObserverRegistry
}
