/*
 * A static-only helper that reads nullability directly from the type's nullable mark.
 */
package types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static boolean isNullable(BinaryNode type) {
        return type.isMarkedNullable();
    }
}
