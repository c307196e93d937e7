package cache;

import java.util.HashMap;

/**
 * Values created for the registry, by name, until the next flush.
 */
public final class RegistryCache {
    public final HashMap<String, Object> values = new HashMap<>();
}
