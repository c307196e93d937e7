/*
 * A receiver of a declaration, described only by its type.
 */
package descriptors;

import types.ExpressionHolder;

public interface ReceiverParameter {
    ExpressionHolder getType();
}
