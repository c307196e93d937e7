package it.iol.mail.data.repository.iolsearchadvanced

import com.melletix.k9.mail.z_2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.advancedsearch.ChosenSearchFilters
import it.iol.mail.ui.advancedsearch.SearchChips
import it.iol.mail.ui.advancedsearch.SearchFilters
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The advanced search's rules: the IMAP SEARCH built from the query and the chosen filters, and
 * the cap on the found messages to fetch (the inbox first).
 */
class SearchCriteriaRulesTest {
    /** The repository's collaborators are not reached by these rules. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    private val repository = IOLSearchAdvancedRepositoryImpl(unused(), unused(), unused(), unused(), unused())

    private val user = User(
        email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
        inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = 1, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = 1,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    private fun day(year: Int, month: Int, day: Int) =
        GregorianCalendar(TimeZone.getDefault()).apply { clear(); set(year, month, day) }.time

    @Test
    fun theQueryAndTheFiltersMakeOneImapSearch() {
        // All: the query in the senders, the recipients or the subject; the before day is inclusive.
        val all = ChosenSearchFilters(
            sinceDate = day(2024, Calendar.MARCH, 1), beforeDate = day(2024, Calendar.MARCH, 10),
            searchFilters = mutableListOf(SearchFilters.UNSEEN, SearchFilters.HEADER), searchChip = SearchChips.ALL
        )
        assertEquals(
            "UNSEEN HEADER \"Content-type\" \"multipart/mixed;\" HEADER \"Content-type\" \"boundary\" " +
                "SINCE 01-Mar-2024 BEFORE 11-Mar-2024 (OR (OR FROM \"anna\" TO \"anna\") SUBJECT \"anna\")",
            repository.imapSearchQueryBuilder("anna", all, user).build()
        )

        // A single day wins over the since date; with no chip the query is looked for in the senders and recipients.
        val oneDay = ChosenSearchFilters(
            singleDay = day(2024, Calendar.DECEMBER, 31), sinceDate = day(2024, Calendar.MARCH, 1),
            searchFilters = mutableListOf(SearchFilters.FLAGGED)
        )
        assertEquals(
            "FLAGGED ON 31-Dec-2024 (OR FROM \"bob\" TO \"bob\")",
            repository.imapSearchQueryBuilder("bob", oneDay, user).build()
        )

        // No query: only the filters.
        assertEquals("FLAGGED ON 31-Dec-2024", repository.imapSearchQueryBuilder("", oneDay, user).build())
    }

    @Test
    fun theFoundMessagesToFetchAreCappedInboxFirst() {
        val sent = z_2("Sent", (1..30).map { "$it" })
        val inbox = z_2("INBOX", (1..80).map { "$it" })

        // An inbox with at least the maximum gives the maximum, from the inbox only.
        assertEquals(listOf(z_2("INBOX", (1..50).map { "$it" })), repository.limitedUidsToFetch(listOf(sent, inbox), 50))

        // Otherwise the folders fill the maximum in their order.
        assertEquals(
            listOf(sent, z_2("INBOX", (1..70).map { "$it" })),
            repository.limitedUidsToFetch(listOf(sent, inbox), 100)
        )
    }
}
