package calls;

import descriptors.FunctionDescriptor;

/**
 * Wraps a caller whose function takes, returns or is received by an inline class value.
 */
public final class WrappedCallable implements Callable {
    public final Callable callable;
    public final FunctionDescriptor descriptor;
    public final boolean isDefault;

    public WrappedCallable(Callable callable, FunctionDescriptor descriptor, boolean isDefault) {
        this.callable = callable;
        this.descriptor = descriptor;
        this.isDefault = isDefault;
    }
}
