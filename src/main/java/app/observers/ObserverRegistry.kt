/*
 * Holds one registry's dispatcher, cache and entry set, and the registry object doubles as the
 * lock for entry changes.
 */
package app.observers

import cache.RegistryCache
import dispatching.ObserverDispatcher
import entries.RegistryEntry
import java.util.concurrent.ConcurrentHashMap

class ObserverRegistry {
    /**
     * Initialized first, in declaration order, so the dispatcher's constructor receives this
     * registry before cache and entries are assigned.
     */
    @JvmField val dispatcher : ObserverDispatcher = ObserverDispatcher(this)

    init {
        // Allocated and immediately discarded.
        ConcurrentHashMap<Any, Any>()
    }

    @JvmField val cache : RegistryCache = RegistryCache ()
    @JvmField val entries : HashSet<RegistryEntry> = HashSet<RegistryEntry>()
}
