package it.iol.mail.backend.resources

/**
 * Texts of the mail engine that come from the app's resources.
 */
interface CoreResourceProvider {
    /**
     * The name given to an attachment that carries none.
     */
    fun noAttachmentName(): String
}
