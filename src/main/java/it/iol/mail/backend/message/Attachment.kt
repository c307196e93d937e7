package it.iol.mail.backend.message

/**
 * Abstraction of a message attachment that might need to be downloaded first.
 */
interface Attachment {
    /**
     * All metadata fields are nullable, since a URI_ONLY attachment may know none of them.
     */
    val name: String?

    val size: Long?

    val contentType: String?

    val fileName: String?

    val state: LoadingState

    /**
     * Describes the current state of the attachment.
     * Everything but [LoadingState.URI_ONLY] implies that Uri based access works.
     */
    enum class LoadingState {
        /**
         * Does not know anything about the attachment except it's uri. In particular inlined
         * attachments fall in this category.
         * We just need to display this attachment as-is without lazy loading.
         */
        URI_ONLY,

        /**
         * We know some metadata like attachment name and size, and when tapping on the attachment
         * we can start the download process.
         */
        METADATA,

        /**
         * Unlike CANCELLED, this state stands for a complete copy of the attachment.
         */
        COMPLETE,

        /**
         * Download was cancelled.
         * Warning: Still might not be a complete copy.
         */
        CANCELLED
    }
}
