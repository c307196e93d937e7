/*
 * Moves the schema from version 7 to 8 by adding three nullable integer columns to users; each is
 * checked on its own, so a table holding some of them gets only the rest.
 */
package app.di2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.di2.DatabaseMigrations.Companion.MigrationUtils.columnExists
import androidx.room.migration.Migration

class ErrorCheckMigration : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if(!columnExists(database, "users", "ttl_error_check")){
            database.execSQL("ALTER TABLE users ADD COLUMN ttl_error_check INTEGER DEFAULT NULL")
        }

        if(!columnExists(database, "users", "last_code_error_check")){
            database.execSQL("ALTER TABLE users ADD COLUMN last_code_error_check INTEGER DEFAULT NULL")
        }

        if(!columnExists(database, "users", "last_timestamp_error_login_check")){
            database.execSQL("ALTER TABLE users ADD COLUMN last_timestamp_error_login_check INTEGER DEFAULT NULL")
        }
    }
}
