package it.iol.mail.di

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.di2.DatabaseMigrations
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The app's database factory builds the database and stores a row; a second start, finding the
 * file at the previous schema version, migrates the same file and reads the row back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomModuleDatabaseTest {

    @Test
    fun buildsTheDatabaseAndReopensItOnTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val factory = RoomModule_ProvideDatabaseFactory(DatabaseMigrations()) { context }

        val first = factory.get() as AppDatabase
        offMainThread { first.appSettingsDao().insertOrUpdate(AppSettings("1234", true, null, false)) }
        first.close()
        // The file as the previous version of the app left it: schema 32, before the threads table.
        val file = context.getDatabasePath("database.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("DROP TABLE threads")
            db.version = 32
        }

        // The app starts again: the factory converts the existing file and Room migrates it.
        val second = factory.get() as AppDatabase
        assertEquals(33, second.openHelper.writableDatabase.version)
        assertTrue(second.query("SELECT id FROM threads", null).use { it.count == 0 })
        assertEquals("1234", offMainThread { second.appSettingsDao().getAppSettings()!!.pin })
        second.close()
    }

    @Test
    fun theFoldersUpgradeKeepsTheIdsThatMessagesPointAt() {
        // Schema 27: the folders' id is not yet their primary key; a deleted folder left a gap.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(27) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        val db = helper.writableDatabase
        db.execSQL("CREATE TABLE folders (`name` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `server_id` TEXT, `type` TEXT NOT NULL, `user_uuid` TEXT NOT NULL, `all_flags` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `id` INTEGER NOT NULL)")
        db.execSQL("INSERT INTO folders VALUES ('Inbox', 0, 'INBOX', 'inbox', 'u-1', '', 0, 3), ('Work', 0, 'Work', 'regular', 'u-1', '', 0, 7)")

        DatabaseMigrations.foldersMigration.migrate(db)

        val folders = db.query("SELECT server_id, id FROM folders ORDER BY id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getLong(1) else null }.toList()
        }
        assertEquals(listOf("INBOX" to 3L, "Work" to 7L), folders)
        helper.close()
    }

    // Room refuses database work on the main thread.
    private fun <T> offMainThread(work: () -> T): T =
        Executors.newSingleThreadExecutor().let { executor ->
            try {
                executor.submit(work).get()
            } finally {
                executor.shutdown()
            }
        }
}
