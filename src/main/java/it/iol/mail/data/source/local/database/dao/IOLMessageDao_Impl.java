package it.iol.mail.data.source.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import net.openid.appauth.AuthState;
import kotlin.Pair;
import java.net.HttpCookie;
import it.iol.mail.data.source.local.database.entities.User;
import androidx.sqlite.db.SupportSQLiteQuery;
import app.folder.FolderType;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import it.iol.mail.data.source.local.database.entities.IOLMessagePendingBody;
import java.util.List;
import java.util.Date;
import java.util.Collections;
import java.util.ArrayList;
import it.iol.mail.domain.FolderServerId;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.NonNull;
import android.database.Cursor;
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
        // Matches on the row id, so only that one message is detached from its thread.
        final String _query = "UPDATE iol_messages SET from_thread = 0, thread_root_message_id = null WHERE id =?";
        return _query;
      }
    };
  }

  // Columns missing from the cursor fall back to 0, false or null.
  private IOLMessage __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(
      @NonNull final Cursor cursor) {
    final IOLMessage _result;
    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(cursor, "folder_id");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "message_id");
    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(cursor, "user_uuid");
    final int _cursorIndexOfInternaldate = CursorUtil.getColumnIndex(cursor, "internaldate");
    final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(cursor, "header_loaded");
    final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(cursor, "flags");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(cursor, "read");
    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(cursor, "flagged");
    final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(cursor, "answered");
    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(cursor, "forwarded");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(cursor, "sender_list");
    final int _cursorIndexOfToList = CursorUtil.getColumnIndex(cursor, "to_list");
    final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(cursor, "cc_list");
    final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(cursor, "bcc_list");
    final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(cursor, "reply_to_list");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(cursor, "content_type");
    final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndex(cursor, "has_attachment");
    final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(cursor, "x_priority");
    final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(cursor, "importance");
    final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(cursor, "preview");
    final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(cursor, "authentication_result");
    final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(cursor, "dkim_signature");
    final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(cursor, "x-iol-dmarc");
    final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(cursor, "x_fbsn");
    final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(cursor, "references");
    final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(cursor, "in_reply_to");
    final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(cursor, "root_message_part_id");
    final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(cursor, "to_be_deleted");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(cursor, "body_download_type");
    final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(cursor, "from_thread");
    final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(cursor, "thread_root_message_id");
    final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(cursor, "offerte");
    final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(cursor, "ordini");
    final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(cursor, "social");
    final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(cursor, "prenotazioni");
    final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(cursor, "utenze");
    final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(cursor, "custom1");
    final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(cursor, "custom2");
    final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(cursor, "custom_flags");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    // Folder ID and UID are primitive longs read without an isNull check, so the field can never
    // hold null here.
    long _tmpFolderId;
    if (_cursorIndexOfFolderId == -1) {
      _tmpFolderId = 0;
    } else {
      _tmpFolderId = cursor.getLong(_cursorIndexOfFolderId);
    }
    long _tmpUid;
    if (_cursorIndexOfUid == -1) {
      _tmpUid = 0;
    } else {
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
    }
    final String _tmpMessageId;
    // The -1 test comes first so the short-circuit never passes an invalid index to isNull. A SQL
    // NULL and a missing column both end up as a null field.
    if (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId)) {
      _tmpMessageId = null;
    } else {
      _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
    }
    final String _tmpUserUuid;
    if (_cursorIndexOfUserUuid == -1 || cursor.isNull(_cursorIndexOfUserUuid)) {
      _tmpUserUuid = null;
    } else {
      _tmpUserUuid = cursor.getString(_cursorIndexOfUserUuid);
    }
    final Date _tmpInternaldate;
    // The NULL check runs before conversion, so the converter receives a null Long for a NULL cell
    // and gets no call at all when the column is missing.
    if (_cursorIndexOfInternaldate == -1) {
      _tmpInternaldate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfInternaldate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfInternaldate);
      }
      _tmpInternaldate = __converters.fromTimestamp(_tmp);
    }
    final Long _tmpHeaderLoaded;
    if (_cursorIndexOfHeaderLoaded == -1 || cursor.isNull(_cursorIndexOfHeaderLoaded)) {
      _tmpHeaderLoaded = null;
    } else {
      _tmpHeaderLoaded = cursor.getLong(_cursorIndexOfHeaderLoaded);
    }
    final String _tmpFlags;
    if (_cursorIndexOfFlags == -1 || cursor.isNull(_cursorIndexOfFlags)) {
      _tmpFlags = null;
    } else {
      _tmpFlags = cursor.getString(_cursorIndexOfFlags);
    }
    final boolean _tmpRead;
    // Boolean flags are stored as integers, and any nonzero value reads as true, so 2 or -1 count
    // as set just like 1. No isNull check is made for these columns.
    if (_cursorIndexOfRead == -1) {
      _tmpRead = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfRead);
      _tmpRead = _tmp_1 != 0;
    }
    final boolean _tmpFlagged;
    if (_cursorIndexOfFlagged == -1) {
      _tmpFlagged = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfFlagged);
      _tmpFlagged = _tmp_2 != 0;
    }
    final boolean _tmpAnswered;
    if (_cursorIndexOfAnswered == -1) {
      _tmpAnswered = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfAnswered);
      _tmpAnswered = _tmp_3 != 0;
    }
    final boolean _tmpForwarded;
    if (_cursorIndexOfForwarded == -1) {
      _tmpForwarded = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfForwarded);
      _tmpForwarded = _tmp_4 != 0;
    }
    final String _tmpSubject;
    if (_cursorIndexOfSubject == -1 || cursor.isNull(_cursorIndexOfSubject)) {
      _tmpSubject = null;
    } else {
      _tmpSubject = cursor.getString(_cursorIndexOfSubject);
    }
    final Date _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfDate);
      }
      _tmpDate = __converters.fromTimestamp(_tmp_5);
    }
    final String _tmpSenderList;
    if (_cursorIndexOfSenderList == -1 || cursor.isNull(_cursorIndexOfSenderList)) {
      _tmpSenderList = null;
    } else {
      _tmpSenderList = cursor.getString(_cursorIndexOfSenderList);
    }
    final String _tmpToList;
    if (_cursorIndexOfToList == -1 || cursor.isNull(_cursorIndexOfToList)) {
      _tmpToList = null;
    } else {
      _tmpToList = cursor.getString(_cursorIndexOfToList);
    }
    final String _tmpCcList;
    if (_cursorIndexOfCcList == -1 || cursor.isNull(_cursorIndexOfCcList)) {
      _tmpCcList = null;
    } else {
      _tmpCcList = cursor.getString(_cursorIndexOfCcList);
    }
    final String _tmpBccList;
    if (_cursorIndexOfBccList == -1 || cursor.isNull(_cursorIndexOfBccList)) {
      _tmpBccList = null;
    } else {
      _tmpBccList = cursor.getString(_cursorIndexOfBccList);
    }
    final String _tmpReplyToList;
    if (_cursorIndexOfReplyToList == -1 || cursor.isNull(_cursorIndexOfReplyToList)) {
      _tmpReplyToList = null;
    } else {
      _tmpReplyToList = cursor.getString(_cursorIndexOfReplyToList);
    }
    final String _tmpContentType;
    if (_cursorIndexOfContentType == -1 || cursor.isNull(_cursorIndexOfContentType)) {
      _tmpContentType = null;
    } else {
      _tmpContentType = cursor.getString(_cursorIndexOfContentType);
    }
    final boolean _tmpHasAttachments;
    if (_cursorIndexOfHasAttachments == -1) {
      _tmpHasAttachments = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfHasAttachments);
      _tmpHasAttachments = _tmp_6 != 0;
    }
    final String _tmpXPriority;
    if (_cursorIndexOfXPriority == -1 || cursor.isNull(_cursorIndexOfXPriority)) {
      _tmpXPriority = null;
    } else {
      _tmpXPriority = cursor.getString(_cursorIndexOfXPriority);
    }
    final String _tmpImportance;
    if (_cursorIndexOfImportance == -1 || cursor.isNull(_cursorIndexOfImportance)) {
      _tmpImportance = null;
    } else {
      _tmpImportance = cursor.getString(_cursorIndexOfImportance);
    }
    final String _tmpPreview;
    if (_cursorIndexOfPreview == -1 || cursor.isNull(_cursorIndexOfPreview)) {
      _tmpPreview = null;
    } else {
      _tmpPreview = cursor.getString(_cursorIndexOfPreview);
    }
    final String _tmpAuthenticationResult;
    if (_cursorIndexOfAuthenticationResult == -1 || cursor.isNull(_cursorIndexOfAuthenticationResult)) {
      _tmpAuthenticationResult = null;
    } else {
      _tmpAuthenticationResult = cursor.getString(_cursorIndexOfAuthenticationResult);
    }
    final String _tmpDkimSignature;
    if (_cursorIndexOfDkimSignature == -1 || cursor.isNull(_cursorIndexOfDkimSignature)) {
      _tmpDkimSignature = null;
    } else {
      _tmpDkimSignature = cursor.getString(_cursorIndexOfDkimSignature);
    }
    final String _tmpXIolDmarc;
    if (_cursorIndexOfXIolDmarc == -1 || cursor.isNull(_cursorIndexOfXIolDmarc)) {
      _tmpXIolDmarc = null;
    } else {
      _tmpXIolDmarc = cursor.getString(_cursorIndexOfXIolDmarc);
    }
    final String _tmpXFbsn;
    if (_cursorIndexOfXFbsn == -1 || cursor.isNull(_cursorIndexOfXFbsn)) {
      _tmpXFbsn = null;
    } else {
      _tmpXFbsn = cursor.getString(_cursorIndexOfXFbsn);
    }
    final String _tmpReferences;
    if (_cursorIndexOfReferences == -1 || cursor.isNull(_cursorIndexOfReferences)) {
      _tmpReferences = null;
    } else {
      _tmpReferences = cursor.getString(_cursorIndexOfReferences);
    }
    final String _tmpInReplyTo;
    if (_cursorIndexOfInReplyTo == -1 || cursor.isNull(_cursorIndexOfInReplyTo)) {
      _tmpInReplyTo = null;
    } else {
      _tmpInReplyTo = cursor.getString(_cursorIndexOfInReplyTo);
    }
    final Long _tmpRootMessagePartId;
    if (_cursorIndexOfRootMessagePartId == -1 || cursor.isNull(_cursorIndexOfRootMessagePartId)) {
      _tmpRootMessagePartId = null;
    } else {
      _tmpRootMessagePartId = cursor.getLong(_cursorIndexOfRootMessagePartId);
    }
    final boolean _tmpToBeDeleted;
    if (_cursorIndexOfToBeDeleted == -1) {
      _tmpToBeDeleted = false;
    } else {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfToBeDeleted);
      _tmpToBeDeleted = _tmp_7 != 0;
    }
    final Long _tmpSize;
    if (_cursorIndexOfSize == -1 || cursor.isNull(_cursorIndexOfSize)) {
      _tmpSize = null;
    } else {
      _tmpSize = cursor.getLong(_cursorIndexOfSize);
    }
    final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
    // A NULL cell reaches the converter as a null String, while a missing column skips the
    // converter and leaves the type null.
    if (_cursorIndexOfBodyDownloadType == -1) {
      _tmpBodyDownloadType = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfBodyDownloadType)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfBodyDownloadType);
      }
      _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
    }
    final boolean _tmpFromThread;
    if (_cursorIndexOfFromThread == -1) {
      _tmpFromThread = false;
    } else {
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfFromThread);
      _tmpFromThread = _tmp_9 != 0;
    }
    final String _tmpThreadRootMessageId;
    if (_cursorIndexOfThreadRootMessageId == -1 || cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
      _tmpThreadRootMessageId = null;
    } else {
      _tmpThreadRootMessageId = cursor.getString(_cursorIndexOfThreadRootMessageId);
    }
    final boolean _tmpOfferte;
    if (_cursorIndexOfOfferte == -1) {
      _tmpOfferte = false;
    } else {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfOfferte);
      _tmpOfferte = _tmp_10 != 0;
    }
    final boolean _tmpOrdini;
    if (_cursorIndexOfOrdini == -1) {
      _tmpOrdini = false;
    } else {
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfOrdini);
      _tmpOrdini = _tmp_11 != 0;
    }
    final boolean _tmpSocial;
    if (_cursorIndexOfSocial == -1) {
      _tmpSocial = false;
    } else {
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfSocial);
      _tmpSocial = _tmp_12 != 0;
    }
    final boolean _tmpPrenotazioni;
    if (_cursorIndexOfPrenotazioni == -1) {
      _tmpPrenotazioni = false;
    } else {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfPrenotazioni);
      _tmpPrenotazioni = _tmp_13 != 0;
    }
    final boolean _tmpUtenze;
    if (_cursorIndexOfUtenze == -1) {
      _tmpUtenze = false;
    } else {
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfUtenze);
      _tmpUtenze = _tmp_14 != 0;
    }
    final boolean _tmpCustom1;
    if (_cursorIndexOfCustom1 == -1) {
      _tmpCustom1 = false;
    } else {
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfCustom1);
      _tmpCustom1 = _tmp_15 != 0;
    }
    final boolean _tmpCustom2;
    if (_cursorIndexOfCustom2 == -1) {
      _tmpCustom2 = false;
    } else {
      final int _tmp_16;
      _tmp_16 = cursor.getInt(_cursorIndexOfCustom2);
      _tmpCustom2 = _tmp_16 != 0;
    }
    final String _tmpCustomFlags;
    if (_cursorIndexOfCustomFlags == -1 || cursor.isNull(_cursorIndexOfCustomFlags)) {
      _tmpCustomFlags = null;
    } else {
      _tmpCustomFlags = cursor.getString(_cursorIndexOfCustomFlags);
    }
    // The arguments must follow the IOLMessage constructor's parameter order exactly. Many
    // neighbours share a type (String, boolean, Long), so a misplaced argument still compiles and
    // only shows up as swapped field values.
    _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternaldate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachments,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
    // The ID is applied through the setter after construction, not through the constructor. When
    // the column is absent, the object keeps whatever ID the constructor gave it.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    return _result;
  }

  // Returns an empty list because this DAO creates its Converters instance directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllMessageDeleted(@NonNull final FolderServerId folderServerId,
      @NonNull final String accountUuid) {
    // Called before acquiring the shared statement, so a call from a suspending transaction fails
    // before any statement is taken from the pool.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessageDeleted.acquire();
    // The account UUID is bound twice, at positions 1 and 3, with the converted folder server ID
    // at position 2. The shared statement's placeholders expect that order, so reordering these
    // binds would silently match the wrong rows.
    int _argIndex = 1;
    if (accountUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountUuid);
    }
    _argIndex = 2;
    // The folder server ID is turned into a String by the converter, and a null result is bound as
    // SQL NULL rather than passed to bindString.
    final String _tmp = __converters.fromFolderServerId(folderServerId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (accountUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountUuid);
    }
    // The transaction is marked successful only after the delete returns. If the delete throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released in finally so it goes back to the shared pool even when the
      // delete throws. Releasing it while still in use would let another caller rebind it.
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessageDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessages() {
    // Takes no arguments, so the shared statement runs exactly as prepared, inside its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public void deleteMessage(final long folderId, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    // The message ID goes to placeholder 1 and the folder ID to placeholder 2, which is the
    // reverse of the method's parameter order. Swapping them would delete by the wrong keys
    // without any error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessageFromId(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageFromId.acquire();
    int _argIndex = 1;
    // Only one placeholder is bound, and the statement is reused between calls, so the bound value
    // must be set on every call.
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageFromId.release(_stmt);
    }
  }

  @Override
  public void deleteMessagesInFolder(final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInFolder.acquire();
    int _argIndex = 1;
    // Every row tied to this folder ID is removed in one statement. Zero matching rows is not an
    // error.
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessagesInFolder.release(_stmt);
    }
  }

  @NonNull
  @Override
  public List<Long> getAllMessagePartsFileForCheck(@NonNull final String accountUuid) {
    // Returns message part IDs joined through each message's root part for one account, keeping
    // only parts whose data_location equals 2.
    final String _sql = "SELECT mp.id FROM message_parts AS mp INNER JOIN iol_messages AS m ON m.root_message_part_id = mp.root WHERE m.user_uuid =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Declared non-null, but a null still binds as SQL NULL. Since "=" never matches NULL, that
    // gives an empty list instead of an exception.
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized from the cursor's row count so it does not grow while rows are read.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL ID is added as a null element rather than skipped, so callers can receive nulls
        // in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<Long> getAllMessagePartsFileForDelete(@NonNull final FolderServerId id,
      @NonNull final String userUuid) {
    // The folder is matched by its server ID together with its user UUID. The same server ID under
    // another user is excluded, and only parts with data_location 2 are returned.
    final String _sql = "SELECT mp.id FROM iol_messages AS m INNER JOIN message_parts AS mp ON m.root_message_part_id = mp.root INNER JOIN folders AS f ON m.folder_id = f.id WHERE f.server_id =? AND f.user_uuid =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The converter output fills placeholder 1 (server ID), and the user UUID fills placeholder 2.
    // The bind order must follow the WHERE clause.
    final String _tmp = __converters.fromFolderServerId(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Checked after binding but before running the query. A call from a suspending transaction
    // fails here, after the arguments are already bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Rows with a NULL part ID stay in the result as null elements.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean equalsListMessagesThread(@NonNull final List<IOLMessage> messages,
      @NonNull final List<IOLMessage> messagesBD) {
    // Delegates to the default body defined on the interface, passing this DAO as the receiver, so
    // any database reads it makes go through this implementation.
    return IOLMessageDao.DefaultImpls.equalsListMessagesThread(IOLMessageDao_Impl.this, messages, messagesBD);
  }

  // This returns the messages of one folder with uid > 0, newest first, optionally limited to a
  // date window. Pass -1 for either bound to leave that side open.
  @Override
  public List<IOLMessage> getAllMessagesAndDate(final long folderId, final long startingDate,
      final long endDate) {
    // The two date bounds each use -1 to switch that side off. startingDate is an exclusive upper
    // bound (date < startingDate) and endDate is an inclusive lower bound (date >= endDate). For
    // example, startingDate = 1000 and endDate = 500 return rows with 500 <= date < 1000, while
    // startingDate = -1 and endDate = 500 return every date from 500 up. A row with a NULL date
    // passes only when both bounds are -1. Rows with uid 0 or below are always left out. SQLite
    // sorts NULL lowest, so under DESC any NULL-dated rows come last.
    final String _sql = "\n"
            + "        SELECT * from iol_messages\n"
            + "        WHERE (? = -1 OR date < ?) AND (? = -1 OR date >= ?) \n"
            + "        AND folder_id =? AND uid > 0\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // The 5 here equals the number of ? placeholders in the SQL above and has to change with them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Each date value is bound twice because its placeholder appears twice in the SQL, once in the
    // -1 test and once in the comparison. Positions 1 to 5 follow the placeholders from left to
    // right. Reordering the WHERE clause means renumbering these binds, or the bounds end up on
    // the wrong sides.
    _statement.bindLong(_argIndex, startingDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startingDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, folderId);
    // This is Room's guard against blocking database access from inside a suspending transaction's
    // context. It runs before the query, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so each row is read by index.
      // The names must match the iol_messages column names exactly, including the hyphenated
      // "x-iol-dmarc".
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsnInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIOLDownloadSizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfIsThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCategoryOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfCategoryOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfCategorySocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfCategoryBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfCategoryUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCategoryCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCategoryCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count up front. An empty result returns an empty
      // list, never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        // folder_id and uid are read as primitives with no NULL check.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        // Nullable TEXT and INTEGER columns are checked with isNull first. getString and getLong
        // give no way to tell NULL apart, and the check keeps a NULL in the table as null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Date _tmpInternalDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // Dates are stored as integers and turned into Date by the shared converter. A NULL column
        // reaches the converter as a null Long.
        _tmpInternalDate = __converters.fromTimestamp(_tmp);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_1;
        // Flags are stored as integers, where any nonzero value reads as true and 0 as false.
        // These columns get no isNull check.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_2 != 0;
        final boolean _tmpAnswered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_3 != 0;
        final boolean _tmpForwarded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_4 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_6 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsnInfo;
        if (_cursor.isNull(_cursorIndexOfXFbsnInfo)) {
          _tmpXFbsnInfo = null;
        } else {
          _tmpXFbsnInfo = _cursor.getString(_cursorIndexOfXFbsnInfo);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        // root_message_part_id stays a nullable Long. getMaxDateNotLoaded filters on whether it is
        // NULL.
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIOLDownloadSizeType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIOLDownloadSizeType);
        }
        // body_download_type is stored as text and mapped to the enum by the converter. NULL text
        // is handed over as null.
        final IOLMessage.DownloadSizeType _tmpIOLDownloadSizeType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpIsThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsThread);
        _tmpIsThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpCategoryOffers;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCategoryOffers);
        _tmpCategoryOffers = _tmp_10 != 0;
        final boolean _tmpCategoryOrders;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCategoryOrders);
        _tmpCategoryOrders = _tmp_11 != 0;
        final boolean _tmpCategorySocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCategorySocial);
        _tmpCategorySocial = _tmp_12 != 0;
        final boolean _tmpCategoryBookings;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCategoryBookings);
        _tmpCategoryBookings = _tmp_13 != 0;
        final boolean _tmpCategoryUtilities;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCategoryUtilities);
        _tmpCategoryUtilities = _tmp_14 != 0;
        final boolean _tmpCategoryCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCategoryCustom1);
        _tmpCategoryCustom1 = _tmp_15 != 0;
        final boolean _tmpCategoryCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCategoryCustom2);
        _tmpCategoryCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // The argument order must match the IOLMessage constructor parameter by parameter. Many
        // neighbouring arguments share a type (String, boolean, Long), so a swap would still
        // compile and silently put values into the wrong fields.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsnInfo,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpIOLDownloadSizeType,_tmpIsThread,_tmpThreadRootMessageId,_tmpCategoryOffers,_tmpCategoryOrders,_tmpCategorySocial,_tmpCategoryBookings,_tmpCategoryUtilities,_tmpCategoryCustom1,_tmpCategoryCustom2,_tmpCustomFlags);
        // id is not a constructor argument. It is set after construction from the "id" column, so
        // every returned entity carries its row id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every path, including an exception thrown while mapping. The cursor is closed
      // first, then the statement released.
      _cursor.close();
      _statement.release();
    }
  }

  // This returns id, size and date for messages in the folder with uid > 0 that have no entry in
  // iol_pending_body_operations, newest first.
  @Override
  public List<IOLMessagePendingBody> getAllPendingBodies(final long folderId) {
    // NOT IN keeps only messages whose id has no matching message_id row in
    // iol_pending_body_operations. By SQL rules, if that subquery yields any NULL message_id, NOT
    // IN is never true and the method returns an empty list. The uid > 0 filter and the
    // newest-first order match getAllMessagesAndDate.
    final String _sql = "\n"
            + "        SELECT m.id, m.size, m.date FROM iol_messages AS m \n"
            + "        WHERE id NOT IN (SELECT message_id FROM iol_pending_body_operations) \n"
            + "        AND folder_id =? AND uid > 0\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // There is one placeholder, for folder_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<IOLMessagePendingBody> _result = new ArrayList<IOLMessagePendingBody>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessagePendingBody _item;
        final long _tmpId;
        // Columns here are read by position, not by name: 0 is m.id, 1 is m.size and 2 is m.date,
        // in the order of the SELECT list. Adding or reordering selected columns shifts these
        // indexes.
        _tmpId = _cursor.getLong(0);
        final long _tmpSize;
        // size is read as a primitive long with no NULL check. Only the date gets one below.
        _tmpSize = _cursor.getLong(1);
        final Date _tmpDate;
        final Long _tmp;
        // A NULL date becomes a null Long before it reaches the converter, because getLong cannot
        // return null.
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(2);
        }
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item = new IOLMessagePendingBody(_tmpId,_tmpSize,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This looks up a single message by folder and uid and maps every column of the row. It returns
  // null when no row matches.
  @Override
  public IOLMessage getIolMessageWithoutHeaders(final long folderId, final long uid) {
    // There are two placeholders, bound in order: folder_id, then uid.
    final String _sql = "SELECT * FROM iol_messages WHERE folder_id =? AND uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsnInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIOLDownloadSizeType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfIsThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCategoryOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfCategoryOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfCategorySocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfCategoryBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfCategoryUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCategoryCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCategoryCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final IOLMessage _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share
      // folder_id and uid, which one comes back is not fixed. No match returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Date _tmpInternalDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        _tmpInternalDate = __converters.fromTimestamp(_tmp);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_2 != 0;
        final boolean _tmpAnswered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_3 != 0;
        final boolean _tmpForwarded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_4 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_6 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsnInfo;
        if (_cursor.isNull(_cursorIndexOfXFbsnInfo)) {
          _tmpXFbsnInfo = null;
        } else {
          _tmpXFbsnInfo = _cursor.getString(_cursorIndexOfXFbsnInfo);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIOLDownloadSizeType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIOLDownloadSizeType);
        }
        final IOLMessage.DownloadSizeType _tmpIOLDownloadSizeType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpIsThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsThread);
        _tmpIsThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpCategoryOffers;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCategoryOffers);
        _tmpCategoryOffers = _tmp_10 != 0;
        final boolean _tmpCategoryOrders;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCategoryOrders);
        _tmpCategoryOrders = _tmp_11 != 0;
        final boolean _tmpCategorySocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCategorySocial);
        _tmpCategorySocial = _tmp_12 != 0;
        final boolean _tmpCategoryBookings;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCategoryBookings);
        _tmpCategoryBookings = _tmp_13 != 0;
        final boolean _tmpCategoryUtilities;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCategoryUtilities);
        _tmpCategoryUtilities = _tmp_14 != 0;
        final boolean _tmpCategoryCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCategoryCustom1);
        _tmpCategoryCustom1 = _tmp_15 != 0;
        final boolean _tmpCategoryCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCategoryCustom2);
        _tmpCategoryCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsnInfo,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpIOLDownloadSizeType,_tmpIsThread,_tmpThreadRootMessageId,_tmpCategoryOffers,_tmpCategoryOrders,_tmpCategorySocial,_tmpCategoryBookings,_tmpCategoryUtilities,_tmpCategoryCustom1,_tmpCategoryCustom2,_tmpCustomFlags);
        // Here too, id is set after construction because the constructor does not take it.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This returns the highest positive uid stored for the folder, or null when there is none.
  @Override
  public Long getLastUid(final long folderId) {
    final String _sql = "\n"
            + "        SELECT MAX(uid) FROM iol_messages WHERE folder_id =? AND uid > 0\n"
            + "    ";
    // There is one placeholder, for folder_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      // MAX over no matching rows still yields one row holding NULL. So a folder with no messages,
      // or only messages with uid <= 0, returns null through the isNull branch. The else branch
      // covers a cursor with no row at all. Example: uids 3, 7 and 0 in the folder give 7.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This returns the latest stored date among the folder's messages that have a
  // root_message_part_id, or null when there is none.
  @Override
  public Long getMaxDateNotLoaded(final long folderId) {
    // Only rows with a non-NULL root_message_part_id count. MAX skips NULL dates and yields NULL
    // when nothing matches, and that comes back as null. The result is the raw stored number and
    // is not passed through the Date converter.
    final String _sql = "\n"
            + "        SELECT MAX(date) FROM iol_messages WHERE folder_id =? AND root_message_part_id IS NOT NULL\n"
            + "        \n"
            + "        ";
    // There is one placeholder, for folder_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the message stored in folder folderId under uid, or null if there is none. All columns
   * of iol_messages are mapped into a new IOLMessage, whose row id is set after construction.
   */
  @Override
  public IOLMessage getMessage(long folderId, long uid) {
    final String _sql = "SELECT * FROM iol_messages WHERE folder_id =? AND uid =?";
    // The query declares two placeholders. Binding below is 1-based: index 1 is folder_id and
    // index 2 is uid, matching the order of the ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // Guards against running this blocking read while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction opened here and closed in the outer finally. The cursor
    // is closed and the statement released in the inner finally first, so the transaction always
    // ends after the cursor is done.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Columns are located by name, so the order of columns produced by SELECT * does not
        // matter. Each name must match the table's column name exactly, including "x-iol-dmarc",
        // which uses hyphens unlike the others.
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
        final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
        final int _cursorIndexOfInternaldate = CursorUtil.getColumnIndex(_cursor, "internaldate");
        final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(_cursor, "header_loaded");
        final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
        final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
        final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
        final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
        final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
        final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
        final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
        final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
        final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
        final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
        final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
        final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
        final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
        final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
        final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(_cursor, "authentication_result");
        final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(_cursor, "dkim_signature");
        final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(_cursor, "x-iol-dmarc");
        final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(_cursor, "x_fbsn");
        final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
        final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "in_reply_to");
        final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(_cursor, "root_message_part_id");
        final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(_cursor, "to_be_deleted");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
        final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
        final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(_cursor, "from_thread");
        final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(_cursor, "thread_root_message_id");
        final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(_cursor, "offerte");
        final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(_cursor, "ordini");
        final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(_cursor, "social");
        final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(_cursor, "prenotazioni");
        final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(_cursor, "utenze");
        final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(_cursor, "custom1");
        final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(_cursor, "custom2");
        final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(_cursor, "custom_flags");
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final IOLMessage _result;
        // Only the first row is mapped. If several rows share this folder_id and uid, the rest are
        // ignored, and which one comes first is not fixed by the query.
        if (_cursor.moveToFirst()) {
          final long _tmpFolderId;
          // folder_id and uid are read with getLong and no null check, so a NULL in either would
          // arrive as 0.
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          // String columns are checked with isNull first, so a NULL column becomes a Java null
          // instead of whatever getString would give for it. The same pattern repeats for every
          // nullable text column below.
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          final String _tmpUserUuid;
          if (_cursor.isNull(_cursorIndexOfUserUuid)) {
            _tmpUserUuid = null;
          } else {
            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
          }
          // The timestamp is read into a boxed Long so that NULL stays null. A plain getLong on a
          // NULL column returns 0, which the converter would then see as a real timestamp instead
          // of a missing one.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternaldate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternaldate);
          }
          final Date _tmpInternal_date;
          // fromTimestamp receives null when internaldate is NULL and the stored long otherwise.
          // What a Date built from that long means is decided by the converter, not here.
          _tmpInternal_date = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          // header_loaded is kept as a nullable Long and passed to the constructor unconverted.
          // NULL and 0 stay distinguishable: NULL gives null, 0 gives 0L.
          if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
          }
          final String _tmpFlags;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
          }
          // Flag columns are stored as integers and read with getInt without a null check. Any
          // nonzero value reads as true, so 1 or 2 gives true and 0 gives false. A NULL cell reads
          // as 0 and therefore false.
          final boolean _tmpRead;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
          _tmpRead = _tmp_2 != 0;
          final boolean _tmpFlagged;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
          _tmpFlagged = _tmp_3 != 0;
          final boolean _tmpAnswered;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
          _tmpAnswered = _tmp_4 != 0;
          final boolean _tmpForwarded;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_5 != 0;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __converters.fromTimestamp(_tmp_6);
          final String _tmpSenderList;
          if (_cursor.isNull(_cursorIndexOfSenderList)) {
            _tmpSenderList = null;
          } else {
            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
          }
          final String _tmpToList;
          if (_cursor.isNull(_cursorIndexOfToList)) {
            _tmpToList = null;
          } else {
            _tmpToList = _cursor.getString(_cursorIndexOfToList);
          }
          final String _tmpCcList;
          if (_cursor.isNull(_cursorIndexOfCcList)) {
            _tmpCcList = null;
          } else {
            _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
          }
          final String _tmpBccList;
          if (_cursor.isNull(_cursorIndexOfBccList)) {
            _tmpBccList = null;
          } else {
            _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
          }
          final String _tmpReplyToList;
          if (_cursor.isNull(_cursorIndexOfReplyToList)) {
            _tmpReplyToList = null;
          } else {
            _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final boolean _tmpHasAttachment;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
          _tmpHasAttachment = _tmp_7 != 0;
          final String _tmpXPriority;
          if (_cursor.isNull(_cursorIndexOfXPriority)) {
            _tmpXPriority = null;
          } else {
            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
          }
          final String _tmpImportance;
          if (_cursor.isNull(_cursorIndexOfImportance)) {
            _tmpImportance = null;
          } else {
            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
          }
          final String _tmpPreview;
          if (_cursor.isNull(_cursorIndexOfPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
          }
          final String _tmpAuthenticationResult;
          if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
            _tmpAuthenticationResult = null;
          } else {
            _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
          }
          final String _tmpDkimSignature;
          if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
            _tmpDkimSignature = null;
          } else {
            _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
          }
          final String _tmpXIolDmarc;
          if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
            _tmpXIolDmarc = null;
          } else {
            _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
          }
          final String _tmpXFbsn;
          if (_cursor.isNull(_cursorIndexOfXFbsn)) {
            _tmpXFbsn = null;
          } else {
            _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
          }
          final String _tmpReferences;
          if (_cursor.isNull(_cursorIndexOfReferences)) {
            _tmpReferences = null;
          } else {
            _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
          }
          final String _tmpInReplyTo;
          if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
            _tmpInReplyTo = null;
          } else {
            _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
          }
          // root_message_part_id and size below are nullable Longs. NULL stays null instead of
          // becoming 0, so a stored 0 remains distinguishable from a missing value.
          final Long _tmpRootMessagePartId;
          if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
            _tmpRootMessagePartId = null;
          } else {
            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
          }
          final boolean _tmpToBeDeleted;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_8 != 0;
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          // body_download_type is stored as text and turned into a DownloadSizeType by the
          // converter. A NULL column passes null to toIOLDownloadSizeType.
          final IOLMessage.DownloadSizeType _tmpBody_download_type;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          _tmpBody_download_type = __converters.toIOLDownloadSizeType(_tmp_9);
          final boolean _tmpFrom_thread;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfFromThread);
          _tmpFrom_thread = _tmp_10 != 0;
          final String _tmpThreadRootMessageId;
          if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
            _tmpThreadRootMessageId = null;
          } else {
            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
          }
          final boolean _tmpOfferte;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
          _tmpOfferte = _tmp_11 != 0;
          final boolean _tmpOrdini;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
          _tmpOrdini = _tmp_12 != 0;
          final boolean _tmpSocial;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
          _tmpSocial = _tmp_13 != 0;
          final boolean _tmpPrenotazioni;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
          _tmpPrenotazioni = _tmp_14 != 0;
          final boolean _tmpUtenze;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
          _tmpUtenze = _tmp_15 != 0;
          final boolean _tmpCustom1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
          _tmpCustom1 = _tmp_16 != 0;
          final boolean _tmpCustom2;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
          _tmpCustom2 = _tmp_17 != 0;
          final String _tmpCustomFlags;
          if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
            _tmpCustomFlags = null;
          } else {
            _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
          }
          // Arguments are positional and must follow the IOLMessage constructor's parameter order
          // exactly. Swapping two same-typed values, such as two Strings or two booleans, still
          // compiles but stores them in the wrong fields.
          _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternal_date,_tmp_1,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBody_download_type,_tmpFrom_thread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          // id is not a constructor parameter, so it is set on the built object afterwards.
          // Without setId the returned message would not carry its row id.
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
        } else {
          // No matching row gives null, not an exception, so callers must handle a null result.
          _result = null;
        }
        // This is only reached if every column read succeeded. If an exception is thrown earlier,
        // endTransaction runs without this mark, and the transaction is not committed as
        // successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs on both the success and the exception path, so the cursor and the statement never
        // outlive this call. _result is already computed before this block executes.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the message whose id column equals id, or null if none matches. The mapping and
   * transaction handling are the same as in getMessage, so a change to one method's column list or
   * constructor call must be made in both.
   */
  @Override
  public IOLMessage getMessageFromId(long id) {
    final String _sql = "SELECT * FROM iol_messages WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1, since binding is 1-based.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
        final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
        final int _cursorIndexOfInternaldate = CursorUtil.getColumnIndex(_cursor, "internaldate");
        final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(_cursor, "header_loaded");
        final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
        final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
        final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
        final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
        final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
        final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
        final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
        final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
        final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
        final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
        final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
        final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
        final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
        final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
        final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(_cursor, "authentication_result");
        final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(_cursor, "dkim_signature");
        final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(_cursor, "x-iol-dmarc");
        final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(_cursor, "x_fbsn");
        final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
        final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "in_reply_to");
        final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(_cursor, "root_message_part_id");
        final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(_cursor, "to_be_deleted");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
        final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
        final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(_cursor, "from_thread");
        final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(_cursor, "thread_root_message_id");
        final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(_cursor, "offerte");
        final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(_cursor, "ordini");
        final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(_cursor, "social");
        final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(_cursor, "prenotazioni");
        final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(_cursor, "utenze");
        final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(_cursor, "custom1");
        final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(_cursor, "custom2");
        final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(_cursor, "custom_flags");
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final IOLMessage _result;
        // Only the first matching row is used, and an empty result gives null.
        if (_cursor.moveToFirst()) {
          final long _tmpFolderId;
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          final String _tmpUserUuid;
          if (_cursor.isNull(_cursorIndexOfUserUuid)) {
            _tmpUserUuid = null;
          } else {
            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
          }
          // Kept as a boxed Long so that a NULL internaldate reaches the converter as null rather
          // than 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternaldate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternaldate);
          }
          final Date _tmpInternal_date;
          _tmpInternal_date = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
          }
          final String _tmpFlags;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
          }
          // As above, a nonzero integer reads as true, and NULL reads as 0 and therefore false.
          final boolean _tmpRead;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
          _tmpRead = _tmp_2 != 0;
          final boolean _tmpFlagged;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
          _tmpFlagged = _tmp_3 != 0;
          final boolean _tmpAnswered;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
          _tmpAnswered = _tmp_4 != 0;
          final boolean _tmpForwarded;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_5 != 0;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __converters.fromTimestamp(_tmp_6);
          final String _tmpSenderList;
          if (_cursor.isNull(_cursorIndexOfSenderList)) {
            _tmpSenderList = null;
          } else {
            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
          }
          final String _tmpToList;
          if (_cursor.isNull(_cursorIndexOfToList)) {
            _tmpToList = null;
          } else {
            _tmpToList = _cursor.getString(_cursorIndexOfToList);
          }
          final String _tmpCcList;
          if (_cursor.isNull(_cursorIndexOfCcList)) {
            _tmpCcList = null;
          } else {
            _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
          }
          final String _tmpBccList;
          if (_cursor.isNull(_cursorIndexOfBccList)) {
            _tmpBccList = null;
          } else {
            _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
          }
          final String _tmpReplyToList;
          if (_cursor.isNull(_cursorIndexOfReplyToList)) {
            _tmpReplyToList = null;
          } else {
            _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final boolean _tmpHasAttachment;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
          _tmpHasAttachment = _tmp_7 != 0;
          final String _tmpXPriority;
          if (_cursor.isNull(_cursorIndexOfXPriority)) {
            _tmpXPriority = null;
          } else {
            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
          }
          final String _tmpImportance;
          if (_cursor.isNull(_cursorIndexOfImportance)) {
            _tmpImportance = null;
          } else {
            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
          }
          final String _tmpPreview;
          if (_cursor.isNull(_cursorIndexOfPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
          }
          final String _tmpAuthenticationResult;
          if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
            _tmpAuthenticationResult = null;
          } else {
            _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
          }
          final String _tmpDkimSignature;
          if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
            _tmpDkimSignature = null;
          } else {
            _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
          }
          final String _tmpXIolDmarc;
          if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
            _tmpXIolDmarc = null;
          } else {
            _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
          }
          final String _tmpXFbsn;
          if (_cursor.isNull(_cursorIndexOfXFbsn)) {
            _tmpXFbsn = null;
          } else {
            _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
          }
          final String _tmpReferences;
          if (_cursor.isNull(_cursorIndexOfReferences)) {
            _tmpReferences = null;
          } else {
            _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
          }
          final String _tmpInReplyTo;
          if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
            _tmpInReplyTo = null;
          } else {
            _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
          }
          final Long _tmpRootMessagePartId;
          if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
            _tmpRootMessagePartId = null;
          } else {
            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
          }
          final boolean _tmpToBeDeleted;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_8 != 0;
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          final IOLMessage.DownloadSizeType _tmpBody_download_type;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          _tmpBody_download_type = __converters.toIOLDownloadSizeType(_tmp_9);
          final boolean _tmpFrom_thread;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfFromThread);
          _tmpFrom_thread = _tmp_10 != 0;
          final String _tmpThreadRootMessageId;
          if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
            _tmpThreadRootMessageId = null;
          } else {
            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
          }
          final boolean _tmpOfferte;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
          _tmpOfferte = _tmp_11 != 0;
          final boolean _tmpOrdini;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
          _tmpOrdini = _tmp_12 != 0;
          final boolean _tmpSocial;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
          _tmpSocial = _tmp_13 != 0;
          final boolean _tmpPrenotazioni;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
          _tmpPrenotazioni = _tmp_14 != 0;
          final boolean _tmpUtenze;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
          _tmpUtenze = _tmp_15 != 0;
          final boolean _tmpCustom1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
          _tmpCustom1 = _tmp_16 != 0;
          final boolean _tmpCustom2;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
          _tmpCustom2 = _tmp_17 != 0;
          final String _tmpCustomFlags;
          if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
            _tmpCustomFlags = null;
          } else {
            _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
          }
          // Arguments must stay in the IOLMessage constructor's parameter order, the same as in
          // getMessage.
          _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternal_date,_tmp_1,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBody_download_type,_tmpFrom_thread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          final long _tmpId;
          // The row id is applied after construction because the constructor does not take it.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        // Marked successful only when the whole row was mapped without an exception.
        // endTransaction in the outer finally runs either way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * Emits all rows whose id is in messageIds, and emits again whenever iol_messages changes. The
     * SQL has no ORDER BY, so the result order is whatever SQLite returns, not the order of the
     * input list.
     */
    @Override
    public Flow<List<IOLMessage>> getMessageFromIdList(final List<Long> messageIds) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM iol_messages WHERE id IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This query has no parameters besides the IN list, so the total parameter count is just
        // the list size.
        final int _argCount = 0;
        // The count passed is the number of ? placeholders in _sql: none fixed plus one per
        // element of messageIds, so three ids give 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount + _inputSize);
        // Bind indices start at 1, as SQLite parameters do. They advance once per element in
        // iteration order, so element k (counting from 0) lands on placeholder k + 1.
        int _argIndex = 1;
        for (Long _item : messageIds) {
            // A null element binds NULL into the IN list. NULL never compares equal in SQL, so
            // that slot matches no row, while the other ids still match normally.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is fully bound here, before the flow exists. The callable reads only
        // _statement and never messageIds, so changing the list after this call does not change
        // what later emissions query. Room re-runs call() when the iol_messages table listed here
        // changes; changes to other tables trigger no re-query. The false argument means call() is
        // not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<IOLMessage> call() throws Exception {
                // Runs on every emission, so each emission is a fresh read of the current rows
                // that match the bound ids.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are resolved by name once per query, before the row loop,
                    // so the per-row reads below use plain indices. The names must match the
                    // table's column names exactly, including "x-iol-dmarc", which uses hyphens
                    // where the others use underscores.
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                    final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
                    final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
                    final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                    final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
                    final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                    final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                    final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                    final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
                    final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
                    final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
                    final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
                    final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
                    final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
                    final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                    final int _cursorIndexOfFromTread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
                    final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
                    final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
                    final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
                    final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
                    final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
                    final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
                    final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
                    final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
                    final int _cursorIndexOfMCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Pre-sized to the row count so the list does not grow while rows are added.
                    // No matching rows gives an empty list, never null.
                    final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // folder_id and uid are read straight into primitive longs with no null
                        // check; the entity always receives them as numbers.
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpMessageId;
                        // Nullable columns are checked with isNull first, so a NULL stays null in
                        // the entity instead of being read back as a value.
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final String _tmpUserUuid;
                        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        }
                        // The internal date is stored as a number and turned into a Date by the
                        // converter. The nullable Long is handed over as is, null included.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                        }
                        final Date _tmpInternalDate;
                        _tmpInternalDate = __converters.fromTimestamp(_tmp);
                        // header_loaded reaches the constructor as the raw nullable Long, with no
                        // converter applied.
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                        }
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        // Boolean columns are stored as integers, and any nonzero value reads as
                        // true. So 1 and 2 both give true, and only 0 gives false.
                        final boolean _tmpRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp_2 != 0;
                        final boolean _tmpFlagged;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
                        _tmpFlagged = _tmp_3 != 0;
                        final boolean _tmpAnswered;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
                        _tmpAnswered = _tmp_4 != 0;
                        final boolean _tmpForwarded;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfForwarded);
                        _tmpForwarded = _tmp_5 != 0;
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        // The date column follows the same path as internaldate: a nullable number
                        // passed unchanged to fromTimestamp.
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate;
                        _tmpDate = __converters.fromTimestamp(_tmp_6);
                        // Each address list (sender, to, cc, bcc, reply-to) is stored and returned
                        // as one string; this mapping does not split it.
                        final String _tmpSenderList;
                        if (_cursor.isNull(_cursorIndexOfSenderList)) {
                            _tmpSenderList = null;
                        } else {
                            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                        }
                        final String _tmpTo;
                        if (_cursor.isNull(_cursorIndexOfToList)) {
                            _tmpTo = null;
                        } else {
                            _tmpTo = _cursor.getString(_cursorIndexOfToList);
                        }
                        final String _tmpCc;
                        if (_cursor.isNull(_cursorIndexOfCcList)) {
                            _tmpCc = null;
                        } else {
                            _tmpCc = _cursor.getString(_cursorIndexOfCcList);
                        }
                        final String _tmpBcc;
                        if (_cursor.isNull(_cursorIndexOfBccList)) {
                            _tmpBcc = null;
                        } else {
                            _tmpBcc = _cursor.getString(_cursorIndexOfBccList);
                        }
                        final String _tmpReplyTo;
                        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                            _tmpReplyTo = null;
                        } else {
                            _tmpReplyTo = _cursor.getString(_cursorIndexOfReplyToList);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final boolean _tmpHasAttachment;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_7 != 0;
                        final String _tmpXPriority;
                        if (_cursor.isNull(_cursorIndexOfXPriority)) {
                            _tmpXPriority = null;
                        } else {
                            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                        }
                        final String _tmpImportance;
                        if (_cursor.isNull(_cursorIndexOfImportance)) {
                            _tmpImportance = null;
                        } else {
                            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final String _tmpAuthenticationResult;
                        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                            _tmpAuthenticationResult = null;
                        } else {
                            _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                        }
                        final String _tmpDkimSignature;
                        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                            _tmpDkimSignature = null;
                        } else {
                            _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                        }
                        final String _tmpXIolDmarc;
                        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                            _tmpXIolDmarc = null;
                        } else {
                            _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                        }
                        final String _tmpXFbsn;
                        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                            _tmpXFbsn = null;
                        } else {
                            _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                        }
                        final String _tmpReferences;
                        if (_cursor.isNull(_cursorIndexOfReferences)) {
                            _tmpReferences = null;
                        } else {
                            _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                        }
                        final String _tmpInReplyTo;
                        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                            _tmpInReplyTo = null;
                        } else {
                            _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                        }
                        // root_message_part_id and size are read as nullable Longs, so NULL stays
                        // distinct from 0 here, unlike in the flag columns.
                        final Long _tmpRootMessagePartId;
                        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                            _tmpRootMessagePartId = null;
                        } else {
                            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                        }
                        final boolean _tmpToBeDeleted;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                        _tmpToBeDeleted = _tmp_8 != 0;
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        // body_download_type is stored as text and mapped to a DownloadSizeType by
                        // the converter. A NULL column reaches the converter as null.
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                        }
                        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
                        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_9);
                        final boolean _tmpFromTread;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFromTread);
                        _tmpFromTread = _tmp_10 != 0;
                        final String _tmpThreadRootMessageId;
                        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                            _tmpThreadRootMessageId = null;
                        } else {
                            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                        }
                        // The category flags from offerte to custom2 use the same
                        // integer-to-boolean rule, nonzero meaning true.
                        final boolean _tmpOfferte;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
                        _tmpOfferte = _tmp_11 != 0;
                        final boolean _tmpOrdini;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
                        _tmpOrdini = _tmp_12 != 0;
                        final boolean _tmpSocial;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
                        _tmpSocial = _tmp_13 != 0;
                        final boolean _tmpPrenotazioni;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                        _tmpPrenotazioni = _tmp_14 != 0;
                        final boolean _tmpUtenze;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
                        _tmpUtenze = _tmp_15 != 0;
                        final boolean _tmpCustom1;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
                        _tmpCustom1 = _tmp_16 != 0;
                        final boolean _tmpCustom2;
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
                        _tmpCustom2 = _tmp_17 != 0;
                        final String _tmpMCustomFlags;
                        if (_cursor.isNull(_cursorIndexOfMCustomFlags)) {
                            _tmpMCustomFlags = null;
                        } else {
                            _tmpMCustomFlags = _cursor.getString(_cursorIndexOfMCustomFlags);
                        }
                        // Arguments are matched to the IOLMessage constructor by position only.
                        // Many neighbours share a type, such as the run of String address columns
                        // and the run of boolean flags. Swapping two of them still compiles but
                        // stores, for example, the Cc list in the To field. Keep this order in
                        // step with the constructor's parameter order.
                        final IOLMessage _item_1 = new IOLMessage(_tmpFolderId, _tmpUid, _tmpMessageId, _tmpUserUuid, _tmpInternalDate, _tmp_1, _tmpFlags, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpSubject, _tmpDate, _tmpSenderList, _tmpTo, _tmpCc, _tmpBcc, _tmpReplyTo, _tmpContentType, _tmpHasAttachment, _tmpXPriority, _tmpImportance, _tmpPreview, _tmpAuthenticationResult, _tmpDkimSignature, _tmpXIolDmarc, _tmpXFbsn, _tmpReferences, _tmpInReplyTo, _tmpRootMessagePartId, _tmpToBeDeleted, _tmpSize, _tmpBodyDownloadType, _tmpFromTread, _tmpThreadRootMessageId, _tmpOfferte, _tmpOrdini, _tmpSocial, _tmpPrenotazioni, _tmpUtenze, _tmpCustom1, _tmpCustom2, _tmpMCustomFlags);
                        // id is not a constructor parameter, so it is set after construction from
                        // the id column.
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns the messages for the given ids by delegating to the interface's default
     * implementation inside a transaction.
     */
    @Override
    public List<IOLMessage> getMessageFromIds(final List<Long> messageToDeleteIds) {
        // Whatever database work the default implementation does runs inside this one transaction.
        __db.beginTransaction();
        try {
            List<IOLMessage> _result = IOLMessageDao.DefaultImpls.getMessageFromIds(this, messageToDeleteIds);
            // Reached only if the default implementation returned without throwing. An exception
            // skips this line, and the transaction is rolled back when it ends.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, so the transaction is closed on both the success path and the failure
            // path.
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<IOLMessage>> getMessageFromIdsFlow(final List<Long> messageIds,
            final String userUuid) {
        // Same as getMessageFromIdList, but restricted to the rows of one user through user_uuid.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM iol_messages WHERE id IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The user_uuid placeholder comes after the IN list, which fixes its bind index at one
        // past the list.
        _stringBuilder.append(") AND user_uuid =?");
        final String _sql = _stringBuilder.toString();
        // One fixed placeholder for user_uuid plus one per list element, so three ids give 4. The
        // count must equal the number of ? marks in _sql, so any edit to the SQL text has to be
        // reflected here.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : messageIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The user uuid is the single placeholder after the IN list, so its index is one past the
        // last list index. With three ids, the ids take 1, 2 and 3 and the uuid takes 4.
        _argIndex = 1 + _inputSize;
        // A null uuid binds NULL, and "user_uuid = NULL" is never true in SQL. The flow then emits
        // only empty lists, even for ids that exist.
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        // As in getMessageFromIdList, the ids and uuid are bound once before the flow is created.
        // Re-queries follow changes to iol_messages only, and call() runs outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<IOLMessage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Same name-to-index lookups as in getMessageFromIdList. The two lists must
                    // stay identical, or the two flows will build differently populated entities.
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                    final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
                    final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
                    final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                    final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
                    final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                    final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                    final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                    final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
                    final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
                    final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
                    final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
                    final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
                    final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
                    final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                    final int _cursorIndexOfFromTread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
                    final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
                    final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
                    final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
                    final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
                    final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
                    final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
                    final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
                    final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
                    final int _cursorIndexOfMCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final String _tmpUserUuid;
                        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                        }
                        final Date _tmpInternalDate;
                        _tmpInternalDate = __converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                        }
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        final boolean _tmpRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp_2 != 0;
                        final boolean _tmpFlagged;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
                        _tmpFlagged = _tmp_3 != 0;
                        final boolean _tmpAnswered;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
                        _tmpAnswered = _tmp_4 != 0;
                        final boolean _tmpForwarded;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfForwarded);
                        _tmpForwarded = _tmp_5 != 0;
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate;
                        _tmpDate = __converters.fromTimestamp(_tmp_6);
                        final String _tmpSenderList;
                        if (_cursor.isNull(_cursorIndexOfSenderList)) {
                            _tmpSenderList = null;
                        } else {
                            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                        }
                        final String _tmpTo;
                        if (_cursor.isNull(_cursorIndexOfToList)) {
                            _tmpTo = null;
                        } else {
                            _tmpTo = _cursor.getString(_cursorIndexOfToList);
                        }
                        final String _tmpCc;
                        if (_cursor.isNull(_cursorIndexOfCcList)) {
                            _tmpCc = null;
                        } else {
                            _tmpCc = _cursor.getString(_cursorIndexOfCcList);
                        }
                        final String _tmpBcc;
                        if (_cursor.isNull(_cursorIndexOfBccList)) {
                            _tmpBcc = null;
                        } else {
                            _tmpBcc = _cursor.getString(_cursorIndexOfBccList);
                        }
                        final String _tmpReplyTo;
                        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                            _tmpReplyTo = null;
                        } else {
                            _tmpReplyTo = _cursor.getString(_cursorIndexOfReplyToList);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final boolean _tmpHasAttachment;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_7 != 0;
                        final String _tmpXPriority;
                        if (_cursor.isNull(_cursorIndexOfXPriority)) {
                            _tmpXPriority = null;
                        } else {
                            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                        }
                        final String _tmpImportance;
                        if (_cursor.isNull(_cursorIndexOfImportance)) {
                            _tmpImportance = null;
                        } else {
                            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final String _tmpAuthenticationResult;
                        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                            _tmpAuthenticationResult = null;
                        } else {
                            _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                        }
                        final String _tmpDkimSignature;
                        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                            _tmpDkimSignature = null;
                        } else {
                            _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                        }
                        final String _tmpXIolDmarc;
                        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                            _tmpXIolDmarc = null;
                        } else {
                            _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                        }
                        final String _tmpXFbsn;
                        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                            _tmpXFbsn = null;
                        } else {
                            _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                        }
                        final String _tmpReferences;
                        if (_cursor.isNull(_cursorIndexOfReferences)) {
                            _tmpReferences = null;
                        } else {
                            _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                        }
                        final String _tmpInReplyTo;
                        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                            _tmpInReplyTo = null;
                        } else {
                            _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                        }
                        final Long _tmpRootMessagePartId;
                        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                            _tmpRootMessagePartId = null;
                        } else {
                            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                        }
                        final boolean _tmpToBeDeleted;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                        _tmpToBeDeleted = _tmp_8 != 0;
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                        }
                        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
                        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_9);
                        final boolean _tmpFromTread;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFromTread);
                        _tmpFromTread = _tmp_10 != 0;
                        final String _tmpThreadRootMessageId;
                        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                            _tmpThreadRootMessageId = null;
                        } else {
                            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                        }
                        final boolean _tmpOfferte;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
                        _tmpOfferte = _tmp_11 != 0;
                        final boolean _tmpOrdini;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
                        _tmpOrdini = _tmp_12 != 0;
                        final boolean _tmpSocial;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
                        _tmpSocial = _tmp_13 != 0;
                        final boolean _tmpPrenotazioni;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                        _tmpPrenotazioni = _tmp_14 != 0;
                        final boolean _tmpUtenze;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
                        _tmpUtenze = _tmp_15 != 0;
                        final boolean _tmpCustom1;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
                        _tmpCustom1 = _tmp_16 != 0;
                        final boolean _tmpCustom2;
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
                        _tmpCustom2 = _tmp_17 != 0;
                        final String _tmpMCustomFlags;
                        if (_cursor.isNull(_cursorIndexOfMCustomFlags)) {
                            _tmpMCustomFlags = null;
                        } else {
                            _tmpMCustomFlags = _cursor.getString(_cursorIndexOfMCustomFlags);
                        }
                        // Positional match with the IOLMessage constructor, exactly as in
                        // getMessageFromIdList. Same-typed neighbours can be swapped without a
                        // compile error, so both call sites must follow the constructor order.
                        final IOLMessage _item_1 = new IOLMessage(_tmpFolderId, _tmpUid, _tmpMessageId, _tmpUserUuid, _tmpInternalDate, _tmp_1, _tmpFlags, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpSubject, _tmpDate, _tmpSenderList, _tmpTo, _tmpCc, _tmpBcc, _tmpReplyTo, _tmpContentType, _tmpHasAttachment, _tmpXPriority, _tmpImportance, _tmpPreview, _tmpAuthenticationResult, _tmpDkimSignature, _tmpXIolDmarc, _tmpXFbsn, _tmpReferences, _tmpInReplyTo, _tmpRootMessagePartId, _tmpToBeDeleted, _tmpSize, _tmpBodyDownloadType, _tmpFromTread, _tmpThreadRootMessageId, _tmpOfferte, _tmpOrdini, _tmpSocial, _tmpPrenotazioni, _tmpUtenze, _tmpCustom1, _tmpCustom2, _tmpMCustomFlags);
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns every message of the given folder, newest first, fully mapped to IOLMessage. The
     * read runs inside a transaction. A folder with no messages gives an empty list, never null.
     */
    @Override
    public List<IOLMessage> getMessagesByFolder(final long folderId) {
        // Newest first. SQLite sorts NULL lowest, so with DESC, messages whose date is NULL come
        // last. The unqualified folder_id and date belong to iol_messages, the only table in the
        // query.
        final String _sql = "\n        SELECT m.* \n        FROM iol_messages AS m\n        WHERE folder_id =?\n        ORDER BY date DESC \n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // Throws if called from a coroutine inside a suspending transaction, because this blocking
        // query would run outside that transaction's thread. Keep it before any query or
        // transaction work.
        __db.assertNotSuspendingTransaction();
        // The whole read, including mapping every row, runs inside one transaction. All rows then
        // come from a single state of the table, even if the cursor fetches them in several
        // batches.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // Column positions are looked up by name once, before the loop, because SELECT m.*
                // returns them in table order, which a schema change can shift. Each string must
                // match the stored column name exactly.
                final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
                final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
                final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
                final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndex(_cursor, "internaldate");
                final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(_cursor, "header_loaded");
                final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
                final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
                final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
                final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
                final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
                final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
                final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
                final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
                final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
                final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
                final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
                final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
                final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
                final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
                final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
                final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
                final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(_cursor, "authentication_result");
                final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(_cursor, "dkim_signature");
                // This column name contains hyphens, unlike the others, and must be written
                // exactly like this to match the stored column.
                final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(_cursor, "x-iol-dmarc");
                final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(_cursor, "x_fbsn");
                final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
                final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "in_reply_to");
                final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(_cursor, "root_message_part_id");
                final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(_cursor, "to_be_deleted");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
                final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
                final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(_cursor, "from_thread");
                final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(_cursor, "thread_root_message_id");
                final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(_cursor, "offerte");
                final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(_cursor, "ordini");
                final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(_cursor, "social");
                final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(_cursor, "prenotazioni");
                final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(_cursor, "utenze");
                final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(_cursor, "custom1");
                final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(_cursor, "custom2");
                final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(_cursor, "custom_flags");
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                // Pre-sized to the row count. If there are no rows, the loop never runs and the
                // empty list is returned.
                final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final IOLMessage _item;
                    final long _tmpFolderId;
                    // folder_id, uid and id are read with getLong and no null check. On Android a
                    // NULL in these columns reads as 0.
                    _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final String _tmpUserUuid;
                    if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                        _tmpUserUuid = null;
                    } else {
                        _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                    }
                    // Checked with isNull first because getLong would turn NULL into 0. This way a
                    // missing timestamp reaches fromTimestamp as null rather than as 0.
                    final Long _tmpInternalDate;
                    if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                        _tmpInternalDate = null;
                    } else {
                        _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
                    }
                    final Date _tmpInternalDate_1;
                    // The boxed Long may be null here; the shared converter turns it into the Date
                    // passed to the constructor.
                    _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
                    final Long _tmpHeaderLoaded;
                    if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                        _tmpHeaderLoaded = null;
                    } else {
                        _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                    }
                    final String _tmpFlags;
                    if (_cursor.isNull(_cursorIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                    }
                    // Flag columns are stored as integers. Any non-zero value reads as true; 0
                    // reads as false, and so does NULL, since getInt returns 0 for it.
                    final boolean _tmpRead;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfRead);
                    _tmpRead = _tmp != 0;
                    final boolean _tmpFlagged;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                    _tmpFlagged = _tmp_1 != 0;
                    final boolean _tmpAnswered;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
                    _tmpAnswered = _tmp_2 != 0;
                    final boolean _tmpForwarded;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
                    _tmpForwarded = _tmp_3 != 0;
                    final String _tmpSubject;
                    if (_cursor.isNull(_cursorIndexOfSubject)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    }
                    final Long _tmpDate;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    }
                    final Date _tmpDate_1;
                    _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                    final String _tmpSenderList;
                    if (_cursor.isNull(_cursorIndexOfSenderList)) {
                        _tmpSenderList = null;
                    } else {
                        _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                    }
                    final String _tmpToList;
                    if (_cursor.isNull(_cursorIndexOfToList)) {
                        _tmpToList = null;
                    } else {
                        _tmpToList = _cursor.getString(_cursorIndexOfToList);
                    }
                    final String _tmpCcList;
                    if (_cursor.isNull(_cursorIndexOfCcList)) {
                        _tmpCcList = null;
                    } else {
                        _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
                    }
                    final String _tmpBccList;
                    if (_cursor.isNull(_cursorIndexOfBccList)) {
                        _tmpBccList = null;
                    } else {
                        _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
                    }
                    final String _tmpReplyToList;
                    if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                        _tmpReplyToList = null;
                    } else {
                        _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
                    }
                    final String _tmpContentType;
                    if (_cursor.isNull(_cursorIndexOfContentType)) {
                        _tmpContentType = null;
                    } else {
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                    }
                    final boolean _tmpHasAttachment;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
                    _tmpHasAttachment = _tmp_4 != 0;
                    final String _tmpXPriority;
                    if (_cursor.isNull(_cursorIndexOfXPriority)) {
                        _tmpXPriority = null;
                    } else {
                        _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                    }
                    final String _tmpImportance;
                    if (_cursor.isNull(_cursorIndexOfImportance)) {
                        _tmpImportance = null;
                    } else {
                        _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                    }
                    final String _tmpPreview;
                    if (_cursor.isNull(_cursorIndexOfPreview)) {
                        _tmpPreview = null;
                    } else {
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                    }
                    final String _tmpAuthenticationResult;
                    if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                        _tmpAuthenticationResult = null;
                    } else {
                        _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                    }
                    final String _tmpDkimSignature;
                    if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                        _tmpDkimSignature = null;
                    } else {
                        _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                    }
                    final String _tmpXIolDmarc;
                    if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                        _tmpXIolDmarc = null;
                    } else {
                        _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                    }
                    final String _tmpXFbsn;
                    if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                        _tmpXFbsn = null;
                    } else {
                        _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                    }
                    final String _tmpReferences;
                    if (_cursor.isNull(_cursorIndexOfReferences)) {
                        _tmpReferences = null;
                    } else {
                        _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                    }
                    final String _tmpInReplyTo;
                    if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                        _tmpInReplyTo = null;
                    } else {
                        _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                    }
                    final Long _tmpRootMessagePartId;
                    if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                        _tmpRootMessagePartId = null;
                    } else {
                        _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                    }
                    final boolean _tmpToBeDeleted;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                    _tmpToBeDeleted = _tmp_5 != 0;
                    // size is nullable and stays null when the column is NULL, instead of becoming
                    // 0.
                    final Long _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    }
                    final String _tmpBodyDownloadType;
                    if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                        _tmpBodyDownloadType = null;
                    } else {
                        _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                    }
                    final IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                    // The stored text, possibly null, is turned into a DownloadSizeType by the
                    // shared converter.
                    _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                    final boolean _tmpFromThread;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfFromThread);
                    _tmpFromThread = _tmp_6 != 0;
                    final String _tmpThreadRootMessageId;
                    if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                        _tmpThreadRootMessageId = null;
                    } else {
                        _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                    }
                    final boolean _tmpOfferte;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOfferte);
                    _tmpOfferte = _tmp_7 != 0;
                    final boolean _tmpOrdini;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfOrdini);
                    _tmpOrdini = _tmp_8 != 0;
                    final boolean _tmpSocial;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfSocial);
                    _tmpSocial = _tmp_9 != 0;
                    final boolean _tmpPrenotazioni;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                    _tmpPrenotazioni = _tmp_10 != 0;
                    final boolean _tmpUtenze;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUtenze);
                    _tmpUtenze = _tmp_11 != 0;
                    final boolean _tmpCustom1;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfCustom1);
                    _tmpCustom1 = _tmp_12 != 0;
                    final boolean _tmpCustom2;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfCustom2);
                    _tmpCustom2 = _tmp_13 != 0;
                    final String _tmpCustomFlags;
                    if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                        _tmpCustomFlags = null;
                    } else {
                        _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                    }
                    // The arguments are positional and must follow the IOLMessage constructor's
                    // parameter order exactly. Long runs of neighbours share a type (String,
                    // boolean, Long), so swapping two of them still compiles but stores values in
                    // the wrong fields.
                    _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    // id is not a constructor argument. It is set after construction from the id
                    // column, so the object is incomplete until this line runs.
                    _item.setId(_tmpId);
                    _result.add(_item);
                }
                // Marks the transaction successful only after every row has been mapped. If
                // mapping throws, this line is skipped and endTransaction below ends the
                // transaction without it.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released here, before the outer finally
                // ends the transaction. This happens whether mapping finished or threw.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Finds one message in a folder by its message_id. Returns null when no row matches or when id
     * is null. This lookup runs without a transaction, since only one row is mapped.
     */
    @Override
    public IOLMessage getMessageFromMessageId(final long folderId, final String id) {
        final String _sql = "SELECT * FROM iol_messages WHERE folder_id=? AND message_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // The second placeholder is message_id. The index is set explicitly so binding follows the
        // order of the placeholders in the SQL.
        _argIndex = 2;
        // A null id binds SQL NULL, and "message_id = NULL" is never true in SQL. A null id
        // therefore always gives a null result, even when messages with a NULL message_id are
        // stored.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // From here on, the finally below always closes the cursor and releases the statement,
        // including when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
            final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndex(_cursor, "internaldate");
            final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(_cursor, "header_loaded");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(_cursor, "authentication_result");
            final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(_cursor, "dkim_signature");
            final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(_cursor, "x-iol-dmarc");
            final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(_cursor, "x_fbsn");
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "in_reply_to");
            final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(_cursor, "root_message_part_id");
            final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(_cursor, "to_be_deleted");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(_cursor, "from_thread");
            final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(_cursor, "thread_root_message_id");
            final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(_cursor, "offerte");
            final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(_cursor, "ordini");
            final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(_cursor, "social");
            final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(_cursor, "prenotazioni");
            final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(_cursor, "utenze");
            final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(_cursor, "custom1");
            final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(_cursor, "custom2");
            final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(_cursor, "custom_flags");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final IOLMessage _result;
            // Only the first matching row is mapped. The query has no ORDER BY, so if several
            // messages in the folder share a message_id, which one is returned is not fixed.
            if (_cursor.moveToFirst()) {
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpMessageId;
                // Same null handling as the folder listing: text and nullable numeric columns go
                // through isNull. Non-null columns read NULL as 0 or false.
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final Long _tmpInternalDate;
                if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                    _tmpInternalDate = null;
                } else {
                    _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
                }
                final Date _tmpInternalDate_1;
                _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
                final Long _tmpHeaderLoaded;
                if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                    _tmpHeaderLoaded = null;
                } else {
                    _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                }
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp != 0;
                final boolean _tmpFlagged;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                _tmpFlagged = _tmp_1 != 0;
                final boolean _tmpAnswered;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
                _tmpAnswered = _tmp_2 != 0;
                final boolean _tmpForwarded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
                _tmpForwarded = _tmp_3 != 0;
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate_1;
                _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpSenderList;
                if (_cursor.isNull(_cursorIndexOfSenderList)) {
                    _tmpSenderList = null;
                } else {
                    _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                }
                final String _tmpToList;
                if (_cursor.isNull(_cursorIndexOfToList)) {
                    _tmpToList = null;
                } else {
                    _tmpToList = _cursor.getString(_cursorIndexOfToList);
                }
                final String _tmpCcList;
                if (_cursor.isNull(_cursorIndexOfCcList)) {
                    _tmpCcList = null;
                } else {
                    _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
                }
                final String _tmpBccList;
                if (_cursor.isNull(_cursorIndexOfBccList)) {
                    _tmpBccList = null;
                } else {
                    _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
                }
                final String _tmpReplyToList;
                if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                    _tmpReplyToList = null;
                } else {
                    _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
                }
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContentType = null;
                } else {
                    _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final boolean _tmpHasAttachment;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_4 != 0;
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final String _tmpAuthenticationResult;
                if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                    _tmpAuthenticationResult = null;
                } else {
                    _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                }
                final String _tmpDkimSignature;
                if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                    _tmpDkimSignature = null;
                } else {
                    _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                }
                final String _tmpXIolDmarc;
                if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                    _tmpXIolDmarc = null;
                } else {
                    _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                }
                final String _tmpXFbsn;
                if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                    _tmpXFbsn = null;
                } else {
                    _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                }
                final String _tmpReferences;
                if (_cursor.isNull(_cursorIndexOfReferences)) {
                    _tmpReferences = null;
                } else {
                    _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                }
                final String _tmpInReplyTo;
                if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                    _tmpInReplyTo = null;
                } else {
                    _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                }
                final Long _tmpRootMessagePartId;
                if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                    _tmpRootMessagePartId = null;
                } else {
                    _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                }
                final boolean _tmpToBeDeleted;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                _tmpToBeDeleted = _tmp_5 != 0;
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpBodyDownloadType;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmpBodyDownloadType = null;
                } else {
                    _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                final boolean _tmpFromThread;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromThread);
                _tmpFromThread = _tmp_6 != 0;
                final String _tmpThreadRootMessageId;
                if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                    _tmpThreadRootMessageId = null;
                } else {
                    _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                }
                final boolean _tmpOfferte;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfOfferte);
                _tmpOfferte = _tmp_7 != 0;
                final boolean _tmpOrdini;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfOrdini);
                _tmpOrdini = _tmp_8 != 0;
                final boolean _tmpSocial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSocial);
                _tmpSocial = _tmp_9 != 0;
                final boolean _tmpPrenotazioni;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                _tmpPrenotazioni = _tmp_10 != 0;
                final boolean _tmpUtenze;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfUtenze);
                _tmpUtenze = _tmp_11 != 0;
                final boolean _tmpCustom1;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfCustom1);
                _tmpCustom1 = _tmp_12 != 0;
                final boolean _tmpCustom2;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfCustom2);
                _tmpCustom2 = _tmp_13 != 0;
                final String _tmpCustomFlags;
                if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                    _tmpCustomFlags = null;
                } else {
                    _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                }
                // The same positional constructor call as in the folder listing. Any change to the
                // IOLMessage parameters must be made in both places.
                _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The id is set after construction here as well. A caller that receives this
                // object always has its id filled from the row.
                _result.setId(_tmpId);
            } else {
                // No matching row gives null, so callers must handle a missing message.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Resolves a local message id to the identifiers used on the server side: owning user, folder
     * server id, folder type and uid. Returns null when no message has that id or its folder row
     * is missing.
     */
    @Override
    public MessageIdentifierRemote getMessageServerId(final long localMessageId) {
        // Columns are read back by position, 0 to 4, in the order of this SELECT list: id,
        // user_uuid, server_id, uid, type. Reordering or adding a column here without changing the
        // indexes below makes every later read take the wrong value. This is an inner JOIN, so a
        // message whose folder_id has no row in folders returns nothing.
        final String _sql = "SELECT m.id, m.user_uuid, f.server_id, m.uid, f.type FROM iol_messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, localMessageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final MessageIdentifierRemote _result;
            // Only the first row is read. No message with this id, or no matching folder, gives
            // null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // Position 0 is m.id. It is read without a null check, so NULL would come back as
                // 0.
                _tmpId = _cursor.getLong(0);
                final String _tmpUserUuid;
                if (_cursor.isNull(1)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(1);
                }
                final String _tmpServerId;
                if (_cursor.isNull(2)) {
                    _tmpServerId = null;
                } else {
                    _tmpServerId = _cursor.getString(2);
                }
                final FolderServerId _tmpFolderServerId;
                // The server_id text, possibly null, is wrapped as a FolderServerId by the shared
                // converter.
                _tmpFolderServerId = __converters.toFolderServerId(_tmpServerId);
                final long _tmpUid;
                // Position 3 is m.uid. Like the id, it is read without a null check.
                _tmpUid = _cursor.getLong(3);
                final String _tmpFolderType;
                if (_cursor.isNull(4)) {
                    _tmpFolderType = null;
                } else {
                    _tmpFolderType = _cursor.getString(4);
                }
                final FolderType _tmpFolderType_1;
                // The folder's type text, possibly null, is turned into a FolderType by the shared
                // converter.
                _tmpFolderType_1 = __converters.toFolderType(_tmpFolderType);
                // Fields this query does not select are passed as null. Only id, user uuid, folder
                // server id, folder type and uid come from the row.
                _result = new MessageIdentifierRemote(_tmpId,null,_tmpUserUuid,null,_tmpFolderServerId,_tmpFolderType_1,_tmpUid,null);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<IOLMessage>> getMessagesByFolderFlow(long folderId) {
        // Messages come newest first by date. Rows with a NULL date sort last, because SQLite
        // orders NULL below every value and DESC reverses that. Rows marked to_be_deleted are
        // still included here, unlike in getMessagesByFolderNotDeleted.
        final String _sql = "\n" +
                "        SELECT m.* \n" +
                "        FROM iol_messages AS m\n" +
                "        WHERE folder_id =?\n" +
                "        ORDER BY date DESC \n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The query has a single placeholder, bound at position 1, since SQLite bind positions
        // start at 1.
        _statement.bindLong(_argIndex, folderId);
        // Only the tables named in this array cause call() to run again and emit a new list. If
        // the query ever reads another table, that table must be added here or its changes will
        // not show up.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
            // The query stays bound for every emission, so it is released only when the callable goes away.
            @Override
            public void finalize() {
                _statement.release();
            }

            // This runs once per emission and builds a new list each time, so earlier emissions
            // are never changed afterwards.
            @Override
            public List<IOLMessage> call() throws Exception {
                // Running the read inside a transaction means every row comes from one consistent
                // database state, even if the cursor is filled in several windows.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        // All 44 column positions are taken once, before the row loop, and reused
                        // for every row. The strings must match the iol_messages column names
                        // exactly, including the hyphenated x-iol-dmarc.
                        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                        final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                        final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
                        final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
                        final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
                        final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                        final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
                        final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
                        final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                        final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
                        final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                        final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                        final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                        final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                        final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                        final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                        final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                        final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
                        final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
                        final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
                        final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
                        final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
                        final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
                        final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
                        final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
                        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                        final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                        final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
                        final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
                        final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
                        final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
                        final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
                        final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
                        final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
                        final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
                        final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
                        final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
                        // id is looked up like the other columns but is not a constructor
                        // argument. It is applied with setId after the object is built.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        // The list is presized to the row count. A folder with no rows gives an
                        // empty list, never null.
                        final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                        // The list keeps the query's date DESC order, one entity per row.
                        while (_cursor.moveToNext()) {
                            final IOLMessage _item;
                            final long _tmpFolderId;
                            // folder_id and uid are read as primitive longs with no NULL check, so
                            // they are never null in the entity.
                            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                            final long _tmpUid;
                            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            final String _tmpMessageId;
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                            }
                            final String _tmpUserUuid;
                            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                                _tmpUserUuid = null;
                            } else {
                                _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                            }
                            // Dates are stored as integers and go through
                            // Converters.fromTimestamp. A NULL column reaches the converter as
                            // null, not as 0.
                            final Date _tmpInternalDate;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                            }
                            _tmpInternalDate = __converters.fromTimestamp(_tmp);
                            // header_loaded, root_message_part_id and size are boxed Longs, so a
                            // NULL column stays null instead of becoming 0.
                            final Long _tmpHeaderLoaded;
                            if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                                _tmpHeaderLoaded = null;
                            } else {
                                _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                            }
                            final String _tmpFlags;
                            if (_cursor.isNull(_cursorIndexOfFlags)) {
                                _tmpFlags = null;
                            } else {
                                _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                            }
                            // Boolean columns have no NULL check and map to primitives. Any
                            // non-zero integer reads as true and only 0 reads as false.
                            final boolean _tmpRead;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                            _tmpRead = _tmp_1 != 0;
                            final boolean _tmpFlagged;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
                            _tmpFlagged = _tmp_2 != 0;
                            final boolean _tmpAnswered;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
                            _tmpAnswered = _tmp_3 != 0;
                            final boolean _tmpForwarded;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
                            _tmpForwarded = _tmp_4 != 0;
                            final String _tmpSubject;
                            if (_cursor.isNull(_cursorIndexOfSubject)) {
                                _tmpSubject = null;
                            } else {
                                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                            }
                            final Date _tmpDate;
                            final Long _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            _tmpDate = __converters.fromTimestamp(_tmp_5);
                            final String _tmpSenderList;
                            if (_cursor.isNull(_cursorIndexOfSenderList)) {
                                _tmpSenderList = null;
                            } else {
                                _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                            }
                            final String _tmpToList;
                            if (_cursor.isNull(_cursorIndexOfToList)) {
                                _tmpToList = null;
                            } else {
                                _tmpToList = _cursor.getString(_cursorIndexOfToList);
                            }
                            final String _tmpCcList;
                            if (_cursor.isNull(_cursorIndexOfCcList)) {
                                _tmpCcList = null;
                            } else {
                                _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
                            }
                            final String _tmpBccList;
                            if (_cursor.isNull(_cursorIndexOfBccList)) {
                                _tmpBccList = null;
                            } else {
                                _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
                            }
                            final String _tmpReplyToList;
                            if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                                _tmpReplyToList = null;
                            } else {
                                _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
                            }
                            final String _tmpContentType;
                            if (_cursor.isNull(_cursorIndexOfContentType)) {
                                _tmpContentType = null;
                            } else {
                                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                            }
                            final boolean _tmpHasAttachment;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
                            _tmpHasAttachment = _tmp_6 != 0;
                            final String _tmpXPriority;
                            if (_cursor.isNull(_cursorIndexOfXPriority)) {
                                _tmpXPriority = null;
                            } else {
                                _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                            }
                            final String _tmpImportance;
                            if (_cursor.isNull(_cursorIndexOfImportance)) {
                                _tmpImportance = null;
                            } else {
                                _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                            }
                            final String _tmpPreview;
                            if (_cursor.isNull(_cursorIndexOfPreview)) {
                                _tmpPreview = null;
                            } else {
                                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                            }
                            final String _tmpAuthenticationResult;
                            if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                                _tmpAuthenticationResult = null;
                            } else {
                                _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                            }
                            final String _tmpDkimSignature;
                            if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                                _tmpDkimSignature = null;
                            } else {
                                _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                            }
                            final String _tmpXIolDmarc;
                            if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                                _tmpXIolDmarc = null;
                            } else {
                                _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                            }
                            final String _tmpXFbsn;
                            if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                                _tmpXFbsn = null;
                            } else {
                                _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                            }
                            final String _tmpReferences;
                            if (_cursor.isNull(_cursorIndexOfReferences)) {
                                _tmpReferences = null;
                            } else {
                                _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                            }
                            final String _tmpInReplyTo;
                            if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                                _tmpInReplyTo = null;
                            } else {
                                _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                            }
                            final Long _tmpRootMessagePartId;
                            if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                                _tmpRootMessagePartId = null;
                            } else {
                                _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                            }
                            final boolean _tmpToBeDeleted;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                            _tmpToBeDeleted = _tmp_7 != 0;
                            final Long _tmpSize;
                            if (_cursor.isNull(_cursorIndexOfSize)) {
                                _tmpSize = null;
                            } else {
                                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                            }
                            final String _tmpBodyDownloadType;
                            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                                _tmpBodyDownloadType = null;
                            } else {
                                _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                            }
                            // body_download_type is read as text and turned into DownloadSizeType
                            // by the converter. A NULL column is passed to the converter as null.
                            final it.iol.mail.data.source.local.database.entities.IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                            _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                            final boolean _tmpFromThread;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfFromThread);
                            _tmpFromThread = _tmp_8 != 0;
                            final String _tmpThreadRootMessageId;
                            if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                                _tmpThreadRootMessageId = null;
                            } else {
                                _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                            }
                            final boolean _tmpOfferte;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfOfferte);
                            _tmpOfferte = _tmp_9 != 0;
                            final boolean _tmpOrdini;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfOrdini);
                            _tmpOrdini = _tmp_10 != 0;
                            final boolean _tmpSocial;
                            final int _tmp_11;
                            _tmp_11 = _cursor.getInt(_cursorIndexOfSocial);
                            _tmpSocial = _tmp_11 != 0;
                            final boolean _tmpPrenotazioni;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                            _tmpPrenotazioni = _tmp_12 != 0;
                            final boolean _tmpUtenze;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfUtenze);
                            _tmpUtenze = _tmp_13 != 0;
                            final boolean _tmpCustom1;
                            final int _tmp_14;
                            _tmp_14 = _cursor.getInt(_cursorIndexOfCustom1);
                            _tmpCustom1 = _tmp_14 != 0;
                            final boolean _tmpCustom2;
                            final int _tmp_15;
                            _tmp_15 = _cursor.getInt(_cursorIndexOfCustom2);
                            _tmpCustom2 = _tmp_15 != 0;
                            final String _tmpCustomFlags;
                            if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                                _tmpCustomFlags = null;
                            } else {
                                _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                            }
                            // The IOLMessage constructor takes its arguments by position, so they
                            // must follow its parameter order exactly. Many neighbouring
                            // parameters share a type (String, boolean, Long). If two of them are
                            // swapped, the code still compiles and one column's value silently
                            // lands in another field.
                            _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            _result.add(_item);
                        }
                        // Success must be marked before returning, or endTransaction rolls the
                        // transaction back. If a row throws while being mapped, this line is
                        // skipped and the exception reaches whoever collects the flow.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed on every path, including a failure partway through
                        // the rows, and always before the outer finally ends the transaction.
                        _cursor.close();
                    }
                } finally {
                    // This runs even when mapping throws, so no transaction is ever left open
                    // after call() returns.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * This is a one-shot, blocking read. It returns a snapshot and does not update when
     * iol_messages changes.
     */
    @Override
    public List<IOLMessage> getMessagesByFolderNotDeleted(long folderId) {
        // This is the flow query plus to_be_deleted = 0, so rows marked for deletion are left out.
        // It uses the same date DESC order, with NULL dates last.
        final String _sql = "\n" +
                "        SELECT m.* \n" +
                "        FROM iol_messages AS m\n" +
                "        WHERE folder_id =?\n" +
                "        AND to_be_deleted = 0\n" +
                "        ORDER BY date DESC \n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // This throws when called from a coroutine context inherited from a suspending Room
        // transaction, because this blocking read would not run on that transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // These column names and their order must stay identical to the flow method's
                // list.
                final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
                final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
                final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
                final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
                final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
                final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
                final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
                final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
                final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
                final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
                final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
                final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
                final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
                final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
                final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
                final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
                final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
                final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
                final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
                final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
                final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
                final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
                final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final IOLMessage _item;
                    final long _tmpFolderId;
                    _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final String _tmpUserUuid;
                    if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                        _tmpUserUuid = null;
                    } else {
                        _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                    }
                    final Date _tmpInternalDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                    }
                    _tmpInternalDate = __converters.fromTimestamp(_tmp);
                    final Long _tmpHeaderLoaded;
                    if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                        _tmpHeaderLoaded = null;
                    } else {
                        _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                    }
                    final String _tmpFlags;
                    if (_cursor.isNull(_cursorIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                    }
                    final boolean _tmpRead;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                    _tmpRead = _tmp_1 != 0;
                    final boolean _tmpFlagged;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
                    _tmpFlagged = _tmp_2 != 0;
                    final boolean _tmpAnswered;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
                    _tmpAnswered = _tmp_3 != 0;
                    final boolean _tmpForwarded;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
                    _tmpForwarded = _tmp_4 != 0;
                    final String _tmpSubject;
                    if (_cursor.isNull(_cursorIndexOfSubject)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    }
                    final Date _tmpDate;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
                    }
                    _tmpDate = __converters.fromTimestamp(_tmp_5);
                    final String _tmpSenderList;
                    if (_cursor.isNull(_cursorIndexOfSenderList)) {
                        _tmpSenderList = null;
                    } else {
                        _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                    }
                    final String _tmpToList;
                    if (_cursor.isNull(_cursorIndexOfToList)) {
                        _tmpToList = null;
                    } else {
                        _tmpToList = _cursor.getString(_cursorIndexOfToList);
                    }
                    final String _tmpCcList;
                    if (_cursor.isNull(_cursorIndexOfCcList)) {
                        _tmpCcList = null;
                    } else {
                        _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
                    }
                    final String _tmpBccList;
                    if (_cursor.isNull(_cursorIndexOfBccList)) {
                        _tmpBccList = null;
                    } else {
                        _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
                    }
                    final String _tmpReplyToList;
                    if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                        _tmpReplyToList = null;
                    } else {
                        _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
                    }
                    final String _tmpContentType;
                    if (_cursor.isNull(_cursorIndexOfContentType)) {
                        _tmpContentType = null;
                    } else {
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                    }
                    final boolean _tmpHasAttachment;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
                    _tmpHasAttachment = _tmp_6 != 0;
                    final String _tmpXPriority;
                    if (_cursor.isNull(_cursorIndexOfXPriority)) {
                        _tmpXPriority = null;
                    } else {
                        _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                    }
                    final String _tmpImportance;
                    if (_cursor.isNull(_cursorIndexOfImportance)) {
                        _tmpImportance = null;
                    } else {
                        _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                    }
                    final String _tmpPreview;
                    if (_cursor.isNull(_cursorIndexOfPreview)) {
                        _tmpPreview = null;
                    } else {
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                    }
                    final String _tmpAuthenticationResult;
                    if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                        _tmpAuthenticationResult = null;
                    } else {
                        _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                    }
                    final String _tmpDkimSignature;
                    if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                        _tmpDkimSignature = null;
                    } else {
                        _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                    }
                    final String _tmpXIolDmarc;
                    if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                        _tmpXIolDmarc = null;
                    } else {
                        _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                    }
                    final String _tmpXFbsn;
                    if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                        _tmpXFbsn = null;
                    } else {
                        _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                    }
                    final String _tmpReferences;
                    if (_cursor.isNull(_cursorIndexOfReferences)) {
                        _tmpReferences = null;
                    } else {
                        _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                    }
                    final String _tmpInReplyTo;
                    if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                        _tmpInReplyTo = null;
                    } else {
                        _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                    }
                    final Long _tmpRootMessagePartId;
                    if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                        _tmpRootMessagePartId = null;
                    } else {
                        _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                    }
                    final boolean _tmpToBeDeleted;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                    _tmpToBeDeleted = _tmp_7 != 0;
                    final Long _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    }
                    final String _tmpBodyDownloadType;
                    if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                        _tmpBodyDownloadType = null;
                    } else {
                        _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                    }
                    final it.iol.mail.data.source.local.database.entities.IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                    _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                    final boolean _tmpFromThread;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfFromThread);
                    _tmpFromThread = _tmp_8 != 0;
                    final String _tmpThreadRootMessageId;
                    if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                        _tmpThreadRootMessageId = null;
                    } else {
                        _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                    }
                    final boolean _tmpOfferte;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfOfferte);
                    _tmpOfferte = _tmp_9 != 0;
                    final boolean _tmpOrdini;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfOrdini);
                    _tmpOrdini = _tmp_10 != 0;
                    final boolean _tmpSocial;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfSocial);
                    _tmpSocial = _tmp_11 != 0;
                    final boolean _tmpPrenotazioni;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                    _tmpPrenotazioni = _tmp_12 != 0;
                    final boolean _tmpUtenze;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfUtenze);
                    _tmpUtenze = _tmp_13 != 0;
                    final boolean _tmpCustom1;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfCustom1);
                    _tmpCustom1 = _tmp_14 != 0;
                    final boolean _tmpCustom2;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfCustom2);
                    _tmpCustom2 = _tmp_15 != 0;
                    final String _tmpCustomFlags;
                    if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                        _tmpCustomFlags = null;
                    } else {
                        _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                    }
                    // This call uses the same positional order as the flow method. Keep both
                    // constructor calls in step, because a swap between same-typed neighbours
                    // compiles and misplaces data.
                    _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The cursor is closed before the statement is released. This statement is used
                // only once, so it is released here rather than in a finalize method as in the
                // flow version.
                _statement.release();
            }
        } finally {
            // This ends the transaction on every path. If the success mark above was not reached,
            // the transaction is rolled back.
            __db.endTransaction();
        }
    }

  /**
   * Returns the messages of one folder that have from_thread = 0 and are not marked to_be_deleted,
   * newest date first. A folder id that matches no row yields an empty list.
   */
  @Override
  public List<IOLMessage> getMessagesByFolderNotDeletedThreadEnable(long folderId) {
    // SQLite sorts NULL before any value, so under DESC the rows with a null date come last. Ties
    // on date keep no fixed order between calls.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM iol_messages AS m\n"
            + "        WHERE folder_id =? AND from_thread = 0\n"
            + "        AND to_be_deleted = 0\n"
            + "        ORDER BY date DESC \n"
            + "    ";
    // The declared argument count must equal the number of ? placeholders in the SQL, which is one
    // here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0, so the first ? is index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // This read blocks the calling thread. Room rejects it while a suspending transaction is open
    // on the same thread.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so every row comes from one state of the table, even if
    // the cursor is filled in several passes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Indices are looked up by column name once, before the loop. The order of columns
        // produced by SELECT m.* therefore does not matter, but every name must match the schema
        // exactly, including the hyphenated "x-iol-dmarc".
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
        final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
        final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
        final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
        final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
        final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
        final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
        final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
        final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
        final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
        final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
        final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
        final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
        final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
        final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
        final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
        final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
        final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
        final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
        final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
        final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
        final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
        final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
        final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
        final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
        final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
        final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
        final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
        final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
        final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
        final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
        final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
        final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
        final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // The list is sized from the row count up front. An empty cursor gives an empty list.
        final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final IOLMessage _item;
          final long _tmpFolderId;
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          // Each nullable column is checked with isNull before it is read. Android's getLong and
          // getInt return 0 for SQL NULL, so without this check a missing value would become 0
          // instead of null.
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          final String _tmpUserUUID;
          if (_cursor.isNull(_cursorIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
          }
          // The internal date is stored as an epoch-style Long. A NULL column passes null to the
          // converter rather than 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternalDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
          }
          final Date _tmpInternalDate = this.__converters.fromTimestamp(_tmp);
          // header_loaded stays a boxed Long, so null ("no value") and 0 remain distinct.
          final Long _tmpHeaderLoaded;
          if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
            _tmpHeaderLoaded = null;
          } else {
            _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
          }
          final String _tmpFlags;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
          }
          // Booleans are stored as integers. Any non-zero value reads as true, and a NULL column
          // reads as 0, which gives false.
          final boolean _tmpRead;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
          _tmpRead = _tmp_1 != 0;
          final boolean _tmpFlagged;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
          _tmpFlagged = _tmp_2 != 0;
          final boolean _tmpAnswered;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
          _tmpAnswered = _tmp_3 != 0;
          final boolean _tmpForwarded;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_4 != 0;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
          }
          // The date column goes through the same converter as internaldate. It is also the column
          // that the ORDER BY above sorts on.
          final Date _tmpDate = this.__converters.fromTimestamp(_tmp_5);
          final String _tmpSenderList;
          if (_cursor.isNull(_cursorIndexOfSenderList)) {
            _tmpSenderList = null;
          } else {
            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
          }
          final String _tmpToList;
          if (_cursor.isNull(_cursorIndexOfToList)) {
            _tmpToList = null;
          } else {
            _tmpToList = _cursor.getString(_cursorIndexOfToList);
          }
          final String _tmpCcList;
          if (_cursor.isNull(_cursorIndexOfCcList)) {
            _tmpCcList = null;
          } else {
            _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
          }
          final String _tmpBccList;
          if (_cursor.isNull(_cursorIndexOfBccList)) {
            _tmpBccList = null;
          } else {
            _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
          }
          final String _tmpReplyToList;
          if (_cursor.isNull(_cursorIndexOfReplyToList)) {
            _tmpReplyToList = null;
          } else {
            _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final boolean _tmpHasAttachment;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
          _tmpHasAttachment = _tmp_6 != 0;
          final String _tmpXPriority;
          if (_cursor.isNull(_cursorIndexOfXPriority)) {
            _tmpXPriority = null;
          } else {
            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
          }
          final String _tmpImportance;
          if (_cursor.isNull(_cursorIndexOfImportance)) {
            _tmpImportance = null;
          } else {
            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
          }
          final String _tmpPreview;
          if (_cursor.isNull(_cursorIndexOfPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
          }
          final String _tmpAuthenticationResult;
          if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
            _tmpAuthenticationResult = null;
          } else {
            _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
          }
          final String _tmpDkimSignature;
          if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
            _tmpDkimSignature = null;
          } else {
            _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
          }
          final String _tmpXIolDmarc;
          if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
            _tmpXIolDmarc = null;
          } else {
            _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
          }
          final String _tmpXFbsn;
          if (_cursor.isNull(_cursorIndexOfXFbsn)) {
            _tmpXFbsn = null;
          } else {
            _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
          }
          final String _tmpReferences;
          if (_cursor.isNull(_cursorIndexOfReferences)) {
            _tmpReferences = null;
          } else {
            _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
          }
          final String _tmpInReplyTo;
          if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
            _tmpInReplyTo = null;
          } else {
            _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
          }
          // root_message_part_id is nullable. A message without a root part keeps null here rather
          // than 0.
          final Long _tmpRootMessagePartId;
          if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
            _tmpRootMessagePartId = null;
          } else {
            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
          }
          // to_be_deleted is always 0 for rows returned by this query because the WHERE clause
          // filters on it. It is still read so the entity is complete.
          final boolean _tmpToBeDeleted;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_7 != 0;
          // size is nullable, so an unknown size stays null rather than reading as 0 bytes.
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          // body_download_type is stored as text and mapped to the enum by the converter. A NULL
          // column hands null to the converter.
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          final IOLMessage.DownloadSizeType _tmpBodyDownloadType = this.__converters.toIOLDownloadSizeType(_tmp_8);
          // from_thread is always false for rows of this query because the WHERE clause requires
          // from_thread = 0.
          final boolean _tmpFromThread;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfFromThread);
          _tmpFromThread = _tmp_9 != 0;
          final String _tmpThreadRootMessageId;
          if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
            _tmpThreadRootMessageId = null;
          } else {
            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
          }
          final boolean _tmpOfferte;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfOfferte);
          _tmpOfferte = _tmp_10 != 0;
          final boolean _tmpOrdini;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfOrdini);
          _tmpOrdini = _tmp_11 != 0;
          final boolean _tmpSocial;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSocial);
          _tmpSocial = _tmp_12 != 0;
          final boolean _tmpPrenotazioni;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfPrenotazioni);
          _tmpPrenotazioni = _tmp_13 != 0;
          final boolean _tmpUtenze;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfUtenze);
          _tmpUtenze = _tmp_14 != 0;
          final boolean _tmpCustom1;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfCustom1);
          _tmpCustom1 = _tmp_15 != 0;
          final boolean _tmpCustom2;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCustom2);
          _tmpCustom2 = _tmp_16 != 0;
          final String _tmpCustomFlags;
          if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
            _tmpCustomFlags = null;
          } else {
            _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
          }
          // The arguments are positional and must follow the IOLMessage constructor's parameter
          // order exactly. Swapping two fields of the same type, for example the address lists,
          // would compile but store the wrong data.
          _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // id is not a constructor parameter, so it is assigned after construction and before the
          // item is added to the result.
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. If the mapping
        // throws, this line is skipped and endTransaction rolls back, which changes nothing for a
        // read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every path, including when an
        // exception is thrown. This happens before the outer finally ends the transaction.
        _cursor.close();
        // release() hands the RoomSQLiteQuery back to Room's pool. The statement must not be bound
        // or queried after this line.
        _statement.release();
      }
    } finally {
      // endTransaction runs last, after the cursor is closed. It is reached even if opening the
      // cursor failed.
      __db.endTransaction();
    }
  }

  /**
   * Same as getMessagesByFolderNotDeletedThreadEnable, but rows marked to_be_deleted are included.
   * Only from_thread = 0 rows of the folder are returned, newest date first.
   */
  @Override
  public List<IOLMessage> getMessagesByFolderThreadEnable(long folderId) {
    // Only the to_be_deleted filter is absent here. The ordering and the handling of null dates
    // are the same as in the method above.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM iol_messages AS m\n"
            + "        WHERE folder_id =? AND from_thread = 0\n"
            + "        ORDER BY date DESC \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction for the same reason as in the method above: all rows
    // come from one table state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
        final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
        final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
        final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
        final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
        final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
        final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
        final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
        final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
        final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
        final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
        final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
        final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
        final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
        final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
        final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
        final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
        final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
        final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
        final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
        final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
        final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
        final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
        final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
        final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
        final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
        final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
        final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
        final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
        final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
        final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
        final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
        final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
        final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // An empty cursor gives an empty list, never null.
        final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final IOLMessage _item;
          final long _tmpFolderId;
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          // The isNull check keeps SQL NULL distinct from 0 or empty for every nullable column, as
          // in the method above.
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          final String _tmpUserUUID;
          if (_cursor.isNull(_cursorIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternalDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
          }
          final Date _tmpInternalDate = this.__converters.fromTimestamp(_tmp);
          final Long _tmpHeaderLoaded;
          if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
            _tmpHeaderLoaded = null;
          } else {
            _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
          }
          final String _tmpFlags;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
          }
          final boolean _tmpRead;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
          _tmpRead = _tmp_1 != 0;
          final boolean _tmpFlagged;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
          _tmpFlagged = _tmp_2 != 0;
          final boolean _tmpAnswered;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
          _tmpAnswered = _tmp_3 != 0;
          final boolean _tmpForwarded;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_4 != 0;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate = this.__converters.fromTimestamp(_tmp_5);
          final String _tmpSenderList;
          if (_cursor.isNull(_cursorIndexOfSenderList)) {
            _tmpSenderList = null;
          } else {
            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
          }
          final String _tmpToList;
          if (_cursor.isNull(_cursorIndexOfToList)) {
            _tmpToList = null;
          } else {
            _tmpToList = _cursor.getString(_cursorIndexOfToList);
          }
          final String _tmpCcList;
          if (_cursor.isNull(_cursorIndexOfCcList)) {
            _tmpCcList = null;
          } else {
            _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
          }
          final String _tmpBccList;
          if (_cursor.isNull(_cursorIndexOfBccList)) {
            _tmpBccList = null;
          } else {
            _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
          }
          final String _tmpReplyToList;
          if (_cursor.isNull(_cursorIndexOfReplyToList)) {
            _tmpReplyToList = null;
          } else {
            _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final boolean _tmpHasAttachment;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
          _tmpHasAttachment = _tmp_6 != 0;
          final String _tmpXPriority;
          if (_cursor.isNull(_cursorIndexOfXPriority)) {
            _tmpXPriority = null;
          } else {
            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
          }
          final String _tmpImportance;
          if (_cursor.isNull(_cursorIndexOfImportance)) {
            _tmpImportance = null;
          } else {
            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
          }
          final String _tmpPreview;
          if (_cursor.isNull(_cursorIndexOfPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
          }
          final String _tmpAuthenticationResult;
          if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
            _tmpAuthenticationResult = null;
          } else {
            _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
          }
          final String _tmpDkimSignature;
          if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
            _tmpDkimSignature = null;
          } else {
            _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
          }
          final String _tmpXIolDmarc;
          if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
            _tmpXIolDmarc = null;
          } else {
            _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
          }
          final String _tmpXFbsn;
          if (_cursor.isNull(_cursorIndexOfXFbsn)) {
            _tmpXFbsn = null;
          } else {
            _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
          }
          final String _tmpReferences;
          if (_cursor.isNull(_cursorIndexOfReferences)) {
            _tmpReferences = null;
          } else {
            _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
          }
          final String _tmpInReplyTo;
          if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
            _tmpInReplyTo = null;
          } else {
            _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
          }
          final Long _tmpRootMessagePartId;
          if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
            _tmpRootMessagePartId = null;
          } else {
            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
          }
          final boolean _tmpToBeDeleted;
          final int _tmp_7;
          // Unlike the method above, this flag can be true here because deleted-marked rows are
          // not filtered out.
          _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_7 != 0;
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          final IOLMessage.DownloadSizeType _tmpBodyDownloadType = this.__converters.toIOLDownloadSizeType(_tmp_8);
          final boolean _tmpFromThread;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfFromThread);
          _tmpFromThread = _tmp_9 != 0;
          final String _tmpThreadRootMessageId;
          if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
            _tmpThreadRootMessageId = null;
          } else {
            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
          }
          final boolean _tmpOfferte;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfOfferte);
          _tmpOfferte = _tmp_10 != 0;
          final boolean _tmpOrdini;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfOrdini);
          _tmpOrdini = _tmp_11 != 0;
          final boolean _tmpSocial;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSocial);
          _tmpSocial = _tmp_12 != 0;
          final boolean _tmpPrenotazioni;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfPrenotazioni);
          _tmpPrenotazioni = _tmp_13 != 0;
          final boolean _tmpUtenze;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfUtenze);
          _tmpUtenze = _tmp_14 != 0;
          final boolean _tmpCustom1;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfCustom1);
          _tmpCustom1 = _tmp_15 != 0;
          final boolean _tmpCustom2;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCustom2);
          _tmpCustom2 = _tmp_16 != 0;
          final String _tmpCustomFlags;
          if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
            _tmpCustomFlags = null;
          } else {
            _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
          }
          // The constructor argument order must match IOLMessage exactly, as above, and id is set
          // separately afterwards.
          _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The transaction is marked successful only after the whole result is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs caller-supplied SQL and arguments with no transaction around the read. The query must
   * return the columns that the per-row mapper reads. This method never releases the query object;
   * it only closes the cursor.
   */
  @Override
  public List<IOLMessage> getMessagesByRawQuery(SupportSQLiteQuery query) {
    // This is a blocking read on the calling thread. It is not allowed while a suspending
    // transaction is open on that thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // A query that matches nothing gives an empty list.
      List<IOLMessage> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping a row throws. A partly built list is never returned.
      _cursor.close();
    }
  }

  // Emits the query result again whenever the iol_messages table changes.
  @Override
  public Flow<List<IOLMessage>> getMessagesByRawQueryFlow(SupportSQLiteQuery query) {
    // Only iol_messages is registered as observed. If the raw query joins or reads other tables,
    // changes to those tables alone do not trigger a new emission. The false argument means each
    // run of the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
      @Override
      public List<IOLMessage> call() throws Exception {
        // The same query object is captured once and reused for every emission. It must therefore
        // stay valid, and keep its bound arguments, for as long as the flow is collected.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Each emission builds a new list. An empty result emits an empty list, not null.
          List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IOLMessage _item;
            _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, so no cursor stays open between emissions.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<IOLMessage> getMessagesFromFolderIdAndUids(long folderId, List<String> uidList) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM iol_messages WHERE folder_id =? AND uid IN (");
    final int _inputSize = uidList.size();
    // one "?" per uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An empty uidList gives "uid IN ()". SQLite accepts this and matches no row, so the method
    // returns an empty list rather than failing.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for folder_id plus one per uid, which matches the number of "?" in _sql. For three
    // uids that is 1 + 3 = 4. A mismatch leaves a placeholder unbound or binds an index the SQL
    // does not have.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1. Index 1 is folder_id's "?", and the uids follow from
    // index 2 in list order, so uids "7" and "9" go to indexes 2 and 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    for (String _item : uidList) {
      // A null uid is bound as SQL NULL, and comparing against NULL never matches. A null item is
      // harmless but finds nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's check that this blocking query is not issued from inside a suspending transaction. It
    // runs before the cursor is opened, so a misuse fails before any query work is done.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query, before the loop. The mapping
      // therefore does not depend on the column order that SELECT * returns, and the lookup is not
      // repeated for every row.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      // This column's name contains hyphens, unlike the others, and the lookup string must match
      // it character for character.
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front, so adding each row never makes it grow.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item_1;
        // folder_id and uid are read as primitives with no null test, so these columns are taken
        // to always hold a value.
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        // getString and getLong cannot yield a Java null, so each nullable column is tested first.
        // For the Long columns this keeps a missing value apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Long _tmpInternalDate;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmpInternalDate = null;
        } else {
          _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate_1;
        // The nullable Long goes to the converter unchanged, and the converter decides what a null
        // timestamp becomes.
        _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // The flag columns get no isNull check. They are read as int and any nonzero value counts
        // as true, so 1 and 2 both read as true and only 0 reads as false.
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_2 != 0;
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_4 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_5 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        // The converter turns the stored text, or null, into the enum. Any value it does not
        // recognise is handled there, not in this method.
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_6);
        final boolean _tmpFromThread;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_7 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_8 != 0;
        final boolean _tmpOrdini;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_9 != 0;
        final boolean _tmpSocial;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_10 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_11 != 0;
        final boolean _tmpUtenze;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_12 != 0;
        final boolean _tmpCustom1;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_13 != 0;
        final boolean _tmpCustom2;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_14 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are positional and must follow the IOLMessage constructor's parameter order
        // exactly. Several same-typed values sit side by side: read, flagged, answered and
        // forwarded; offerte through custom2; and most of the text columns. Two swapped arguments
        // therefore still compile and quietly put one column's value into another field.
        _item_1 = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        // id is not among the constructor arguments, so it is read separately and applied through
        // setId after the object is built.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getMessagesFromMessageId(String messageId, String userUuid) {
    final String _sql = "SELECT * FROM iol_messages WHERE message_id =? AND user_uuid =?";
    // Two bound slots, message_id then user_uuid, matching the two "?" in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null messageId or userUuid is bound as NULL, and "= NULL" is never true in SQL. Either
    // null argument gives an empty list, not the rows whose column is NULL.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // The row mapping below is the same as in getMessagesFromFolderIdAndUids. A column added to
      // or removed from IOLMessage has to be handled in both methods, with the same constructor
      // order.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Long _tmpInternalDate;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmpInternalDate = null;
        } else {
          _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate_1;
        _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_2 != 0;
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_4 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_5 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_6);
        final boolean _tmpFromThread;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_7 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_8 != 0;
        final boolean _tmpOrdini;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_9 != 0;
        final boolean _tmpSocial;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_10 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_11 != 0;
        final boolean _tmpUtenze;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_12 != 0;
        final boolean _tmpCustom1;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_13 != 0;
        final boolean _tmpCustom2;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_14 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the messages of one thread for one user, newest first, leaving out rows marked
   * to_be_deleted. A null argument for either parameter gives an empty list.
   */
  @Override
  public List<IOLMessage> getMessagesFromThread(final String threadRootMessageId,
      final String userUuid) {
    // Only rows with to_be_deleted = 0 that belong to the given user are returned, ordered by
    // internaldate descending. Rows whose internaldate is NULL come last, because SQLite treats
    // NULL as smaller than any value.
    final String _sql = "SELECT * FROM iol_messages WHERE thread_root_message_id =? AND to_be_deleted = 0 AND user_uuid =? ORDER BY internaldate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1, in the order they appear in _sql: 1 is
    // thread_root_message_id and 2 is user_uuid. Reordering the WHERE clause means renumbering
    // these binds.
    int _argIndex = 1;
    // Binding null here never matches rows whose thread_root_message_id is NULL, because "= NULL"
    // is never true in SQL. A null argument therefore yields an empty list, not the messages that
    // have no thread root.
    if (threadRootMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, threadRootMessageId);
    }
    _argIndex = 2;
    // Same rule for userUuid: a null argument returns no rows, since "user_uuid =?" cannot match
    // NULL.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Checked before querying so that this blocking read is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the per-row reads use
      // plain indices and SELECT * does not rely on column order. Each name here must match a
      // column of iol_messages exactly, including case and punctuation.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      // This column name contains hyphens. Any hand-written SQL against iol_messages must quote
      // it, as in "x-iol-dmarc", or SQLite reads it as a subtraction.
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      // REFERENCES is an SQLite keyword, so this column also needs quoting in hand-written SQL.
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sized to the row count so the list does not grow while it is filled. No rows gives an
      // empty list, never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // Each pass reads only the current row. The loop ends after the last row, or at once when
      // the result is empty.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        // folder_id and uid are read without a null check because the constructor takes them as
        // primitive longs.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        // The timestamp is kept as a boxed Long so that a NULL column reaches the converter as
        // null instead of as 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate = __converters.fromTimestamp(_tmp);
        // isNull is checked first so a missing value reaches the entity as null rather than 0. The
        // same pattern applies to every nullable column below.
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        // Any non-zero value counts as true: 1 and 2 both give true, and only 0 gives false.
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_2 != 0;
        final boolean _tmpAnswered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_3 != 0;
        final boolean _tmpForwarded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_4 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_6 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        // In this method the WHERE clause keeps only to_be_deleted = 0, so this is always false
        // for the rows returned here.
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        // Read as text first, then handed to the converter for the enum. A NULL column passes null
        // to the converter.
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpFromThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_10 != 0;
        final boolean _tmpOrdini;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_11 != 0;
        final boolean _tmpSocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_12 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_13 != 0;
        final boolean _tmpUtenze;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_14 != 0;
        final boolean _tmpCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_15 != 0;
        final boolean _tmpCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are passed by position, and many neighbours share a type (runs of Strings,
        // runs of booleans). A swapped pair still compiles and silently lands values in the wrong
        // fields, so this order must follow the IOLMessage constructor exactly.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        // id is not a constructor argument, so it is assigned here after construction. Dropping
        // this line leaves the id unassigned by this method.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one folder whose from_thread is set, whatever its user or deletion mark.
   */
  @Override
  public List<IOLMessage> getMessagesFromThreadByFolder(final long folderId) {
    // Unlike getMessagesFromThread, this filters on neither to_be_deleted nor user_uuid, and it
    // sorts by date rather than internaldate. Rows with a NULL date sort last under DESC.
    final String _sql = "SELECT * FROM iol_messages WHERE folder_id =? AND from_thread = 1 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // folderId is a primitive, so it is always bound as a number and the NULL-comparison case of
    // the other query cannot arise.
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate = __converters.fromTimestamp(_tmp);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_2 != 0;
        final boolean _tmpAnswered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_3 != 0;
        final boolean _tmpForwarded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_4 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_6 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpFromThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_10 != 0;
        final boolean _tmpOrdini;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_11 != 0;
        final boolean _tmpSocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_12 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_13 != 0;
        final boolean _tmpUtenze;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_14 != 0;
        final boolean _tmpCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_15 != 0;
        final boolean _tmpCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Positional arguments again: keep this list in the same order as the IOLMessage
        // constructor and as the call in getMessagesFromThread. A swap between same-typed
        // neighbours compiles without complaint.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as in getMessagesFromThread: close and release on every path. The returned
      // list holds no reference to the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps each row with the shared entity converter. The query
   * must therefore select the columns that converter reads. An empty result gives an empty list.
   */
  @Override
  public List<IOLMessage> getMessagesFromVirtual(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<IOLMessage> getMessagesNoThreadFlow(long folderId, boolean isFilterUnreadEnabled,
      boolean isFilterFlaggedEnabled, boolean isFilterAttachmentEnabled) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM iol_messages WHERE folder_id =?\n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        ORDER BY date DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding order must match placeholder order: folderId at 1, then the unread, flagged and
    // attachment flags at 2 to 4. Booleans go in as 1 or 0 because the query tests each one
    // against 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    final int _tmp = isFilterUnreadEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isFilterFlaggedEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = isFilterAttachmentEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Checked before the blocking query so that this call is not made from inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name once, before the loop, so the order in which SELECT * returns
      // them does not matter. Every name here must still match the table schema exactly, including
      // the hyphenated x-iol-dmarc.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfIsOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfIsOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfIsPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfIsUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfIsCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfIsCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count. An empty result yields an empty list, never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // Each pass maps the current row into one IOLMessage. The loop ends after the last row, or
      // at once when the cursor is empty.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        // Nullable columns are tested with isNull first, so an SQL NULL reaches IOLMessage as null
        // instead of whatever getString or getLong reports for it.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUUID;
        if (_cursor.isNull(_cursorIndexOfUserUUID)) {
          _tmpUserUUID = null;
        } else {
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
        }
        final Date _tmpInternalDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // The timestamp converter receives null for a NULL column, never 0 in its place.
        _tmpInternalDate = __converters.fromTimestamp(_tmp_3);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        // Flag columns are read as integers with no NULL check, and any nonzero value counts as
        // true.
        _tmpRead = _tmp_4 != 0;
        final boolean _tmpFlagged;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_5 != 0;
        final boolean _tmpAnswered;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_6 != 0;
        final boolean _tmpForwarded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_7 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_8);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpDmarc;
        if (_cursor.isNull(_cursorIndexOfDmarc)) {
          _tmpDmarc = null;
        } else {
          _tmpDmarc = _cursor.getString(_cursorIndexOfDmarc);
        }
        final String _tmpFbsn;
        if (_cursor.isNull(_cursorIndexOfFbsn)) {
          _tmpFbsn = null;
        } else {
          _tmpFbsn = _cursor.getString(_cursorIndexOfFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_10 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        // The stored text, or null, goes through the converter to become a DownloadSizeType. What
        // null or unrecognised text turns into is decided there.
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_11);
        final boolean _tmpFromThread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_12 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpIsOfferte;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsOfferte);
        _tmpIsOfferte = _tmp_13 != 0;
        final boolean _tmpIsOrdini;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsOrdini);
        _tmpIsOrdini = _tmp_14 != 0;
        final boolean _tmpIsSocial;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsSocial);
        _tmpIsSocial = _tmp_15 != 0;
        final boolean _tmpIsPrenotazioni;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsPrenotazioni);
        _tmpIsPrenotazioni = _tmp_16 != 0;
        final boolean _tmpIsUtenze;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsUtenze);
        _tmpIsUtenze = _tmp_17 != 0;
        final boolean _tmpIsCustom1;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsCustom1);
        _tmpIsCustom1 = _tmp_18 != 0;
        final boolean _tmpIsCustom2;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsCustom2);
        _tmpIsCustom2 = _tmp_19 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments follow the IOLMessage constructor, not the column order. The row id is not
        // among them; it is applied afterwards through setId.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpDmarc,_tmpFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpIsOfferte,_tmpIsOrdini,_tmpIsSocial,_tmpIsPrenotazioni,_tmpIsUtenze,_tmpIsCustom1,_tmpIsCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getMessagesNoThreadFlowDistinctUntilChanged(long folderId,
      List<Boolean> filters) {
    // Passes this DAO to the interface's default body, so any queries it makes go through the
    // methods of this class.
    return IOLMessageDao.DefaultImpls.getMessagesNoThreadFlowDistinctUntilChanged(IOLMessageDao_Impl.this, folderId, filters);
  }

  @Override
  public List<MessageIdentifierRemote> getMessagesServerId(List<Long> msgIds) {
    // Whatever the default body does against the database runs inside this one transaction.
    // Marking success before endTransaction is what lets it commit. An exception skips that mark,
    // so endTransaction rolls the work back instead.
    __db.beginTransaction();
    try {
      List<MessageIdentifierRemote> _result = IOLMessageDao.DefaultImpls.getMessagesServerId(IOLMessageDao_Impl.this, msgIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IOLMessage> getThreadMessagesNotYetUpdated(List<String> threadIds, String account) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM iol_messages WHERE message_id IN (");
    // threadIds must be non-null, since size() is called on it before anything is bound.
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With a null account, user_uuid =? compares against NULL, which is never true in SQL, so no
    // rows come back. A null entry in threadIds likewise never matches inside the IN list.
    _stringBuilder.append(") AND from_thread = 0 AND user_uuid =?");
    final String _sql = _stringBuilder.toString();
    // Ids take indexes 1 to n and the account takes n+1, so the placeholders appended above must
    // number exactly threadIds.size(). With three ids, the ids bind at 1 to 3 and the account at
    // 4. With an empty list, only the account is bound.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in list order, so each one lands on the index of its placeholder. Duplicates are
    // harmless because IN matches a row once however often its id appears.
    for (String _item : threadIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // Same check as in the folder query, made before the blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same by-name lookup as in the folder query. A schema change to any of these columns must
      // be mirrored here as well.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfDmarc = CursorUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfFbsn = CursorUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfIsOfferte = CursorUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfIsOrdini = CursorUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfIsPrenotazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfIsUtenze = CursorUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfIsCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfIsCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // This query has no ORDER BY, so rows come back in no defined order, unlike the folder
      // query, which sorts by date descending.
      while (_cursor.moveToNext()) {
        final IOLMessage _item_1;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUUID;
        if (_cursor.isNull(_cursorIndexOfUserUUID)) {
          _tmpUserUUID = null;
        } else {
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
        }
        final Date _tmpInternalDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        _tmpInternalDate = __converters.fromTimestamp(_tmp);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_2 != 0;
        final boolean _tmpAnswered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_3 != 0;
        final boolean _tmpForwarded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_4 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_6 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpDmarc;
        if (_cursor.isNull(_cursorIndexOfDmarc)) {
          _tmpDmarc = null;
        } else {
          _tmpDmarc = _cursor.getString(_cursorIndexOfDmarc);
        }
        final String _tmpFbsn;
        if (_cursor.isNull(_cursorIndexOfFbsn)) {
          _tmpFbsn = null;
        } else {
          _tmpFbsn = _cursor.getString(_cursorIndexOfFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpFromThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpIsOfferte;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsOfferte);
        _tmpIsOfferte = _tmp_10 != 0;
        final boolean _tmpIsOrdini;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsOrdini);
        _tmpIsOrdini = _tmp_11 != 0;
        final boolean _tmpIsSocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSocial);
        _tmpIsSocial = _tmp_12 != 0;
        final boolean _tmpIsPrenotazioni;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsPrenotazioni);
        _tmpIsPrenotazioni = _tmp_13 != 0;
        final boolean _tmpIsUtenze;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsUtenze);
        _tmpIsUtenze = _tmp_14 != 0;
        final boolean _tmpIsCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsCustom1);
        _tmpIsCustom1 = _tmp_15 != 0;
        final boolean _tmpIsCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsCustom2);
        _tmpIsCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Same argument order as the folder query. The id is again set separately, after
        // construction.
        _item_1 = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpDmarc,_tmpFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpIsOfferte,_tmpIsOrdini,_tmpIsSocial,_tmpIsPrenotazioni,_tmpIsUtenze,_tmpIsCustom1,_tmpIsCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, as in the folder query, so a failure while mapping still frees the
      // cursor and the statement.
      _statement.release();
    }
  }

  @Override
  public void moveMessage(final long messageId, final long folderId) {
    // This blocking query must not run inside a suspending transaction. The check fails fast
    // instead of letting the call block that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveMessage.acquire();
    // folderId fills the first placeholder and messageId the second. Swapping the two bindings
    // would still run, but it would update the wrong row or no row.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    // The single update runs in its own transaction. setTransactionSuccessful is reached only if
    // the update does not throw, so a failure is rolled back in endTransaction.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an unknown messageId changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveMessage.release(_stmt);
    }
  }

  @Override
  public User getUserFromId(final long messageId) {
    // The subquery finds the message's user_uuid first. If no message has this id, the subquery
    // yields NULL, uuid = NULL matches no row, and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE uuid = (SELECT user_uuid FROM iol_messages WHERE id =?)", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    // The same blocking-call check as in moveMessage, made before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before reading, so the mapping does not depend
      // on the column order that SELECT * returns.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndex(_cursor, "pass");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStared = CursorUtil.getColumnIndex(_cursor, "stared");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfInProtocolType = CursorUtil.getColumnIndex(_cursor, "in_protocol_type");
      final int _cursorIndexOfInHost = CursorUtil.getColumnIndex(_cursor, "in_host");
      final int _cursorIndexOfInPort = CursorUtil.getColumnIndex(_cursor, "in_port");
      final int _cursorIndexOfInSecurity = CursorUtil.getColumnIndex(_cursor, "in_security");
      final int _cursorIndexOfOutAuthType = CursorUtil.getColumnIndex(_cursor, "out_auth_type");
      final int _cursorIndexOfEmailOut = CursorUtil.getColumnIndex(_cursor, "email_out");
      final int _cursorIndexOfPassOut = CursorUtil.getColumnIndex(_cursor, "pass_out");
      final int _cursorIndexOfOutHost = CursorUtil.getColumnIndex(_cursor, "out_host");
      final int _cursorIndexOfOutPort = CursorUtil.getColumnIndex(_cursor, "out_port");
      final int _cursorIndexOfOutSecurity = CursorUtil.getColumnIndex(_cursor, "out_security");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndex(_cursor, "signature");
      final int _cursorIndexOfShowAvatar = CursorUtil.getColumnIndex(_cursor, "showAvatar");
      final int _cursorIndexOfShowSnippet = CursorUtil.getColumnIndex(_cursor, "showSnippet");
      final int _cursorIndexOfShortcutSx = CursorUtil.getColumnIndex(_cursor, "shortcutSx");
      final int _cursorIndexOfShortcutDx = CursorUtil.getColumnIndex(_cursor, "shortcutDx");
      final int _cursorIndexOfLastShortcutSx = CursorUtil.getColumnIndex(_cursor, "lastShortcutSx");
      final int _cursorIndexOfLastShortcutDx = CursorUtil.getColumnIndex(_cursor, "lastShortcutDx");
      final int _cursorIndexOfBlockUnsecuredImage = CursorUtil.getColumnIndex(_cursor, "block_unsecured_image");
      final int _cursorIndexOfOpenLinkInternally = CursorUtil.getColumnIndex(_cursor, "open_link_internally");
      final int _cursorIndexOfSmartboxEnabledGlobal = CursorUtil.getColumnIndex(_cursor, "smartbox_enabled_global");
      final int _cursorIndexOfSmartboxesEnabled = CursorUtil.getColumnIndex(_cursor, "smartboxes_enabled");
      final int _cursorIndexOfAccountInactive = CursorUtil.getColumnIndex(_cursor, "account_inactive");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndex(_cursor, "themeColor");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOfAuthState = CursorUtil.getColumnIndex(_cursor, "authState");
      final int _cursorIndexOfMicrosoftGuid = CursorUtil.getColumnIndex(_cursor, "microsoft_guid");
      final int _cursorIndexOfLastTimestampLoginCheck = CursorUtil.getColumnIndex(_cursor, "last_timestamp_login_check");
      final int _cursorIndexOfLastTimestampErrorLoginCheck = CursorUtil.getColumnIndex(_cursor, "last_timestamp_error_login_check");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndex(_cursor, "ttl");
      final int _cursorIndexOfTtlErrorCheck = CursorUtil.getColumnIndex(_cursor, "ttl_error_check");
      final int _cursorIndexOfLastCodeErrorCheck = CursorUtil.getColumnIndex(_cursor, "last_code_error_check");
      final int _cursorIndexOfCookies = CursorUtil.getColumnIndex(_cursor, "cookies");
      final int _cursorIndexOfAppsuiteCookies = CursorUtil.getColumnIndex(_cursor, "appsuite_cookies");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndex(_cursor, "premium");
      final int _cursorIndexOfInactiveReason = CursorUtil.getColumnIndex(_cursor, "inactive_reason");
      final int _cursorIndexOfBlockMinutes = CursorUtil.getColumnIndex(_cursor, "block_minutes");
      final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndex(_cursor, "notifications_enabled");
      final int _cursorIndexOfNotificationsMode = CursorUtil.getColumnIndex(_cursor, "notifications_mode");
      final int _cursorIndexOfLastPollingTimestamp = CursorUtil.getColumnIndex(_cursor, "last_polling_timestamp");
      final int _cursorIndexOfIolName = CursorUtil.getColumnIndex(_cursor, "iol_name");
      final int _cursorIndexOfThreadEnabled = CursorUtil.getColumnIndex(_cursor, "thread_enabled");
      final int _cursorIndexOfDarkModeEnabled = CursorUtil.getColumnIndex(_cursor, "dark_mode_enabled");
      final int _cursorIndexOfContactsLastUpdate = CursorUtil.getColumnIndex(_cursor, "contacts_last_update");
      final int _cursorIndexOfLastImapCollectedContactTimestamp = CursorUtil.getColumnIndex(_cursor, "last_imap_collected_contact_timestamp");
      final int _cursorIndexOfLastCollectedContactPostTimestamp = CursorUtil.getColumnIndex(_cursor, "last_collected_contact_post_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsSubscribedFoldersOnly = CursorUtil.getColumnIndex(_cursor, "isSubscribedFoldersOnly");
      final int _cursorIndexOfLastFolderListRefreshTime = CursorUtil.getColumnIndex(_cursor, "lastFolderListRefreshTime");
      final User _result;
      // Only the first row is read, and any further rows are ignored. With no row at all, the
      // result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPass;
        if (_cursor.isNull(_cursorIndexOfPass)) {
          _tmpPass = null;
        } else {
          _tmpPass = _cursor.getString(_cursorIndexOfPass);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpStared;
        final int _tmp;
        // Booleans are stored as integers. Any nonzero value reads as true, so both 1 and 2 give
        // true, and only 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfStared);
        _tmpStared = _tmp != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpInProtocolType;
        if (_cursor.isNull(_cursorIndexOfInProtocolType)) {
          _tmpInProtocolType = null;
        } else {
          _tmpInProtocolType = _cursor.getString(_cursorIndexOfInProtocolType);
        }
        final String _tmpInHost;
        if (_cursor.isNull(_cursorIndexOfInHost)) {
          _tmpInHost = null;
        } else {
          _tmpInHost = _cursor.getString(_cursorIndexOfInHost);
        }
        final int _tmpInPort;
        // Primitive int columns have no isNull check, so a NULL port or security value reads as 0
        // rather than failing or staying null.
        _tmpInPort = _cursor.getInt(_cursorIndexOfInPort);
        final int _tmpInSecurity;
        _tmpInSecurity = _cursor.getInt(_cursorIndexOfInSecurity);
        final int _tmpOutAuthType;
        _tmpOutAuthType = _cursor.getInt(_cursorIndexOfOutAuthType);
        final String _tmpEmailOut;
        if (_cursor.isNull(_cursorIndexOfEmailOut)) {
          _tmpEmailOut = null;
        } else {
          _tmpEmailOut = _cursor.getString(_cursorIndexOfEmailOut);
        }
        final String _tmpPassOut;
        if (_cursor.isNull(_cursorIndexOfPassOut)) {
          _tmpPassOut = null;
        } else {
          _tmpPassOut = _cursor.getString(_cursorIndexOfPassOut);
        }
        final String _tmpOutHost;
        if (_cursor.isNull(_cursorIndexOfOutHost)) {
          _tmpOutHost = null;
        } else {
          _tmpOutHost = _cursor.getString(_cursorIndexOfOutHost);
        }
        final int _tmpOutPort;
        _tmpOutPort = _cursor.getInt(_cursorIndexOfOutPort);
        final int _tmpOutSecurity;
        _tmpOutSecurity = _cursor.getInt(_cursorIndexOfOutSecurity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final boolean _tmpShowAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowAvatar);
        _tmpShowAvatar = _tmp_1 != 0;
        final boolean _tmpShowSnippet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowSnippet);
        _tmpShowSnippet = _tmp_2 != 0;
        final int _tmpShortcutSx;
        _tmpShortcutSx = _cursor.getInt(_cursorIndexOfShortcutSx);
        final int _tmpShortcutDx;
        _tmpShortcutDx = _cursor.getInt(_cursorIndexOfShortcutDx);
        final int _tmpLastShortcutSx;
        _tmpLastShortcutSx = _cursor.getInt(_cursorIndexOfLastShortcutSx);
        final int _tmpLastShortcutDx;
        _tmpLastShortcutDx = _cursor.getInt(_cursorIndexOfLastShortcutDx);
        final boolean _tmpBlockUnsecuredImage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBlockUnsecuredImage);
        _tmpBlockUnsecuredImage = _tmp_3 != 0;
        final boolean _tmpOpenLinkInternally;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLinkInternally);
        _tmpOpenLinkInternally = _tmp_4 != 0;
        final boolean _tmpSmartboxEnabledGlobal;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSmartboxEnabledGlobal);
        _tmpSmartboxEnabledGlobal = _tmp_5 != 0;
        final List<Pair<String, Boolean>> _tmpSmartboxesEnabled;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSmartboxesEnabled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSmartboxesEnabled);
        }
        // The converter receives the raw text, including null when the column is NULL. How an
        // absent value becomes a list is decided in Converters.
        _tmpSmartboxesEnabled = __converters.stringToSmartboxesEnabledList(_tmp_6);
        final boolean _tmpAccountInactive;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAccountInactive);
        _tmpAccountInactive = _tmp_7 != 0;
        final int _tmpThemeColor;
        _tmpThemeColor = _cursor.getInt(_cursorIndexOfThemeColor);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final AuthState _tmpAuthState;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuthState);
        }
        // The stored text is turned into an AuthState by the converter. A NULL column passes null
        // through to it.
        _tmpAuthState = __converters.stringToAuthState(_tmp_8);
        final String _tmpMicrosoftGuid;
        if (_cursor.isNull(_cursorIndexOfMicrosoftGuid)) {
          _tmpMicrosoftGuid = null;
        } else {
          _tmpMicrosoftGuid = _cursor.getString(_cursorIndexOfMicrosoftGuid);
        }
        // Nullable timestamps and counters use boxed Long or Integer behind an isNull check, so
        // SQL NULL stays null instead of collapsing to 0.
        final Long _tmpLastTimestampLoginCheck;
        if (_cursor.isNull(_cursorIndexOfLastTimestampLoginCheck)) {
          _tmpLastTimestampLoginCheck = null;
        } else {
          _tmpLastTimestampLoginCheck = _cursor.getLong(_cursorIndexOfLastTimestampLoginCheck);
        }
        final Long _tmpLastTimestampErrorLoginCheck;
        if (_cursor.isNull(_cursorIndexOfLastTimestampErrorLoginCheck)) {
          _tmpLastTimestampErrorLoginCheck = null;
        } else {
          _tmpLastTimestampErrorLoginCheck = _cursor.getLong(_cursorIndexOfLastTimestampErrorLoginCheck);
        }
        final Long _tmpTtl;
        if (_cursor.isNull(_cursorIndexOfTtl)) {
          _tmpTtl = null;
        } else {
          _tmpTtl = _cursor.getLong(_cursorIndexOfTtl);
        }
        final Long _tmpTtlErrorCheck;
        if (_cursor.isNull(_cursorIndexOfTtlErrorCheck)) {
          _tmpTtlErrorCheck = null;
        } else {
          _tmpTtlErrorCheck = _cursor.getLong(_cursorIndexOfTtlErrorCheck);
        }
        final Integer _tmpLastCodeErrorCheck;
        if (_cursor.isNull(_cursorIndexOfLastCodeErrorCheck)) {
          _tmpLastCodeErrorCheck = null;
        } else {
          _tmpLastCodeErrorCheck = _cursor.getInt(_cursorIndexOfLastCodeErrorCheck);
        }
        final List<HttpCookie> _tmpCookies;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCookies)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCookies);
        }
        // cookies and appsuite_cookies go through the same converter, so both use one text format.
        _tmpCookies = __converters.stringToCookiesList(_tmp_9);
        final List<HttpCookie> _tmpAppsuiteCookies;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAppsuiteCookies)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAppsuiteCookies);
        }
        _tmpAppsuiteCookies = __converters.stringToCookiesList(_tmp_10);
        final boolean _tmpPremium;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_11 != 0;
        final Integer _tmpInactiveReason;
        if (_cursor.isNull(_cursorIndexOfInactiveReason)) {
          _tmpInactiveReason = null;
        } else {
          _tmpInactiveReason = _cursor.getInt(_cursorIndexOfInactiveReason);
        }
        final Integer _tmpBlockMinutes;
        if (_cursor.isNull(_cursorIndexOfBlockMinutes)) {
          _tmpBlockMinutes = null;
        } else {
          _tmpBlockMinutes = _cursor.getInt(_cursorIndexOfBlockMinutes);
        }
        final boolean _tmpNotificationsEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
        _tmpNotificationsEnabled = _tmp_12 != 0;
        final User.NotificationMode _tmpNotificationsMode;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfNotificationsMode)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfNotificationsMode);
        }
        // The notification mode is stored as text and mapped by the converter. A NULL column
        // passes null to it.
        _tmpNotificationsMode = __converters.toNotificationMode(_tmp_13);
        final long _tmpLastPollingTimestamp;
        // Unlike the boxed timestamps above, last_polling_timestamp is a primitive long, so a NULL
        // value here reaches User as 0.
        _tmpLastPollingTimestamp = _cursor.getLong(_cursorIndexOfLastPollingTimestamp);
        final String _tmpIolName;
        if (_cursor.isNull(_cursorIndexOfIolName)) {
          _tmpIolName = null;
        } else {
          _tmpIolName = _cursor.getString(_cursorIndexOfIolName);
        }
        final boolean _tmpThreadEnabled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfThreadEnabled);
        _tmpThreadEnabled = _tmp_14 != 0;
        final boolean _tmpDarkModeEnabled;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfDarkModeEnabled);
        _tmpDarkModeEnabled = _tmp_15 != 0;
        final Long _tmpContactsLastUpdate;
        if (_cursor.isNull(_cursorIndexOfContactsLastUpdate)) {
          _tmpContactsLastUpdate = null;
        } else {
          _tmpContactsLastUpdate = _cursor.getLong(_cursorIndexOfContactsLastUpdate);
        }
        final Long _tmpLastImapCollectedContactTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastImapCollectedContactTimestamp)) {
          _tmpLastImapCollectedContactTimestamp = null;
        } else {
          _tmpLastImapCollectedContactTimestamp = _cursor.getLong(_cursorIndexOfLastImapCollectedContactTimestamp);
        }
        final Long _tmpLastCollectedContactPostTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastCollectedContactPostTimestamp)) {
          _tmpLastCollectedContactPostTimestamp = null;
        } else {
          _tmpLastCollectedContactPostTimestamp = _cursor.getLong(_cursorIndexOfLastCollectedContactPostTimestamp);
        }
        // Arguments are positional and must match the User constructor's parameter order exactly.
        // Neighbouring values of the same type, such as the in and out ports or the two cookie
        // lists, would compile if swapped but silently fill the wrong fields.
        _result = new User(_tmpEmail,_tmpPass,_tmpName,_tmpStared,_tmpUuid,_tmpInProtocolType,_tmpInHost,_tmpInPort,_tmpInSecurity,_tmpOutAuthType,_tmpEmailOut,_tmpPassOut,_tmpOutHost,_tmpOutPort,_tmpOutSecurity,_tmpType,_tmpSignature,_tmpShowAvatar,_tmpShowSnippet,_tmpShortcutSx,_tmpShortcutDx,_tmpLastShortcutSx,_tmpLastShortcutDx,_tmpBlockUnsecuredImage,_tmpOpenLinkInternally,_tmpSmartboxEnabledGlobal,_tmpSmartboxesEnabled,_tmpAccountInactive,_tmpThemeColor,_tmpAvatar,_tmpAuthState,_tmpMicrosoftGuid,_tmpLastTimestampLoginCheck,_tmpLastTimestampErrorLoginCheck,_tmpTtl,_tmpTtlErrorCheck,_tmpLastCodeErrorCheck,_tmpCookies,_tmpAppsuiteCookies,_tmpPremium,_tmpInactiveReason,_tmpBlockMinutes,_tmpNotificationsEnabled,_tmpNotificationsMode,_tmpLastPollingTimestamp,_tmpIolName,_tmpThreadEnabled,_tmpDarkModeEnabled,_tmpContactsLastUpdate,_tmpLastImapCollectedContactTimestamp,_tmpLastCollectedContactPostTimestamp);
        // id, isSubscribedFoldersOnly and lastFolderListRefreshTime are not constructor
        // parameters, so they are set after construction. Dropping these calls leaves their
        // default values in place.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setSubscribedFoldersOnly(_cursor.getInt(_cursorIndexOfIsSubscribedFoldersOnly) != 0);
        _result.setLastFolderListRefreshTime(_cursor.getLong(_cursorIndexOfLastFolderListRefreshTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getVirtualMessagesNoThreadFlow(final boolean showOnlyUnreadMessages,
      final boolean showOnlyFlaggedMessages, final boolean showOnlyAttachmentMessages,
      final String userUuid) {
    // Each filter is written as (? = 0 OR column test), so binding 0 switches that filter off and
    // binding 1 applies it. For example, unread=1, flagged=0, attachment=0 returns only this
    // user's unread messages. Rows come newest first by date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM iol_messages WHERE user_uuid =? AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n        ORDER BY date DESC\n        ", 4);
    // Placeholder order is userUuid, then unread, then flagged, then attachment. The indices below
    // must follow the order of the ? marks in the SQL text.
    int _argIndex = 1;
    // A null userUuid is bound as SQL NULL, and user_uuid = NULL is never true, so a null user
    // yields an empty list rather than every message.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    _argIndex = 2;
    // Booleans are bound as 1 or 0 so the (? = 0) tests compare integers. Any other encoding would
    // break the on/off switch.
    final int _tmp = showOnlyUnreadMessages ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = showOnlyFlaggedMessages ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = showOnlyAttachmentMessages ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndex(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(_cursor, "dkim_signature");
      // This column name contains hyphens, unlike the others. The lookup string must match it
      // exactly.
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // The list is presized to the row count. A query with no matches returns an empty list,
      // never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Date _tmpInternalDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // Dates are stored as long timestamps and converted to Date. A NULL column passes null to
        // the converter.
        _tmpInternalDate = __converters.fromTimestamp(_tmp_3);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        final boolean _tmpFlagged;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_5 != 0;
        final boolean _tmpAnswered;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_6 != 0;
        final boolean _tmpForwarded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_7 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_8);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_10 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        // The body download type is stored as text and mapped to the enum by the converter, which
        // also receives null for a NULL column.
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_11);
        final boolean _tmpFromThread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_12 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_13 != 0;
        final boolean _tmpOrdini;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_14 != 0;
        final boolean _tmpSocial;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_15 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_16 != 0;
        final boolean _tmpUtenze;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_17 != 0;
        final boolean _tmpCustom1;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_18 != 0;
        final boolean _tmpCustom2;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_19 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are positional and must match the IOLMessage constructor order. Adjacent
        // booleans or strings, such as read and flagged or the address lists, would compile if
        // swapped. The row id is set separately afterwards.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing run in finally, so a failed row mapping does not leak the cursor or
      // the query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getVirtualMessagesNoThreadFlowDistinctUntilChanged(
      final List<Boolean> filterList, final User selectedUser) {
    // This method delegates to the interface's default body and passes this DAO, so that body can
    // call the queries defined here.
    return IOLMessageDao.DefaultImpls.getVirtualMessagesNoThreadFlowDistinctUntilChanged(this, filterList, selectedUser);
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void moveMessageAndToBeDeleted(final long messageId, final long folderId,
      final boolean toBeDeleted) {
    // Transactions begun inside the default implementation nest in this one. Every write it makes
    // therefore commits or rolls back together.
    __db.beginTransaction();
    try {
      IOLMessageDao.DefaultImpls.moveMessageAndToBeDeleted(this, messageId, folderId, toBeDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeMessageFromThread(final long messageId) {
    // Throws when called from inside a suspending Room transaction, because this blocking call
    // would run outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // The shared statement keeps its bindings between uses. It is acquired here and released in
    // the finally block, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessageFromThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    // Arguments are bound before the transaction starts, so only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMessageFromThread.release(_stmt);
    }
  }

  @Override
  public List<IOLMessage> searchV2FilterExistingMessages(final long folderId,
      final List<String> messageIds) {
    __db.beginTransaction();
    try {
      // Running the default implementation in one transaction gives all of its reads the same view
      // of the table.
      List<IOLMessage> _result = IOLMessageDao.DefaultImpls.searchV2FilterExistingMessages(this, folderId, messageIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFlags(final long id, final String flags) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlags.acquire();
    int _argIndex = 1;
    // A null flags value clears the column to NULL instead of failing the bind.
    if (flags == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flags);
    }
    // Flags is placeholder 1 and the id placeholder 2, following the placeholder order in the
    // shared statement's SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlags.release(_stmt);
    }
  }

  @Override
  public void setAllMessagesDeleted(final long folderId, final boolean toBeDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllMessagesDeleted.acquire();
    int _argIndex = 1;
    // Booleans are written as 1 or 0, which matches the readers below that treat any non-zero
    // value as true.
    _stmt.bindLong(_argIndex, toBeDeleted ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllMessagesDeleted.release(_stmt);
    }
  }

  @Override
  public void setMessageToBeDeleted(final long messageId, final boolean toBeDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageToBeDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, toBeDeleted ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageToBeDeleted.release(_stmt);
    }
  }

  @Override
  public void setMessagesToBeDeleted(final List<Long> messageIds, final boolean toBeDeleted) {
    __db.beginTransaction();
    try {
      // Every per-message update made by the default implementation commits together, or none
      // does.
      IOLMessageDao.DefaultImpls.setMessagesToBeDeleted(this, messageIds, toBeDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHasAttachment(final long messageId, final boolean hasAttachment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasAttachment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hasAttachment ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasAttachment.release(_stmt);
    }
  }

  @Override
  public void updateAttachmentsNotInlineCount(final long messageId,
      final boolean hasAttachmentsNotInline) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentsNotInlineCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hasAttachmentsNotInline ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttachmentsNotInlineCount.release(_stmt);
    }
  }

  @Override
  public void updateMessageFromThread(final boolean fromThread, final String threadRootMessageId,
      final List<String> messageIds, final String userUuid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built on every call because the IN list needs one placeholder per id, so it
    // cannot use a pooled shared statement. With three ids, index 1 is fromThread, 2 is the root
    // id, 3 to 5 are the ids and 6 is the user uuid.
    _stringBuilder.append("UPDATE iol_messages SET from_thread =?, thread_root_message_id =? WHERE message_id IN (");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_uuid =?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fromThread ? 1L : 0L);
    _argIndex = 2;
    if (threadRootMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, threadRootMessageId);
    }
    _argIndex = 3;
    for (String _item : messageIds) {
      // A null id is bound as SQL NULL. NULL never matches under IN, so that entry updates no row
      // rather than failing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The user uuid always sits right after the last id placeholder, at 3 plus the list size.
    // Setting the index explicitly keeps that position correct whatever the loop left in the
    // counter.
    _argIndex = 3 + _inputSize;
    if (userUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void updatePreview(final long messageId, final String preview) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreview.acquire();
    int _argIndex = 1;
    if (preview == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, preview);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePreview.release(_stmt);
    }
  }

  @Override
  public void updateUid(final long messageId, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUid.release(_stmt);
    }
  }

  @Override
  public void delete(final IOLMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIOLMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final IOLMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted message.
      long _result = __insertionAdapterOfIOLMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IOLMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIOLMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IOLMessage> getMessageFromIds(final String userUuid, final List<Long> ids) {
    __db.beginTransaction();
    try {
      // Running the default implementation in one transaction gives all of its reads the same view
      // of the table.
      List<IOLMessage> _result = IOLMessageDao.DefaultImpls.getMessageFromIds(this, userUuid, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends IOLMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction, so a failure part-way deletes none of the
      // messages.
      __deletionAdapterOfIOLMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends IOLMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input message, in input order. All inserts share one transaction.
      List<Long> _result = __insertionAdapterOfIOLMessage.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends IOLMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failure part-way leaves every row
      // unchanged.
      __updateAdapterOfIOLMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getAllMessagePartsFileForDelete(final long folderId) {
    // Only parts whose data_location is 2 are returned. The join pairs each message in the folder
    // with the parts whose root equals the message's root part id.
    final String _sql = "SELECT mp.id FROM iol_messages AS m INNER JOIN message_parts AS mp ON m.root_message_part_id = mp.root WHERE m.folder_id =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized to the row count, so adding the rows never grows the list.
      final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL id becomes a null element, so callers can receive nulls in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen in finally, so they run
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IOLMessage getMessageFromId(final String userUuid, final long messageId) {
    final String _sql = "SELECT * FROM iol_messages WHERE id =? AND user_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    // A null userUuid is bound as NULL. "user_uuid = NULL" is never true in SQL, so no row is
    // found and the method returns null.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once per query, so reading rows does not depend on
      // the column order that SELECT * produces.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndex(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtil.getColumnIndex(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtil.getColumnIndex(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtil.getColumnIndex(_cursor, "dkim_signature");
      // Unlike the other column names, this one contains hyphens and is looked up exactly as
      // written.
      final int _cursorIndexOfXIolDmarc = CursorUtil.getColumnIndex(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtil.getColumnIndex(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtil.getColumnIndex(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndex(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtil.getColumnIndex(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtil.getColumnIndex(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtil.getColumnIndex(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndex(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtil.getColumnIndex(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtil.getColumnIndex(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndex(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndex(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtil.getColumnIndex(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final IOLMessage _result;
      // Only the first row is mapped. When the query matches nothing, the result is null rather
      // than an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Long _tmpInternalDate;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmpInternalDate = null;
        } else {
          _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate_1;
        // The nullable Long is passed through as is, so a NULL column reaches the converter as
        // null rather than as a number.
        _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp;
        // Booleans are stored as integers, and any non-zero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_2 != 0;
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_4 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_5 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpBodyDownloadType;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmpBodyDownloadType = null;
        } else {
          _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
        // The download type is stored as text and mapped to the enum by the converter.
        _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
        final boolean _tmpFromThread;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_6 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_7 != 0;
        final boolean _tmpOrdini;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_8 != 0;
        final boolean _tmpSocial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_9 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_10 != 0;
        final boolean _tmpUtenze;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_11 != 0;
        final boolean _tmpCustom1;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_12 != 0;
        final boolean _tmpCustom2;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_13 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are positional and must follow the IOLMessage constructor's parameter order
        // exactly. Swapping two of the same type, such as two booleans or two strings, still
        // compiles but puts values into the wrong fields.
        _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        // The primary key is not a constructor argument, so it is set after construction.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
