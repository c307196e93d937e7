package descriptors;

public interface DeclarationDescriptor extends ContainingDeclaration {
    /** The extension receiver, or null. */
    ReceiverParameter getReceiverParameter();

    /** The receiver of the containing class, or null. */
    ReceiverParameter getContainingReceiverParameter();

    ContainingDeclaration getContainingDeclaration();
}
