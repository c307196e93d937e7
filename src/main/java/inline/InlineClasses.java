package inline;

import descriptors.ClassDescriptor;
import descriptors.ContainingDeclaration;
import descriptors.InlineClassType;
import types.BinaryNode;
import types.ExpressionHolder;

public final class InlineClasses {
    private InlineClasses() {
    }

    public static boolean isInlineClass(ContainingDeclaration declaration) {
        return declaration instanceof ClassDescriptor && ((ClassDescriptor) declaration).isInline();
    }

    public static boolean isInlineClassType(ExpressionHolder type) {
        return isInlineClass(type.getTypeConstructor().getDeclaration());
    }

    /**
     * True for the one underlying property of an inline class: no extension receiver, declared
     * in an inline class, under that class's underlying property name.
     */
    public static boolean isInlineDeclaration(InlineClassType variable) {
        ContainingDeclaration container = variable.getContainingDeclaration();
        return variable.getReceiverParameter() == null && isInlineClass(container)
                && variable.getName().equals(((ClassDescriptor) container).getInlineClassPropertyName());
    }

    /** The underlying type of an inline class type, or null for other types. */
    public static BinaryNode underlyingType(ExpressionHolder type) {
        ContainingDeclaration declaration = type.getTypeConstructor().getDeclaration();
        return isInlineClass(declaration) ? ((ClassDescriptor) declaration).getUnderlyingType() : null;
    }
}
