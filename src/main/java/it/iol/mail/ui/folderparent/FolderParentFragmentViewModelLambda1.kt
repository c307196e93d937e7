package it.iol.mail.ui.folderparent

// Producer that is never expected to run; invoking it always fails.
class FolderParentFragmentViewModelLambda1 protected constructor() : () -> Any {
    /**
     * The constructor is protected, so only subclasses can create this producer.
     */
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
