/*
 * Holds the Room migrations for versions 8 to 33 as companion values, plus instances of the
 * class-based migrations for 2 to 8, so together they cover each step from 2 to 33. Most steps
 * guard ADD COLUMN with MigrationUtils.columnExists and use IF NOT EXISTS or IF EXISTS elsewhere,
 * so they can run on a database that already has part of the change. The class also makes the
 * database password: getOrCreateKey supplies an AES key, generateAndStoreDbPassword saves a random
 * password encrypted under KEY_DB_PWD, and decryptDbPassword later recovers the same string, given
 * that key and a cipher with matching settings.
 */
package app.di2

import android.content.SharedPreferences
import android.database.Cursor
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.sqlite.db.SupportSQLiteDatabase
import app.di2.DatabaseMigrations.Companion.MigrationUtils.columnExists
import androidx.room.migration.Migration
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DatabaseMigrations {
    companion object {
        /**
         * Each news_config row belongs to one users row by id, and it is deleted with that user
         * when foreign keys are enforced; IF NOT EXISTS makes a second run a no-op.
         */
        val newsConfigMigration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `news_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `birth_date` INTEGER, `horoscope` TEXT, `istat_code` TEXT, `last_updated` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }

        val customBackgroundMigration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects adding a column that already exists, so each ADD COLUMN here and
                // in later steps is guarded; existing rows get NULL in both new columns.
                if(!columnExists(database, "messages", "custom_background")){
                    database.execSQL("ALTER TABLE messages ADD COLUMN custom_background TEXT DEFAULT NULL")
                }
                if(!columnExists(database, "users", "appsuite_cookies")){
                    database.execSQL("ALTER TABLE users ADD COLUMN appsuite_cookies TEXT DEFAULT NULL")
                }
            }
        }

        val biometricMigration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ADD COLUMN of a NOT NULL column on a table that has rows needs a default, so
                // every existing settings row starts at 0.
                if(!columnExists(database, "app_settings", "is_biometric_enabled")){
                    database.execSQL("ALTER TABLE app_settings ADD COLUMN is_biometric_enabled INTEGER NOT NULL DEFAULT 0")
                }
            }
        }

        /**
         * Declared before the 11→12 step; the version pair, not its position in this object,
         * decides when a migration runs.
         */
        val iolContactsMigration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by address plus account, so an address appears once per account; the
                // deferred foreign key on account is only checked at commit.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_contacts` (`email_address` TEXT NOT NULL, `name` TEXT NOT NULL, `account` TEXT NOT NULL, `suggestion` INTEGER NOT NULL, PRIMARY KEY(`email_address`, `account`), FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
            }
        }

        val pendingBodyOperationsMigration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `pending_body_operations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `download_type` TEXT NOT NULL, `message_size` INTEGER NOT NULL, `date` INTEGER, `sync_id` INTEGER NOT NULL, `is_recovery_op` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `is_notification` INTEGER NOT NULL, `priority_timestamp` INTEGER, `callback_id` INTEGER, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The unique index allows at most one pending body operation per message_id; a
                // second row for the same message violates it.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pending_body_operations_message_id` ON `pending_body_operations` (`message_id`)")
                if(!columnExists(database, "messages", "body_download_type")){
                    // Existing messages rows take NONE as their body_download_type.
                    database.execSQL("ALTER TABLE messages ADD COLUMN body_download_type TEXT NOT NULL DEFAULT \"NONE\"")
                }
            }
        }

        val iolMessagesMigration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows are identified by uid, folder_id and account together; both foreign keys
                // are deferred to commit, and deleting the folder, or the users row with that
                // email, removes the messages.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_messages` (`folder_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `remote_message_id` TEXT, `subject` TEXT, `date` INTEGER, `flags` TEXT, `from` TEXT NOT NULL, `to_list` TEXT NOT NULL, `cc_list` TEXT, `bcc_list` TEXT, `preview` TEXT, `has_attachment` INTEGER NOT NULL, `body_snippet` TEXT, `x_priority` TEXT, `account` TEXT NOT NULL, PRIMARY KEY(`uid`, `folder_id`, `account`), FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
            }
        }

        val contactImageCacheMigration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by email_address alone, so the cache holds one entry per address whatever
                // the account.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_contact_image_cache` (`email_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data_source` TEXT NOT NULL, `domain` TEXT, PRIMARY KEY(`email_address`))")
            }
        }

        val contactColumnsMigration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each column is checked on its own, so a table that already has some of them gets
                // only the missing ones; cachedDate and fromContactAll start at 0 for existing
                // rows, the text columns at NULL.
                if(!columnExists(database, "iol_contacts", "cachedDate")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN cachedDate INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_contacts", "id")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN id TEXT")
                }
                if(!columnExists(database, "iol_contacts", "surname")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN surname TEXT")
                }
                if(!columnExists(database, "iol_contacts", "note")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN note TEXT")
                }
                if(!columnExists(database, "iol_contacts", "phone")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN phone TEXT")
                }
                if(!columnExists(database, "iol_contacts", "company")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN company TEXT")
                }
                if(!columnExists(database, "iol_contacts", "suggestion")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN suggestion INTEGER NOT NULL")
                }
                if(!columnExists(database, "iol_contacts", "fromContactAll")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN fromContactAll INTEGER NOT NULL DEFAULT 0")
                }
            }
        }

        val contactSourceMigration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing contacts get NULL as their contactSource.
                if(!columnExists(database, "iol_contacts", "contactSource")){
                    database.execSQL("ALTER TABLE iol_contacts ADD COLUMN contactSource TEXT")
                }
            }
        }

        val userLoginConfigMigration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Clears ttl for every user; the guard lets the step run on a users table without
                // ttl, where the UPDATE would fail.
                if(columnExists(database, "users", "ttl")){
                    database.execSQL("UPDATE users SET ttl = null")
                }
                // user_login_config rows are tied to a users row by id and are deleted with it
                // when foreign keys are enforced; every flag column is nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_login_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `legacyUser` INTEGER, `obsoletePassword` INTEGER, `changePassword` INTEGER, `twoStepAuth` INTEGER, `app_migr_appself` TEXT, `app_migr_info` TEXT, `changePasswordTimestamp` INTEGER, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }

        val contactCollectedMigration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {

                if(!columnExists(database, "users", "last_imap_collected_contact_timestamp")){
                    // Nullable, so existing users start with no collected-contact timestamp.
                    database.execSQL("ALTER TABLE users ADD COLUMN last_imap_collected_contact_timestamp INTEGER DEFAULT NULL")
                }
                // One row per address and user id; deleting the user cascades to its rows, checked
                // at commit.
                database.execSQL("CREATE TABLE IF NOT EXISTS `contact_collected_local` (`email_address` TEXT NOT NULL, `name` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`email_address`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
            }
        }

        val lastCollectedContactPostMigration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Like the column added in the step before, this one starts as NULL for existing
                // users.
                if(!columnExists(database, "users", "last_collected_contact_post_timestamp")){
                    database.execSQL("ALTER TABLE users ADD COLUMN last_collected_contact_post_timestamp INTEGER DEFAULT NULL")
                }
            }
        }

        val iolMessagesRecreateMigration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping first discards every stored iol_messages row; the new table matches the
                // 13→14 one except that the folder_id foreign key is no longer deferred, so it is
                // checked at each statement rather than at commit.
                database.execSQL("DROP TABLE IF EXISTS iol_messages")
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_messages` (`folder_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `remote_message_id` TEXT, `subject` TEXT, `date` INTEGER, `flags` TEXT, `from` TEXT NOT NULL, `to_list` TEXT NOT NULL, `cc_list` TEXT, `bcc_list` TEXT, `preview` TEXT, `has_attachment` INTEGER NOT NULL, `body_snippet` TEXT, `x_priority` TEXT, `account` TEXT NOT NULL, PRIMARY KEY(`uid`, `folder_id`, `account`), FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
            }
        }

        val notificationsModeMigration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The whole block, table rebuild included, runs only when notifications_mode is
                // missing; a users table that already has it is left as it is.
                if(!columnExists(database, "users", "notifications_mode")){
                    // Every existing user first gets the default, CLOUD_MESSAGING.
                    database.execSQL("ALTER TABLE users ADD COLUMN notifications_mode TEXT NOT NULL DEFAULT CLOUD_MESSAGING")
                    // Must come before the rebuild: users_new has no notifications_polling column,
                    // so that value is gone once rows are copied. A user with
                    // notifications_polling = 1 ends as POLLING, one with 0 keeps CLOUD_MESSAGING.
                    database.execSQL("UPDATE users SET notifications_mode = 'POLLING' WHERE notifications_polling = 1")

                    // With enforcement on, DROP TABLE users would carry out the ON DELETE CASCADE
                    // actions of child tables such as news_config and pending_body_operations;
                    // enforcement is switched back on after the rebuild.
                    database.execSQL("PRAGMA foreign_keys = OFF;")
                    // The rebuild creates users_new with an explicit column list, copies rows
                    // through two name lists in matching order, drops users and renames users_new.
                    // Any old column left out of the lists, such as notifications_polling,
                    // disappears, and the old table must hold every selected column, including
                    // those added by earlier steps such as dark_mode_enabled,
                    // contacts_last_update, appsuite_cookies and the error-check columns, or the
                    // SELECT fails. Statements up to setTransactionSuccessful commit together at
                    // endTransaction.
                    database.beginTransaction()

                    // Create new table
                    database.execSQL("CREATE TABLE IF NOT EXISTS `users_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSubscribedFoldersOnly` INTEGER NOT NULL, `lastFolderListRefreshTime` INTEGER NOT NULL, `email` TEXT NOT NULL, `pass` TEXT NOT NULL, `name` TEXT, `stared` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `in_protocol_type` TEXT NOT NULL, `in_host` TEXT NOT NULL, `in_port` INTEGER NOT NULL, `in_security` INTEGER NOT NULL, `out_auth_type` INTEGER NOT NULL, `email_out` TEXT, `pass_out` TEXT, `out_host` TEXT NOT NULL, `out_port` INTEGER NOT NULL, `out_security` INTEGER NOT NULL, `type` INTEGER NOT NULL, `signature` TEXT, `showAvatar` INTEGER NOT NULL, `showSnippet` INTEGER NOT NULL, `shortcutSx` INTEGER NOT NULL, `shortcutDx` INTEGER NOT NULL, `lastShortcutSx` INTEGER NOT NULL, `lastShortcutDx` INTEGER NOT NULL, `block_unsecured_image` INTEGER NOT NULL, `open_link_internally` INTEGER NOT NULL, `smartbox_enabled_global` INTEGER NOT NULL, `smartboxes_enabled` TEXT, `account_inactive` INTEGER NOT NULL, `themeColor` INTEGER NOT NULL, `avatar` TEXT, `authState` TEXT, `microsoft_guid` TEXT, `last_timestamp_login_check` INTEGER, `last_timestamp_error_login_check` INTEGER, `ttl` INTEGER, `ttl_error_check` INTEGER, `last_code_error_check` INTEGER, `cookies` TEXT, `appsuite_cookies` TEXT, `premium` INTEGER NOT NULL, `inactive_reason` INTEGER, `block_minutes` INTEGER, `notifications_enabled` INTEGER NOT NULL, `notifications_mode` TEXT NOT NULL, `last_polling_timestamp` INTEGER NOT NULL, `iol_name` TEXT NOT NULL, `thread_enabled` INTEGER NOT NULL, `dark_mode_enabled` INTEGER NOT NULL, `contacts_last_update` INTEGER, last_imap_collected_contact_timestamp INTEGER DEFAULT NULL, last_collected_contact_post_timestamp INTEGER DEFAULT NULL)")

                    // Copy data
                    database.execSQL("INSERT INTO users_new (id, email, pass, " +
                            "name, stared, uuid, in_protocol_type, in_host, in_port, " +
                            "in_security, out_auth_type, email_out, pass_out, out_host, " +
                            "out_port, out_security, type, signature, showAvatar, " +
                            "showSnippet, shortcutSx, shortcutDx, lastShortcutSx, " +
                            "lastShortcutDx, block_unsecured_image, " +
                            "open_link_internally, smartbox_enabled_global, " +
                            "smartboxes_enabled, account_inactive, " +
                            "themeColor, avatar, authState, microsoft_guid, " +
                            "last_timestamp_login_check, " +
                            "last_timestamp_error_login_check, " +
                            "ttl, ttl_error_check, " +
                            "last_code_error_check, cookies, appsuite_cookies, " +
                            "premium, inactive_reason, block_minutes, " +
                            "notifications_enabled, " +
                            "notifications_mode, " +
                            "last_polling_timestamp, iol_name, thread_enabled, dark_mode_enabled, contacts_last_update, isSubscribedFoldersOnly, lastFolderListRefreshTime, last_imap_collected_contact_timestamp, " +
                            "last_collected_contact_post_timestamp) SELECT id, " +
                            "email, pass, name, stared, uuid, in_protocol_type, in_host, " +
                            "in_port, in_security, out_auth_type, email_out, pass_out, " +
                            "out_host, out_port, out_security, type, signature, " +
                            "showAvatar, showSnippet, shortcutSx, shortcutDx, " +
                            "lastShortcutSx, lastShortcutDx, block_unsecured_image, " +
                            "open_link_internally, smartbox_enabled_global, " +
                            "smartboxes_enabled, account_inactive, themeColor, " +
                            "avatar, authState, microsoft_guid, last_timestamp_login_check, " +
                            "last_timestamp_error_login_check, ttl, ttl_error_check, " +
                            "last_code_error_check, cookies, appsuite_cookies, " +
                            "premium, inactive_reason, block_minutes, " +
                            "notifications_enabled, notifications_mode, " +
                            "last_polling_timestamp, iol_name, " +
                            "thread_enabled, dark_mode_enabled, " +
                            "contacts_last_update, isSubscribedFoldersOnly, lastFolderListRefreshTime, " +
                            "last_imap_collected_contact_timestamp, " +
                            "last_collected_contact_post_timestamp " +
                            "FROM users; ");

                    // Remove the old users table
                    database.execSQL("DROP TABLE users; ");

                    // Replace 'users_new' table with 'users' original name
                    database.execSQL("ALTER TABLE users_new RENAME TO users; ");

                    // Add indexes
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_email` ON `users` (`email`)")
                    // Indexes go with the dropped table, so both are rebuilt; uniqueness on email
                    // and uuid is what lets other tables' foreign keys reference users(email) and
                    // users(uuid).
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_uuid` ON `users` (`uuid`)")

                    database.setTransactionSuccessful()
                    database.endTransaction()

                    // Enforcement is restored only after the transaction has ended.
                    database.execSQL("PRAGMA foreign_keys = ON;")
                }
            }
        }

        val iolMessagesRebuildMigration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping discards all rows once more. In the new table message_id is both
                // primary key and a foreign key to messages(id), so there is at most one row per
                // message and it is deleted with that message.
                database.execSQL("DROP TABLE IF EXISTS iol_messages")
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_messages` (`message_id` INTEGER NOT NULL, `subject` TEXT, `date` INTEGER, `from` TEXT NOT NULL, `to_list` TEXT NOT NULL, `cc_list` TEXT, `bcc_list` TEXT, `x_priority` TEXT, `account` TEXT NOT NULL, PRIMARY KEY(`message_id`), FOREIGN KEY(`message_id`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
            }
        }

        val messagePartsTimestampMigration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if(!columnExists(database, "message_parts", "timestamp_attachment_download")){
                    // Nullable, so existing parts start with no download timestamp.
                    database.execSQL("ALTER TABLE message_parts ADD COLUMN timestamp_attachment_download INTEGER DEFAULT NULL")
                }
            }
        }

        val indexesMigration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every statement in this step uses IF NOT EXISTS or IF EXISTS, so a repeat run
                // changes nothing; the two drops remove indexes by name only when present.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_threads_message_id` ON `threads` (`message_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_threads_root_id` ON `threads` (`root_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_date` ON `messages` (`date`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_folder_id` on `messages` (`folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_is_body_loaded` ON `messages` (`is_body_loaded`)")
                database.execSQL("DROP INDEX IF EXISTS `index_messages_deleted_empty_folder_id_flagged_read`")
                database.execSQL("DROP INDEX IF EXISTS `index_messages_empty`")
            }
        }

        val pushModeMigration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Sets PUSH for every user whose type is above 1, whatever its current mode,
                // including POLLING from the 21→22 step; a user of type 2 becomes PUSH, one of
                // type 1 keeps its mode.
                if(columnExists(database, "users", "notifications_mode")){
                    database.execSQL("UPDATE users SET notifications_mode = 'PUSH' where type > 1")
                }
            }

        }

        val oxclientQueueMigration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Queue rows are deleted with their users row (checked at commit) and are indexed
                // by user_id and by timestamp.
                database.execSQL("CREATE TABLE IF NOT EXISTS `oxclient_queue` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `id_operation` TEXT NOT NULL, `payload` TEXT, `query_string` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_oxclient_queue_user_id` ON `oxclient_queue` (`user_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_toxclient_queue_timestamp` ON `oxclient_queue` (`timestamp`)")
            }
        }

        val foldersMigration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // chiave primaria diventa id
                database.execSQL("CREATE TABLE IF NOT EXISTS `folders_new` (`name` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `server_id` TEXT, `type` TEXT NOT NULL, `user_uuid` TEXT NOT NULL, `all_flags` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_uuid`) REFERENCES `users`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE)")
                // id is copied, so each folder row keeps the id that other rows refer to.
                database.execSQL("INSERT INTO folders_new (name, unread_count, server_id, type, user_uuid, all_flags, deleted, id) SELECT name, unread_count, server_id, type, user_uuid, all_flags, deleted, id FROM folders;")
                // The copy above reads deleted, which the 4→5 step adds; any old folders column
                // outside the eight copied is lost when the table is dropped.
                database.execSQL("DROP TABLE folders")
                database.execSQL("ALTER TABLE folders_new RENAME TO folders")
                // Created after the rename, so the index belongs to the new folders table.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_folders_server_id` ON `folders` (`server_id`)")
                if(!columnExists(database, "folders", "uidvalidity")){
                    // Existing folders start with uidvalidity 0, and with mail_count 0 below.
                    database.execSQL("ALTER TABLE folders ADD COLUMN uidvalidity INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "folders", "mail_count")){
                    database.execSQL("ALTER TABLE folders ADD COLUMN mail_count INTEGER NOT NULL DEFAULT 0")
                }
                // Removes every folder row of type search once the rebuild is done.
                database.execSQL("DELETE FROM folders where type = 'search'")
            }
        }


        val iolMessagesNewMigration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {


                // The new iol_messages uses an auto-increment id as primary key and has one
                // foreign key, to folders.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_messages_new` (`folder_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `message_id` TEXT, `user_uuid` TEXT NOT NULL, `internaldate` INTEGER NOT NULL, `header_loaded` INTEGER, `flags` TEXT NOT NULL, `read` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `answered` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `subject` TEXT, `date` INTEGER, `sender_list` TEXT, `to_list` TEXT, `cc_list` TEXT, `bcc_list` TEXT, `reply_to_list` TEXT, `content_type` TEXT, `has_attachment` INTEGER NOT NULL, `x_priority` TEXT, `importance` TEXT, `preview` TEXT, `authentication_result` TEXT, `dkim_signature` TEXT, `x-iol-dmarc` TEXT, `x_fbsn` TEXT, `references` TEXT, `in_reply_to` TEXT, `root_message_part_id` INTEGER, `to_be_deleted` INTEGER NOT NULL, `size` INTEGER, `body_download_type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The old table is dropped without copying, so iol_messages starts empty; the
                // rename then gives the new table that name.
                database.execSQL("DROP TABLE iol_messages")
                database.execSQL("ALTER TABLE iol_messages_new RENAME TO iol_messages")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_folder_id_uid` ON `iol_messages` (`folder_id`, `uid`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_message_id` ON `iol_messages` (`message_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_user_uuid` ON `iol_messages` (`user_uuid`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_internaldate` ON `iol_messages` (`internaldate`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_header_loaded` ON `iol_messages` (`header_loaded`)")

                // Each of these three indexes pairs a flag column with folder_id.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_read_folder_id` ON `iol_messages` (`read`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_flagged_folder_id` ON `iol_messages` (`flagged`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_has_attachment_folder_id` ON `iol_messages` (`has_attachment`, `folder_id`)")

                database.execSQL("DROP TRIGGER IF EXISTS set_threads_root")

                // threads, together with its indexes from the 24→25 step, stays absent until the
                // 32→33 step creates it again.
                database.execSQL("DROP TABLE IF EXISTS threads")

                // Each headers row belongs to one iol_messages row by id and is deleted with it;
                // message_id is indexed.
                database.execSQL("CREATE TABLE IF NOT EXISTS `headers` (`message_id` INTEGER NOT NULL, `name` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `iol_messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_headers_message_id` ON `headers` (`message_id`)")


                // Same columns as pending_body_operations except that sync_id is nullable and id
                // comes last; the unique index again allows one operation per message_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_pending_body_operations` (`user_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `download_type` TEXT NOT NULL, `message_size` INTEGER NOT NULL, `date` INTEGER, `sync_id` INTEGER, `is_recovery_op` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `is_notification` INTEGER NOT NULL, `priority_timestamp` INTEGER, `callback_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_iol_pending_body_operations_message_id` ON `iol_pending_body_operations` (`message_id`)")


                // Commands are tied to a users row by id and deleted with it; command_state is NOT
                // NULL with no default, so each insert must supply it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_pending_commands` (`user_id` INTEGER NOT NULL, `command_type` TEXT NOT NULL, `imap_operation` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `command_state` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }

        val threadsMigration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing messages get from_thread 0, and below a NULL thread_root_message_id,
                // which is then indexed.
                if(!columnExists(database, "iol_messages", "from_thread")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN from_thread INTEGER NOT NULL DEFAULT 0")
                }

                if(!columnExists(database, "iol_messages", "thread_root_message_id")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN thread_root_message_id TEXT DEFAULT NULL")
                }

                database.execSQL("CREATE INDEX IF NOT EXISTS `index_thread_root_message_id` ON `iol_messages` (`thread_root_message_id`)")

                // iol_threads has no foreign keys, so its rows are not removed with a user or
                // folder.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iol_threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_root_message_id` TEXT NOT NULL, `count` INTEGER NOT NULL, `read` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `has_attachment` INTEGER NOT NULL, `x_priority` TEXT, `importance` TEXT, `forwarded` INTEGER NOT NULL, `answered` INTEGER NOT NULL, `sender_list` TEXT, `subject` TEXT, `internaldate` INTEGER NOT NULL, `preview` TEXT, `folder_list` TEXT, `user_uuid` TEXT NOT NULL)")

            }
        }

        val threadEnabledMigration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Sets thread_enabled to 0 for every user, and is skipped on a users table without
                // that column.
                if(columnExists(database, "users", "thread_enabled")){
                    database.execSQL("UPDATE users SET thread_enabled = 0")
                }
            }
        }

        val offertaColumnsMigration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The seven integer flag columns start at 0 on existing rows; each of the eight
                // columns is checked separately.
                if(!columnExists(database, "iol_messages", "offerte")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN offerte INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "ordini")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN ordini INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "social")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN social INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "prenotazioni")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN prenotazioni INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "utenze")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN utenze INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "custom1")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN custom1 INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "custom2")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN custom2 INTEGER NOT NULL DEFAULT 0")
                }
                if(!columnExists(database, "iol_messages", "custom_flags")){
                    database.execSQL("ALTER TABLE iol_messages ADD COLUMN custom_flags TEXT NOT NULL DEFAULT \"\"")
                }

                // Each of the seven flag columns gets an index paired with folder_id; custom_flags
                // gets none.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_offerte` ON `iol_messages` (`offerte`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_ordini` ON `iol_messages` (`ordini`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_social` ON `iol_messages` (`social`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_prenotazioni` ON `iol_messages` (`prenotazioni`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_utenze` ON `iol_messages` (`utenze`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_custom1` ON `iol_messages` (`custom1`, `folder_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_custom2` ON `iol_messages` (`custom2`, `folder_id`)")
            }
        }

        // Schema 33 adds the threads table that ThreadsDao reads; existing rows stay.
        val threadsTableMigration = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps any threads table already present, with its rows, instead of
                // replacing it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `message_uid` INTEGER NOT NULL, `folder_id` INTEGER NOT NULL, `smartbox_tax` TEXT, `root_id` INTEGER, `date` INTEGER, `refs` TEXT)")
            }
        }

        object MigrationUtils {
            fun columnExists(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
                var cursor: Cursor? = null
                var columnExists = false
                try {
                    // Interroga il database per ottenere l'elenco delle colonne
                    val queryString = "PRAGMA table_info(\"$tableName\")"
                    cursor = database.query(queryString, arrayOf<Any>())

                    // Itera attraverso i risultati della query per verificare l'esistenza della colonna
                    while (cursor.moveToNext()) {
                        // getColumnIndex returns -1 when the result has no name field; the >= 0
                        // test then skips the row instead of reading index -1.
                        val columnNameIndex = cursor.getColumnIndex("name")
                        if (columnNameIndex >= 0 && columnName.equals(cursor.getString(columnNameIndex), true)) {
                            columnExists = true
                            break // Colonna trovata, esci dal ciclo
                        }
                    }
                } finally {
                    // Runs on every exit, including a throw from moveToNext; if query itself
                    // throws, cursor is still null and nothing is closed.
                    if (cursor != null && !cursor.isClosed) {
                        cursor.close()
                    }
                }
                return columnExists
            }
        }


        // The stored value has the form base64(iv) + "]" + base64(ciphertext)
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class
        )
        /**
         * Returns null when nothing is stored or the value does not split into exactly two parts.
         * The key and cipher settings must match those used when storing, or init or doFinal
         * throws.
         */
        fun decryptDbPassword(preferences: SharedPreferences, cipher: Cipher, key: Key): String? {
            var result: String? = null
            val value = preferences.getString("KEY_DB_PWD", null)
            if (value != null) {
                // Base64 output never contains ], so a value written by generateAndStoreDbPassword
                // splits into exactly two parts, IV then ciphertext; x]y gives two parts, while
                // x]y]z gives three and so a null result.
                val valueList = value.split("]")
                if (valueList.size == 2) {
                    // The first part becomes the IV, the same one the encrypting cipher produced.
                    cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec( base64Decode(valueList[0])))
                    // The plaintext bytes are Base64-encoded again, which rebuilds the exact
                    // string generateAndStoreDbPassword returned, since that method encrypted the
                    // decoded bytes of its string.
                    result = Base64.encodeToString(cipher.doFinal(base64Decode(valueList[1])), Base64.NO_WRAP)
                }
            }
            return result
        }

        /**
         * Used for the IV, the ciphertext and the stored fallback key; a null input throws
         * IllegalArgumentException, and NO_WRAP matches the encoding used when these values were
         * stored.
         */
        fun base64Decode(value: String?): ByteArray {
            if (value == null) {
                throw IllegalArgumentException("Trying to decode null string")
            } else {
                return Base64.decode(value, Base64.NO_WRAP)
            }
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class
        )
        fun generateAndStoreDbPassword(preferences: SharedPreferences, cipher: Cipher, key: Key): String {
            // 32 random bytes encode to a 44-character Base64 string (11 groups of 4, the last one
            // padded), and that string is the password returned.
            val randomBytes = ByteArray(32)
            SecureRandom().nextBytes(randomBytes)
            val unscrambledDbPwd: String = Base64.encodeToString(randomBytes, Base64.NO_WRAP)
            // No IV is passed, so cipher.iv below must be generated by init, as CBC does.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // Decoding the fresh string gives back the 32 raw bytes, and those are what get
            // encrypted; with AES/CBC and PKCS7 padding they become 48 bytes, since an input that
            // fills whole blocks gains a full padding block.
            val encryptedText = cipher.doFinal(base64Decode(unscrambledDbPwd))
            // cipher.iv is read after doFinal, so it is the IV that the init call above produced.
            val scrambledDbPwd = Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + "]" + Base64
                .encodeToString(encryptedText, Base64.NO_WRAP)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("KEY_DB_PWD", scrambledDbPwd)
            // commit writes synchronously, so the encrypted password is stored before the plain
            // one is returned.
            editor.commit()
            return unscrambledDbPwd
        }
    }

    /**
     * Cached keystore; below API 23 it stays null unless assigned from outside, since getKeyStore
     * creates it only on API 23 and above.
     */
    @JvmField
    var keyStore: KeyStore? = null

    /**
     * Instances of the class-based migrations for 2→3 through 7→8, made with each
     * DatabaseMigrations object; the companion values cover 8→9 onward.
     */
    val searchOnlyBodyMigration = SearchOnlyBodyMigration()
    val darkModeMigration = DarkModeMigration()
    val commandStateMigration = CommandStateMigration()
    val previousFoldersMigration = PreviousFoldersMigration()
    val contactsMigration = ContactsMigration()
    val errorCheckMigration = ErrorCheckMigration()

    @Throws(
        KeyStoreException::class,
        java.security.cert.CertificateException::class,
        NoSuchAlgorithmException::class,
        IOException::class
    )
    /**
     * Creates the AndroidKeyStore instance once and reloads it with load(null) on every call;
     * below API 23, with nothing cached, it returns null. Exceptions from getInstance and load
     * reach the caller.
     */
    fun getKeyStore(): KeyStore? {
        if (keyStore == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        }

        keyStore?.load(null)
        return keyStore
    }


    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
    )
    /**
     * Returns an AES key for the password helpers: the Android Keystore entry under KEY_NAME when
     * that path is usable, otherwise a key kept in preferences under KEY_OLD_SK.
     */
    fun getOrCreateKey(preferences: SharedPreferences): Key {
        var key: Key
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Huawei devices below API 24 and devices without a manufacturer fall back to a key kept in preferences
            val manufacturer = Build.MANUFACTURER
            // The manufacturer test is case-insensitive, so HUAWEI and Huawei Technologies are
            // both excluded, as is a null or empty name. Example: HUAWEI on API 23 gives false ||
            // false and uses the preferences key; the same device on API 24 passes through the N
            // check.
            var useKeyStore = manufacturer != null && manufacturer != "" && !manufacturer.equals(
                "HUAWEI",
                true
            ) && !manufacturer.uppercase(Locale.ROOT).contains("HUAWEI", false)
            useKeyStore = useKeyStore || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

            if (useKeyStore) {
                // A KeyStoreException, CertificateException or NoSuchAlgorithmException while
                // loading switches to the preferences key; an IOException from load is not caught
                // and propagates.
                useKeyStore = try {
                    getKeyStore() != null
                } catch (e: KeyStoreException) {
                    false
                } catch (e: CertificateException) {
                    false
                } catch (e: NoSuchAlgorithmException) {
                    false
                }
            }

            if (useKeyStore) {
                // getKeyStore runs again here and reloads the keystore; the check above means it
                // is not null.
                val loadedKeyStore = getKeyStore()!!
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                // An existing KEY_NAME entry is reused, so the key that encrypted a password on an
                // earlier run can decrypt it now.
                if (loadedKeyStore.containsAlias("KEY_NAME")) {
                    key = loadedKeyStore.getKey("KEY_NAME", null)
                } else {
                    // The cipher given to the password helpers must use the same CBC and PKCS7
                    // settings, and encrypting without an IV lets the keystore choose one.
                    keyGenerator.init(
                        KeyGenParameterSpec.Builder("KEY_NAME", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes("CBC")
                            .setEncryptionPaddings("PKCS7Padding").build()
                    )
                    key = keyGenerator.generateKey()
                }

                return key
            }
        }

        // Reached below API 23, on excluded devices before API 24, or when the keystore failed to
        // load. A stored key is rebuilt from its Base64 bytes; otherwise a new 256-bit AES key is
        // made and saved, so later calls return the same key.
        val storedKey = preferences.getString("KEY_OLD_SK", null)
        if (storedKey != null) {
            key = SecretKeySpec(base64Decode(storedKey), "AES")
        } else {
            val keyGenerator = KeyGenerator.getInstance("AES")
            val secureRandom = SecureRandom()
            keyGenerator.init(256, secureRandom)
            key = keyGenerator.generateKey()
            val editor = preferences.edit()
            editor.putString("KEY_OLD_SK", Base64.encodeToString(key.encoded, Base64.NO_WRAP))
            // commit writes synchronously, so the key is stored before any password is encrypted
            // with it.
            editor.commit()
        }

        return key
    }
}
