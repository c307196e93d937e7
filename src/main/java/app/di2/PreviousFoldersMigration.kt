/*
 * Moves the schema from version 5 to 6 by adding a nullable previous_folders text column to
 * messages when it is missing.
 */
package app.di2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.di2.DatabaseMigrations.Companion.MigrationUtils.columnExists
import androidx.room.migration.Migration

class PreviousFoldersMigration : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if(!columnExists(database, "messages", "previous_folders")){
            database.execSQL("ALTER TABLE messages ADD COLUMN previous_folders TEXT DEFAULT NULL")
        }
    }
}
