/*
 * Tests two ImapMessage behaviours. The From and To headers, passed through Address.a and then
 * Address.e, must come back as the same addresses, including a display name that contains a comma.
 * Custom keywords given to setCustomFlags are checked with isSet against j_2 values.
 */
package com.melletix.k9.mail

import com.melletix.k9.mail.store.imap.ImapMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageAddressStoreTest {

    @Test
    fun packedAddressesReadBackUnchanged() {
        val message = ImapMessage("7")
        // The quoted name holds a comma, which must not split one sender into two addresses.
        message.addHeader("From", "\"Rossi, Mario\" <mario@example.org>")
        message.addHeader("To", "anna@example.org, Luca <luca@example.org>")

        val from = Address.e(Address.a(message.getFrom()))
        val to = Address.e(Address.a(message.getRecipients(Message.RecipientType.TO)))

        assertArrayEquals(arrayOf(Address("mario@example.org", "Rossi, Mario")), from)
        assertArrayEquals(arrayOf(Address("anna@example.org"), Address("luca@example.org", "Luca")), to)
    }

    @Test
    fun categoryKeywordSetsOnlyItsCategory() {
        val message = ImapMessage("8")
        message.setCustomFlags(listOf("\$Offerte", "\$Forwarded"))

        assertTrue(message.isSet(j_2.OFFERTE))
        assertFalse(message.isSet(j_2.SOCIAL))
        // The test expects j_2.b to give null for "$forwarded".
        assertTrue(j_2.b("\$forwarded") == null)
    }
}
