/*
 * Describes the whole SQLite schema of the mail database to the Room library and hands out one
 * data access object for each kind of stored data. createOpenHelper builds a RoomOpenHelper
 * delegate. It creates all 23 tables with their indices and foreign keys, drops them, switches
 * foreign keys on whenever a connection opens, and after an upgrade checks the file table by table
 * against the expected layout. createInvalidationTracker lists the same 23 tables so observers
 * learn when they change, and clearAllTables empties them in one transaction. Each DAO getter
 * builds its implementation lazily under a lock on this object, then keeps returning that one
 * instance, which holds this database.
 */
package it.iol.mail.data.source.local.database;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import it.iol.mail.data.source.local.database.dao.AppSettingsDao;
import it.iol.mail.data.source.local.database.dao.AppSettingsDao_Impl;
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao;
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao_Impl;
import it.iol.mail.data.source.local.database.dao.ContactDao;
import it.iol.mail.data.source.local.database.dao.ContactDao_Impl;
import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderDao_Impl;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao_Impl;
import it.iol.mail.data.source.local.database.dao.IOLContactDao;
import it.iol.mail.data.source.local.database.dao.IOLContactDao_Impl;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao_Impl;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao_Impl;
import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao;
import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao_Impl;
import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao_Impl;
import it.iol.mail.data.source.local.database.dao.IOLThreadDao;
import it.iol.mail.data.source.local.database.dao.IOLThreadDao_Impl;
import it.iol.mail.data.source.local.database.dao.ThreadsDao;
import it.iol.mail.data.source.local.database.dao.ThreadsDao_Impl;
import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.database.dao.MessageDao_Impl;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao_Impl;
import it.iol.mail.data.source.local.database.dao.NewsConfigDao;
import it.iol.mail.data.source.local.database.dao.NewsConfigDao_Impl;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao_Impl;
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao;
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao_Impl;
import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao;
import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao_Impl;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao_Impl;
import it.iol.mail.data.source.local.database.dao.SyncInfoDao;
import it.iol.mail.data.source.local.database.dao.SyncInfoDao_Impl;
import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.database.dao.UserDao_Impl;
import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao;
import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the abstract database type. The schema callbacks come from createOpenHelper and change
 * notification from createInvalidationTracker. The getters at the end pass this very object into
 * every DAO constructor, so each DAO is tied to this instance and to the helper it created.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Starts null and is set on the first userDao call. volatile makes a reference written inside
   * the synchronized block visible to threads that read it on the unlocked fast path; without it a
   * thread could see a half-built object.
   */
  private volatile UserDao _userDao;

  /**
   * Cached FolderDao, filled once by folderDao under the same lock as every other DAO field.
   */
  private volatile FolderDao _folderDao;

  /**
   * Cached FolderExtraValuesDao, null until folderExtraValuesDao is first called.
   */
  private volatile FolderExtraValuesDao _folderExtraValuesDao;

  /**
   * Cached MessageDao; the volatile read keeps the fast path in messageDao lock-free once it is
   * set.
   */
  private volatile MessageDao _messageDao;

  /**
   * Cached MessagePartsDao, written at most once by messagePartsDao.
   */
  private volatile MessagePartsDao _messagePartsDao;

  /**
   * Cached PendingCommandsDao, filled by pendingCommandsDao.
   */
  private volatile PendingCommandsDao _pendingCommandsDao;

  /**
   * Cached IOLPendingCommandsDao; its getter is iolPendingCommandsDao, not a name built from the
   * field.
   */
  private volatile IOLPendingCommandsDao _iOLPendingCommandsDao;

  /**
   * Cached SyncInfoDao, filled by syncInfoDao.
   */
  private volatile SyncInfoDao _syncInfoDao;

  /**
   * Cached OutboxStateDao, filled by outboxStateDao.
   */
  private volatile OutboxStateDao _outboxStateDao;

  /**
   * Cached AppSettingsDao, filled by appSettingsDao.
   */
  private volatile AppSettingsDao _appSettingsDao;

  /**
   * Cached ContactDao, filled by contactDao.
   */
  private volatile ContactDao _contactDao;

  /**
   * Cached NewsConfigDao, filled by newsConfigDao.
   */
  private volatile NewsConfigDao _newsConfigDao;

  /**
   * Cached PendingBodyOperationDao, filled by pendingBodyOperationDao.
   */
  private volatile PendingBodyOperationDao _pendingBodyOperationDao;

  /**
   * Cached IOLPendingBodyOperationDao, filled by iolPendingBodyOperationDao.
   */
  private volatile IOLPendingBodyOperationDao _iOLPendingBodyOperationDao;

  /**
   * Cached IOLContactDao, filled by iolContactDao.
   */
  private volatile IOLContactDao _iOLContactDao;

  /**
   * Cached IOLMessageDao, filled by iolMessageDao.
   */
  private volatile IOLMessageDao _iOLMessageDao;

  /**
   * Cached IOLContactImageCacheDao, filled by iolContactImageCacheDao.
   */
  private volatile IOLContactImageCacheDao _iOLContactImageCacheDao;

  /**
   * Cached UserLoginConfigDao, filled by userLoginConfigDao.
   */
  private volatile UserLoginConfigDao _userLoginConfigDao;

  /**
   * Cached ContactCollectedLocalStorageDao, filled by contactCollectedLocalStorageDao.
   */
  private volatile ContactCollectedLocalStorageDao _contactCollectedLocalStorageDao;

  /**
   * Cached OxClientQueueDao, filled by oxClientQueueDao.
   */
  private volatile OxClientQueueDao _oxClientQueueDao;

  /**
   * Cached IOLThreadDao, filled by iolThreadDao.
   */
  private volatile IOLThreadDao _iOLThreadDao;

  /**
   * Cached ThreadsDao, filled by threadsDao; it is the last of the 22 lazily built DAOs.
   */
  private volatile ThreadsDao _threadsDao;

  /**
   * Builds the open helper that the library stores and later reaches through getOpenHelper, as
   * clearAllTables does. The two strings after the delegate are the identity hash and the legacy
   * hash. On each open the library compares the hash kept in room_master_table with them and
   * refuses a file whose hash matches neither. The hash written in createAllTables therefore has
   * to stay identical to the first string.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 33 is the schema version handed to the library. A file at a lower version goes through
    // onPreMigrate, the migration steps and onPostMigrate, and is then checked by
    // onValidateSchema; createAllTables runs only for a new file or after dropAllTables. Any
    // change to a table here needs this number raised together with the hash and the validation
    // entries below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      // Runs only on a brand-new file, or right after dropAllTables during a destructive rebuild,
      // inside the helper's open sequence. Every statement uses IF NOT EXISTS, so running it again
      // over tables that already exist leaves them untouched. Parent tables come before their
      // children, but SQLite does not demand that order when a table is created.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id is the sole primary key and uses AUTOINCREMENT, so SQLite never hands a deleted
        // account's id to a new row. Tables such as pending_commands and outbox_state refer to
        // accounts by this id, while folders, contacts and sync_info use uuid or email instead.
        // Every NOT NULL column has no default, so each insert must supply a value for all of
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`email` TEXT NOT NULL, `pass` TEXT NOT NULL, `name` TEXT, `stared` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `in_protocol_type` TEXT NOT NULL, `in_host` TEXT NOT NULL, `in_port` INTEGER NOT NULL, `in_security` INTEGER NOT NULL, `out_auth_type` INTEGER NOT NULL, `email_out` TEXT, `pass_out` TEXT, `out_host` TEXT NOT NULL, `out_port` INTEGER NOT NULL, `out_security` INTEGER NOT NULL, `type` INTEGER NOT NULL, `signature` TEXT, `showAvatar` INTEGER NOT NULL, `showSnippet` INTEGER NOT NULL, `shortcutSx` INTEGER NOT NULL, `shortcutDx` INTEGER NOT NULL, `lastShortcutSx` INTEGER NOT NULL, `lastShortcutDx` INTEGER NOT NULL, `block_unsecured_image` INTEGER NOT NULL, `open_link_internally` INTEGER NOT NULL, `smartbox_enabled_global` INTEGER NOT NULL, `smartboxes_enabled` TEXT, `account_inactive` INTEGER NOT NULL, `themeColor` INTEGER NOT NULL, `avatar` TEXT, `authState` TEXT, `microsoft_guid` TEXT, `last_timestamp_login_check` INTEGER, `last_timestamp_error_login_check` INTEGER, `ttl` INTEGER, `ttl_error_check` INTEGER, `last_code_error_check` INTEGER, `cookies` TEXT, `appsuite_cookies` TEXT, `premium` INTEGER NOT NULL, `inactive_reason` INTEGER, `block_minutes` INTEGER, `notifications_enabled` INTEGER NOT NULL, `notifications_mode` TEXT NOT NULL, `last_polling_timestamp` INTEGER NOT NULL, `iol_name` TEXT NOT NULL, `thread_enabled` INTEGER NOT NULL, `dark_mode_enabled` INTEGER NOT NULL, `contacts_last_update` INTEGER, `last_imap_collected_contact_timestamp` INTEGER, `last_collected_contact_post_timestamp` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSubscribedFoldersOnly` INTEGER NOT NULL, `lastFolderListRefreshTime` INTEGER NOT NULL)");
        // Unique index on email. contacts and iol_contacts use users.email as the parent of their
        // account column, and SQLite accepts a foreign-key parent column only if it is a primary
        // key or has a unique index. A second account row with an email already present fails on
        // insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_email` ON `users` (`email`)");
        // Unique uuid, which is the parent key for folders.user_uuid and sync_info.user_uuid, for
        // the same reason as the email index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_uuid` ON `users` (`uuid`)");
        // A folder belongs to one account through user_uuid rather than id. With foreign keys on,
        // deleting a users row removes its folders, and the cascade goes on to messages,
        // iol_messages, folder_extra_values and sync_info rows of those folders. Changing a user's
        // uuid while folders still point at it fails, because ON UPDATE is NO ACTION and the check
        // is not deferred.
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`name` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `server_id` TEXT, `type` TEXT NOT NULL, `user_uuid` TEXT NOT NULL, `all_flags` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `uidvalidity` INTEGER NOT NULL, `mail_count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_uuid`) REFERENCES `users`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique and nullable: several folders, even of different accounts, may share a
        // server_id, and SQLite can use the index for lookups by that value.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_folders_server_id` ON `folders` (`server_id`)");
        // Keyed by folder and name, so a folder holds at most one row per name. value_text and
        // value_integer are both nullable; the schema does not say which one a row must fill.
        db.execSQL("CREATE TABLE IF NOT EXISTS `folder_extra_values` (`folder_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `value_text` TEXT, `value_integer` INTEGER, PRIMARY KEY(`folder_id`, `name`), FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Covers the same two columns as the primary key. onValidateSchema lists it too, so a
        // migrated file that lacks it fails the check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_folder_extra_values_folder_id_name` ON `folder_extra_values` (`folder_id`, `name`)");
        // Linked to a folder only. user_uuid is a plain column with no foreign key, so removing an
        // account reaches these rows solely through users, then folders, then messages. Example:
        // deleting the user whose uuid is U deletes folder 5 owned by U. That deletes every
        // messages row with folder_id 5, which in turn deletes the outbox_state rows naming those
        // message ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`folder_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `remote_message_id` TEXT, `subject` TEXT, `date` INTEGER, `flags` TEXT, `empty` INTEGER NOT NULL, `read` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `answered` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sender` TEXT NOT NULL, `sender_list` TEXT NOT NULL, `to_list` TEXT NOT NULL, `cc_list` TEXT NOT NULL, `bcc_list` TEXT NOT NULL, `reply_to_list` TEXT NOT NULL, `header` BLOB, `attachment_count` INTEGER NOT NULL, `attachment_not_inline_count` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `preview` TEXT NOT NULL, `message_part_id` INTEGER NOT NULL, `preview_type` TEXT NOT NULL, `importance` TEXT, `x_priority` TEXT, `has_priority` INTEGER NOT NULL, `user_uuid` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `has_attachment` INTEGER NOT NULL, `smartbox_tag` TEXT, `is_disposition_notification_required` INTEGER NOT NULL, `disposition_notification_recipient` TEXT, `message_size` INTEGER NOT NULL, `references` TEXT NOT NULL, `inReplyTo` TEXT NOT NULL, `folder_name` TEXT, `folder_type` TEXT, `list_message_ids` TEXT NOT NULL, `is_body_loaded` INTEGER NOT NULL, `to_move` INTEGER NOT NULL, `show_in_vf_unseen` INTEGER NOT NULL, `show_in_vf_attachments` INTEGER NOT NULL, `show_in_vf_favourites` INTEGER NOT NULL, `previous_folders` TEXT, `custom_background` TEXT, `body_download_type` TEXT NOT NULL, `thread_count` INTEGER NOT NULL, `virtual_result_type` INTEGER NOT NULL, `search_result_type` INTEGER NOT NULL, `show_in_search` INTEGER NOT NULL, `is_only_body_search` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Single-column index. SQLite can use it for a WHERE or ORDER BY on deleted alone, and
        // every insert or update of a message pays to keep it current.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_deleted` ON `messages` (`deleted`)");
        // Same kind of single-column index, on read.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_read` ON `messages` (`read`)");
        // Same kind of single-column index, on flagged.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_flagged` ON `messages` (`flagged`)");
        // Lets ordering by date, or a range test on it, walk the index instead of scanning the
        // whole table; date is nullable, and nulls sort first in ascending order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_date` ON `messages` (`date`)");
        // Also spares a full scan when a folder is deleted and the cascade must find that folder's
        // messages by folder_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_folder_id` ON `messages` (`folder_id`)");
        // Single-column index on is_body_loaded, with the same write cost as the others.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_is_body_loaded` ON `messages` (`is_body_loaded`)");
        // No foreign key here: parent and root are plain integers, so no cascade removes part rows
        // when a message or a parent part is deleted. root may be null while parent may not.
        // Example: a part with parent 0 and root null is stored without complaint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_parts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `root` INTEGER, `parent` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `mime_type` TEXT, `decoded_body_size` INTEGER, `display_name` TEXT, `header` BLOB, `encoding` TEXT, `charset` TEXT, `data_location` INTEGER NOT NULL, `data` BLOB, `preamble` BLOB, `epilogue` BLOB, `boundary` TEXT, `content_id` TEXT, `server_extra` TEXT, `timestamp_attachment_download` INTEGER)");
        // Lets lookups of all parts that share a root value use the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_parts_root` ON `message_parts` (`root`)");
        // One row per queued command of an account, removed with the account through the cascade
        // on user_id. The schema sets no range for retry_count or command_state.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_commands` (`user_id` INTEGER NOT NULL, `command_type` TEXT NOT NULL, `imap_operation` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `command_state` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Primary key of four columns, so one account and folder can hold several rows that differ
        // only in smartbox_tag or smartbox_excluded. Both are NOT NULL, so a row without a tag
        // still has to store some non-null value there. Rows cascade from both users and folders:
        // whichever parent is deleted first takes the row with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_info` (`user_uuid` TEXT NOT NULL, `folder_id` INTEGER NOT NULL, `smartbox_tag` TEXT NOT NULL, `smartbox_excluded` TEXT NOT NULL, `size` INTEGER NOT NULL, `last_sync_timestamp` INTEGER NOT NULL, `more_messages` TEXT NOT NULL, `last_search_date` INTEGER NOT NULL, `last_message_date` INTEGER NOT NULL, `last_operation_id` INTEGER NOT NULL, PRIMARY KEY(`user_uuid`, `folder_id`, `smartbox_tag`, `smartbox_excluded`), FOREIGN KEY(`user_uuid`) REFERENCES `users`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same four columns as the primary key, in the same order, and required by
        // onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_info_user_uuid_folder_id_smartbox_tag_smartbox_excluded` ON `sync_info` (`user_uuid`, `folder_id`, `smartbox_tag`, `smartbox_excluded`)");
        // One state row per account and message. message_id references messages, not iol_messages,
        // so deleting a messages row drops its state, and deleting the account drops it through
        // user_id as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outbox_state` (`user_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `n_attempts` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `message_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`message_id`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over the same pair as the primary key, and expected by onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_outbox_state_user_id_message_id` ON `outbox_state` (`user_id`, `message_id`)");
        // Not linked to users: these rows outlive every account and go only through clearAllTables
        // or statements that delete them directly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`pin` TEXT, `is_pin_enabled` INTEGER NOT NULL, `background_start` INTEGER, `is_biometric_enabled` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by address and account, where account holds the owner's email. The foreign key is
        // DEFERRABLE INITIALLY DEFERRED, so SQLite checks it only at commit. Inside one
        // transaction a contact may be written before its account row, or an account's email
        // changed and its contacts updated afterwards, as long as everything matches when the
        // transaction commits.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`email_address` TEXT NOT NULL, `name` TEXT NOT NULL, `account` TEXT NOT NULL, `source` TEXT NOT NULL, `insertion_date` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`email_address`, `account`), FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Settings rows tied to an account by id. Nothing makes user_id unique, so one account may
        // hold several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_config` (`user_id` INTEGER NOT NULL, `birth_date` INTEGER, `horoscope` TEXT, `istat_code` TEXT, `last_updated` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // message_id is unique but carries no foreign key. Inserting a second operation for the
        // same message breaks the unique index, and deleting the message leaves the operation row
        // in place; only the account cascade removes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_body_operations` (`user_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `download_type` TEXT NOT NULL, `message_size` INTEGER NOT NULL, `date` INTEGER, `sync_id` INTEGER NOT NULL, `is_recovery_op` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `is_notification` INTEGER NOT NULL, `priority_timestamp` INTEGER, `callback_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Enforces one pending operation per message_id, as described above.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pending_body_operations_message_id` ON `pending_body_operations` (`message_id`)");
        // Keyed by address and account like contacts, with the same deferred check against
        // users.email. id is a nullable TEXT column and not the key, so many rows may share a null
        // or equal id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iol_contacts` (`email_address` TEXT NOT NULL, `cachedDate` INTEGER NOT NULL, `id` TEXT, `name` TEXT NOT NULL, `surname` TEXT, `note` TEXT, `phone` TEXT, `company` TEXT, `suggestion` INTEGER NOT NULL, `fromContactAll` INTEGER NOT NULL, `contactSource` TEXT, `account` TEXT NOT NULL, PRIMARY KEY(`email_address`, `account`), FOREIGN KEY(`account`) REFERENCES `users`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Linked to folders only, so an account's rows go through the folder cascade, as with
        // messages. The column x-iol-dmarc contains hyphens and must stay back-quoted in every
        // statement; unquoted it would be read as a subtraction. The seven integer category
        // columns and custom_flags are NOT NULL with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iol_messages` (`folder_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `message_id` TEXT, `user_uuid` TEXT NOT NULL, `internaldate` INTEGER NOT NULL, `header_loaded` INTEGER, `flags` TEXT NOT NULL, `read` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `answered` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `subject` TEXT, `date` INTEGER, `sender_list` TEXT, `to_list` TEXT, `cc_list` TEXT, `bcc_list` TEXT, `reply_to_list` TEXT, `content_type` TEXT, `has_attachment` INTEGER NOT NULL, `x_priority` TEXT, `importance` TEXT, `preview` TEXT, `authentication_result` TEXT, `dkim_signature` TEXT, `x-iol-dmarc` TEXT, `x_fbsn` TEXT, `references` TEXT, `in_reply_to` TEXT, `root_message_part_id` INTEGER, `to_be_deleted` INTEGER NOT NULL, `size` INTEGER, `body_download_type` TEXT NOT NULL, `from_thread` INTEGER NOT NULL, `thread_root_message_id` TEXT, `offerte` INTEGER NOT NULL, `ordini` INTEGER NOT NULL, `social` INTEGER NOT NULL, `prenotazioni` INTEGER NOT NULL, `utenze` INTEGER NOT NULL, `custom1` INTEGER NOT NULL, `custom2` INTEGER NOT NULL, `custom_flags` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`folder_id`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite index with folder_id first: it serves lookups by folder alone or by folder and
        // uid together, but not by uid alone. It is not unique, so two rows may hold the same
        // folder and uid.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_folder_id_uid` ON `iol_messages` (`folder_id`, `uid`)");
        // Index on the textual message_id, which may be null.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_message_id` ON `iol_messages` (`message_id`)");
        // Index on user_uuid; this is a plain column, not a foreign key, so the index helps
        // lookups only.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_user_uuid` ON `iol_messages` (`user_uuid`)");
        // Index on internaldate, the NOT NULL time column used for ordering where SQLite chooses
        // it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_internaldate` ON `iol_messages` (`internaldate`)");
        // Index on the nullable header_loaded column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_header_loaded` ON `iol_messages` (`header_loaded`)");
        // read leads and folder_id follows. Example: WHERE read = 0 AND folder_id = 7 can seek
        // straight to that pair, and a filter on read alone can use the index too. A filter on
        // folder_id alone cannot, and relies on index_iol_messages_folder_id_uid instead.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_read_folder_id` ON `iol_messages` (`read`, `folder_id`)");
        // Same two-column shape as the read index, with flagged leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_flagged_folder_id` ON `iol_messages` (`flagged`, `folder_id`)");
        // Same shape, with has_attachment leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_has_attachment_folder_id` ON `iol_messages` (`has_attachment`, `folder_id`)");
        // Lets all rows of one thread be found by thread_root_message_id without a scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_thread_root_message_id` ON `iol_messages` (`thread_root_message_id`)");
        // Same flag-then-folder shape, with offerte leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_offerte_folder_id` ON `iol_messages` (`offerte`, `folder_id`)");
        // Same shape, with ordini leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_ordini_folder_id` ON `iol_messages` (`ordini`, `folder_id`)");
        // Same shape, with social leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_social_folder_id` ON `iol_messages` (`social`, `folder_id`)");
        // Same shape, with prenotazioni leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_prenotazioni_folder_id` ON `iol_messages` (`prenotazioni`, `folder_id`)");
        // Same shape, with utenze leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_utenze_folder_id` ON `iol_messages` (`utenze`, `folder_id`)");
        // Same shape, with custom1 leading.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_custom1_folder_id` ON `iol_messages` (`custom1`, `folder_id`)");
        // Same shape, with custom2 leading; this is the last of the 16 indices that
        // onValidateSchema expects on this table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iol_messages_custom2_folder_id` ON `iol_messages` (`custom2`, `folder_id`)");
        // Keyed by address alone, with no account column and no foreign key, so one entry is
        // shared by every account and survives their removal.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iol_contact_image_cache` (`email_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data_source` TEXT NOT NULL, `domain` TEXT, PRIMARY KEY(`email_address`))");
        // Tied to an account by id and removed with it. user_id is neither unique nor indexed, so
        // nothing stops two rows for one account. All the flag columns are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_login_config` (`user_id` INTEGER NOT NULL, `legacyUser` INTEGER, `obsoletePassword` INTEGER, `changePassword` INTEGER, `twoStepAuth` INTEGER, `app_migr_appself` TEXT, `app_migr_info` TEXT, `changePasswordTimestamp` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by address and account id. As in contacts, the check against users is deferred to
        // commit, and deleting the account removes these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_collected_local` (`email_address` TEXT NOT NULL, `name` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`email_address`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Queue of operations per account. id_operation is NOT NULL but not unique, and payload
        // and query_string may both be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `oxclient_queue` (`user_id` INTEGER NOT NULL, `id_operation` TEXT NOT NULL, `payload` TEXT, `query_string` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets the cascade, and lookups by account, find queue rows without scanning.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_oxclient_queue_user_id` ON `oxclient_queue` (`user_id`)");
        // Lets reading the queue in timestamp order walk the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_oxclient_queue_timestamp` ON `oxclient_queue` (`timestamp`)");
        // Header name and value pairs tied to iol_messages rows, not to messages rows. They are
        // deleted with the message, and so also with its folder and account. Both name and value
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `headers` (`message_id` INTEGER NOT NULL, `name` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `iol_messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Without this index every deletion in iol_messages would make SQLite scan headers to
        // apply the cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_headers_message_id` ON `headers` (`message_id`)");
        // Same columns as pending_body_operations, except that sync_id is nullable here. There is
        // no foreign key on message_id, so only the account cascade removes rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iol_pending_body_operations` (`user_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `download_type` TEXT NOT NULL, `message_size` INTEGER NOT NULL, `date` INTEGER, `sync_id` INTEGER, `is_recovery_op` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `is_notification` INTEGER NOT NULL, `priority_timestamp` INTEGER, `callback_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One pending operation per message_id in this table as well.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_iol_pending_body_operations_message_id` ON `iol_pending_body_operations` (`message_id`)");
        // Same layout as pending_commands, kept as a separate table with its own cascade from
        // users.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iol_pending_commands` (`user_id` INTEGER NOT NULL, `command_type` TEXT NOT NULL, `imap_operation` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `command_state` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No foreign key and no index: user_uuid is a plain column, so deleting an account or a
        // message leaves these rows in place, and lookups by thread_root_message_id scan the
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iol_threads` (`thread_root_message_id` TEXT NOT NULL, `count` INTEGER NOT NULL, `read` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `has_attachment` INTEGER NOT NULL, `x_priority` TEXT, `importance` TEXT, `forwarded` INTEGER NOT NULL, `answered` INTEGER NOT NULL, `sender_list` TEXT, `subject` TEXT, `internaldate` INTEGER NOT NULL, `preview` TEXT, `folder_list` TEXT, `user_uuid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One row a message of the messages table, with the id of its thread's root.
        db.execSQL("CREATE TABLE IF NOT EXISTS `threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `message_uid` INTEGER NOT NULL, `folder_id` INTEGER NOT NULL, `smartbox_tax` TEXT, `root_id` INTEGER, `date` INTEGER, `refs` TEXT)");
        // The library's own bookkeeping table. It is not listed in dropAllTables, clearAllTables
        // or the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed key under which the library stores the hash and later reads it
        // back. INSERT OR REPLACE overwrites an older hash instead of failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23f8e9b2637cc814e8b443f405e2213c')");
      }

      // Used only when the library rebuilds the file destructively, followed by createAllTables.
      // IF EXISTS tolerates tables already gone. Dropping a parent table such as users before its
      // children is accepted here, because SQLite runs no cascade on a drop that removes the child
      // tables anyway. room_master_table is left alone.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Removes the accounts table; its dependants are dropped by the statements that follow in
        // this method.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        // Drops folders; the children are handled further down.
        db.execSQL("DROP TABLE IF EXISTS `folders`");
        db.execSQL("DROP TABLE IF EXISTS `folder_extra_values`");
        // Drops messages; outbox_state, which refers to it, is dropped a few lines later.
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `message_parts`");
        db.execSQL("DROP TABLE IF EXISTS `pending_commands`");
        db.execSQL("DROP TABLE IF EXISTS `sync_info`");
        db.execSQL("DROP TABLE IF EXISTS `outbox_state`");
        db.execSQL("DROP TABLE IF EXISTS `app_settings`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `news_config`");
        db.execSQL("DROP TABLE IF EXISTS `pending_body_operations`");
        db.execSQL("DROP TABLE IF EXISTS `iol_contacts`");
        // Drops iol_messages before headers, its child, is dropped further down.
        db.execSQL("DROP TABLE IF EXISTS `iol_messages`");
        db.execSQL("DROP TABLE IF EXISTS `iol_contact_image_cache`");
        db.execSQL("DROP TABLE IF EXISTS `user_login_config`");
        db.execSQL("DROP TABLE IF EXISTS `contact_collected_local`");
        db.execSQL("DROP TABLE IF EXISTS `oxclient_queue`");
        db.execSQL("DROP TABLE IF EXISTS `headers`");
        db.execSQL("DROP TABLE IF EXISTS `iol_pending_body_operations`");
        db.execSQL("DROP TABLE IF EXISTS `iol_pending_commands`");
        db.execSQL("DROP TABLE IF EXISTS `iol_threads`");
        // Last of the 23 drops; the list must stay in step with createAllTables, or a rebuild
        // would leave a stale table behind.
        db.execSQL("DROP TABLE IF EXISTS `threads`");
      }

      // Runs once, after createAllTables, on a brand-new file. It only forwards to the callbacks
      // given to the builder, in the order they were added.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // mCallbacks is null when no callback was given, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the connection before anything else, so that code run from the callbacks below
        // already finds the database in place.
        mDatabase = db;
        // Comes before the tracker setup and the user callbacks, so any rows they write are
        // already checked against the foreign keys.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection, before the user
        // callbacks get a chance to write.
        internalInitInvalidationTracker(db);
        // Same forwarding as in onCreate, but these callbacks run on every open, not just the
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before the migration steps. Its only action removes triggers whose names mark them as
      // the library's FTS sync triggers; none of the tables created here is an FTS table.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: nothing has to run between the last migration step and onValidateSchema.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks a file that was upgraded, or that has no stored hash yet, against the expected
      // layout. For each of the 23 tables it builds the expected columns, foreign keys and
      // indices, reads the actual ones with TableInfo.read, and stops at the first table that
      // differs. The helper turns a false result into an exception that carries the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The 54 is only the map's starting capacity and matches the 54 columns put below; a wrong
        // number would still work, merely with a resize.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(54);
        // Arguments: column name, declared type, not-null flag, position in the primary key (0 if
        // none), expected default, and 1, which marks the column as described by the entity. A
        // null default means that no default value is demanded of the file.
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUsers.put("pass", new TableInfo.Column("pass", "TEXT", true, 0, null, 1));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("stared", new TableInfo.Column("stared", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsUsers.put("in_protocol_type", new TableInfo.Column("in_protocol_type", "TEXT", true, 0, null, 1));
        _columnsUsers.put("in_host", new TableInfo.Column("in_host", "TEXT", true, 0, null, 1));
        _columnsUsers.put("in_port", new TableInfo.Column("in_port", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("in_security", new TableInfo.Column("in_security", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("out_auth_type", new TableInfo.Column("out_auth_type", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("email_out", new TableInfo.Column("email_out", "TEXT", false, 0, null, 1));
        _columnsUsers.put("pass_out", new TableInfo.Column("pass_out", "TEXT", false, 0, null, 1));
        _columnsUsers.put("out_host", new TableInfo.Column("out_host", "TEXT", true, 0, null, 1));
        _columnsUsers.put("out_port", new TableInfo.Column("out_port", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("out_security", new TableInfo.Column("out_security", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        _columnsUsers.put("showAvatar", new TableInfo.Column("showAvatar", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("showSnippet", new TableInfo.Column("showSnippet", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("shortcutSx", new TableInfo.Column("shortcutSx", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("shortcutDx", new TableInfo.Column("shortcutDx", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("lastShortcutSx", new TableInfo.Column("lastShortcutSx", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("lastShortcutDx", new TableInfo.Column("lastShortcutDx", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("block_unsecured_image", new TableInfo.Column("block_unsecured_image", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("open_link_internally", new TableInfo.Column("open_link_internally", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("smartbox_enabled_global", new TableInfo.Column("smartbox_enabled_global", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("smartboxes_enabled", new TableInfo.Column("smartboxes_enabled", "TEXT", false, 0, null, 1));
        _columnsUsers.put("account_inactive", new TableInfo.Column("account_inactive", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("themeColor", new TableInfo.Column("themeColor", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("authState", new TableInfo.Column("authState", "TEXT", false, 0, null, 1));
        _columnsUsers.put("microsoft_guid", new TableInfo.Column("microsoft_guid", "TEXT", false, 0, null, 1));
        _columnsUsers.put("last_timestamp_login_check", new TableInfo.Column("last_timestamp_login_check", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("last_timestamp_error_login_check", new TableInfo.Column("last_timestamp_error_login_check", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("ttl_error_check", new TableInfo.Column("ttl_error_check", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("last_code_error_check", new TableInfo.Column("last_code_error_check", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("cookies", new TableInfo.Column("cookies", "TEXT", false, 0, null, 1));
        _columnsUsers.put("appsuite_cookies", new TableInfo.Column("appsuite_cookies", "TEXT", false, 0, null, 1));
        _columnsUsers.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("inactive_reason", new TableInfo.Column("inactive_reason", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("block_minutes", new TableInfo.Column("block_minutes", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("notifications_enabled", new TableInfo.Column("notifications_enabled", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("notifications_mode", new TableInfo.Column("notifications_mode", "TEXT", true, 0, null, 1));
        _columnsUsers.put("last_polling_timestamp", new TableInfo.Column("last_polling_timestamp", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("iol_name", new TableInfo.Column("iol_name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("thread_enabled", new TableInfo.Column("thread_enabled", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("dark_mode_enabled", new TableInfo.Column("dark_mode_enabled", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("contacts_last_update", new TableInfo.Column("contacts_last_update", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("last_imap_collected_contact_timestamp", new TableInfo.Column("last_imap_collected_contact_timestamp", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("last_collected_contact_post_timestamp", new TableInfo.Column("last_collected_contact_post_timestamp", "INTEGER", false, 0, null, 1));
        // id is the only key column, so its position is 1; the AUTOINCREMENT keyword is not part
        // of what is compared.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("isSubscribedFoldersOnly", new TableInfo.Column("isSubscribedFoldersOnly", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("lastFolderListRefreshTime", new TableInfo.Column("lastFolderListRefreshTime", "INTEGER", true, 0, null, 1));
        // users refers to no other table, so the set of expected foreign keys is empty, and an
        // empty set must match an empty set read from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 for the two unique indices below.
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(2);
        // Arguments: name, unique flag, column list and sort order of each column; ASC matches the
        // plain CREATE INDEX above.
        _indicesUsers.add(new TableInfo.Index("index_users_email", true, Arrays.asList("email"), Arrays.asList("ASC")));
        _indicesUsers.add(new TableInfo.Index("index_users_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        // Expected description of the table, compared as a whole with what the file holds.
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the real columns, foreign keys and indices from the open file.
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        // A single differing column, key or index is enough for the whole result to be a failure.
        if (!_infoUsers.equals(_existingUsers)) {
          // The text names the table and its entity class, then prints the expected and found
          // descriptions, so a failed upgrade shows exactly which part differs.
          return new RoomOpenHelper.ValidationResult(false, "users(it.iol.mail.data.source.local.database.entities.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Ten columns for folders, matching its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(10);
        _columnsFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFolders.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
        _columnsFolders.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, 1));
        _columnsFolders.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFolders.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, null, 1));
        _columnsFolders.put("all_flags", new TableInfo.Column("all_flags", "TEXT", true, 0, null, 1));
        _columnsFolders.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsFolders.put("uidvalidity", new TableInfo.Column("uidvalidity", "INTEGER", true, 0, null, 1));
        _columnsFolders.put("mail_count", new TableInfo.Column("mail_count", "INTEGER", true, 0, null, 1));
        // The only primary-key column, so its position is 1.
        _columnsFolders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments: parent table, ON DELETE action, ON UPDATE action, child columns, parent
        // columns; it must match the clause in CREATE TABLE folders word for word.
        _foreignKeysFolders.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(1);
        // Non-unique, so false is passed as the unique flag.
        _indicesFolders.add(new TableInfo.Index("index_folders_server_id", false, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        // Reads the folders layout actually present in the file.
        final TableInfo _existingFolders = TableInfo.read(db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          // Same message shape as for users; Folder is the entity named in the text.
          return new RoomOpenHelper.ValidationResult(false, "folders(it.iol.mail.data.source.local.database.entities.Folder).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // Four columns; two of them form the composite key.
        final HashMap<String, TableInfo.Column> _columnsFolderExtraValues = new HashMap<String, TableInfo.Column>(4);
        // folder_id is first in PRIMARY KEY(folder_id, name), hence position 1.
        _columnsFolderExtraValues.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 1, null, 1));
        // name is second, hence position 2. Swapping the order in the CREATE statement would
        // change the positions read from the file, and the check would fail.
        _columnsFolderExtraValues.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsFolderExtraValues.put("value_text", new TableInfo.Column("value_text", "TEXT", false, 0, null, 1));
        _columnsFolderExtraValues.put("value_integer", new TableInfo.Column("value_integer", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderExtraValues = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from folders, checked here in the same way as in the other tables.
        _foreignKeysFolderExtraValues.add(new TableInfo.ForeignKey("folders", "CASCADE", "NO ACTION", Arrays.asList("folder_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFolderExtraValues = new HashSet<TableInfo.Index>(1);
        // Two-column unique index, with one ASC per column.
        _indicesFolderExtraValues.add(new TableInfo.Index("index_folder_extra_values_folder_id_name", true, Arrays.asList("folder_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFolderExtraValues = new TableInfo("folder_extra_values", _columnsFolderExtraValues, _foreignKeysFolderExtraValues, _indicesFolderExtraValues);
        final TableInfo _existingFolderExtraValues = TableInfo.read(db, "folder_extra_values");
        if (!_infoFolderExtraValues.equals(_existingFolderExtraValues)) {
          return new RoomOpenHelper.ValidationResult(false, "folder_extra_values(it.iol.mail.data.source.local.database.entities.FolderExtraValues).\n"
                  + " Expected:\n" + _infoFolderExtraValues + "\n"
                  + " Found:\n" + _existingFolderExtraValues);
        }
        // 54 columns again, matching the messages CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(54);
        _columnsMessages.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("remote_message_id", new TableInfo.Column("remote_message_id", "TEXT", false, 0, null, 1));
        _columnsMessages.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsMessages.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("flags", new TableInfo.Column("flags", "TEXT", false, 0, null, 1));
        _columnsMessages.put("empty", new TableInfo.Column("empty", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("flagged", new TableInfo.Column("flagged", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("answered", new TableInfo.Column("answered", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("forwarded", new TableInfo.Column("forwarded", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsMessages.put("sender_list", new TableInfo.Column("sender_list", "TEXT", true, 0, null, 1));
        _columnsMessages.put("to_list", new TableInfo.Column("to_list", "TEXT", true, 0, null, 1));
        _columnsMessages.put("cc_list", new TableInfo.Column("cc_list", "TEXT", true, 0, null, 1));
        _columnsMessages.put("bcc_list", new TableInfo.Column("bcc_list", "TEXT", true, 0, null, 1));
        _columnsMessages.put("reply_to_list", new TableInfo.Column("reply_to_list", "TEXT", true, 0, null, 1));
        _columnsMessages.put("header", new TableInfo.Column("header", "BLOB", false, 0, null, 1));
        _columnsMessages.put("attachment_count", new TableInfo.Column("attachment_count", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("attachment_not_inline_count", new TableInfo.Column("attachment_not_inline_count", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
        _columnsMessages.put("message_part_id", new TableInfo.Column("message_part_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("preview_type", new TableInfo.Column("preview_type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("importance", new TableInfo.Column("importance", "TEXT", false, 0, null, 1));
        _columnsMessages.put("x_priority", new TableInfo.Column("x_priority", "TEXT", false, 0, null, 1));
        _columnsMessages.put("has_priority", new TableInfo.Column("has_priority", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, null, 1));
        _columnsMessages.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("has_attachment", new TableInfo.Column("has_attachment", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("smartbox_tag", new TableInfo.Column("smartbox_tag", "TEXT", false, 0, null, 1));
        _columnsMessages.put("is_disposition_notification_required", new TableInfo.Column("is_disposition_notification_required", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("disposition_notification_recipient", new TableInfo.Column("disposition_notification_recipient", "TEXT", false, 0, null, 1));
        _columnsMessages.put("message_size", new TableInfo.Column("message_size", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("references", new TableInfo.Column("references", "TEXT", true, 0, null, 1));
        _columnsMessages.put("inReplyTo", new TableInfo.Column("inReplyTo", "TEXT", true, 0, null, 1));
        _columnsMessages.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, 1));
        _columnsMessages.put("folder_type", new TableInfo.Column("folder_type", "TEXT", false, 0, null, 1));
        _columnsMessages.put("list_message_ids", new TableInfo.Column("list_message_ids", "TEXT", true, 0, null, 1));
        _columnsMessages.put("is_body_loaded", new TableInfo.Column("is_body_loaded", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("to_move", new TableInfo.Column("to_move", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("show_in_vf_unseen", new TableInfo.Column("show_in_vf_unseen", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("show_in_vf_attachments", new TableInfo.Column("show_in_vf_attachments", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("show_in_vf_favourites", new TableInfo.Column("show_in_vf_favourites", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("previous_folders", new TableInfo.Column("previous_folders", "TEXT", false, 0, null, 1));
        _columnsMessages.put("custom_background", new TableInfo.Column("custom_background", "TEXT", false, 0, null, 1));
        _columnsMessages.put("body_download_type", new TableInfo.Column("body_download_type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("thread_count", new TableInfo.Column("thread_count", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("virtual_result_type", new TableInfo.Column("virtual_result_type", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("search_result_type", new TableInfo.Column("search_result_type", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("show_in_search", new TableInfo.Column("show_in_search", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("is_only_body_search", new TableInfo.Column("is_only_body_search", "INTEGER", true, 0, null, 1));
        // id is the primary key, placed last in the column list just as in the CREATE statement,
        // though the order of puts in a map does not matter.
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
        // The only foreign key of messages; user_uuid has none, as the empty list of other entries
        // shows.
        _foreignKeysMessages.add(new TableInfo.ForeignKey("folders", "CASCADE", "NO ACTION", Arrays.asList("folder_id"), Arrays.asList("id")));
        // Capacity 6 for the six single-column indices.
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(6);
        _indicesMessages.add(new TableInfo.Index("index_messages_deleted", false, Arrays.asList("deleted"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_read", false, Arrays.asList("read"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_flagged", false, Arrays.asList("flagged"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_folder_id", false, Arrays.asList("folder_id"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_is_body_loaded", false, Arrays.asList("is_body_loaded"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // Reads the messages layout from the file.
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          // The entity class named in the text is LocalMessage, which differs from the table name.
          return new RoomOpenHelper.ValidationResult(false, "messages(it.iol.mail.data.source.local.database.entities.LocalMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // 19 columns; message_parts has no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMessageParts = new HashMap<String, TableInfo.Column>(19);
        // id is the key here too, although it is the first column in the CREATE statement.
        _columnsMessageParts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessageParts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMessageParts.put("root", new TableInfo.Column("root", "INTEGER", false, 0, null, 1));
        _columnsMessageParts.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, 1));
        _columnsMessageParts.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
        _columnsMessageParts.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("decoded_body_size", new TableInfo.Column("decoded_body_size", "INTEGER", false, 0, null, 1));
        _columnsMessageParts.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("header", new TableInfo.Column("header", "BLOB", false, 0, null, 1));
        _columnsMessageParts.put("encoding", new TableInfo.Column("encoding", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("charset", new TableInfo.Column("charset", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("data_location", new TableInfo.Column("data_location", "INTEGER", true, 0, null, 1));
        _columnsMessageParts.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, 1));
        _columnsMessageParts.put("preamble", new TableInfo.Column("preamble", "BLOB", false, 0, null, 1));
        _columnsMessageParts.put("epilogue", new TableInfo.Column("epilogue", "BLOB", false, 0, null, 1));
        _columnsMessageParts.put("boundary", new TableInfo.Column("boundary", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("server_extra", new TableInfo.Column("server_extra", "TEXT", false, 0, null, 1));
        _columnsMessageParts.put("timestamp_attachment_download", new TableInfo.Column("timestamp_attachment_download", "INTEGER", false, 0, null, 1));
        // Empty set: a migrated file that added a foreign key to message_parts would fail this
        // check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageParts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageParts = new HashSet<TableInfo.Index>(1);
        // The one index, on root.
        _indicesMessageParts.add(new TableInfo.Index("index_message_parts_root", false, Arrays.asList("root"), Arrays.asList("ASC")));
        final TableInfo _infoMessageParts = new TableInfo("message_parts", _columnsMessageParts, _foreignKeysMessageParts, _indicesMessageParts);
        final TableInfo _existingMessageParts = TableInfo.read(db, "message_parts");
        if (!_infoMessageParts.equals(_existingMessageParts)) {
          return new RoomOpenHelper.ValidationResult(false, "message_parts(it.iol.mail.data.source.local.database.entities.MessageParts).\n"
                  + " Expected:\n" + _infoMessageParts + "\n"
                  + " Found:\n" + _existingMessageParts);
        }
        // Six columns, the same set that iol_pending_commands uses.
        final HashMap<String, TableInfo.Column> _columnsPendingCommands = new HashMap<String, TableInfo.Column>(6);
        _columnsPendingCommands.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsPendingCommands.put("command_type", new TableInfo.Column("command_type", "TEXT", true, 0, null, 1));
        _columnsPendingCommands.put("imap_operation", new TableInfo.Column("imap_operation", "TEXT", true, 0, null, 1));
        _columnsPendingCommands.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1));
        _columnsPendingCommands.put("command_state", new TableInfo.Column("command_state", "INTEGER", true, 0, null, 1));
        _columnsPendingCommands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingCommands = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade on user_id to users.id.
        _foreignKeysPendingCommands.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // No index is expected, so a file that had one added would differ.
        final HashSet<TableInfo.Index> _indicesPendingCommands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingCommands = new TableInfo("pending_commands", _columnsPendingCommands, _foreignKeysPendingCommands, _indicesPendingCommands);
        final TableInfo _existingPendingCommands = TableInfo.read(db, "pending_commands");
        if (!_infoPendingCommands.equals(_existingPendingCommands)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_commands(it.iol.mail.data.source.local.database.entities.PendingCommand).\n"
                  + " Expected:\n" + _infoPendingCommands + "\n"
                  + " Found:\n" + _existingPendingCommands);
        }
        // Ten columns, four of them in the composite key.
        final HashMap<String, TableInfo.Column> _columnsSyncInfo = new HashMap<String, TableInfo.Column>(10);
        // user_uuid is position 1 of the four-column key.
        _columnsSyncInfo.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 1, null, 1));
        _columnsSyncInfo.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 2, null, 1));
        _columnsSyncInfo.put("smartbox_tag", new TableInfo.Column("smartbox_tag", "TEXT", true, 3, null, 1));
        // smartbox_excluded is position 4, the last key column.
        _columnsSyncInfo.put("smartbox_excluded", new TableInfo.Column("smartbox_excluded", "TEXT", true, 4, null, 1));
        _columnsSyncInfo.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsSyncInfo.put("last_sync_timestamp", new TableInfo.Column("last_sync_timestamp", "INTEGER", true, 0, null, 1));
        _columnsSyncInfo.put("more_messages", new TableInfo.Column("more_messages", "TEXT", true, 0, null, 1));
        _columnsSyncInfo.put("last_search_date", new TableInfo.Column("last_search_date", "INTEGER", true, 0, null, 1));
        _columnsSyncInfo.put("last_message_date", new TableInfo.Column("last_message_date", "INTEGER", true, 0, null, 1));
        _columnsSyncInfo.put("last_operation_id", new TableInfo.Column("last_operation_id", "INTEGER", true, 0, null, 1));
        // Two foreign keys, one per parent, both cascading.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncInfo = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSyncInfo.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_uuid"), Arrays.asList("uuid")));
        _foreignKeysSyncInfo.add(new TableInfo.ForeignKey("folders", "CASCADE", "NO ACTION", Arrays.asList("folder_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSyncInfo = new HashSet<TableInfo.Index>(1);
        // The four-column unique index, with one ASC per column.
        _indicesSyncInfo.add(new TableInfo.Index("index_sync_info_user_uuid_folder_id_smartbox_tag_smartbox_excluded", true, Arrays.asList("user_uuid", "folder_id", "smartbox_tag", "smartbox_excluded"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSyncInfo = new TableInfo("sync_info", _columnsSyncInfo, _foreignKeysSyncInfo, _indicesSyncInfo);
        final TableInfo _existingSyncInfo = TableInfo.read(db, "sync_info");
        if (!_infoSyncInfo.equals(_existingSyncInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_info(it.iol.mail.data.source.local.database.entities.SyncInfo).\n"
                  + " Expected:\n" + _infoSyncInfo + "\n"
                  + " Found:\n" + _existingSyncInfo);
        }
        // Five columns; user_id and message_id form the key.
        final HashMap<String, TableInfo.Column> _columnsOutboxState = new HashMap<String, TableInfo.Column>(5);
        // user_id is position 1 of the key, and message_id, two lines down, is position 2.
        _columnsOutboxState.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsOutboxState.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 2, null, 1));
        _columnsOutboxState.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsOutboxState.put("n_attempts", new TableInfo.Column("n_attempts", "INTEGER", true, 0, null, 1));
        _columnsOutboxState.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutboxState = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysOutboxState.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // Parent is messages, so the check would fail if this column referenced iol_messages
        // instead.
        _foreignKeysOutboxState.add(new TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", Arrays.asList("message_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOutboxState = new HashSet<TableInfo.Index>(1);
        // Two-column unique index over the key pair.
        _indicesOutboxState.add(new TableInfo.Index("index_outbox_state_user_id_message_id", true, Arrays.asList("user_id", "message_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoOutboxState = new TableInfo("outbox_state", _columnsOutboxState, _foreignKeysOutboxState, _indicesOutboxState);
        final TableInfo _existingOutboxState = TableInfo.read(db, "outbox_state");
        if (!_infoOutboxState.equals(_existingOutboxState)) {
          return new RoomOpenHelper.ValidationResult(false, "outbox_state(it.iol.mail.data.source.local.database.entities.OutboxState).\n"
                  + " Expected:\n" + _infoOutboxState + "\n"
                  + " Found:\n" + _existingOutboxState);
        }
        // Five columns and neither foreign keys nor indices.
        final HashMap<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsAppSettings.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        _columnsAppSettings.put("is_pin_enabled", new TableInfo.Column("is_pin_enabled", "INTEGER", true, 0, null, 1));
        _columnsAppSettings.put("background_start", new TableInfo.Column("background_start", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("is_biometric_enabled", new TableInfo.Column("is_biometric_enabled", "INTEGER", true, 0, null, 1));
        _columnsAppSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Both sets are empty for app_settings.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(db, "app_settings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "app_settings(it.iol.mail.data.source.local.database.entities.AppSettings).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // Seven columns, two of them in the key.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(7);
        // email_address is position 1 and account is position 2.
        _columnsContacts.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 1, null, 1));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // account is both part of the key and the child column of the foreign key.
        _columnsContacts.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
        _columnsContacts.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsContacts.put("insertion_date", new TableInfo.Column("insertion_date", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey description carries no deferral flag, so this check cannot tell a
        // deferred key from an immediate one; only the tables, actions and columns are compared.
        _foreignKeysContacts.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("account"), Arrays.asList("email")));
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(it.iol.mail.data.source.local.database.entities.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Six columns for news_config.
        final HashMap<String, TableInfo.Column> _columnsNewsConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsNewsConfig.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsNewsConfig.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", false, 0, null, 1));
        _columnsNewsConfig.put("horoscope", new TableInfo.Column("horoscope", "TEXT", false, 0, null, 1));
        _columnsNewsConfig.put("istat_code", new TableInfo.Column("istat_code", "TEXT", false, 0, null, 1));
        _columnsNewsConfig.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
        _columnsNewsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsConfig = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from users.id.
        _foreignKeysNewsConfig.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNewsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsConfig = new TableInfo("news_config", _columnsNewsConfig, _foreignKeysNewsConfig, _indicesNewsConfig);
        final TableInfo _existingNewsConfig = TableInfo.read(db, "news_config");
        if (!_infoNewsConfig.equals(_existingNewsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "news_config(it.iol.mail.data.source.local.database.entities.NewsConfig).\n"
                  + " Expected:\n" + _infoNewsConfig + "\n"
                  + " Found:\n" + _existingNewsConfig);
        }
        // Twelve columns; here sync_id is declared not null.
        final HashMap<String, TableInfo.Column> _columnsPendingBodyOperations = new HashMap<String, TableInfo.Column>(12);
        _columnsPendingBodyOperations.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("download_type", new TableInfo.Column("download_type", "TEXT", true, 0, null, 1));
        _columnsPendingBodyOperations.put("message_size", new TableInfo.Column("message_size", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        // The not-null flag is true here and false in the iol variant further down; each table is
        // checked separately.
        _columnsPendingBodyOperations.put("sync_id", new TableInfo.Column("sync_id", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("is_recovery_op", new TableInfo.Column("is_recovery_op", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("is_notification", new TableInfo.Column("is_notification", "INTEGER", true, 0, null, 1));
        _columnsPendingBodyOperations.put("priority_timestamp", new TableInfo.Column("priority_timestamp", "INTEGER", false, 0, null, 1));
        _columnsPendingBodyOperations.put("callback_id", new TableInfo.Column("callback_id", "INTEGER", false, 0, null, 1));
        _columnsPendingBodyOperations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingBodyOperations = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPendingBodyOperations.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPendingBodyOperations = new HashSet<TableInfo.Index>(1);
        // Unique index on message_id alone.
        _indicesPendingBodyOperations.add(new TableInfo.Index("index_pending_body_operations_message_id", true, Arrays.asList("message_id"), Arrays.asList("ASC")));
        final TableInfo _infoPendingBodyOperations = new TableInfo("pending_body_operations", _columnsPendingBodyOperations, _foreignKeysPendingBodyOperations, _indicesPendingBodyOperations);
        final TableInfo _existingPendingBodyOperations = TableInfo.read(db, "pending_body_operations");
        if (!_infoPendingBodyOperations.equals(_existingPendingBodyOperations)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_body_operations(it.iol.mail.data.source.local.database.entities.PendingBodyOperation).\n"
                  + " Expected:\n" + _infoPendingBodyOperations + "\n"
                  + " Found:\n" + _existingPendingBodyOperations);
        }
        // Twelve columns for iol_contacts.
        final HashMap<String, TableInfo.Column> _columnsIolContacts = new HashMap<String, TableInfo.Column>(12);
        _columnsIolContacts.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 1, null, 1));
        _columnsIolContacts.put("cachedDate", new TableInfo.Column("cachedDate", "INTEGER", true, 0, null, 1));
        // id is TEXT, nullable, and has position 0, so it is not part of the key.
        _columnsIolContacts.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsIolContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsIolContacts.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsIolContacts.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsIolContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsIolContacts.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsIolContacts.put("suggestion", new TableInfo.Column("suggestion", "INTEGER", true, 0, null, 1));
        _columnsIolContacts.put("fromContactAll", new TableInfo.Column("fromContactAll", "INTEGER", true, 0, null, 1));
        _columnsIolContacts.put("contactSource", new TableInfo.Column("contactSource", "TEXT", false, 0, null, 1));
        // account is position 2 of the key, after email_address.
        _columnsIolContacts.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIolContacts = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is users.email, the same as for contacts.
        _foreignKeysIolContacts.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("account"), Arrays.asList("email")));
        final HashSet<TableInfo.Index> _indicesIolContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIolContacts = new TableInfo("iol_contacts", _columnsIolContacts, _foreignKeysIolContacts, _indicesIolContacts);
        final TableInfo _existingIolContacts = TableInfo.read(db, "iol_contacts");
        if (!_infoIolContacts.equals(_existingIolContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "iol_contacts(it.iol.mail.data.source.local.database.entities.IOLContact).\n"
                  + " Expected:\n" + _infoIolContacts + "\n"
                  + " Found:\n" + _existingIolContacts);
        }
        // 44 columns, matching the iol_messages CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsIolMessages = new HashMap<String, TableInfo.Column>(44);
        _columnsIolMessages.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, null, 1));
        _columnsIolMessages.put("internaldate", new TableInfo.Column("internaldate", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("header_loaded", new TableInfo.Column("header_loaded", "INTEGER", false, 0, null, 1));
        _columnsIolMessages.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
        _columnsIolMessages.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("flagged", new TableInfo.Column("flagged", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("answered", new TableInfo.Column("answered", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("forwarded", new TableInfo.Column("forwarded", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsIolMessages.put("sender_list", new TableInfo.Column("sender_list", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("to_list", new TableInfo.Column("to_list", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("cc_list", new TableInfo.Column("cc_list", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("bcc_list", new TableInfo.Column("bcc_list", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("reply_to_list", new TableInfo.Column("reply_to_list", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("has_attachment", new TableInfo.Column("has_attachment", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("x_priority", new TableInfo.Column("x_priority", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("importance", new TableInfo.Column("importance", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("authentication_result", new TableInfo.Column("authentication_result", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("dkim_signature", new TableInfo.Column("dkim_signature", "TEXT", false, 0, null, 1));
        // The map key and the column name both keep the hyphens, exactly as the file stores them.
        _columnsIolMessages.put("x-iol-dmarc", new TableInfo.Column("x-iol-dmarc", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("x_fbsn", new TableInfo.Column("x_fbsn", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("references", new TableInfo.Column("references", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("in_reply_to", new TableInfo.Column("in_reply_to", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("root_message_part_id", new TableInfo.Column("root_message_part_id", "INTEGER", false, 0, null, 1));
        _columnsIolMessages.put("to_be_deleted", new TableInfo.Column("to_be_deleted", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsIolMessages.put("body_download_type", new TableInfo.Column("body_download_type", "TEXT", true, 0, null, 1));
        _columnsIolMessages.put("from_thread", new TableInfo.Column("from_thread", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("thread_root_message_id", new TableInfo.Column("thread_root_message_id", "TEXT", false, 0, null, 1));
        _columnsIolMessages.put("offerte", new TableInfo.Column("offerte", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("ordini", new TableInfo.Column("ordini", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("social", new TableInfo.Column("social", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("prenotazioni", new TableInfo.Column("prenotazioni", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("utenze", new TableInfo.Column("utenze", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("custom1", new TableInfo.Column("custom1", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("custom2", new TableInfo.Column("custom2", "INTEGER", true, 0, null, 1));
        _columnsIolMessages.put("custom_flags", new TableInfo.Column("custom_flags", "TEXT", true, 0, null, 1));
        _columnsIolMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIolMessages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIolMessages.add(new TableInfo.ForeignKey("folders", "CASCADE", "NO ACTION", Arrays.asList("folder_id"), Arrays.asList("id")));
        // Capacity 16 for the 16 indices below, all of them non-unique.
        final HashSet<TableInfo.Index> _indicesIolMessages = new HashSet<TableInfo.Index>(16);
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_folder_id_uid", false, Arrays.asList("folder_id", "uid"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_user_uuid", false, Arrays.asList("user_uuid"), Arrays.asList("ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_internaldate", false, Arrays.asList("internaldate"), Arrays.asList("ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_header_loaded", false, Arrays.asList("header_loaded"), Arrays.asList("ASC")));
        // Column order in the list counts: read then folder_id. A file holding the pair in the
        // other order would not match.
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_read_folder_id", false, Arrays.asList("read", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_flagged_folder_id", false, Arrays.asList("flagged", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_has_attachment_folder_id", false, Arrays.asList("has_attachment", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_thread_root_message_id", false, Arrays.asList("thread_root_message_id"), Arrays.asList("ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_offerte_folder_id", false, Arrays.asList("offerte", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_ordini_folder_id", false, Arrays.asList("ordini", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_social_folder_id", false, Arrays.asList("social", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_prenotazioni_folder_id", false, Arrays.asList("prenotazioni", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_utenze_folder_id", false, Arrays.asList("utenze", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_custom1_folder_id", false, Arrays.asList("custom1", "folder_id"), Arrays.asList("ASC", "ASC")));
        _indicesIolMessages.add(new TableInfo.Index("index_iol_messages_custom2_folder_id", false, Arrays.asList("custom2", "folder_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoIolMessages = new TableInfo("iol_messages", _columnsIolMessages, _foreignKeysIolMessages, _indicesIolMessages);
        // Reads the iol_messages layout from the file.
        final TableInfo _existingIolMessages = TableInfo.read(db, "iol_messages");
        if (!_infoIolMessages.equals(_existingIolMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "iol_messages(it.iol.mail.data.source.local.database.entities.IOLMessage).\n"
                  + " Expected:\n" + _infoIolMessages + "\n"
                  + " Found:\n" + _existingIolMessages);
        }
        // Four columns; email_address alone is the key.
        final HashMap<String, TableInfo.Column> _columnsIolContactImageCache = new HashMap<String, TableInfo.Column>(4);
        // Sole key column, so its position is 1.
        _columnsIolContactImageCache.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 1, null, 1));
        _columnsIolContactImageCache.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsIolContactImageCache.put("data_source", new TableInfo.Column("data_source", "TEXT", true, 0, null, 1));
        _columnsIolContactImageCache.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices: the cache is tied to no account.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIolContactImageCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIolContactImageCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIolContactImageCache = new TableInfo("iol_contact_image_cache", _columnsIolContactImageCache, _foreignKeysIolContactImageCache, _indicesIolContactImageCache);
        final TableInfo _existingIolContactImageCache = TableInfo.read(db, "iol_contact_image_cache");
        if (!_infoIolContactImageCache.equals(_existingIolContactImageCache)) {
          return new RoomOpenHelper.ValidationResult(false, "iol_contact_image_cache(it.iol.mail.data.source.local.database.entities.IOLContactImageCache).\n"
                  + " Expected:\n" + _infoIolContactImageCache + "\n"
                  + " Found:\n" + _existingIolContactImageCache);
        }
        // Nine columns; user_id is not unique.
        final HashMap<String, TableInfo.Column> _columnsUserLoginConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsUserLoginConfig.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserLoginConfig.put("legacyUser", new TableInfo.Column("legacyUser", "INTEGER", false, 0, null, 1));
        _columnsUserLoginConfig.put("obsoletePassword", new TableInfo.Column("obsoletePassword", "INTEGER", false, 0, null, 1));
        _columnsUserLoginConfig.put("changePassword", new TableInfo.Column("changePassword", "INTEGER", false, 0, null, 1));
        _columnsUserLoginConfig.put("twoStepAuth", new TableInfo.Column("twoStepAuth", "INTEGER", false, 0, null, 1));
        _columnsUserLoginConfig.put("app_migr_appself", new TableInfo.Column("app_migr_appself", "TEXT", false, 0, null, 1));
        _columnsUserLoginConfig.put("app_migr_info", new TableInfo.Column("app_migr_info", "TEXT", false, 0, null, 1));
        _columnsUserLoginConfig.put("changePasswordTimestamp", new TableInfo.Column("changePasswordTimestamp", "INTEGER", false, 0, null, 1));
        _columnsUserLoginConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Cascade from users.id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLoginConfig = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserLoginConfig.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // No index is expected on user_id.
        final HashSet<TableInfo.Index> _indicesUserLoginConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLoginConfig = new TableInfo("user_login_config", _columnsUserLoginConfig, _foreignKeysUserLoginConfig, _indicesUserLoginConfig);
        final TableInfo _existingUserLoginConfig = TableInfo.read(db, "user_login_config");
        if (!_infoUserLoginConfig.equals(_existingUserLoginConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "user_login_config(it.iol.mail.data.source.local.database.entities.UserLoginConfig).\n"
                  + " Expected:\n" + _infoUserLoginConfig + "\n"
                  + " Found:\n" + _existingUserLoginConfig);
        }
        // Three columns; the key is address and user_id.
        final HashMap<String, TableInfo.Column> _columnsContactCollectedLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsContactCollectedLocal.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 1, null, 1));
        _columnsContactCollectedLocal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // user_id is position 2 of the key and also the child column of the deferred foreign key.
        _columnsContactCollectedLocal.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactCollectedLocal = new HashSet<TableInfo.ForeignKey>(1);
        // Compared without the deferral flag, as noted for contacts.
        _foreignKeysContactCollectedLocal.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContactCollectedLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactCollectedLocal = new TableInfo("contact_collected_local", _columnsContactCollectedLocal, _foreignKeysContactCollectedLocal, _indicesContactCollectedLocal);
        final TableInfo _existingContactCollectedLocal = TableInfo.read(db, "contact_collected_local");
        if (!_infoContactCollectedLocal.equals(_existingContactCollectedLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_collected_local(it.iol.mail.data.source.local.database.entities.ContactCollectedLocal).\n"
                  + " Expected:\n" + _infoContactCollectedLocal + "\n"
                  + " Found:\n" + _existingContactCollectedLocal);
        }
        // Six columns for the queue.
        final HashMap<String, TableInfo.Column> _columnsOxclientQueue = new HashMap<String, TableInfo.Column>(6);
        _columnsOxclientQueue.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsOxclientQueue.put("id_operation", new TableInfo.Column("id_operation", "TEXT", true, 0, null, 1));
        _columnsOxclientQueue.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
        _columnsOxclientQueue.put("query_string", new TableInfo.Column("query_string", "TEXT", false, 0, null, 1));
        _columnsOxclientQueue.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsOxclientQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOxclientQueue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOxclientQueue.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // Two single-column indices, on user_id and on timestamp.
        final HashSet<TableInfo.Index> _indicesOxclientQueue = new HashSet<TableInfo.Index>(2);
        _indicesOxclientQueue.add(new TableInfo.Index("index_oxclient_queue_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesOxclientQueue.add(new TableInfo.Index("index_oxclient_queue_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoOxclientQueue = new TableInfo("oxclient_queue", _columnsOxclientQueue, _foreignKeysOxclientQueue, _indicesOxclientQueue);
        final TableInfo _existingOxclientQueue = TableInfo.read(db, "oxclient_queue");
        if (!_infoOxclientQueue.equals(_existingOxclientQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "oxclient_queue(it.iol.mail.data.source.local.database.entities.OxClientQueue).\n"
                  + " Expected:\n" + _infoOxclientQueue + "\n"
                  + " Found:\n" + _existingOxclientQueue);
        }
        // Four columns for headers.
        final HashMap<String, TableInfo.Column> _columnsHeaders = new HashMap<String, TableInfo.Column>(4);
        _columnsHeaders.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        _columnsHeaders.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHeaders.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsHeaders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeaders = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is iol_messages.id, with a cascade.
        _foreignKeysHeaders.add(new TableInfo.ForeignKey("iol_messages", "CASCADE", "NO ACTION", Arrays.asList("message_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHeaders = new HashSet<TableInfo.Index>(1);
        // Index on the child column of that foreign key.
        _indicesHeaders.add(new TableInfo.Index("index_headers_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        final TableInfo _infoHeaders = new TableInfo("headers", _columnsHeaders, _foreignKeysHeaders, _indicesHeaders);
        final TableInfo _existingHeaders = TableInfo.read(db, "headers");
        if (!_infoHeaders.equals(_existingHeaders)) {
          return new RoomOpenHelper.ValidationResult(false, "headers(it.iol.mail.data.source.local.database.entities.IOLHeaders).\n"
                  + " Expected:\n" + _infoHeaders + "\n"
                  + " Found:\n" + _existingHeaders);
        }
        // Twelve columns, as in pending_body_operations.
        final HashMap<String, TableInfo.Column> _columnsIolPendingBodyOperations = new HashMap<String, TableInfo.Column>(12);
        _columnsIolPendingBodyOperations.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("download_type", new TableInfo.Column("download_type", "TEXT", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("message_size", new TableInfo.Column("message_size", "INTEGER", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        // sync_id may be null here, unlike its twin table.
        _columnsIolPendingBodyOperations.put("sync_id", new TableInfo.Column("sync_id", "INTEGER", false, 0, null, 1));
        _columnsIolPendingBodyOperations.put("is_recovery_op", new TableInfo.Column("is_recovery_op", "INTEGER", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("is_notification", new TableInfo.Column("is_notification", "INTEGER", true, 0, null, 1));
        _columnsIolPendingBodyOperations.put("priority_timestamp", new TableInfo.Column("priority_timestamp", "INTEGER", false, 0, null, 1));
        _columnsIolPendingBodyOperations.put("callback_id", new TableInfo.Column("callback_id", "INTEGER", false, 0, null, 1));
        _columnsIolPendingBodyOperations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIolPendingBodyOperations = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIolPendingBodyOperations.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIolPendingBodyOperations = new HashSet<TableInfo.Index>(1);
        // Unique index on message_id.
        _indicesIolPendingBodyOperations.add(new TableInfo.Index("index_iol_pending_body_operations_message_id", true, Arrays.asList("message_id"), Arrays.asList("ASC")));
        final TableInfo _infoIolPendingBodyOperations = new TableInfo("iol_pending_body_operations", _columnsIolPendingBodyOperations, _foreignKeysIolPendingBodyOperations, _indicesIolPendingBodyOperations);
        final TableInfo _existingIolPendingBodyOperations = TableInfo.read(db, "iol_pending_body_operations");
        if (!_infoIolPendingBodyOperations.equals(_existingIolPendingBodyOperations)) {
          return new RoomOpenHelper.ValidationResult(false, "iol_pending_body_operations(it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation).\n"
                  + " Expected:\n" + _infoIolPendingBodyOperations + "\n"
                  + " Found:\n" + _existingIolPendingBodyOperations);
        }
        // Six columns, the same as pending_commands.
        final HashMap<String, TableInfo.Column> _columnsIolPendingCommands = new HashMap<String, TableInfo.Column>(6);
        _columnsIolPendingCommands.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsIolPendingCommands.put("command_type", new TableInfo.Column("command_type", "TEXT", true, 0, null, 1));
        _columnsIolPendingCommands.put("imap_operation", new TableInfo.Column("imap_operation", "TEXT", true, 0, null, 1));
        _columnsIolPendingCommands.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1));
        _columnsIolPendingCommands.put("command_state", new TableInfo.Column("command_state", "INTEGER", true, 0, null, 1));
        _columnsIolPendingCommands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIolPendingCommands = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from users.id.
        _foreignKeysIolPendingCommands.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIolPendingCommands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIolPendingCommands = new TableInfo("iol_pending_commands", _columnsIolPendingCommands, _foreignKeysIolPendingCommands, _indicesIolPendingCommands);
        final TableInfo _existingIolPendingCommands = TableInfo.read(db, "iol_pending_commands");
        if (!_infoIolPendingCommands.equals(_existingIolPendingCommands)) {
          return new RoomOpenHelper.ValidationResult(false, "iol_pending_commands(it.iol.mail.data.source.local.database.entities.IOLPendingCommand).\n"
                  + " Expected:\n" + _infoIolPendingCommands + "\n"
                  + " Found:\n" + _existingIolPendingCommands);
        }
        // Sixteen columns for iol_threads.
        final HashMap<String, TableInfo.Column> _columnsIolThreads = new HashMap<String, TableInfo.Column>(16);
        // thread_root_message_id is required but is neither a key nor indexed.
        _columnsIolThreads.put("thread_root_message_id", new TableInfo.Column("thread_root_message_id", "TEXT", true, 0, null, 1));
        _columnsIolThreads.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("flagged", new TableInfo.Column("flagged", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("has_attachment", new TableInfo.Column("has_attachment", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("x_priority", new TableInfo.Column("x_priority", "TEXT", false, 0, null, 1));
        _columnsIolThreads.put("importance", new TableInfo.Column("importance", "TEXT", false, 0, null, 1));
        _columnsIolThreads.put("forwarded", new TableInfo.Column("forwarded", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("answered", new TableInfo.Column("answered", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("sender_list", new TableInfo.Column("sender_list", "TEXT", false, 0, null, 1));
        _columnsIolThreads.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsIolThreads.put("internaldate", new TableInfo.Column("internaldate", "INTEGER", true, 0, null, 1));
        _columnsIolThreads.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        _columnsIolThreads.put("folder_list", new TableInfo.Column("folder_list", "TEXT", false, 0, null, 1));
        _columnsIolThreads.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, null, 1));
        _columnsIolThreads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Both sets are empty: iol_threads has no links and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIolThreads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIolThreads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIolThreads = new TableInfo("iol_threads", _columnsIolThreads, _foreignKeysIolThreads, _indicesIolThreads);
        final TableInfo _existingIolThreads = TableInfo.read(db, "iol_threads");
        if (!_infoIolThreads.equals(_existingIolThreads)) {
          return new RoomOpenHelper.ValidationResult(false, "iol_threads(it.iol.mail.data.source.local.database.entities.IOLThread).\n"
                  + " Expected:\n" + _infoIolThreads + "\n"
                  + " Found:\n" + _existingIolThreads);
        }
        // Eight columns for threads.
        final HashMap<String, TableInfo.Column> _columnsThreads = new HashMap<String, TableInfo.Column>(8);
        _columnsThreads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsThreads.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        _columnsThreads.put("message_uid", new TableInfo.Column("message_uid", "INTEGER", true, 0, null, 1));
        _columnsThreads.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, null, 1));
        _columnsThreads.put("smartbox_tax", new TableInfo.Column("smartbox_tax", "TEXT", false, 0, null, 1));
        _columnsThreads.put("root_id", new TableInfo.Column("root_id", "INTEGER", false, 0, null, 1));
        _columnsThreads.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsThreads.put("refs", new TableInfo.Column("refs", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected for threads.
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThreads = new TableInfo("threads", _columnsThreads, _foreignKeysThreads, _indicesThreads);
        final TableInfo _existingThreads = TableInfo.read(db, "threads");
        if (!_infoThreads.equals(_existingThreads)) {
          return new RoomOpenHelper.ValidationResult(false, "threads(it.iol.mail.data.source.local.database.entities.Threads).\n"
                  + " Expected:\n" + _infoThreads + "\n"
                  + " Found:\n" + _existingThreads);
        }
        // Reached only when all 23 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23f8e9b2637cc814e8b443f405e2213c", "77d1d47b0da92d90fd3aacbd5bccde99");
    // Arguments: app context, file name from the builder, the callback built above, and false for
    // both placing the file in the no-backup directory and allowing data loss during recovery. A
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context,
        config.name, _openCallback, false, false);
    // The builder's factory creates the helper. With the platform's SQLite helper the file is not
    // opened until a connection is first asked for, and only then do the callbacks above run.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Handed to the library, which keeps it as the open helper of this database.
    return _helper;
  }

  /**
   * Tells the library which tables to watch so that observers of queries on them are notified
   * after writes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty: no table here has FTS shadow tables to map onto.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Exactly the 23 table names of createAllTables. An observer registered for a name missing
    // from this list is rejected, and writes to a table left out would notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","folders","folder_extra_values","messages","message_parts","pending_commands","sync_info","outbox_state","app_settings","contacts","news_config","pending_body_operations","iol_contacts","iol_messages","iol_contact_image_cache","user_login_config","contact_collected_local","oxclient_queue","headers","iol_pending_body_operations","iol_pending_commands","iol_threads","threads");
  }

  /**
   * Empties every table but keeps the schema and the stored hash. Everything runs in one
   * transaction, so either all tables are cleared or, if any statement throws, none are.
   */
  @Override
  public void clearAllTables() {
    // Emptying 23 tables and vacuuming can take a long time, so a call from the main thread throws
    // instead of blocking it.
    super.assertNotMainThread();
    // Opens the file if needed, so the create, migrate and open callbacks can run at this point.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database object rather than the raw connection, so the library's own
      // transaction handling stays in step.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting users first cascades to every table linked to it, directly or through folders and
      // messages. The later statements then find those tables empty or clear the rows that no
      // cascade reaches, such as message_parts, threads and iol_threads.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `folder_extra_values`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `message_parts`");
      _db.execSQL("DELETE FROM `pending_commands`");
      _db.execSQL("DELETE FROM `sync_info`");
      _db.execSQL("DELETE FROM `outbox_state`");
      _db.execSQL("DELETE FROM `app_settings`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `news_config`");
      _db.execSQL("DELETE FROM `pending_body_operations`");
      _db.execSQL("DELETE FROM `iol_contacts`");
      _db.execSQL("DELETE FROM `iol_messages`");
      _db.execSQL("DELETE FROM `iol_contact_image_cache`");
      _db.execSQL("DELETE FROM `user_login_config`");
      _db.execSQL("DELETE FROM `contact_collected_local`");
      _db.execSQL("DELETE FROM `oxclient_queue`");
      _db.execSQL("DELETE FROM `headers`");
      _db.execSQL("DELETE FROM `iol_pending_body_operations`");
      _db.execSQL("DELETE FROM `iol_pending_commands`");
      _db.execSQL("DELETE FROM `iol_threads`");
      _db.execSQL("DELETE FROM `threads`");
      // Skipped if any DELETE throws, in which case endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It sits in finally so the transaction is always closed, even on an
      // exception.
      super.endTransaction();
      // Folds the write-ahead log back into the main file when the file uses one. The returned
      // cursor is closed at once, and the step runs even after a failed transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When the caller holds an outer transaction, the check
      // skips the VACUUM and leaves the file size as it is.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletions is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so none of the given specs is used.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: any change of version relies on whatever migrations the library receives
    // elsewhere.
    return Arrays.asList();
  }

  /**
   * Returns an empty set, matching the lack of automatic migrations above.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. The library uses
   * this to pair converter instances given to the builder with the DAOs that need them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map on every call; one entry per DAO, 22 in all.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each implementation lists its own converters through a static method, so this map needs no
    // DAO instance.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderExtraValuesDao.class, FolderExtraValuesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagePartsDao.class, MessagePartsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingCommandsDao.class, PendingCommandsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOLPendingCommandsDao.class, IOLPendingCommandsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncInfoDao.class, SyncInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutboxStateDao.class, OutboxStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingsDao.class, AppSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsConfigDao.class, NewsConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingBodyOperationDao.class, PendingBodyOperationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOLPendingBodyOperationDao.class, IOLPendingBodyOperationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOLContactDao.class, IOLContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOLMessageDao.class, IOLMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOLContactImageCacheDao.class, IOLContactImageCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLoginConfigDao.class, UserLoginConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactCollectedLocalStorageDao.class, ContactCollectedLocalStorageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OxClientQueueDao.class, OxClientQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOLThreadDao.class, IOLThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreadsDao.class, ThreadsDao_Impl.getRequiredConverters());
    // Returned to the library; a DAO left out here would have no converters matched to it.
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the first caller builds UserDao_Impl under the lock, and every
   * later call returns that same instance without locking.
   */
  @Override
  public UserDao userDao() {
    // Fast path for every call after the first; it is correct only because the field is volatile.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Every DAO getter locks the same monitor, this object, so first-time creation of different
      // DAOs is serialized.
      synchronized(this) {
        // Checked again under the lock: another thread may have built the DAO between the unlocked
        // read and taking the monitor, and a second instance would otherwise replace the first.
        if(_userDao == null) {
          // The DAO receives this database object.
          _userDao = new UserDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets exactly the instance stored in
        // the field.
        return _userDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, for FolderDao_Impl; the first caller builds it, and every later
   * call gets that one instance.
   */
  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building FolderExtraValuesDao_Impl once.
   */
  @Override
  public FolderExtraValuesDao folderExtraValuesDao() {
    if (_folderExtraValuesDao != null) {
      return _folderExtraValuesDao;
    } else {
      synchronized(this) {
        if(_folderExtraValuesDao == null) {
          _folderExtraValuesDao = new FolderExtraValuesDao_Impl(this);
        }
        return _folderExtraValuesDao;
      }
    }
  }

  /**
   * Same pattern, for MessageDao_Impl.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same pattern, for MessagePartsDao_Impl.
   */
  @Override
  public MessagePartsDao messagePartsDao() {
    if (_messagePartsDao != null) {
      return _messagePartsDao;
    } else {
      synchronized(this) {
        if(_messagePartsDao == null) {
          _messagePartsDao = new MessagePartsDao_Impl(this);
        }
        return _messagePartsDao;
      }
    }
  }

  /**
   * Same pattern, for PendingCommandsDao_Impl.
   */
  @Override
  public PendingCommandsDao pendingCommandsDao() {
    if (_pendingCommandsDao != null) {
      return _pendingCommandsDao;
    } else {
      synchronized(this) {
        if(_pendingCommandsDao == null) {
          _pendingCommandsDao = new PendingCommandsDao_Impl(this);
        }
        return _pendingCommandsDao;
      }
    }
  }

  /**
   * Same pattern, for IOLPendingCommandsDao_Impl, stored in _iOLPendingCommandsDao.
   */
  @Override
  public IOLPendingCommandsDao iolPendingCommandsDao() {
    if (_iOLPendingCommandsDao != null) {
      return _iOLPendingCommandsDao;
    } else {
      synchronized(this) {
        if(_iOLPendingCommandsDao == null) {
          _iOLPendingCommandsDao = new IOLPendingCommandsDao_Impl(this);
        }
        return _iOLPendingCommandsDao;
      }
    }
  }

  /**
   * Same pattern, for SyncInfoDao_Impl.
   */
  @Override
  public SyncInfoDao syncInfoDao() {
    if (_syncInfoDao != null) {
      return _syncInfoDao;
    } else {
      synchronized(this) {
        if(_syncInfoDao == null) {
          _syncInfoDao = new SyncInfoDao_Impl(this);
        }
        return _syncInfoDao;
      }
    }
  }

  /**
   * Same pattern, for OutboxStateDao_Impl.
   */
  @Override
  public OutboxStateDao outboxStateDao() {
    if (_outboxStateDao != null) {
      return _outboxStateDao;
    } else {
      synchronized(this) {
        if(_outboxStateDao == null) {
          _outboxStateDao = new OutboxStateDao_Impl(this);
        }
        return _outboxStateDao;
      }
    }
  }

  /**
   * Same pattern, for AppSettingsDao_Impl.
   */
  @Override
  public AppSettingsDao appSettingsDao() {
    if (_appSettingsDao != null) {
      return _appSettingsDao;
    } else {
      synchronized(this) {
        if(_appSettingsDao == null) {
          _appSettingsDao = new AppSettingsDao_Impl(this);
        }
        return _appSettingsDao;
      }
    }
  }

  /**
   * Same pattern, for ContactDao_Impl.
   */
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Same pattern, for NewsConfigDao_Impl.
   */
  @Override
  public NewsConfigDao newsConfigDao() {
    if (_newsConfigDao != null) {
      return _newsConfigDao;
    } else {
      synchronized(this) {
        if(_newsConfigDao == null) {
          _newsConfigDao = new NewsConfigDao_Impl(this);
        }
        return _newsConfigDao;
      }
    }
  }

  /**
   * Same pattern, for PendingBodyOperationDao_Impl.
   */
  @Override
  public PendingBodyOperationDao pendingBodyOperationDao() {
    if (_pendingBodyOperationDao != null) {
      return _pendingBodyOperationDao;
    } else {
      synchronized(this) {
        if(_pendingBodyOperationDao == null) {
          _pendingBodyOperationDao = new PendingBodyOperationDao_Impl(this);
        }
        return _pendingBodyOperationDao;
      }
    }
  }

  /**
   * Same pattern, for IOLPendingBodyOperationDao_Impl.
   */
  @Override
  public IOLPendingBodyOperationDao iolPendingBodyOperationDao() {
    if (_iOLPendingBodyOperationDao != null) {
      return _iOLPendingBodyOperationDao;
    } else {
      synchronized(this) {
        if(_iOLPendingBodyOperationDao == null) {
          _iOLPendingBodyOperationDao = new IOLPendingBodyOperationDao_Impl(this);
        }
        return _iOLPendingBodyOperationDao;
      }
    }
  }

  /**
   * Same pattern, for IOLContactDao_Impl.
   */
  @Override
  public IOLContactDao iolContactDao() {
    if (_iOLContactDao != null) {
      return _iOLContactDao;
    } else {
      synchronized(this) {
        if(_iOLContactDao == null) {
          _iOLContactDao = new IOLContactDao_Impl(this);
        }
        return _iOLContactDao;
      }
    }
  }

  /**
   * Same pattern, for IOLMessageDao_Impl.
   */
  @Override
  public IOLMessageDao iolMessageDao() {
    if (_iOLMessageDao != null) {
      return _iOLMessageDao;
    } else {
      synchronized(this) {
        if(_iOLMessageDao == null) {
          _iOLMessageDao = new IOLMessageDao_Impl(this);
        }
        return _iOLMessageDao;
      }
    }
  }

  /**
   * Same pattern, for IOLContactImageCacheDao_Impl.
   */
  @Override
  public IOLContactImageCacheDao iolContactImageCacheDao() {
    if (_iOLContactImageCacheDao != null) {
      return _iOLContactImageCacheDao;
    } else {
      synchronized(this) {
        if(_iOLContactImageCacheDao == null) {
          _iOLContactImageCacheDao = new IOLContactImageCacheDao_Impl(this);
        }
        return _iOLContactImageCacheDao;
      }
    }
  }

  /**
   * Same pattern, for UserLoginConfigDao_Impl.
   */
  @Override
  public UserLoginConfigDao userLoginConfigDao() {
    if (_userLoginConfigDao != null) {
      return _userLoginConfigDao;
    } else {
      synchronized(this) {
        if(_userLoginConfigDao == null) {
          _userLoginConfigDao = new UserLoginConfigDao_Impl(this);
        }
        return _userLoginConfigDao;
      }
    }
  }

  /**
   * Same pattern, for ContactCollectedLocalStorageDao_Impl.
   */
  @Override
  public ContactCollectedLocalStorageDao contactCollectedLocalStorageDao() {
    if (_contactCollectedLocalStorageDao != null) {
      return _contactCollectedLocalStorageDao;
    } else {
      synchronized(this) {
        if(_contactCollectedLocalStorageDao == null) {
          _contactCollectedLocalStorageDao = new ContactCollectedLocalStorageDao_Impl(this);
        }
        return _contactCollectedLocalStorageDao;
      }
    }
  }

  /**
   * Same pattern, for OxClientQueueDao_Impl.
   */
  @Override
  public OxClientQueueDao oxClientQueueDao() {
    if (_oxClientQueueDao != null) {
      return _oxClientQueueDao;
    } else {
      synchronized(this) {
        if(_oxClientQueueDao == null) {
          _oxClientQueueDao = new OxClientQueueDao_Impl(this);
        }
        return _oxClientQueueDao;
      }
    }
  }

  /**
   * Same pattern, for IOLThreadDao_Impl.
   */
  @Override
  public IOLThreadDao iolThreadDao() {
    if (_iOLThreadDao != null) {
      return _iOLThreadDao;
    } else {
      synchronized(this) {
        if(_iOLThreadDao == null) {
          _iOLThreadDao = new IOLThreadDao_Impl(this);
        }
        return _iOLThreadDao;
      }
    }
  }

  /**
   * Last of the 22 getters, with the same pattern, for ThreadsDao_Impl.
   */
  @Override
  public ThreadsDao threadsDao() {
    if (_threadsDao != null) {
      return _threadsDao;
    } else {
      synchronized(this) {
        if(_threadsDao == null) {
          _threadsDao = new ThreadsDao_Impl(this);
        }
        return _threadsDao;
      }
    }
  }
}
