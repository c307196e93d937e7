package descriptors;

import types.BinaryNode;
import types.ExpressionHolder;

public interface ClassDescriptor extends ContainingDeclaration, ClassIdHolder {
    ExpressionHolder getDefaultType();

    boolean isInline();

    /** For an inline class, the name of its one underlying property, else null. */
    String getInlineClassPropertyName();

    /** For an inline class, the type of its one underlying property, else null. */
    BinaryNode getUnderlyingType();
}
