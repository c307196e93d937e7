/*
 * Owns one observer registry, created with the holder and never reassigned.
 */
package app.observers

class StateHolder {
    @JvmField val state : ObserverRegistry = ObserverRegistry()
}
