package app.observers

import cache.RegistryCache
import dispatching.ObserverDispatcher
import entries.RegistryEntry
import java.util.concurrent.ConcurrentHashMap

class ObserverRegistry {
    /**
     * Properties start in declaration order, so the registry handed to the dispatcher has no cache
     * or entries yet.
     */
    val dispatcher : ObserverDispatcher = ObserverDispatcher(this)

    init {
        // Allocated and immediately discarded.
        ConcurrentHashMap<Any, Any>()
    }

    val cache : RegistryCache = RegistryCache ()
    val entries : HashSet<RegistryEntry> = HashSet<RegistryEntry>()
}
