/*
 * Merges messages and threads into one list of a sealed type, so callers can handle both kinds
 * together. Each entry copies internalDate from its entity, and that copy is the key used for
 * ordering.
 */
package it.iol.mail.models

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import java.util.Date

sealed class IOLMessagesAndThreadsModel {

    open var internalDate: Date? = null

    data class Thread(
        val iolThread: IOLThread, override var internalDate: Date?
    ) : IOLMessagesAndThreadsModel()

    data class Message(
        val iolMessage: IOLMessage, override var internalDate: Date?
    ) : IOLMessagesAndThreadsModel()

    companion object {

        fun combineMessagesAndThreads(iolMessages: List<IOLMessage>, iolThreads: List<IOLThread>?): List<IOLMessagesAndThreadsModel> {
            // With null threads the messages keep their input order; otherwise the merged list is
            // sorted by date.
            return if (iolThreads != null) {

                val messages = getMessages(iolMessages)
                // sortedByDescending puts entries with a null internalDate last, and the sort is
                // stable; dates 5, null, 9 come out as 9, 5, null.
                val threads = iolThreads.map { Thread(it, it.internalDate) }

                // Newest first
                (threads + messages).sortedByDescending { it.internalDate?.time }

            } else {
                getMessages(iolMessages)
            }
        }

        fun getMessages(iolMessages: List<IOLMessage>): List<Message> =
            iolMessages.map { Message(it, it.internalDate) }

    }

}
