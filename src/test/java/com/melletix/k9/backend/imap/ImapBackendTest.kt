/*
 * Tests ImapBackend's folder sync and message sending against GreenMail serving IMAP and SMTP.
 * storage() builds the local side from dynamic proxies that handle only a few calls and record
 * inserted messages in stored. The sync tests therefore assert on stored after syncFolder, and the
 * send tests check what GreenMail received.
 */
package com.melletix.k9.backend.imap

import androidx.lifecycle.MutableLiveData
import app.mail.smtp.SmtpTransport
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.internet.LocalMessageBE
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mailstore.BinaryMemoryBody
import com.melletix.k9.mail.store.imap.ImapStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The sync and send jobs of the IMAP backend against a local server (GreenMail on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class ImapBackendTest {
    /**
     * Both protocols use dynamic ports; backend() reads each port from greenMail, so the IMAP and
     * SMTP settings point at the same running server.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    // What the sync stored in the local INBOX, by uid.
    private val stored = linkedMapOf<String, Message>()

    @Before
    fun setUp() {
        greenMail.start()
        // setUser creates the login "user" with password "secret", which backend() passes by
        // default; mail sent to user@localhost lands in this account.
        greenMail.setUser("user@localhost", "user", "secret")
    }

    @After
    fun tearDown() {
        greenMail.stop()
    }

    /**
     * ImapStore and SmtpTransport get the same password, so backend("wrong") has wrong credentials
     * for both protocols.
     */
    private fun backend(password: String = "secret") = ImapBackend(
        "uuid-1",
        storage(),
        ImapStore(ServerSettings("imap", "127.0.0.1", greenMail.imap.port, ConnectionSecurity.NONE, AuthType.PLAIN, "user", password)),
        SmtpTransport(ServerSettings("smtp", "127.0.0.1", greenMail.smtp.port, ConnectionSecurity.NONE, AuthType.PLAIN, "user", password))
    )

    /** A local store of one folder, INBOX, keeping what the sync inserts. */
    private fun storage(): BackendStorage {
        // insertMessage keys by uid, so a repeated uid replaces its entry, and it returns the new
        // count. getMessagesSince reports every stored message back. findMissingMessageIds removes
        // each id in its second argument that is stored and returns just those: stored {"1"} with
        // ["1","2"] returns ["1"] and leaves the map empty. Every other method returns null.
        val folder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendFolder::class.java)) { _, method, args ->
            when (method.name) {
                "insertMessage" -> { val m = args[0] as Message; stored[m.uid] = m; stored.size.toLong() }
                "getMessagesSince" -> stored.values.map { LocalMessageBE(0, 1, it.uid, false, true, it.internalDate, it.flags, emptyArray(), false, it.size) }
                "findMissingMessageIds" -> (args[1] as List<*>).filter { stored.remove(it) != null }
                else -> null
            }
        } as BackendFolder
        // getFolder returns the folder proxy only for "INBOX" and null for any other id.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendStorage::class.java)) { _, method, args ->
            when (method.name) {
                "getFolder" -> if (args[0] == "INBOX") folder else null
                "getFolderServerIds" -> listOf("INBOX")
                else -> null
            }
        } as BackendStorage
    }

    /**
     * Only the startSync test uses this; the syncFolder tests do not pass it.
     */
    private val syncConfig = SyncConfig(SyncConfig.ExpungePolicy.ON_POLL, null, true, 64 * 1024, 25, setOf(Flag.SEEN, Flag.FLAGGED))

    @Test
    fun syncBringsNewMessageIntoStorage() {
        GreenMailUtil.sendTextEmail("user@localhost", "from@localhost", "Hello", "Body text", greenMail.smtp.serverSetup)
        val backend = backend()

        backend.syncFolder("INBOX")

        assertEquals(1, stored.size)
        val message = stored.values.first()
        assertEquals("Hello", message.subject)
        // trim drops surrounding whitespace, such as a trailing line break the sent body may
        // carry, so only the text is compared.
        assertEquals("Body text", String((message.body as BinaryMemoryBody).data).trim())

        // A second sync adds nothing new.
        backend.syncFolder("INBOX")
        assertEquals(1, stored.size)
    }

    @Test
    fun messageDeletedOnServerLeavesTheStoreOnNextSync() {
        GreenMailUtil.sendTextEmail("user@localhost", "from@localhost", "Hello", "Body text", greenMail.smtp.serverSetup)
        val backend = backend()
        backend.syncFolder("INBOX")
        assertEquals(1, stored.size)

        // Only findMissingMessageIds removes entries from stored, so reaching 0 requires the next
        // sync to report the purged uid through it.
        greenMail.purgeEmailFromAllMailboxes()
        backend.syncFolder("INBOX")

        assertEquals(0, stored.size)
    }

    @Test
    fun stopRequestForTheRunningOperationStopsTheSync() {
        GreenMailUtil.sendTextEmail("user@localhost", "from@localhost", "Hello", "Body text", greenMail.smtp.serverSetup)

        // The operation list already holds id 7, the same id passed next; the test expects
        // startSync to end without putting the delivered message into storage.
        backend().startSync(MutableLiveData(listOf(7L)), 7L, "uuid-1", "INBOX", false, null, null, syncConfig,
            SimpleSyncListener(), false, 0L, 0L, 0, 0L, 0, 0, 0, false, false, false, false)

        assertEquals(0, stored.size)
    }

    @Test
    fun sendMessageArrivesOnServer() {
        val message = MimeMessage().apply {
            setHeader("From", "user@localhost")
            setHeader("To", "friend@localhost")
            setHeader("Subject", "Sent from the app")
            setHeader("Content-Type", "text/plain; charset=utf-8")
            body = BinaryMemoryBody("Hi there\r\n".toByteArray(), "7bit")
        }

        backend().sendMessage(message)

        // Waits up to 5000 ms for one message to reach GreenMail; false means nothing arrived in
        // time.
        assertTrue(greenMail.waitForIncomingEmail(5000, 1))
        val received = greenMail.receivedMessages.single()
        assertEquals("Sent from the app", received.subject)
        // single() fails unless the message has exactly one recipient across its recipient
        // headers.
        assertEquals("friend@localhost", received.allRecipients.single().toString())
    }

    @Test
    fun sendWithWrongPasswordFailsAndSendsNothing() {
        val message = MimeMessage().apply {
            setHeader("From", "user@localhost")
            setHeader("To", "friend@localhost")
            setHeader("Subject", "Never sent")
            body = BinaryMemoryBody("x\r\n".toByteArray(), "7bit")
        }
        try {
            backend("wrong").sendMessage(message)
            fail("sending with a wrong password must fail")
        } catch (e: AuthenticationFailedException) {
            // expected
        }
        // Because the failure is thrown, GreenMail must hold no received message at all.
        assertEquals(0, greenMail.receivedMessages.size)
    }
}
