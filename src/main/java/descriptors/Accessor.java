package descriptors;

/**
 * The getter or setter of a property.
 */
public interface Accessor extends FunctionDescriptor {
    InlineClassType getProperty();
}
