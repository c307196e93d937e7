package descriptors;

/**
 * A variable declaration, which may be the underlying property of an inline class.
 */
public interface InlineClassType extends DeclarationDescriptor {
}
