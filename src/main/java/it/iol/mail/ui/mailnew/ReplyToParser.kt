package it.iol.mail.ui.mailnew

import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * The recipients of a reply to a stored message: To is its Reply-To list (its sender when it has
 * none); a reply to all also puts its other To and Cc recipients in Cc. The user's own address
 * and repeats are left out.
 */
object ReplyToParser {
    class ReplyToAddresses(val to: Array<Address>, val cc: Array<Address>)

    fun getRecipientsToReplyTo(message: LocalMessage, userEmail: String): ReplyToAddresses =
        ReplyToAddresses(replyAddresses(message, userEmail).toTypedArray(), emptyArray())

    fun getRecipientsToReplyAllTo(message: LocalMessage, userEmail: String): ReplyToAddresses {
        val to = replyAddresses(message, userEmail)
        val cc = (Address.e(message.toList) + Address.e(message.ccList))
            .filter { !it.address.equals(userEmail, ignoreCase = true) }
            .filter { address -> to.none { it.address.equals(address.address, ignoreCase = true) } }
            .distinctBy { it.address.lowercase() }
        return ReplyToAddresses(to.toTypedArray(), cc.toTypedArray())
    }

    private fun replyAddresses(message: LocalMessage, userEmail: String): List<Address> {
        val replyTo = Address.e(message.replyToList)
        val candidates = if (replyTo.isNotEmpty()) replyTo else Address.e(message.senderList)
        return candidates.filter { !it.address.equals(userEmail, ignoreCase = true) }.distinctBy { it.address.lowercase() }
    }
}
