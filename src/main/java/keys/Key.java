package keys;

/**
 * Names an observer in a dispatcher's map.
 */
public final class Key {
    public final String value;

    public Key(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
