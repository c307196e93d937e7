/*
 * Holds a single int constant, ZERO, assigned 0 in the static initializer.
 */
package app.util3;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIds {
    public static final int ZERO;

    static {
        ZERO = 0;
        new AtomicInteger(1);
    }
}
