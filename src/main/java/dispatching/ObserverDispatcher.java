package dispatching;

import java.util.Collection;
import java.util.HashMap;

import app.observers.ObserverRegistry;
import entries.RegistryEntry;
import observe.Observer;

/**
 * Holds a registry's observers by key name; current is the root observer once initialized.
 */
public final class ObserverDispatcher {
    public final ObserverRegistry registry;
    public final HashMap<String, Observer> map = new HashMap<>();
    public Observer current;

    public ObserverDispatcher(ObserverRegistry registry) {
        this.registry = registry;
    }

    /** Makes the observer under the default key the current one. */
    public void initialize() {
        current = map.get(Observer.defaultKey.value);
    }

    /**
     * Adds each entry's observers; one whose key is already known adds its items to the known one.
     */
    public void registerAll(Collection<RegistryEntry> entries) {
        for (RegistryEntry entry : entries) {
            for (Observer observer : entry.observers) {
                Observer known = map.get(observer.key.value);
                if (known == null) {
                    map.put(observer.key.value, observer);
                } else {
                    known.items.addAll(observer.items);
                }
            }
        }
    }

    /** Drops the values the registry has cached. */
    public void flush() {
        registry.cache.values.clear();
    }
}
