package it.iol.mail.backend

/**
 * The sender of a composed message: its display name and address, the signature and the reply-to
 * address, and whether the signature is used.
 */
data class IOLIdentity(
    val name: String?,
    val email: String?,
    val signature: String?,
    val replyTo: String?,
    val signatureUse: Boolean,
)
