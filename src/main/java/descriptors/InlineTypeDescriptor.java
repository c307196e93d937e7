package descriptors;

/**
 * A property declaration that may be the underlying property of an inline class.
 */
public interface InlineTypeDescriptor extends InlineClassType {
}
