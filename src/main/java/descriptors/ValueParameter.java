/*
 * A function's value parameter, described only by its type.
 */
package descriptors;

import types.ExpressionHolder;

public interface ValueParameter {
    ExpressionHolder getType();
}
