/*
 * Builds LocalMessage fixtures that differ only in their sender, reply-to, to and cc lists, passes
 * each with the user's own address to ReplyToParser, and compares the addresses in the returned to
 * and cc lists, in order.
 */
package it.iol.mail.ui.mailnew

import it.iol.mail.data.source.local.database.entities.LocalMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** Who a reply and a reply to all go to. */
class ReplyToParserTest {
    /**
     * The same sender string fills both sender and senderList; bcc is always empty, so only the
     * four address arguments change the recipients.
     */
    private fun message(sender: String, replyTo: String, to: String, cc: String) = LocalMessage(
        folderId = 1, uid = 1, remoteMessageId = null, mySubject = "Report", date = null, flags = null, empty = false,
        read = true, flagged = false, answered = false, forwarded = false, deleted = false, sender = sender,
        senderList = sender, toList = to, ccList = cc, bccList = "", replyToList = replyTo, attachmentCount = 0,
        attachmentNotInlineCount = 0, myMimeType = "text/plain", preview = "", messagePartId = -1, previewType = "",
        importance = null, xPriority = null, hasPriority = false, userUuid = "u-1", hidden = false, hasAttachment = false,
        smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
        messageSize = 0, myReferences = "", myInReplyTo = ""
    )

    @Test
    fun aReplyToAllLeavesOutTheUserAndRepeats() {
        val recipients = ReplyToParser.getRecipientsToReplyAllTo(
            message("anna@example.com", "", "User@Example.com, bob@example.com", "anna@example.com, carl@example.com, bob@example.com"),
            "user@example.com"
        )

        // Only the sender goes in to; anna's copy in the original cc is not repeated.
        assertEquals(listOf("anna@example.com"), recipients.to.map { it.address })
        // bob is in both the original to and cc but appears once; he comes before carl.
        assertEquals(listOf("bob@example.com", "carl@example.com"), recipients.cc.map { it.address })
    }

    @Test
    fun aReplyGoesToTheReplyToListBeforeTheSender() {
        val recipients = ReplyToParser.getRecipientsToReplyTo(
            message("anna@example.com", "list@example.com", "user@example.com", ""), "user@example.com"
        )

        assertEquals(listOf("list@example.com"), recipients.to.map { it.address })
        // A plain reply copies none of the original's to or cc.
        assertEquals(0, recipients.cc.size)
    }
}
