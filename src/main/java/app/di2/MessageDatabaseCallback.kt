/*
 * Adds SQLite triggers when Room first creates the database. Top-level message parts point at
 * themselves as root, and deleting a message or user also deletes its parts or threads.
 */
package app.di2

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MessageDatabaseCallback : RoomDatabase.Callback() {


  override fun onCreate(db: SupportSQLiteDatabase) {
    // Triggers that keep message parts and threads consistent with their owning rows
    run {
      db.execSQL("CREATE TRIGGER IF NOT EXISTS set_message_part_root AFTER INSERT ON message_parts BEGIN UPDATE message_parts SET root=id WHERE root IS NULL AND ROWID = NEW.ROWID; END")
      // BEFORE DELETE lets OLD.message_part_id be read while the message row still exists, and
      // every part sharing that root is removed.
      db.execSQL("CREATE TRIGGER IF NOT EXISTS delete_message BEFORE DELETE ON messages BEGIN DELETE FROM message_parts WHERE root = OLD.message_part_id; END")
      db.execSQL("CREATE TRIGGER IF NOT EXISTS delete_thread AFTER DELETE ON users BEGIN DELETE FROM iol_threads WHERE user_uuid = OLD.uuid; END")
    }
  }

}
