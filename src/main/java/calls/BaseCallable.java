package calls;

/**
 * A caller bound to its receiver.
 */
public interface BaseCallable extends Callable {
}
