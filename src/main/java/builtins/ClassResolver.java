/*
 * Tells whether a type is one of the eight Kotlin primitive value types by checking the type's
 * nullability and the class id of its constructor's declaration.
 */
package builtins;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import descriptors.ClassDescriptor;
import descriptors.ContainingDeclaration;
import render.ClassIdRenderer;
import types.BinaryNode;

public final class ClassResolver {
    /**
     * These are fully qualified class ids, compared exactly, so kotlin.String and kotlin.Unit
     * never count as primitive.
     */
    private static final Set<String> PRIMITIVES = new HashSet<>(Arrays.asList(
            "kotlin.Boolean", "kotlin.Char", "kotlin.Byte", "kotlin.Short",
            "kotlin.Int", "kotlin.Float", "kotlin.Long", "kotlin.Double"));

    private ClassResolver() {
    }

    /**
     * True for a non-nullable Boolean, Char, Byte, Short, Int, Float, Long or Double type.
     */
    public static boolean isPrimitiveType(BinaryNode type) {
        // Any declaration other than a ClassDescriptor makes the result false before any class id
        // is looked up.
        ContainingDeclaration declaration = type.getTypeConstructor().getDeclaration();
        // Nullability is checked first, so Int? gives false although its class id is kotlin.Int.
        return !type.isMarkedNullable() && declaration instanceof ClassDescriptor
                && PRIMITIVES.contains(ClassIdRenderer.getClassId((ClassDescriptor) declaration));
    }
}
