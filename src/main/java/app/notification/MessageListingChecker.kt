/*
 * Declares one query: whether a given message appears in a listing.
 */
package app.notification

interface MessageListingChecker {
    fun isMessagePresentInListing(folderUid: Long, messageUid: Long): Boolean
}
