/*
 * Checks three helpers in CommonUtils: how an exception is turned into a short description, how
 * the domain is taken from an address, and how safeFlow emits values.
 */
package app.util

import com.melletix.k9.mail.MessagingException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun describeErrorNamesTheRootCause() {
        val e = RuntimeException("outer", IOException("connection reset"))
        // Only the innermost cause is described, as its simple class name, a colon and its
        // message, so the outer "outer" message is dropped.
        assertEquals("IOException: connection reset", CommonUtils.describeError(e))
    }

    @Test
    fun describeErrorGivesOnlyTheMessageOfAMessagingException() {
        val e = RuntimeException(MessagingException("Folder not found"))
        // A MessagingException cause is described by its message alone, with no class name.
        assertEquals("Folder not found", CommonUtils.describeError(e))
    }

    @Test
    fun getDomainAndSafeFlow() {
        // The part after the at sign comes back lowercased, and input with no at sign gives an
        // empty string.
        assertEquals("libero.it", CommonUtils.getDomain("Mario.Rossi@Libero.IT"))
        assertEquals("", CommonUtils.getDomain("no-at-sign"))
        val flow = CommonUtils.safeFlow<Int> {
            emit(1)
            emit(2)
        }
        assertEquals(listOf(1, 2), runBlocking { flow.toList() })
    }
}
