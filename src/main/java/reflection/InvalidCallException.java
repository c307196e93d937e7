package reflection;

/**
 * Thrown when a reflective call cannot be made: a missing unbox method or a class object that
 * cannot be loaded.
 */
public class InvalidCallException extends Error {
    public InvalidCallException(String message) {
        super(message);
    }
}
