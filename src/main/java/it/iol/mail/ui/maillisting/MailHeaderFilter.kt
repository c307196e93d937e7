package it.iol.mail.ui.maillisting

/**
 * The filters chosen in the listing header: unread only, starred only, with attachments only.
 */
data class MailHeaderFilter(
    val toRead: Boolean = false,
    val starred: Boolean = false,
    val withAttachments: Boolean = false,
) {
    /**
     * The flags in the order the message queries take them: unseen, favourite, withAttachment.
     */
    fun toLegacyFilter(): List<Boolean> = listOf(toRead, starred, withAttachments)

    /** At least one filter is on, so the listing shows only part of the folder. */
    val anyEnabled: Boolean
        get() = toRead || starred || withAttachments

    val allDisabled: Boolean
        get() = !anyEnabled
}
