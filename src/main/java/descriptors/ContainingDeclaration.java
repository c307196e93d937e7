package descriptors;

/**
 * A declaration that can contain others (a class, a package, a function).
 */
public interface ContainingDeclaration {
    String getName();
}
