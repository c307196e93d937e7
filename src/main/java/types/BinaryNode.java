package types;

import descriptors.ContainingDeclaration;

/**
 * A type: its declaration and whether it is marked nullable.
 */
public interface BinaryNode {
    boolean isMarkedNullable();

    TypeConstructor getTypeConstructor();

    interface TypeConstructor {
        /** The declaration that the type names, or null. */
        ContainingDeclaration getDeclaration();
    }
}
