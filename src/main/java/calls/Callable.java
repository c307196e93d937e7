package calls;

/**
 * A reflective caller of a function.
 */
public interface Callable {
}
