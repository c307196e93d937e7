package it.iol.mail.data.source.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;

/**
 * Room DAO for the iol_messages table. Every write goes through one of the adapters or shared
 * statements built in the constructor, so each SQL string is fixed and only its ? placeholders
 * vary.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IOLMessageDao_Impl implements IOLMessageDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IOLMessage> __insertionAdapterOfIOLMessage;

  private final EntityDeletionOrUpdateAdapter<IOLMessage> __deletionAdapterOfIOLMessage;

  private final EntityDeletionOrUpdateAdapter<IOLMessage> __updateAdapterOfIOLMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageFromId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInFolder;

  private final SharedSQLiteStatement __preparedStmtOfMoveMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUid;

  private final SharedSQLiteStatement __preparedStmtOfSetMessageToBeDeleted;

  private final SharedSQLiteStatement __preparedStmtOfSetAllMessagesDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentsNotInlineCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFlags;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreview;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHasAttachment;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMessageFromThread;

  // All adapters and statements are created once per DAO and tied to this database. Each shared
  // statement is compiled when first acquired and then reused, so callers must release it after
  // each execution.
  public IOLMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIOLMessage = new EntityInsertionAdapter<IOLMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the id, or on any other unique constraint, is
        // deleted and the new one is written in its place. nullif turns an id of 0 into NULL,
        // which makes SQLite assign a fresh rowid, so an entity with id 0 is always inserted as a
        // new row. The 44 placeholders must match the 44 listed columns one to one.
        return "INSERT OR REPLACE INTO `iol_messages` (`folder_id`,`uid`,`message_id`,`user_uuid`,`internaldate`,`header_loaded`,`flags`,`read`,`flagged`,`answered`,`forwarded`,`subject`,`date`,`sender_list`,`to_list`,`cc_list`,`bcc_list`,`reply_to_list`,`content_type`,`has_attachment`,`x_priority`,`importance`,`preview`,`authentication_result`,`dkim_signature`,`x-iol-dmarc`,`x_fbsn`,`references`,`in_reply_to`,`root_message_part_id`,`to_be_deleted`,`size`,`body_download_type`,`from_thread`,`thread_root_message_id`,`offerte`,`ordini`,`social`,`prenotazioni`,`utenze`,`custom1`,`custom2`,`custom_flags`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLMessage value) {
        // Bind indexes are 1-based and follow the column order of the INSERT text. Adding,
        // removing or reordering a column means changing both the query and every index below, or
        // values land in the wrong column.
        stmt.bindLong(1, value.getFolderId());
        stmt.bindLong(2, value.getUid());
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserUuid());
        }
        final Long _tmp;
        // Dates are stored as the Long returned by the converter. A null date, or a null result
        // from the converter, is written as SQL NULL.
        _tmp = __converters.dateToTimestamp(value.getInternalDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getHeaderLoaded() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHeaderLoaded());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlags());
        }
        final int _tmp_1;
        // Boolean fields are stored as 0 or 1, which the to_be_deleted = 1 test in the cleanup
        // query relies on.
        _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getSubject() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubject());
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getDate());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        if (value.getSenderList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSenderList());
        }
        if (value.getToList() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToList());
        }
        if (value.getCcList() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCcList());
        }
        if (value.getBccList() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBccList());
        }
        if (value.getReplyToList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReplyToList());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContentType());
        }
        final int _tmp_6;
        _tmp_6 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        if (value.getXPriority() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getXPriority());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImportance());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreview());
        }
        if (value.getAuthenticationResult() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuthenticationResult());
        }
        if (value.getDkimSignature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDkimSignature());
        }
        if (value.getXIolDmarc() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getXIolDmarc());
        }
        if (value.getXFbsn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getXFbsn());
        }
        if (value.getReferences() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReferences());
        }
        if (value.getInReplyTo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInReplyTo());
        }
        if (value.getRootMessagePartId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getRootMessagePartId());
        }
        final int _tmp_7;
        _tmp_7 = value.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        if (value.getSize() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSize());
        }
        final String _tmp_8;
        // The download type is stored as the converter's String form. A null result is written as
        // NULL.
        _tmp_8 = __converters.fromIOLDownloadSizeType(value.getBodyDownloadType());
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.getFromThread() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        if (value.getThreadRootMessageId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getThreadRootMessageId());
        }
        final int _tmp_10;
        _tmp_10 = value.getOfferte() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getOrdini() ? 1 : 0;
        stmt.bindLong(37, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSocial() ? 1 : 0;
        stmt.bindLong(38, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getPrenotazioni() ? 1 : 0;
        stmt.bindLong(39, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getUtenze() ? 1 : 0;
        stmt.bindLong(40, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getCustom1() ? 1 : 0;
        stmt.bindLong(41, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCustom2() ? 1 : 0;
        stmt.bindLong(42, _tmp_16);
        if (value.getCustomFlags() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCustomFlags());
        }
        // Id goes last, into the nullif placeholder. An id of 0 here requests a generated key
        // rather than a row with id 0.
        stmt.bindLong(44, value.getId());
      }
    };
    this.__deletionAdapterOfIOLMessage = new EntityDeletionOrUpdateAdapter<IOLMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key only. Every other field of the passed entity is
        // ignored, and an id with no row deletes nothing.
        return "DELETE FROM `iol_messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfIOLMessage = new EntityDeletionOrUpdateAdapter<IOLMessage>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity, and the row is located by its
        // old id in the WHERE clause. OR ABORT stops this one statement on a constraint violation
        // and undoes its changes, and no row is replaced. An id with no matching row updates
        // nothing.
        return "UPDATE OR ABORT `iol_messages` SET `folder_id` = ?,`uid` = ?,`message_id` = ?,`user_uuid` = ?,`internaldate` = ?,`header_loaded` = ?,`flags` = ?,`read` = ?,`flagged` = ?,`answered` = ?,`forwarded` = ?,`subject` = ?,`date` = ?,`sender_list` = ?,`to_list` = ?,`cc_list` = ?,`bcc_list` = ?,`reply_to_list` = ?,`content_type` = ?,`has_attachment` = ?,`x_priority` = ?,`importance` = ?,`preview` = ?,`authentication_result` = ?,`dkim_signature` = ?,`x-iol-dmarc` = ?,`x_fbsn` = ?,`references` = ?,`in_reply_to` = ?,`root_message_part_id` = ?,`to_be_deleted` = ?,`size` = ?,`body_download_type` = ?,`from_thread` = ?,`thread_root_message_id` = ?,`offerte` = ?,`ordini` = ?,`social` = ?,`prenotazioni` = ?,`utenze` = ?,`custom1` = ?,`custom2` = ?,`custom_flags` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLMessage value) {
        stmt.bindLong(1, value.getFolderId());
        stmt.bindLong(2, value.getUid());
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserUuid());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getInternalDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getHeaderLoaded() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHeaderLoaded());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlags());
        }
        final int _tmp_1;
        _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getSubject() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubject());
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getDate());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        if (value.getSenderList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSenderList());
        }
        if (value.getToList() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToList());
        }
        if (value.getCcList() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCcList());
        }
        if (value.getBccList() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBccList());
        }
        if (value.getReplyToList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReplyToList());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContentType());
        }
        final int _tmp_6;
        _tmp_6 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        if (value.getXPriority() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getXPriority());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImportance());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreview());
        }
        if (value.getAuthenticationResult() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuthenticationResult());
        }
        if (value.getDkimSignature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDkimSignature());
        }
        if (value.getXIolDmarc() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getXIolDmarc());
        }
        if (value.getXFbsn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getXFbsn());
        }
        if (value.getReferences() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReferences());
        }
        if (value.getInReplyTo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInReplyTo());
        }
        if (value.getRootMessagePartId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getRootMessagePartId());
        }
        final int _tmp_7;
        _tmp_7 = value.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        if (value.getSize() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSize());
        }
        final String _tmp_8;
        _tmp_8 = __converters.fromIOLDownloadSizeType(value.getBodyDownloadType());
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.getFromThread() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        if (value.getThreadRootMessageId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getThreadRootMessageId());
        }
        final int _tmp_10;
        _tmp_10 = value.getOfferte() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getOrdini() ? 1 : 0;
        stmt.bindLong(37, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSocial() ? 1 : 0;
        stmt.bindLong(38, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getPrenotazioni() ? 1 : 0;
        stmt.bindLong(39, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getUtenze() ? 1 : 0;
        stmt.bindLong(40, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getCustom1() ? 1 : 0;
        stmt.bindLong(41, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCustom2() ? 1 : 0;
        stmt.bindLong(42, _tmp_16);
        if (value.getCustomFlags() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCustomFlags());
        }
        // Index 44 sets the id column, and index 45 is the WHERE key. Both take the same value, so
        // the id itself never changes through this adapter.
        stmt.bindLong(44, value.getId());
        stmt.bindLong(45, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the table for every user and folder.
        final String _query = "DELETE FROM iol_messages";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The uid is matched only within the given folder. Bind the uid first and the folder id
        // second.
        final String _query = "DELETE FROM iol_messages WHERE uid =? AND folder_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM iol_messages WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesInFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message in the folder whatever its user_uuid.
        final String _query = "DELETE FROM iol_messages WHERE folder_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfMoveMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only folder_id changes. The uid stays as it was, and updateUid exists to set it
        // separately.
        final String _query = "UPDATE iol_messages SET folder_id=? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE iol_messages SET uid =? WHERE id= ?";
        return _query;
      }
    };
    // Marking is separate from removal. Rows flagged here stay in the table until
    // deleteAllMessageDeleted removes those with to_be_deleted = 1.
    this.__preparedStmtOfSetMessageToBeDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE iol_messages SET to_be_deleted =? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllMessagesDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag value is bound, so this statement can set or clear the mark for a whole folder.
        final String _query = "UPDATE iol_messages SET to_be_deleted= ? WHERE folder_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessageDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The scalar subquery yields one folder id. If no folder matches, it yields NULL,
        // folder_id = NULL is never true, and nothing is deleted. If several match, SQLite uses
        // only the first row. The user uuid is bound twice, at index 1 and index 3.
        final String _query = "DELETE FROM iol_messages WHERE folder_id = (SELECT id FROM folders WHERE user_uuid =? AND server_id =?) AND user_uuid =? AND to_be_deleted = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttachmentsNotInlineCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE iol_messages SET has_attachment= ? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by uid alone, with no folder or user condition, so every row holding
        // this uid gets the new flags.
        final String _query = "UPDATE iol_messages SET flags =? WHERE uid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePreview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE iol_messages SET preview =? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHasAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE iol_messages SET has_attachment =? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMessageFromThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on message_id, so every row sharing this value is detached from its thread
        // together. A NULL argument never matches under =, so nothing changes.
        final String _query = "UPDATE iol_messages SET from_thread = 0, thread_root_message_id = null WHERE message_id =?";
        return _query;
      }
    };
  }

}
