/*
 * Checks the string SearchReturnCriteria.build produces from its return options and added keys. It
 * also checks that the criteria refuse a wrong term count with IllegalArgumentException. An OR
 * group with one term throws while being added. A primary criteria holding two plain keys throws
 * on build.
 */
package search

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The IMAP SEARCH keys that the mail search sends to the server. */
class SearchCriteriaTest {

    @Test
    fun orOfTwoKeysAndDateAreJoinedWithSpaces() {
        // SINCE renders only this calendar's day, month and year, in dd-MMM-yyyy form, so the time
        // of day the calendar keeps does not matter.
        val calendar = Calendar.getInstance(TimeZone.getDefault()).apply { set(2024, Calendar.MARCH, 5) }
        // RETURN lists the options in the order given, MIN before COUNT.
        val criteria = SearchReturnCriteria(listOf(SearchReturnOption.Min, SearchReturnOption.Count))
        criteria.addOr { it.addFrom("a@example.com"); it.addTo("b@example.com") }
        criteria.addSince(calendar.time)

        assertEquals(
            "RETURN (MIN COUNT) (OR FROM \"a@example.com\" TO \"b@example.com\") SINCE 05-Mar-2024",
            criteria.build()
        )
    }

    @Test
    fun wrongNumberOfTermsIsRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            // An OR given a single term throws inside addOr itself, before any build.
            SearchReturnCriteria(null).addOr { it.addFrom("only-one@example.com") }
        }
        val primary = SearchPrimaryCriteria().apply { addFrom("a"); addTo("b") }
        assertThrows(IllegalArgumentException::class.java) { primary.build() }
    }
}
