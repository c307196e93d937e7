/*
 * Moves the schema from version 6 to 7 by creating the contacts table and adding a nullable
 * contacts_last_update column to users when it is missing.
 */
package app.di2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.di2.DatabaseMigrations.Companion.MigrationUtils.columnExists
import androidx.room.migration.Migration

class ContactsMigration : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each row is keyed by address plus account; the account foreign key is checked only at
        // commit, and deleting the users row with that email deletes its contacts.
        database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`email_address` TEXT NOT NULL, `name` TEXT NOT NULL, `account` TEXT NOT NULL, `source` TEXT NOT NULL, `insertion_date` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`email_address`, `account`), FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        if(!columnExists(database, "users", "contacts_last_update")){
            database.execSQL("ALTER TABLE users ADD COLUMN contacts_last_update INTEGER DEFAULT NULL")
        }
    }
}
