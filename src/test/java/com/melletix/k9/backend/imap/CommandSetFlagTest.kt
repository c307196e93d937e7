/*
 * Tests CommandSetFlag and the store's login check against an in-process GreenMail IMAP server.
 * The server is started fresh before each test with one account and one delivered message. The
 * flag tests read INBOX through inboxMessages, change a flag, then read INBOX again, so each
 * assertion checks the flags the server holds after the change.
 */
package com.melletix.k9.backend.imap

import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Set flag and the login check against a local IMAP server (GreenMail on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class CommandSetFlagTest {
    /**
     * dynamicPort lets GreenMail pick a free port, so every connection reads greenMail.imap.port
     * instead of a fixed number.
     */
    private val greenMail = GreenMail(ServerSetupTest.IMAP.dynamicPort())

    @Before
    fun setUp() {
        greenMail.start()
        val user = greenMail.setUser("user@localhost", "user", "secret")
        // deliver puts the message straight into the mailbox without SMTP, so INBOX holds exactly
        // one unseen message when each test begins.
        user.deliver(GreenMailUtil.createTextEmail("user@localhost", "from@localhost", "Hello", "Body text", greenMail.imap.serverSetup))
    }

    @After
    fun tearDown() {
        greenMail.stop()
    }

    private fun store(password: String) = ImapStore(
        ServerSettings("imap", "127.0.0.1", greenMail.imap.port, ConnectionSecurity.NONE, AuthType.PLAIN, "user", password)
    )

    /**
     * Each call opens INBOX read-only and lists up to 100 messages. The folder is closed in
     * finally, so it is closed even when the search throws.
     */
    private fun inboxMessages(store: ImapStore) = store.getFolder("INBOX").let { folder ->
        folder.open(ImapFolder.OPEN_MODE_RO)
        try {
            CommandUpdateContacts(store).searchRecentMessages(folder, 100, null)
        } finally {
            folder.close(false)
        }
    }

    @Test
    fun setFlagMarksMessageSeenOnServer() {
        val store = store("secret")
        val before = inboxMessages(store)
        assertEquals(1, before.size)
        assertFalse(before[0].isSet(Flag.SEEN))
        assertEquals("Hello", before[0].subject)

        CommandSetFlag(store).setFlag("INBOX", listOf(before[0].uid), Flag.SEEN, true)

        assertTrue(inboxMessages(store)[0].isSet(Flag.SEEN))
        store.closeConnection()
    }

    @Test
    fun setFlagOnMissingFolderLeavesMessagesAlone() {
        val store = store("secret")
        val uid = inboxMessages(store)[0].uid

        // The test expects setFlag to return without throwing for an unknown folder, and the INBOX
        // message to stay unseen.
        CommandSetFlag(store).setFlag("NoSuchFolder", listOf(uid), Flag.SEEN, true)

        assertFalse(inboxMessages(store)[0].isSet(Flag.SEEN))
        store.closeConnection()
    }

    @Test
    fun setFlagSkipsMessageExpungedByAnotherClient() {
        val store = store("secret")
        val gone = inboxMessages(store)[0].uid
        greenMail.managers.userManager.getUser("user").deliver(
            GreenMailUtil.createTextEmail("user@localhost", "from@localhost", "Again", "Body text", greenMail.imap.serverSetup)
        )
        // The first message is marked deleted and then expunged over a read-write open, so its uid
        // no longer exists while the second message remains; single() fails unless exactly one is
        // left.
        CommandSetFlag(store).setFlag("INBOX", listOf(gone), Flag.DELETED, true)
        store.getFolder("INBOX").let { folder ->
            folder.open(ImapFolder.OPEN_MODE_RW)
            try {
                folder.expunge(null)
            } finally {
                folder.close(false)
            }
        }
        val kept = inboxMessages(store).single().uid

        // One uid in the list no longer exists; the test expects the call not to throw and still
        // to set SEEN on the remaining message.
        CommandSetFlag(store).setFlag("INBOX", listOf(gone, kept), Flag.SEEN, true)

        assertTrue(inboxMessages(store).single().isSet(Flag.SEEN))
        store.closeConnection()
    }

    @Test
    fun loginCheckWithWrongPasswordFails() {
        try {
            // The account's password is "secret", so checkSettings must throw LoginException; the
            // later call with the right password shows that a failed attempt does not block a good
            // one.
            store("wrong").checkSettings()
            fail("login with a wrong password must fail")
        } catch (e: LoginException) {
            // expected
        }
        store("secret").checkSettings()
    }
}
