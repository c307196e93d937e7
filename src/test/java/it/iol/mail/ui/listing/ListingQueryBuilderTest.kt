/*
 * Builds each query with the listing's builders and checks it against a throwaway in-memory SQLite
 * database. It creates only the columns those queries touch, inserts rows chosen so each filter
 * removes some, and compares the returned ids in order. ids reads the first column of every row,
 * and close releases the database after each test.
 */
package it.iol.mail.ui.listing

import android.database.sqlite.SQLiteDatabase
import com.melletix.k9.mail.j_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The listing's header filters and smart-inbox categories become the raw queries that the
 * pagination use case runs on the message and thread tables.
 */
@RunWith(RobolectricTestRunner::class)
class ListingQueryBuilderTest {

    /**
     * A null path gives an in-memory database, created anew for each test instance.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE iol_messages (id INTEGER, folder_id INTEGER, user_uuid TEXT, read INTEGER, flagged INTEGER," +
                " has_attachment INTEGER, to_be_deleted INTEGER, offerte INTEGER, social INTEGER, internaldate INTEGER)"
        )
        execSQL("CREATE TABLE iol_threads (id INTEGER, folder_list TEXT, user_uuid TEXT, read INTEGER, internaldate INTEGER)")
    }

    @After
    fun close() = db.close()

    /**
     * The cursor's first column is read row by row until moveToNext fails, and use closes the
     * cursor.
     */
    private fun ids(sql: String): List<Int> = db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
    }

    @Test
    fun unreadStarredFilterKeepsOnlyThoseMessagesOfTheFolderNewestFirst() {
        // id, folder, read, flagged, date
        listOf(
            "1, 5, 0, 1, 100", "2, 5, 1, 1, 300", "3, 5, 0, 0, 200", "4, 7, 0, 1, 400", "5, 5, 0, 1, 500",
        ).forEach {
            // Each row string splits into five values, in the order the comment above gives.
            val (id, folder, read, flagged, date) = it.split(", ")
            db.execSQL(
                "INSERT INTO iol_messages VALUES ($id, $folder, 'u1', $read, $flagged, 0, 0, 0, 0, $date)"
            )
        }
        val query = MessageFilterFolderSearch(
            RawQueryBuilderAction("5", "u1", listOf(FilterQueries.TO_READ, FilterQueries.FAVOURITE), null, null)
        ).build()

        assertEquals(
            "SELECT * FROM iol_messages WHERE folder_id = 5 AND user_uuid = \"u1\" AND read = 0 AND flagged = 1 " +
                "ORDER BY internaldate DESC",
            query,
        )
        // Folder 5 keeps rows 1, 2, 3 and 5; read = 0 drops 2, flagged = 1 drops 3, and dates 500
        // and 100 sort newest first to 5, 1.
        assertEquals(listOf(5, 1), ids(query))
    }

    @Test
    fun categoryTabShowsItsMessagesAndLeavesOutTheExcludedOnes() {
        db.execSQL("INSERT INTO iol_messages VALUES (1, 5, 'u1', 0, 0, 0, 0, 1, 0, 1)")
        db.execSQL("INSERT INTO iol_messages VALUES (2, 5, 'u1', 0, 0, 0, 0, 1, 1, 2)")
        db.execSQL("INSERT INTO iol_messages VALUES (3, 5, 'u1', 0, 0, 0, 0, 0, 0, 3)")
        val query = MessageFilterFolderSearch(
            RawQueryBuilderAction(null, null, emptyList(), CategoryQueries(j_2.OFFERTE, listOf(j_2.SOCIAL)), listOf(9L))
        ).build()

        // Row 1 has the offerte column set and social clear, so it is kept; row 2 is dropped by
        // its social value and row 3 lacks offerte.
        assertEquals(listOf(1), ids(query))
    }

    @Test
    fun threadFolderMatchIsOnTheWholeId() {
        // Folder lists as ThreadHandler keeps them: the ids joined with ", ".
        db.execSQL("INSERT INTO iol_threads VALUES (1, '5', 'u1', 0, 1)")
        db.execSQL("INSERT INTO iol_threads VALUES (2, '15, 3', 'u1', 0, 2)")
        db.execSQL("INSERT INTO iol_threads VALUES (3, '3, 5', 'u1', 0, 3)")
        val query = ThreadFilterFolderSearch(ThreadRawQueryBuilderAction("5", null, emptyList(), null)).build()

        // Row 2's list contains "5" only inside "15", so it must not match; rows 3 and 1 match and
        // sort by internaldate descending.
        assertEquals(listOf(3, 1), ids(query))
    }
}
