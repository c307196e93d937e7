/*
 * Moves the schema from version 2 to 3 by adding is_only_body_search to messages, default 0, with
 * no existence check.
 */
package app.di2

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class SearchOnlyBodyMigration : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE messages ADD COLUMN is_only_body_search INTEGER NOT NULL DEFAULT 0")
    }
}
