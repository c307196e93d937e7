package observe;

import java.util.HashSet;

import keys.Key;

/**
 * A named observer and the items registered with it; the root one stands under defaultKey.
 */
public final class Observer {
    public static final Key defaultKey = new Key("_root_");

    public final Key key;
    public final boolean isRoot;
    public final HashSet<Object> items;

    public Observer(Key key, boolean isRoot, HashSet<Object> items) {
        this.key = key;
        this.isRoot = isRoot;
        this.items = items;
    }
}
