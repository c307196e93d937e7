/*
 * Moves the schema from version 4 to 5 by adding command_state to pending_commands and deleted to
 * folders, each defaulting to 0 and added only when missing.
 */
package app.di2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.di2.DatabaseMigrations.Companion.MigrationUtils.columnExists
import androidx.room.migration.Migration

class CommandStateMigration : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if(!columnExists(database, "pending_commands", "command_state")){
            database.execSQL("ALTER TABLE pending_commands ADD COLUMN command_state INTEGER NOT NULL DEFAULT 0")
        }

        if(!columnExists(database, "folders", "deleted")){
            database.execSQL("ALTER TABLE folders ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")
        }

    }
}
