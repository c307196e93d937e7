package it.iol.mail.ui.threadmessageslisting

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageItemBinding
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.listing.viewholders.ThreadViewHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Threads on (the configuration allows them and the account's setting is on): the mailbox shows a
 * message and its reply as one thread row, and a tap on it opens the thread's messages.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadMessagesListingFragmentTest {
    private val screen = MainGraphScreen()
    private val greenMail get() = servers.greenMail

    /** The servers; the configuration's list settings allow threads. */
    @get:Rule
    val servers = MailServers { configServer ->
        configServer.server.removeContext("/listing.json")
        configServer.server.createContext("/listing.json") { exchange ->
            val body = """{"thread":{"enabled":true,"excluded_folder_list":[],"max_num_folders":5},""" +
                """"quota":{"local_cache_default_minutes":60,"local_cache_empty_trash_minutes":0,"local_cache_always_minutes":0}}"""
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    @Test
    fun theThreadRowOpensTheThreadsMessages() {
        // A message and two replies (the second names both earlier messages, as a thread's third message does).
        send("anna@localhost", "Plans", "The first text", emptyList())
        send("bruno@localhost", "Re: Plans", "The reply", greenMail.receivedMessages.map { it.messageID })
        send("anna@localhost", "Re: Re: Plans", "The second reply", greenMail.receivedMessages.map { it.messageID })
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) { threadEnabled = true }
        val activity = screen.launch()

        // The mailbox shows the three messages as one thread row.
        val list = waitFor {
            find(activity, NewListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)
                ?.takeIf { l -> (0 until l.childCount).any { l.getChildViewHolder(l.getChildAt(it)) is ThreadViewHolder } }
        }
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ThreadViewHolder>().single()
        DataBindingUtil.getBinding<MessageItemBinding>(row.itemView)!!.itemContainer.performClick()

        // The thread's screen lists its two messages.
        val shown = waitFor {
            find(activity, ThreadMessagesListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)
                ?.takeIf { texts(it).containsAll(subjects) }
        }
        assertEquals(subjects.reversed(), texts(shown).filter { it in subjects }.distinct())
    }

    private val subjects = listOf("Plans", "Re: Plans", "Re: Re: Plans")

    /** Sends a message to the account, naming [references] as the messages it answers. */
    private fun send(from: String, subject: String, text: String, references: List<String>) {
        val count = greenMail.receivedMessages.size
        val mail = GreenMailUtil.createTextEmail("user@localhost", from, subject, text, greenMail.smtp.serverSetup)
        if (references.isNotEmpty()) {
            mail.setHeader("In-Reply-To", references.last())
            mail.setHeader("References", references.joinToString(" "))
        }
        GreenMailUtil.sendMimeMessage(mail)
        greenMail.waitForIncomingEmail(count + 1)
        Thread.sleep(1_100)
    }
}
