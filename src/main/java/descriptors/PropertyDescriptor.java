/*
 * A property declaration, with a declaration's receivers and container.
 */
package descriptors;

public interface PropertyDescriptor extends DeclarationDescriptor {
}
