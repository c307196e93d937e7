package it.iol.mail.domain

import java.io.Serializable

/**
 @param maxFetchPeekBody maximum number of message bodies fetched with a peek during the header fetch
 @param maxMailFullSync maximum number of mail to be synchronized during the initial sync
 @param preview position or not the preview
 @param refreshInterval how often to update the interface
 @param stepFetchHeader campionamento header fetch
 @param stepFetchListing campionamento listing fetch
 @param timeInterval interval multiple check for new messages
 */
data class ListingConfig (
    val maxFetchPeekBody: Int = 50,
    val maxMailFullSync: Int = 50,
    val preview: Boolean = true,
    val refreshInterval: Int = 60,
    val stepFetchHeader: Int = 25,
    val stepFetchListing: Int = 5000,
    val timeInterval: Int = 30,
    val fetchPeekBodyBlacklist: List<String> = emptyList(),
    val thread: ThreadConfig = ThreadConfig(),
    val quota: Quota = Quota()
) {
    /**
     * All three values are minutes. With defaults, the default and empty-trash lifetimes are 60
     * minutes each and the always lifetime is 0. Unlike ThreadConfig, Quota is not Serializable.
     */
    data class Quota(
        val localCacheDefaultMinutes: Int = 60, //default usage
        val localCacheEmptyTrashMinutes: Int = 60, //only for empty trash operation
        val localCacheAlwaysMinutes: Int = 0 //always, refresh on pull to refresh or resume
    )

    // @param excludedFolderList folders excluded from threading
    // @param maxNumFolders maximum number of folders to interrogate in the folder cache
    data class ThreadConfig(
        val enabled: Boolean = false,
        val excludedFolderList: List<FolderType> = listOf(FolderType.TRASH, FolderType.SPAM),
        val maxNumFolders: Int = 5
    ): Serializable {
        /**
         * ThreadConfig is Serializable, and Java serialization stores enum constants by name, so
         * renaming a constant makes previously serialized configs fail to deserialize.
         */
        enum class FolderType {
            OUTBOX, DRAFTS, SENT, TRASH, SPAM
        }
    }
}
