package commands

/**
 * A request to download part of a message.
 */
class DownloadRequest {
    /** Whether the part is shown once downloaded or only kept (an attachment saved for later). */
    enum class Mode {
        SHOW,
        SAVE
    }
}
