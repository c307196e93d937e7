package entries;

import java.util.HashSet;

import observe.Observer;

/**
 * A group of observers registered together.
 */
public final class RegistryEntry {
    public final HashSet<Observer> observers = new HashSet<>();
}
