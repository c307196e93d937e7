/*
 * Moves the schema from version 3 to 4 by adding dark_mode_enabled to users, with existing rows at
 * 0, unless the column exists.
 */
package app.di2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.di2.DatabaseMigrations.Companion.MigrationUtils.columnExists
import androidx.room.migration.Migration

class DarkModeMigration : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if(!columnExists(database, "users", "dark_mode_enabled")){
            database.execSQL("ALTER TABLE users ADD COLUMN dark_mode_enabled INTEGER NOT NULL DEFAULT 0")
        }
    }
}
