package it.iol.mail.data.repository.image

/**
 * The photos of the phone book.
 */
interface ContactListImageRepository {
    /**
     * The photo of the phone-book contact that has this e-mail address, or null when there is
     * none (or the contacts may not be read).
     */
    fun findBitmap(emailAddress: String): ByteArray?
}
