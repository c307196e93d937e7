/*
 * Adds a batch of entries to a holder's registry and registers them with its dispatcher, both
 * inside one lock on the registry object.
 */
package app.observers

import entries.RegistryEntry
import kotlin.jvm.internal.Lambda

class AddItemsAction(
    val owner: StateHolder,
    val items: List<RegistryEntry>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val registry = owner.state
        synchronized(registry) {
            registry.entries.addAll(items)
            registry.dispatcher.registerAll(items)
        }
    }
}
