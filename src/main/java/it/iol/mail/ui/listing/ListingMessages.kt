/*
 * A sealed set of listing row kinds, so a when over them can be exhaustive: a thread header with
 * its subject, a thread, an ad slot whose index defaults to 0, and a message with its folder
 * details and display flags.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread

sealed class ListingMessages {
    data class ThreadHeaderUI(val subject: String): ListingMessages()

    data class ThreadUI(val iolThread: IOLThread): ListingMessages()

    data class AdvUI(val advPositionType: AdvPositionType, val advIndex: Int = 0): ListingMessages()

    data class MessageUI(val completeIOLMessage : IOLMessage,
                         val folderType: String?,
                         val folderBadgeName : String?,
                         val showAvatar : Boolean,
                         val showSnippet : Boolean): ListingMessages()
}
