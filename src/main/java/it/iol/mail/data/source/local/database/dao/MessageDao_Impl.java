package it.iol.mail.data.source.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import net.openid.appauth.AuthState;
import java.net.HttpCookie;
import it.iol.mail.data.source.local.database.entities.User;
import kotlin.Pair;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import it.iol.mail.data.source.local.database.entities.MessageInfo;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.Callable;
import it.iol.mail.data.source.local.database.entities.LocalMessageFlags;
import androidx.room.CoroutinesRoom;
import it.iol.mail.models.CustomBackgroundModel;
import androidx.room.util.CursorUtil;
import app.folder.FolderType;
import java.util.List;
import java.util.Date;
import java.util.Collections;
import java.util.ArrayList;
import it.iol.mail.domain.FolderServerId;
import it.iol.mail.data.source.local.database.entities.LocalMessageSync;
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.StructureLocalMessage;

/**
 * This is the Room implementation of MessageDao for the messages table. The entity adapters bind a
 * LocalMessage or StructureLocalMessage by position, and the shared statements each hold one fixed
 * query with ? parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // A single Converters instance serves every adapter for the date, folder type, custom background
  // and download size columns.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalMessage> __insertionAdapterOfLocalMessage;

  private final EntityInsertionAdapter<LocalMessage> __insertionAdapterOfLocalMessage_1;

  private final EntityDeletionOrUpdateAdapter<LocalMessage> __deletionAdapterOfLocalMessage;

  private final EntityDeletionOrUpdateAdapter<LocalMessage> __updateAdapterOfLocalMessage;

  private final EntityDeletionOrUpdateAdapter<StructureLocalMessage> __updateAdapterOfStructureLocalMessageAsLocalMessage;

  // Each SharedSQLiteStatement compiles its query once and reuses that statement while it is free.
  // The SQL text is therefore fixed, and values reach it only through the ? placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHidden;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenFromId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageFromId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderIdToMove;

  private final SharedSQLiteStatement __preparedStmtOfSetUnseen;

  private final SharedSQLiteStatement __preparedStmtOfSetFlagged;

  private final SharedSQLiteStatement __preparedStmtOfHideLastMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastNotLoadedMessages;

  private final SharedSQLiteStatement __preparedStmtOfSetAllMessagesDeleted;

  private final SharedSQLiteStatement __preparedStmtOfSetMessageDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUid;

  private final SharedSQLiteStatement __preparedStmtOfFixDBError;

  private final SharedSQLiteStatement __preparedStmtOfSubmitMove;

  private final SharedSQLiteStatement __preparedStmtOfRollbackMove;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentsNotInlineCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalMessage = new EntityInsertionAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is written
        // with a NULL id. For an integer primary key, SQLite then assigns the next row id instead
        // of storing 0. Any other id is written as given. With OR REPLACE, a stored row that holds
        // the same id, or that clashes on another unique constraint, is deleted and replaced by
        // this one.
        return "INSERT OR REPLACE INTO `messages` (`folder_id`,`uid`,`remote_message_id`,`subject`,`date`,`flags`,`empty`,`read`,`flagged`,`answered`,`forwarded`,`deleted`,`sender`,`sender_list`,`to_list`,`cc_list`,`bcc_list`,`reply_to_list`,`header`,`attachment_count`,`attachment_not_inline_count`,`mime_type`,`preview`,`message_part_id`,`preview_type`,`importance`,`x_priority`,`has_priority`,`user_uuid`,`hidden`,`has_attachment`,`smartbox_tag`,`is_disposition_notification_required`,`disposition_notification_recipient`,`message_size`,`references`,`inReplyTo`,`folder_name`,`folder_type`,`list_message_ids`,`is_body_loaded`,`to_move`,`show_in_vf_unseen`,`show_in_vf_attachments`,`show_in_vf_favourites`,`previous_folders`,`custom_background`,`body_download_type`,`thread_count`,`virtual_result_type`,`search_result_type`,`show_in_search`,`is_only_body_search`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        // Positions follow the column order in createQuery exactly, from 1 for folder_id to 54 for
        // id. Adding, removing or reordering a column means changing the query and the bind
        // methods of both inserts and the full update together. Otherwise values land in the wrong
        // columns without any error.
        stmt.bindLong(1, value.getFolderId());
        stmt.bindLong(2, value.getUid());
        if (value.getRemoteMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemoteMessageId());
        }
        if (value.getMySubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMySubject());
        }
        // The date goes through the converter, and a null result is stored as NULL. Such rows
        // never satisfy the date<? filters of the hide and delete statements.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getFlags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlags());
        }
        // Booleans are stored as 1 or 0, and the statements below test deleted, to_move and
        // is_body_loaded against exactly these values.
        final int _tmp_1;
        _tmp_1 = value.getEmpty() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        if (value.getSender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSender());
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
        if (value.getHeader() == null) {
          stmt.bindNull(19);
        } else {
          // The header is stored as a blob, not as text.
          stmt.bindBlob(19, value.getHeader());
        }
        stmt.bindLong(20, value.getAttachmentCount());
        stmt.bindLong(21, value.getAttachmentNotInlineCount());
        if (value.getMyMimeType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMyMimeType());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreview());
        }
        stmt.bindLong(24, value.getMessagePartId());
        if (value.getPreviewType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPreviewType());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImportance());
        }
        if (value.getXPriority() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getXPriority());
        }
        final int _tmp_7;
        _tmp_7 = value.getHasPriority() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getUserUuid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserUuid());
        }
        final int _tmp_8;
        _tmp_8 = value.getHidden() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        if (value.getSmartboxTag() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSmartboxTag());
        }
        final int _tmp_10;
        _tmp_10 = value.isDispositionNotificationRequired() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getDispositionNotificationRecipient() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDispositionNotificationRecipient());
        }
        stmt.bindLong(35, value.getMessageSize());
        if (value.getMyReferences() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMyReferences());
        }
        if (value.getMyInReplyTo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMyInReplyTo());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFolderName());
        }
        final String _tmp_11 = __converters.fromFolderType(value.getFolderType());
        if (_tmp_11 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_11);
        }
        if (value.getListMessageIds() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getListMessageIds());
        }
        final int _tmp_12;
        _tmp_12 = value.isBodyLoaded() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getToMove() ? 1 : 0;
        stmt.bindLong(42, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getShowInVfUnseen() ? 1 : 0;
        stmt.bindLong(43, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getShowInVfAttachments() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getShowInVfFavourites() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
        if (value.getPreviousFolders() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPreviousFolders());
        }
        final String _tmp_17 = __converters.customBackgroundModelToString(value.getCustomBackgroundModel());
        if (_tmp_17 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_17);
        }
        final String _tmp_18 = __converters.fromDownloadSizeType(value.getBodyDownloadType());
        if (_tmp_18 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_18);
        }
        stmt.bindLong(49, value.getUnused_1());
        stmt.bindLong(50, value.getUnused_2());
        stmt.bindLong(51, value.getUnused_3());
        final int _tmp_19;
        _tmp_19 = value.getUnused_4() ? 1 : 0;
        stmt.bindLong(52, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getUnused_5() ? 1 : 0;
        stmt.bindLong(53, _tmp_20);
        // A value of 0 bound here becomes NULL through nullif in the query.
        stmt.bindLong(54, value.getId());
      }
    };
    this.__insertionAdapterOfLocalMessage_1 = new EntityInsertionAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and id handling as the replacing insert. On a key or
        // unique conflict, though, the new row is skipped and the stored row stays exactly as it
        // was.
        return "INSERT OR IGNORE INTO `messages` (`folder_id`,`uid`,`remote_message_id`,`subject`,`date`,`flags`,`empty`,`read`,`flagged`,`answered`,`forwarded`,`deleted`,`sender`,`sender_list`,`to_list`,`cc_list`,`bcc_list`,`reply_to_list`,`header`,`attachment_count`,`attachment_not_inline_count`,`mime_type`,`preview`,`message_part_id`,`preview_type`,`importance`,`x_priority`,`has_priority`,`user_uuid`,`hidden`,`has_attachment`,`smartbox_tag`,`is_disposition_notification_required`,`disposition_notification_recipient`,`message_size`,`references`,`inReplyTo`,`folder_name`,`folder_type`,`list_message_ids`,`is_body_loaded`,`to_move`,`show_in_vf_unseen`,`show_in_vf_attachments`,`show_in_vf_favourites`,`previous_folders`,`custom_background`,`body_download_type`,`thread_count`,`virtual_result_type`,`search_result_type`,`show_in_search`,`is_only_body_search`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        // This binding is identical to the replacing insert, and the two must change together.
        stmt.bindLong(1, value.getFolderId());
        stmt.bindLong(2, value.getUid());
        if (value.getRemoteMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemoteMessageId());
        }
        if (value.getMySubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMySubject());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getFlags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlags());
        }
        final int _tmp_1;
        _tmp_1 = value.getEmpty() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        if (value.getSender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSender());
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
        if (value.getHeader() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindBlob(19, value.getHeader());
        }
        stmt.bindLong(20, value.getAttachmentCount());
        stmt.bindLong(21, value.getAttachmentNotInlineCount());
        if (value.getMyMimeType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMyMimeType());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreview());
        }
        stmt.bindLong(24, value.getMessagePartId());
        if (value.getPreviewType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPreviewType());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImportance());
        }
        if (value.getXPriority() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getXPriority());
        }
        final int _tmp_7;
        _tmp_7 = value.getHasPriority() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getUserUuid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserUuid());
        }
        final int _tmp_8;
        _tmp_8 = value.getHidden() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        if (value.getSmartboxTag() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSmartboxTag());
        }
        final int _tmp_10;
        _tmp_10 = value.isDispositionNotificationRequired() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getDispositionNotificationRecipient() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDispositionNotificationRecipient());
        }
        stmt.bindLong(35, value.getMessageSize());
        if (value.getMyReferences() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMyReferences());
        }
        if (value.getMyInReplyTo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMyInReplyTo());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFolderName());
        }
        final String _tmp_11 = __converters.fromFolderType(value.getFolderType());
        if (_tmp_11 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_11);
        }
        if (value.getListMessageIds() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getListMessageIds());
        }
        final int _tmp_12;
        _tmp_12 = value.isBodyLoaded() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getToMove() ? 1 : 0;
        stmt.bindLong(42, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getShowInVfUnseen() ? 1 : 0;
        stmt.bindLong(43, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getShowInVfAttachments() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getShowInVfFavourites() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
        if (value.getPreviousFolders() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPreviousFolders());
        }
        final String _tmp_17 = __converters.customBackgroundModelToString(value.getCustomBackgroundModel());
        if (_tmp_17 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_17);
        }
        final String _tmp_18 = __converters.fromDownloadSizeType(value.getBodyDownloadType());
        if (_tmp_18 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_18);
        }
        stmt.bindLong(49, value.getUnused_1());
        stmt.bindLong(50, value.getUnused_2());
        stmt.bindLong(51, value.getUnused_3());
        final int _tmp_19;
        _tmp_19 = value.getUnused_4() ? 1 : 0;
        stmt.bindLong(52, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getUnused_5() ? 1 : 0;
        stmt.bindLong(53, _tmp_20);
        stmt.bindLong(54, value.getId());
      }
    };
    // Rows are deleted by id alone, and the other fields of the entity are ignored. An id with no
    // matching row deletes nothing.
    this.__deletionAdapterOfLocalMessage = new EntityDeletionOrUpdateAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalMessage = new EntityDeletionOrUpdateAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back to itself. Position 54 and the WHERE position 55 both
        // receive the entity's id, so the key never changes. An entity whose id has no row updates
        // nothing. OR ABORT makes a constraint violation fail and undo this statement only, while
        // earlier changes in an enclosing transaction stay in place.
        return "UPDATE OR ABORT `messages` SET `folder_id` = ?,`uid` = ?,`remote_message_id` = ?,`subject` = ?,`date` = ?,`flags` = ?,`empty` = ?,`read` = ?,`flagged` = ?,`answered` = ?,`forwarded` = ?,`deleted` = ?,`sender` = ?,`sender_list` = ?,`to_list` = ?,`cc_list` = ?,`bcc_list` = ?,`reply_to_list` = ?,`header` = ?,`attachment_count` = ?,`attachment_not_inline_count` = ?,`mime_type` = ?,`preview` = ?,`message_part_id` = ?,`preview_type` = ?,`importance` = ?,`x_priority` = ?,`has_priority` = ?,`user_uuid` = ?,`hidden` = ?,`has_attachment` = ?,`smartbox_tag` = ?,`is_disposition_notification_required` = ?,`disposition_notification_recipient` = ?,`message_size` = ?,`references` = ?,`inReplyTo` = ?,`folder_name` = ?,`folder_type` = ?,`list_message_ids` = ?,`is_body_loaded` = ?,`to_move` = ?,`show_in_vf_unseen` = ?,`show_in_vf_attachments` = ?,`show_in_vf_favourites` = ?,`previous_folders` = ?,`custom_background` = ?,`body_download_type` = ?,`thread_count` = ?,`virtual_result_type` = ?,`search_result_type` = ?,`show_in_search` = ?,`is_only_body_search` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        stmt.bindLong(1, value.getFolderId());
        stmt.bindLong(2, value.getUid());
        if (value.getRemoteMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemoteMessageId());
        }
        if (value.getMySubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMySubject());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getFlags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlags());
        }
        final int _tmp_1;
        _tmp_1 = value.getEmpty() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        if (value.getSender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSender());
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
        if (value.getHeader() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindBlob(19, value.getHeader());
        }
        stmt.bindLong(20, value.getAttachmentCount());
        stmt.bindLong(21, value.getAttachmentNotInlineCount());
        if (value.getMyMimeType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMyMimeType());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreview());
        }
        stmt.bindLong(24, value.getMessagePartId());
        if (value.getPreviewType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPreviewType());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImportance());
        }
        if (value.getXPriority() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getXPriority());
        }
        final int _tmp_7;
        _tmp_7 = value.getHasPriority() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getUserUuid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserUuid());
        }
        final int _tmp_8;
        _tmp_8 = value.getHidden() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        if (value.getSmartboxTag() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSmartboxTag());
        }
        final int _tmp_10;
        _tmp_10 = value.isDispositionNotificationRequired() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getDispositionNotificationRecipient() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDispositionNotificationRecipient());
        }
        stmt.bindLong(35, value.getMessageSize());
        if (value.getMyReferences() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMyReferences());
        }
        if (value.getMyInReplyTo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMyInReplyTo());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFolderName());
        }
        final String _tmp_11 = __converters.fromFolderType(value.getFolderType());
        if (_tmp_11 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_11);
        }
        if (value.getListMessageIds() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getListMessageIds());
        }
        final int _tmp_12;
        _tmp_12 = value.isBodyLoaded() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getToMove() ? 1 : 0;
        stmt.bindLong(42, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getShowInVfUnseen() ? 1 : 0;
        stmt.bindLong(43, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getShowInVfAttachments() ? 1 : 0;
        stmt.bindLong(44, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getShowInVfFavourites() ? 1 : 0;
        stmt.bindLong(45, _tmp_16);
        if (value.getPreviousFolders() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPreviousFolders());
        }
        final String _tmp_17 = __converters.customBackgroundModelToString(value.getCustomBackgroundModel());
        if (_tmp_17 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_17);
        }
        final String _tmp_18 = __converters.fromDownloadSizeType(value.getBodyDownloadType());
        if (_tmp_18 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_18);
        }
        stmt.bindLong(49, value.getUnused_1());
        stmt.bindLong(50, value.getUnused_2());
        stmt.bindLong(51, value.getUnused_3());
        final int _tmp_19;
        _tmp_19 = value.getUnused_4() ? 1 : 0;
        stmt.bindLong(52, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getUnused_5() ? 1 : 0;
        stmt.bindLong(53, _tmp_20);
        stmt.bindLong(54, value.getId());
        // This second id is the WHERE key and must stay at the last position, 55.
        stmt.bindLong(55, value.getId());
      }
    };
    // This partial update touches only the attachment counters, has_attachment, id and uid, and
    // finds the row by id. Every other column keeps its stored value. The uid is always
    // overwritten with the value carried by the StructureLocalMessage.
    this.__updateAdapterOfStructureLocalMessageAsLocalMessage = new EntityDeletionOrUpdateAdapter<StructureLocalMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `messages` SET `attachment_count` = ?,`attachment_not_inline_count` = ?,`has_attachment` = ?,`id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructureLocalMessage value) {
        stmt.bindLong(1, value.getAttachmentCount());
        stmt.bindLong(2, value.getAttachmentNotInlineCount());
        final int _tmp;
        _tmp = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The id is bound both as a SET value here and as the WHERE key at position 6, so the row
        // keeps its id.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getUid());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are neither marked deleted nor waiting to move are changed. A message
        // with to_move = 1 or deleted = 1 keeps its hidden value even when folder and uid match.
        // Parameters are bound in the order hidden, folder_id, uid.
        final String _query = "UPDATE messages SET hidden= ? WHERE folder_id= ? AND uid=? AND deleted = 0 AND to_move = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHiddenFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches by id only, unlike the filtered hidden update, so it also reaches rows that
        // are deleted or waiting to move.
        final String _query = "UPDATE messages SET hidden= ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are bound in the order uid, then folder_id, which is the reverse of the
        // hidden update above. Rows marked deleted or waiting to move are left in place.
        final String _query = "DELETE FROM messages WHERE uid =? AND folder_id =? AND deleted = 0 AND to_move = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is removed whatever its deleted or to_move state.
        final String _query = "DELETE FROM messages WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesInFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every message of the folder is removed, including rows marked deleted or waiting to
        // move.
        final String _query = "DELETE FROM messages WHERE folder_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessageDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The folder is found by user_uuid and server_id. If no folder matches, the subquery
        // yields NULL, folder_id = NULL is never true, and nothing is deleted. If several folders
        // match, SQLite uses the first row the subquery returns. The user uuid is bound twice, at
        // positions 1 and 3, and only rows with deleted = 1 are removed.
        final String _query = "DELETE FROM messages WHERE folder_id = (SELECT id FROM folders WHERE user_uuid =? AND server_id =?) AND user_uuid =? AND deleted = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderIdToMove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Folder, to_move and previous_folders change in one statement, so they cannot get out of
        // step. Parameters are bound in the order folder_id, to_move, previous_folders, id.
        final String _query = "UPDATE messages SET folder_id=?, to_move=?, previous_folders=? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnseen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This works in one direction only: read is cleared, never set.
        final String _query = "UPDATE messages SET read = 0 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFlagged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This works in one direction only: flagged is set, never cleared.
        final String _query = "UPDATE messages SET flagged = 1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfHideLastMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This applies to every folder and user, including rows that are deleted or waiting to
        // move. Dates are compared as the numbers the converter stores, so the argument must be on
        // the same scale. Rows with a NULL date never match, since NULL < x is not true.
        final String _query = "UPDATE messages SET hidden = 1 WHERE date<?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastNotLoadedMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose body was never loaded are removed. A row with is_body_loaded = 1
        // survives however old it is, and so does a row with a NULL date.
        final String _query = "DELETE FROM messages WHERE is_body_loaded = 0 AND date<?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllMessagesDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every message of the folder gets the bound flag, 1 or 0, including rows waiting to move.
        final String _query = "UPDATE messages SET deleted= ? WHERE folder_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetMessageDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET deleted= ? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only uid changes, and the row is found by id.
        final String _query = "UPDATE messages SET uid=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfFixDBError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes messages whose folder_id matches no row in folders. The surrounding
        // newlines and spaces are part of the query text and have no effect on SQLite.
        final String _query = "\n"
                + "        DELETE FROM messages\n"
                + "        WHERE folder_id NOT IN (SELECT f.id FROM folders AS f)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfSubmitMove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A move is committed by writing to_move, previous_folders and the new uid together.
        // folder_id is not written here, so it keeps the value set by the earlier move update.
        final String _query = "UPDATE messages SET to_move =?, previous_folders=?, uid =? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackMove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Undoing a move clears to_move and restores the folder_id passed in. previous_folders is
        // not touched by this statement.
        final String _query = "UPDATE messages SET to_move = 0, folder_id =? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttachmentsNotInlineCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The not-inline count and has_attachment are written together, while attachment_count
        // keeps its stored value.
        final String _query = "UPDATE messages SET attachment_not_inline_count =?, has_attachment=? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no filter, so messages of every user and folder are removed.
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  /**
   * Static accessors that expose the converters and the database to code outside this class.
   */
  public static Converters accessConverters(MessageDao_Impl impl) {
    return impl.__converters;
  }

  public static RoomDatabase accessDb(MessageDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Every converter used here is the instance this class creates itself, so no converters have to
   * be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteMessage(final long folderId, final long uid) {
    __db.assertNotSuspendingTransaction();
    // The uid goes to argument 1 and the folder id to argument 2. Both are longs, so binding them
    // in the other order would raise no error and would silently match the wrong rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    // The delete runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back only after the transaction ends, so the next caller
      // can reuse it.
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessagesInFolder(final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInFolder.acquire();
    int _argIndex = 1;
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

  @Override
  public void deleteMessageFromId(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageFromId.acquire();
    int _argIndex = 1;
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
  public void deleteAllMessageDeleted(final FolderServerId folderId,
      final String userUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessageDeleted.acquire();
    int _argIndex = 1;
    // userUuid fills two placeholders, arguments 1 and 3, so both bindings must change together. A
    // null uuid binds SQL NULL in both places.
    if (userUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUuid);
    }
    _argIndex = 2;
    final String _tmp = __converters.fromFolderServerId(folderId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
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
      __preparedStmtOfDeleteAllMessageDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteLastNotLoadedMessages(final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastNotLoadedMessages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastNotLoadedMessages.release(_stmt);
    }
  }

  @Override
  public void fixDBError() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFixDBError.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFixDBError.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessages() {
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
  public boolean equalsListMessages(final List<LocalMessage> messages,
      final List<LocalMessage> otherMessages) {
    // List comparison is handed to the interface's default implementation and touches no database
    // state.
    return MessageDao.DefaultImpls.equalsListMessages(this, messages, otherMessages);
  }

  @Override
  public boolean equalsListMessagesThread(final List<LocalMessage> messages,
      final List<LocalMessage> otherMessages) {
    return MessageDao.DefaultImpls.equalsListMessagesThread(this, messages, otherMessages);
  }

  @Override
  public boolean exist(final long id) {
    // EXISTS always yields exactly one row holding 0 or 1. The false branch only runs if the
    // cursor is empty.
    final String _sql = "SELECT EXISTS(SELECT id FROM messages WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0) != 0;
      }
      return false;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllMessagePartsFileForCheck(final String userUuid) {
    // The join collects every part whose root is the message's part id, so one message can add
    // several ids. A NULL id is added to the list as null rather than skipped.
    final String _sql = "SELECT mp.id FROM message_parts AS mp INNER JOIN messages AS m ON m.message_part_id = mp.root WHERE m.user_uuid =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    final List<Long> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<Long> getAllMessagePartsFileForDelete(final long folderId) {
    // Only parts with data_location 2 are returned, limited to messages in the given folder.
    final String _sql = "SELECT mp.id FROM messages AS m INNER JOIN message_parts AS mp ON m.message_part_id = mp.root WHERE m.folder_id =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    final List<Long> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<LocalMessageSync> getPendingVirtualDownload(final String userUuid,
      final String folderType, final long startingDate) {
    final String _sql = "SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, m.answered, m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, m.to_move, m.message_size FROM messages AS m WHERE user_uuid = ? AND folder_type = ? AND date >= ? AND is_body_loaded = 0 AND uid > 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, userUuid);
    _statement.bindString(2, folderType);
    _statement.bindLong(3, startingDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    final List<LocalMessageSync> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _id = _cursor.getLong(0);
        final long _folderId = _cursor.getLong(1);
        final long _uid = _cursor.getLong(2);
        final boolean _hidden = _cursor.getInt(3) != 0;
        final boolean _isBodyLoaded = _cursor.getInt(4) != 0;
        final Long _tmp = _cursor.isNull(5) ? null : Long.valueOf(_cursor.getLong(5));
        final Date _date = __converters.fromTimestamp(_tmp);
        final String _flags = _cursor.isNull(6) ? null : _cursor.getString(6);
        final boolean _read = _cursor.getInt(7) != 0;
        final boolean _flagged = _cursor.getInt(8) != 0;
        final boolean _answered = _cursor.getInt(9) != 0;
        final boolean _forwarded = _cursor.getInt(10) != 0;
        final boolean _deleted = _cursor.getInt(11) != 0;
        final String _references = _cursor.isNull(12) ? null : _cursor.getString(12);
        final String _inReplyTo = _cursor.isNull(13) ? null : _cursor.getString(13);
        final int _attachmentNotInlineCount = _cursor.getInt(14);
        final boolean _toMove = _cursor.getInt(15) != 0;
        final long _messageSize = _cursor.getLong(16);
        _result.add(new LocalMessageSync(_id, _folderId, _uid, _hidden, _isBodyLoaded, _date,
            _flags, _read, _flagged, _answered, _forwarded, _deleted, _references, _inReplyTo,
            _attachmentNotInlineCount, _toMove, _messageSize));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<LocalMessageSync> getAllMessagesAndDate(final long folderId, final long endDate,
      final long startDate) {
    // The date window is half-open: startDate is inclusive and endDate exclusive, so startDate 100
    // and endDate 200 keep dates 100 through 199. Rows are also taken from other folders when
    // to_move is 1 and previous_folders starts with this folder id's text.
    final String _sql = "\n        SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, m.answered, m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, m.to_move, m.message_size FROM messages AS m\n        WHERE (? = -1 OR date < ?) AND (? = -1 OR date >= ?) \n        AND ((folder_id =? AND to_move = 0) OR (to_move = 1 AND previous_folders LIKE ? || \"%\" )) AND uid > 0\n        ORDER BY date DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // -1 disables the matching date bound
    _statement.bindLong(1, endDate);
    _statement.bindLong(2, endDate);
    _statement.bindLong(3, startDate);
    _statement.bindLong(4, startDate);
    // The folder id is bound twice: first for the exact folder_id match, then as the text prefix
    // for the LIKE match on previous_folders.
    _statement.bindLong(5, folderId);
    // SQLite turns this long into text for the LIKE match, so a folder id of 12 matches
    // previous_folders values that begin with "12".
    _statement.bindLong(6, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    final List<LocalMessageSync> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _id = _cursor.getLong(0);
        final long _folderId = _cursor.getLong(1);
        final long _uid = _cursor.getLong(2);
        final boolean _hidden = _cursor.getInt(3) != 0;
        final boolean _isBodyLoaded = _cursor.getInt(4) != 0;
        final Long _tmp = _cursor.isNull(5) ? null : Long.valueOf(_cursor.getLong(5));
        final Date _date = __converters.fromTimestamp(_tmp);
        final String _flags = _cursor.isNull(6) ? null : _cursor.getString(6);
        final boolean _read = _cursor.getInt(7) != 0;
        final boolean _flagged = _cursor.getInt(8) != 0;
        final boolean _answered = _cursor.getInt(9) != 0;
        final boolean _forwarded = _cursor.getInt(10) != 0;
        final boolean _deleted = _cursor.getInt(11) != 0;
        final String _references = _cursor.isNull(12) ? null : _cursor.getString(12);
        final String _inReplyTo = _cursor.isNull(13) ? null : _cursor.getString(13);
        final int _attachmentNotInlineCount = _cursor.getInt(14);
        final boolean _toMove = _cursor.getInt(15) != 0;
        final long _messageSize = _cursor.getLong(16);
        _result.add(new LocalMessageSync(_id, _folderId, _uid, _hidden, _isBodyLoaded, _date,
            _flags, _read, _flagged, _answered, _forwarded, _deleted, _references, _inReplyTo,
            _attachmentNotInlineCount, _toMove, _messageSize));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<LocalMessagePendingBody> getAllPendingBodies(final long folderId,
      final LocalMessage.DownloadSizeType downloadSizeType) {
    // Messages that already have a row in pending_body_operations are left out. If the converter
    // gives null for the download type, NULL is bound, and "= NULL" is never true in SQL, so the
    // list comes back empty.
    final String _sql = "\n        SELECT m.id, m.message_size, m.date FROM messages AS m \n        WHERE id NOT IN (SELECT message_id FROM pending_body_operations) \n        AND folder_id =? AND uid > 0\n        AND is_body_loaded = 1 AND body_download_type =?\n         \n        ORDER BY date DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    final String _tmp = __converters.fromDownloadSizeType(downloadSizeType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    final List<LocalMessagePendingBody> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _id = _cursor.getLong(0);
        final long _messageSize = _cursor.getLong(1);
        final Long _tmp_1 = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
        final Date _date = __converters.fromTimestamp(_tmp_1);
        _result.add(new LocalMessagePendingBody(_id, _messageSize, _date));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public String getHeaderMessageIdFromUid(final String uid, final long folderId) {
    // The uid is compared as text here. With no ORDER BY, when several rows match, which
    // remote_message_id is returned is not defined. A missing row and a NULL column both give
    // null.
    final String _sql = "SELECT remote_message_id FROM messages WHERE folder_id=? AND uid =? AND is_body_loaded = 1 AND deleted=0 AND to_move = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getString(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getInternalDate(final long uid, final long folderId) {
    // The newest date comes first, so when several live rows share this folder and uid, the latest
    // date is returned. No matching row gives null.
    final String _sql = "SELECT date FROM messages WHERE folder_id =? AND uid=? AND deleted = 0 AND to_move = 0  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    Date _result = null;
    try {
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __converters.fromTimestamp(_tmp);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Date getLastDateMessage(final long folderId) {
    // MIN returns the earliest date, not the latest. As an aggregate it always yields one row,
    // which is NULL when no message matches, so null is passed to the converter.
    final String _sql = "\n        SELECT MIN(m.date) FROM messages AS m  \n        WHERE folder_id =? AND hidden = 0\n        AND to_move = 0 AND uid > 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    Date result1 = null;
    try {
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        result1 = __converters.fromTimestamp(_tmp);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return result1;
  }

    /**
     * Returns body-loaded, non-deleted, non-hidden messages of one folder that are newer than the
     * newest message whose body is not loaded, oldest first. The three booleans are optional
     * filters, and offset caps the number of rows returned.
     */
    @Override
    public List<LocalMessage> getLastMessagesNoThread(final int offset, final long folderId, final boolean arrivals, final boolean flag,
                                                      final boolean attachment) {
        // The subquery's MAX has no GROUP BY, so it always yields exactly one row and the JOIN
        // never drops rows. With no unloaded message, or only unloaded ones with a NULL date,
        // lastVisibleDate is NULL and every loaded message qualifies. Example dates: 10 loaded, 20
        // unloaded, 30 loaded, 40 loaded gives a cutoff of 20 and the result 30, 40. If the newest
        // message is unloaded, the result is empty. The subquery ignores deleted and hidden, so an
        // unloaded deleted or hidden message still moves the cutoff.
        final String _sql = "\n"
                + "        SELECT * FROM messages \n"
                + "        JOIN (SELECT MAX(date) AS lastVisibleDate FROM messages WHERE folder_id =? AND is_body_loaded = 0\n"
                + "        ) as m1 WHERE (m1.lastVisibleDate IS NULL OR date > m1.lastVisibleDate)\n"
                + "        AND folder_id =? AND deleted=0 \n"
                + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
                + "        AND hidden = 0\n"
                + "         AND is_body_loaded = 1\n"
                + "        ORDER BY date ASC LIMIT ?\n"
                + "        ";
        // Placeholders are bound in the order they appear in _sql, 1-based, hence _argsIndex + 1.
        // Reordering the SQL requires reordering these binds.
        int _argsIndex;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        _argsIndex = 0;
        // First folder_id placeholder, inside the subquery, so the cutoff comes from the same
        // folder.
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 1;
        // Second folder_id placeholder, in the outer WHERE. Both must carry the same id, or the
        // cutoff would come from another folder.
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 2;
        final int _tmp;
        // SQLite has no boolean type, so each flag is bound as 1 or 0. A 0 makes "? = 0 OR ..."
        // true and switches that filter off. A 1 keeps only unread rows here.
        _tmp = arrivals ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmp);
        _argsIndex = 3;
        final int _tmpFlag;
        // Bound as 1, this keeps only flagged rows; it combines by AND with the other two flags.
        _tmpFlag = flag ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpFlag);
        _argsIndex = 4;
        final int _tmpAttachment;
        // Bound as 1, this keeps only rows with has_attachment = 1. Example: arrivals and
        // attachment both true return unread messages with attachments.
        _tmpAttachment = attachment ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpAttachment);
        _argsIndex = 5;
        // Despite its name, offset fills the LIMIT placeholder; the query has no OFFSET clause.
        // Zero returns an empty list, and a negative value means no limit in SQLite.
        _statement.bindLong(_argsIndex + 1, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are located by name, so their order in the table does not matter. SELECT *
            // also returns the joined lastVisibleDate column, which is never read here.
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMsdIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // Sized to the row count, which is at most the bound limit.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            // Rows arrive already sorted by date ascending, and the list keeps that order. When
            // the cutoff is NULL, loaded rows with a NULL date also qualify and sort first.
            while(_cursor.moveToNext()) {
                final LocalMessage _item;
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpRemoteMessageId;
                if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                    _tmpRemoteMessageId = null;
                } else {
                    _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                // Boxed so that a NULL date stays null instead of being read as 0, which the
                // converter would treat as a real timestamp.
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                // Receives null when the date column is NULL.
                final Date _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                // Integer flag columns become booleans: any non-zero value is true.
                final boolean _tmpEmpty;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
                _tmpEmpty = _tmp_1 != 0;
                final boolean _tmpRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp_2 != 0;
                final boolean _tmpFlagged;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
                _tmpFlagged = _tmp_3 != 0;
                final boolean _tmpIsAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_4 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                final String _tmpSender;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                }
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
                // The header is kept as a raw blob; null when the column is NULL.
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                // Counts and sizes are read without a NULL check, unlike the text columns.
                final int _tmpAttachmentCount;
                _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final long _tmpMessagePartId;
                _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                final String _tmpPreviewType;
                if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                    _tmpPreviewType = null;
                } else {
                    _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final boolean _tmpHasPriority;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_7 != 0;
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final boolean _tmpHidden;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_8 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_9 != 0;
                final String _tmpSmartboxTag;
                if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                    _tmpSmartboxTag = null;
                } else {
                    _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
                final String _tmpDispositionNotificationRecipient;
                if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                    _tmpDispositionNotificationRecipient = null;
                } else {
                    _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                }
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpFolderType;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpFolderType = null;
                } else {
                    _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                }
                // The converter receives null when folder_type is NULL.
                final FolderType _tmpFolderType1 = __converters.toFolderType(_tmpFolderType);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMsdIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMsdIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_11 != 0;
                final boolean _tmpToMove;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpToMove = _tmp_12 != 0;
                final boolean _tmpShowInVfUnseen;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                _tmpShowInVfUnseen = _tmp_13 != 0;
                final boolean _tmpShowInVfAttachments;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                _tmpShowInVfAttachments = _tmp_14 != 0;
                final boolean _tmpShowInVfFavourites;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                _tmpShowInVfFavourites = _tmp_15 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                // The custom_background column is stored as text and becomes a
                // CustomBackgroundModel through the converter.
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
                // body_download_type is stored as text and converted to
                // LocalMessage.DownloadSizeType.
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_18 != 0;
                // Read as an int and turned into a boolean only in the constructor call below,
                // with the same non-zero rule.
                final int _tmpIsOnlyBodySearch;
                _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                // Arguments are positional and must follow the LocalMessage constructor's
                // parameter order exactly; the many adjacent String and boolean parameters would
                // not catch a swap at compile time.
                _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpIsAnswered,_tmpIsForwarded,_tmpIsDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserId,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType,_tmpShowInSearch, _tmpIsOnlyBodySearch != 0);
                // The id is not a constructor parameter, so it is set after construction.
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
     * Same contract as getLastMessagesNoThread: loaded, non-deleted, non-hidden messages of one
     * folder newer than the newest unloaded one, with optional unread, flagged and attachment
     * filters, oldest first, capped by offset.
     */
    @Override
    public List<LocalMessage> getLastMessagesNoThreadFlag(final int offset, final long folderId, final boolean arrivals, final boolean flag,
                                                          final boolean attachment) {
        // Same conditions as getLastMessagesNoThread, with is_body_loaded = 1 placed before the
        // filters. AND is commutative, so the result set is the same. Example dates 10 loaded, 20
        // unloaded, 30 loaded give the result 30.
        final String _sql = "\n"
                + "        SELECT * FROM messages\n"
                + "        JOIN (SELECT MAX(date) AS lastVisibleDate FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
                + "        ) as m1 WHERE (m1.lastVisibleDate IS NULL OR date > m1.lastVisibleDate)\n"
                + "        AND folder_id =? AND deleted=0 \n"
                + "         AND is_body_loaded = 1\n"
                + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
                + "        AND hidden = 0\n"
                + "        ORDER BY date ASC LIMIT ?\n"
                + "        ";
        int _argsIndex;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        // Binding order follows the placeholders: folderId for the subquery, folderId for the
        // outer query, the three filter flags, then the limit.
        _argsIndex = 0;
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 1;
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 2;
        final int _tmp;
        // Booleans are bound as 1 or 0. A 0 disables the matching "? = 0 OR ..." condition.
        _tmp = arrivals ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmp);
        _argsIndex = 3;
        final int _tmpFlag;
        _tmpFlag = flag ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpFlag);
        _argsIndex = 4;
        final int _tmpAttachment;
        _tmpAttachment = attachment ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpAttachment);
        _argsIndex = 5;
        // Despite its name, offset is the LIMIT value; a negative value removes the cap in SQLite.
        _statement.bindLong(_argsIndex + 1, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are located by name. The extra lastVisibleDate column from the JOIN is not
            // read.
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMsdIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // Preallocated to the row count; rows are added in the query's ascending date order.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LocalMessage _item;
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpRemoteMessageId;
                if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                    _tmpRemoteMessageId = null;
                } else {
                    _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                // Boxed so that a NULL date reaches the converter as null rather than 0.
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                // Integer flag columns become booleans: any non-zero value is true.
                final boolean _tmpEmpty;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
                _tmpEmpty = _tmp_1 != 0;
                final boolean _tmpRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp_2 != 0;
                final boolean _tmpFlagged;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
                _tmpFlagged = _tmp_3 != 0;
                final boolean _tmpIsAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_4 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                final String _tmpSender;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                }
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
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                final int _tmpAttachmentCount;
                _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final long _tmpMessagePartId;
                _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                final String _tmpPreviewType;
                if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                    _tmpPreviewType = null;
                } else {
                    _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final boolean _tmpHasPriority;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_7 != 0;
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final boolean _tmpHidden;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_8 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_9 != 0;
                final String _tmpSmartboxTag;
                if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                    _tmpSmartboxTag = null;
                } else {
                    _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
                final String _tmpDispositionNotificationRecipient;
                if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                    _tmpDispositionNotificationRecipient = null;
                } else {
                    _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                }
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpFolderType;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpFolderType = null;
                } else {
                    _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                }
                final FolderType _tmpFolderType1 = __converters.toFolderType(_tmpFolderType);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMsdIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMsdIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_11 != 0;
                final boolean _tmpToMove;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpToMove = _tmp_12 != 0;
                final boolean _tmpShowInVfUnseen;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                _tmpShowInVfUnseen = _tmp_13 != 0;
                final boolean _tmpShowInVfAttachments;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                _tmpShowInVfAttachments = _tmp_14 != 0;
                final boolean _tmpShowInVfFavourites;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                _tmpShowInVfFavourites = _tmp_15 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_18 != 0;
                // Converted with != 0 in the constructor call, like the other flag columns.
                final int _tmpIsOnlyBodySearch;
                _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                // Positional arguments in the LocalMessage constructor's order; keep this in step
                // with the call in getLastMessagesNoThread.
                _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpIsAnswered,_tmpIsForwarded,_tmpIsDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserId,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount, _tmpVirtualResultType,_tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch != 0);
                final long _tmpId;
                // The id is not a constructor parameter, so it is set after construction.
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
     * Returns sync rows for one uid in a folder, newest first. This covers messages still in the
     * folder and messages queued to move whose previous_folders text begins with this folder id.
     * The result is empty, never null, when nothing matches.
     */
    @Override
    public List<LocalMessageSync> getLocalMessageBE(long folderId, long uid) {
        // A row matches either when it sits in the folder with to_move = 0, or when to_move = 1
        // and previous_folders starts with the folder id digits. For folder 42 the second branch
        // becomes previous_folders LIKE '42%'. `references` is backquoted because REFERENCES is an
        // SQL keyword.
        final String sql = "\n" +
                "        SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, m.answered, " +
                "m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, m.to_move, m.message_size FROM messages AS m \n" +
                "        WHERE ((folder_id =? AND to_move = 0) OR (to_move = 1 AND previous_folders LIKE ? || \"%\" )) AND uid=?\n" +
                "        ORDER BY date DESC\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
        int _argIndex = 1;
        // Placeholders are 1-based and bound in the order they appear in the SQL: folder_id, then
        // the LIKE prefix, then uid. The folder id is therefore bound twice.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        // Bound as an integer; the || concatenation in SQL turns it into text before the LIKE
        // comparison.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, uid);
        // Room check that fails fast if this blocking read is issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<LocalMessageSync> _result = new ArrayList<LocalMessageSync>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns are read by fixed position 0 to 16, matching the SELECT list order.
                // Reordering or inserting a column in the SQL shifts every index here.
                final long _tmpId = _cursor.getLong(0);
                final long _tmpFolderId = _cursor.getLong(1);
                final long _tmpUid = _cursor.getLong(2);
                final boolean _tmpHidden;
                // Boolean columns are stored as integers; any non-zero value reads as true.
                final int _tmp = _cursor.getInt(3);
                _tmpHidden = _tmp != 0;
                final boolean _tmpIsBodyLoaded;
                final int _tmp_1 = _cursor.getInt(4);
                _tmpIsBodyLoaded = _tmp_1 != 0;
                final Long _tmp_2;
                // date is nullable, so the converter may produce a null Date.
                if (_cursor.isNull(5)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(5);
                }
                final Date _tmpDate = __converters.fromTimestamp(_tmp_2);
                final String _tmpFlags;
                if (_cursor.isNull(6)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(6);
                }
                final boolean _tmpRead;
                final int _tmp_3 = _cursor.getInt(7);
                _tmpRead = _tmp_3 != 0;
                final boolean _tmpFlagged;
                final int _tmp_4 = _cursor.getInt(8);
                _tmpFlagged = _tmp_4 != 0;
                final boolean _tmpAnswered;
                final int _tmp_5 = _cursor.getInt(9);
                _tmpAnswered = _tmp_5 != 0;
                final boolean _tmpForwarded;
                final int _tmp_6 = _cursor.getInt(10);
                _tmpForwarded = _tmp_6 != 0;
                final boolean _tmpDeleted;
                final int _tmp_7 = _cursor.getInt(11);
                _tmpDeleted = _tmp_7 != 0;
                final String _tmpReferences;
                if (_cursor.isNull(12)) {
                    _tmpReferences = null;
                } else {
                    _tmpReferences = _cursor.getString(12);
                }
                final String _tmpInReplyTo;
                if (_cursor.isNull(13)) {
                    _tmpInReplyTo = null;
                } else {
                    _tmpInReplyTo = _cursor.getString(13);
                }
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(14);
                final boolean _tmpToMove;
                final int _tmp_8 = _cursor.getInt(15);
                _tmpToMove = _tmp_8 != 0;
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(16);
                final LocalMessageSync _item;
                // Constructor arguments are positional and must keep the same order as the
                // entity's parameters.
                _item = new LocalMessageSync(_tmpId, _tmpFolderId, _tmpUid, _tmpHidden, _tmpIsBodyLoaded, _tmpDate, _tmpFlags, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpDeleted, _tmpReferences, _tmpInReplyTo, _tmpAttachmentNotInlineCount, _tmpToMove, _tmpMessageSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns body-loaded, visible, non-deleted messages of a folder that are newer than the
     * newest message whose body is still unloaded. Results are oldest first, capped at
     * maxMessages, with optional unread, flagged and attachment filters.
     */
    @Override
    public List<LocalMessage> getLastMessagesNoThreadNotFlag(int maxMessages, long folderId, boolean unreadOnly, boolean flaggedOnly, boolean onlyWithAttachment) {
        // The subquery is an aggregate without GROUP BY, so it always yields exactly one row and
        // the JOIN never drops rows. When the folder has no unloaded message, lastVisibleDate is
        // NULL and every date passes, including NULL dates. Otherwise rows with a NULL date fail
        // the > test. Example: unloaded max date 1000, loaded dates 900, 1100, 1200, LIMIT 2 gives
        // 1100 then 1200.
        final String sql = "\n" +
                "        SELECT * FROM messages\n" +
                "        JOIN (SELECT MAX(date) AS lastVisibleDate FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n" +
                "        ) as m1 WHERE (m1.lastVisibleDate IS NULL OR date > m1.lastVisibleDate)\n" +
                "        AND folder_id =? AND deleted=0 \n" +
                "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n" +
                "        AND hidden = 0\n" +
                "         AND is_body_loaded = 1\n" +
                "        ORDER BY date ASC LIMIT ?\n" +
                "        ";
        // Six placeholders: the folder id twice, three filter switches, then the limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 6);
        int _argIndex = 1;
        // First folder id binding feeds the subquery. The second one, two lines below, filters the
        // outer rows.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 3;
        // Each switch is bound as 1 or 0. In the SQL, `? = 0 OR cond` makes a 0 disable that
        // filter entirely, so all three false applies no extra filter.
        final int _tmp = unreadOnly ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = flaggedOnly ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = onlyWithAttachment ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        // SQLite treats a negative LIMIT as no limit, so a negative maxMessages returns every
        // matching row.
        _statement.bindLong(_argIndex, maxMessages);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // SELECT * gives no fixed column order, so each index is looked up by column name once
            // before the loop rather than per row.
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "empty");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
            final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
            final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "has_priority");
            final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
            final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
            final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorUtil.getColumnIndexOrThrow(_cursor, "to_move");
            final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
            // id is resolved like the others but applied after construction through setId, because
            // it is not a constructor argument.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Pre-sized from the row count. The list stays empty when nothing matches.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalMessage _item;
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpRemoteMessageId;
                if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                    _tmpRemoteMessageId = null;
                } else {
                    _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final Date _tmpDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
                }
                // A NULL date column yields a null argument to the converter.
                _tmpDate = __converters.fromTimestamp(_tmp_3);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpEmpty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEmpty);
                _tmpEmpty = _tmp_4 != 0;
                final boolean _tmpRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp_5 != 0;
                final boolean _tmpFlagged;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFlagged);
                _tmpFlagged = _tmp_6 != 0;
                final boolean _tmpAnswered;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfAnswered);
                _tmpAnswered = _tmp_7 != 0;
                final boolean _tmpForwarded;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfForwarded);
                _tmpForwarded = _tmp_8 != 0;
                final boolean _tmpDeleted;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_9 != 0;
                final String _tmpSender;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                }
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
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    // header is a blob and is returned as a byte array, or null when the column is
                    // NULL.
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                final int _tmpAttachmentCount;
                _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final long _tmpMessagePartId;
                _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                final String _tmpPreviewType;
                if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                    _tmpPreviewType = null;
                } else {
                    _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final boolean _tmpHasPriority;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_10 != 0;
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final boolean _tmpHidden;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_11 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_12 != 0;
                final String _tmpSmartboxTag;
                if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                    _tmpSmartboxTag = null;
                } else {
                    _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_13 != 0;
                final String _tmpDispositionNotificationRecipient;
                if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                    _tmpDispositionNotificationRecipient = null;
                } else {
                    _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                }
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final FolderType _tmpFolderType;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfFolderType);
                }
                // folder_type is stored as text and mapped to FolderType by the converter; a NULL
                // column passes null.
                _tmpFolderType = __converters.toFolderType(_tmp_14);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_15 != 0;
                final boolean _tmpToMove;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpToMove = _tmp_16 != 0;
                final boolean _tmpShowInVfUnseen;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                _tmpShowInVfUnseen = _tmp_17 != 0;
                final boolean _tmpShowInVfAttachments;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                _tmpShowInVfAttachments = _tmp_18 != 0;
                final boolean _tmpShowInVfFavourites;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                _tmpShowInVfFavourites = _tmp_19 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                final CustomBackgroundModel _tmpCustomBackground;
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                // custom_background is stored as a string and turned into a model by the
                // converter. A NULL column passes null.
                _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_20);
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                // body_download_type is stored as a string and mapped to DownloadSizeType; a NULL
                // column passes null.
                _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_21);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_22 != 0;
                final boolean _tmpIsOnlyBodySearch;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                _tmpIsOnlyBodySearch = _tmp_23 != 0;
                // Arguments are positional and must follow the LocalMessage constructor's
                // parameter order exactly. Swapping two same-typed values, such as two strings,
                // compiles but stores them in the wrong fields.
                _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Set before adding so every returned message carries its row id.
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
     * Highest positive uid stored for the folder, or null when the folder has no message with uid
     * above 0. Zero and negative uids are never considered.
     */
    @Override
    public Long getLastUid(long folderId) {
        final String _sql = "\n        SELECT MAX(uid) FROM messages WHERE folder_id =? AND uid > 0\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final Long _result;
            // MAX always returns one row, so the else branch only covers an unexpected empty
            // cursor. The absence of matches shows up as a NULL value here, which maps to null.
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
     * Newest date among the folder's messages whose body is not loaded, or null when there are
     * none. This is the same cutoff the lastVisibleDate subquery uses in
     * getLastMessagesNoThreadNotFlag.
     */
    @Override
    public Long getMaxDateNotLoaded(long folderId) {
        final String _sql = "\n" +
                "        SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0\n" +
                "        \n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final Long _result;
            // Like getLastUid, the aggregate yields one row whose value is NULL when no row
            // matches, giving null rather than 0.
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
   * Loads one full message by folder and uid. It returns null when no row matches. Rows that are
   * deleted, marked to move, or whose body is not loaded count as no match.
   */
  @Override
  public LocalMessage getMessage(long folderId, long uid) {
    final String _sql = "SELECT * FROM messages WHERE folder_id =? AND uid =? AND deleted = 0 AND to_move = 0 AND is_body_loaded=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of ? in _sql: folder_id is first and uid
    // second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // Room checks that this blocking read is not issued from inside a suspending transaction, and
    // throws instead of running the query if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The cursor is owned by this method. The finally block closes it on every exit, including
    // when a converter throws.
    try {
      // Column positions are looked up by name once per query, so the reads below do not depend on
      // the column order SELECT * returns.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // Only the first matching row is used; further rows with the same folder and uid are
      // ignored. With no match the result is null, so a message that is deleted, pending a move,
      // or whose body is not loaded looks the same as a missing one.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmpDate;
        // getLong never yields null, so this check is what keeps a missing date null. Without it
        // the date would read as a number such as 0, which becomes a real instant once converted.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        // The converter receives the nullable Long, so it decides how a missing date appears in
        // LocalMessage.
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
        // Booleans are stored as integers, and any non-zero value counts as true. A stored 2 or -1
        // reads as true, not only 1.
        _tmpEmpty = _tmp != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_5;
        // This is always false here because the WHERE clause already requires deleted = 0.
        // Likewise to_move is always false and is_body_loaded always true for rows this query
        // returns.
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        // The header is stored as a BLOB and returned as raw bytes. A NULL column stays null
        // rather than becoming an empty array.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_6 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_7 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_8 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderType;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmpFolderType = null;
        } else {
          _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType_1;
        // The folder type is stored as text and turned into a FolderType by the converter. A NULL
        // column is handed over as null.
        _tmpFolderType_1 = __converters.toFolderType(_tmpFolderType);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        // This is always true for rows returned here, because of is_body_loaded=1 in the query.
        final boolean _tmpIsBodyLoaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_10 != 0;
        final boolean _tmpToMove;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_11 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_12 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_13 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_14 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmpCustomBackground;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmpCustomBackground = null;
        } else {
          _tmpCustomBackground = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground_1;
        // custom_background holds text that the converter turns into a CustomBackgroundModel, null
        // included.
        _tmpCustomBackground_1 = __converters.stringToCustomBackgroundModel(_tmpCustomBackground);
        final String _tmpBodyDownloadType;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmpBodyDownloadType = null;
        } else {
          _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType_1;
        // body_download_type is stored as text and mapped to LocalMessage.DownloadSizeType by the
        // converter.
        _tmpBodyDownloadType_1 = __converters.toDownloadSizeType(_tmpBodyDownloadType);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_15 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_16 != 0;
        // LocalMessage is built positionally, so this argument list must follow the constructor's
        // parameter order exactly. Many neighbouring arguments share a type, such as runs of
        // booleans and Strings, so swapping two of them still compiles and quietly stores one
        // column in another field.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType_1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground_1,_tmpBodyDownloadType_1,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // id is not a constructor parameter, so it is set afterwards. The object is complete only
        // after this call.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // The finally block still runs after this return, so cleanup happens on the found path, the
      // null path and the exception path alike.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use because this query runs once, unlike the one in
      // getMessageFlow.
      _statement.release();
    }
  }

  /**
   * Reads only the flag columns of one message, without building a full LocalMessage. It returns
   * null when no row with this folderId and uid is both non-deleted and not marked to move.
   */
  @Override
  public LocalMessageFlags getMessageFlags(long folderId, long uid) {
    // Unlike getMessage, this does not require is_body_loaded = 1, so it still finds a message
    // whose body has not been downloaded. The first placeholder is folder_id and the second is
    // uid, even though uid comes last in the text.
    final String _sql = "SELECT flags, read, flagged, answered, forwarded, deleted FROM messages WHERE folder_id =? AND deleted = 0 AND to_move=0 AND uid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final LocalMessageFlags _result;
      // Only the first row is used, and null is returned when nothing matches.
      if (_cursor.moveToFirst()) {
        final String _tmpFlags;
        // This query reads columns by position, not by name. Index 0 is flags, then read, flagged,
        // answered, forwarded and deleted, in the SELECT order. Reordering or inserting a column
        // there shifts every index below.
        if (_cursor.isNull(0)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(0);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(2);
        _tmpIsFlagged = _tmp_1 != 0;
        final boolean _tmpAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(3);
        _tmpAnswered = _tmp_2 != 0;
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(4);
        _tmpForwarded = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(5);
        // This is always false, since the WHERE clause requires deleted = 0.
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new LocalMessageFlags(_tmpFlags,_tmpIsRead,_tmpIsFlagged,_tmpAnswered,_tmpForwarded,_tmpIsDeleted);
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
     * Observes one message by row id within a folder. Each run of the callable re-reads the row
     * and yields null while no matching non-deleted row exists, so collectors must handle null.
     */
    @Override
    public Flow<LocalMessage> getMessageFlow(long folderId, long messageId) {
        // Rows are matched by id, not by uid, and only deleted is filtered. Rows with to_move = 1
        // or is_body_loaded = 0 are still emitted here, unlike in getMessage.
        final String _sql = "SELECT * FROM messages WHERE id =? AND deleted=0 AND folder_id =?";
        // The statement is built and bound once, outside the callable, and reused by every run
        // below. Its bound values stay fixed for the life of the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding follows the placeholder order, not the method signature. messageId goes to index
        // 1 and folderId to index 2; swapped, the folder id would be looked up as a row id.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"messages"}, new Callable<LocalMessage>() {
            // The query is re-run on every table change, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public LocalMessage call() throws Exception {
                // Each run opens its own cursor and closes it before returning. The shared
                // statement stays open for the next run.
                final Cursor _cursor = DBUtil.query(MessageDao_Impl.accessDb(MessageDao_Impl.this), _statement, false);
                try {
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
                    final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
                    final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
                    final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
                    final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
                    final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
                    final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
                    final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
                    final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
                    final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
                    final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
                    final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
                    final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
                    final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
                    final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
                    final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
                    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
                    final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
                    final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
                    final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
                    final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
                    final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
                    final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
                    final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
                    final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
                    final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
                    final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
                    final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
                    final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
                    final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
                    final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
                    final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
                    final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
                    final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
                    final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
                    final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
                    final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
                    final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final LocalMessage _result;
                    // The same first-row rule as getMessage applies: extra matches are ignored and
                    // no match gives null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpRemoteMessageId;
                        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                            _tmpRemoteMessageId = null;
                        } else {
                            _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final Long _tmpDate;
                        // As in getMessage, the null check keeps a missing date from reaching the
                        // converter as a number.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate_1;
                        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        final boolean _tmpEmpty;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
                        _tmpEmpty = _tmp != 0;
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
                        final boolean _tmpDeleted;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
                        // This is always false because the query filters deleted=0. to_move and
                        // is_body_loaded are not filtered in this query, so they can hold either
                        // value.
                        _tmpDeleted = _tmp_5 != 0;
                        final String _tmpSender;
                        if (_cursor.isNull(_cursorIndexOfSender)) {
                            _tmpSender = null;
                        } else {
                            _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        }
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
                        final byte[] _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                        }
                        final int _tmpAttachmentCount;
                        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                        final int _tmpAttachmentNotInlineCount;
                        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final long _tmpMessagePartId;
                        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                        final String _tmpPreviewType;
                        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                            _tmpPreviewType = null;
                        } else {
                            _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                        }
                        final String _tmpImportance;
                        if (_cursor.isNull(_cursorIndexOfImportance)) {
                            _tmpImportance = null;
                        } else {
                            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                        }
                        final String _tmpXPriority;
                        if (_cursor.isNull(_cursorIndexOfXPriority)) {
                            _tmpXPriority = null;
                        } else {
                            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                        }
                        final boolean _tmpHasPriority;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
                        _tmpHasPriority = _tmp_6 != 0;
                        final String _tmpUserUuid;
                        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        }
                        final boolean _tmpHidden;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_7 != 0;
                        final boolean _tmpHasAttachment;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_8 != 0;
                        final String _tmpSmartboxTag;
                        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                            _tmpSmartboxTag = null;
                        } else {
                            _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                        }
                        final boolean _tmpIsDispositionNotificationRequired;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                        _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
                        final String _tmpDispositionNotificationRecipient;
                        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                            _tmpDispositionNotificationRecipient = null;
                        } else {
                            _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                        }
                        final long _tmpMessageSize;
                        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpFolderType;
                        if (_cursor.isNull(_cursorIndexOfFolderType)) {
                            _tmpFolderType = null;
                        } else {
                            _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                        }
                        final FolderType _tmpFolderType_1;
                        _tmpFolderType_1 = __converters.toFolderType(_tmpFolderType);
                        final String _tmpListMessageIds;
                        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                            _tmpListMessageIds = null;
                        } else {
                            _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                        }
                        final boolean _tmpIsBodyLoaded;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                        _tmpIsBodyLoaded = _tmp_10 != 0;
                        final boolean _tmpToMove;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfToMove);
                        _tmpToMove = _tmp_11 != 0;
                        final boolean _tmpShowInVfUnseen;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                        _tmpShowInVfUnseen = _tmp_12 != 0;
                        final boolean _tmpShowInVfAttachments;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                        _tmpShowInVfAttachments = _tmp_13 != 0;
                        final boolean _tmpShowInVfFavourites;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                        _tmpShowInVfFavourites = _tmp_14 != 0;
                        final String _tmpPreviousFolders;
                        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                            _tmpPreviousFolders = null;
                        } else {
                            _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                        }
                        final String _tmpCustomBackground;
                        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                            _tmpCustomBackground = null;
                        } else {
                            _tmpCustomBackground = _cursor.getString(_cursorIndexOfCustomBackground);
                        }
                        final CustomBackgroundModel _tmpCustomBackground_1;
                        _tmpCustomBackground_1 = __converters.stringToCustomBackgroundModel(_tmpCustomBackground);
                        final String _tmpBodyDownloadType;
                        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                            _tmpBodyDownloadType = null;
                        } else {
                            _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                        }
                        final LocalMessage.DownloadSizeType _tmpBodyDownloadType_1;
                        _tmpBodyDownloadType_1 = __converters.toDownloadSizeType(_tmpBodyDownloadType);
                        final int _tmpThreadCount;
                        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                        final int _tmpVirtualResultType;
                        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                        final int _tmpSearchResultType;
                        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                        final boolean _tmpShowInSearch;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInSearch);
                        _tmpShowInSearch = _tmp_15 != 0;
                        final boolean _tmpIsOnlyBodySearch;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                        _tmpIsOnlyBodySearch = _tmp_16 != 0;
                        // This is the same positional constructor call as in getMessage. Keep both
                        // argument lists in the constructor's order, or the two readers will build
                        // different objects from the same row.
                        _result = new LocalMessage(_tmpFolderId, _tmpUid, _tmpRemoteMessageId, _tmpSubject, _tmpDate_1, _tmpFlags, _tmpEmpty, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpDeleted, _tmpSender, _tmpSenderList, _tmpToList, _tmpCcList, _tmpBccList, _tmpReplyToList, _tmpHeader, _tmpAttachmentCount, _tmpAttachmentNotInlineCount, _tmpMimeType, _tmpPreview, _tmpMessagePartId, _tmpPreviewType, _tmpImportance, _tmpXPriority, _tmpHasPriority, _tmpUserUuid, _tmpHidden, _tmpHasAttachment, _tmpSmartboxTag, _tmpIsDispositionNotificationRequired, _tmpDispositionNotificationRecipient, _tmpMessageSize, _tmpReferences, _tmpInReplyTo, _tmpFolderName, _tmpFolderType_1, _tmpListMessageIds, _tmpIsBodyLoaded, _tmpToMove, _tmpShowInVfUnseen, _tmpShowInVfAttachments, _tmpShowInVfFavourites, _tmpPreviousFolders, _tmpCustomBackground_1, _tmpBodyDownloadType_1, _tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch);
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    // When no row matched, null is returned, so the flow emits null for a missing
                    // or deleted message.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

  /**
   * Loads one message by its primary key together with every column of the messages table. Returns
   * null when no row has that id.
   */
  @Override
  public LocalMessage getMessageFromId(long id) {
    // Selects every column, so a column added to the table is simply not read here until this
    // mapping is updated.
    final String _sql = "SELECT * FROM messages WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than placed in the SQL text, so the statement text
    // stays the same for every id.
    _statement.bindLong(_argIndex, id);
    // Asserts that this blocking query is not being run from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name before any row is read. Because of this, the order
      // of columns in the table does not matter for SELECT *, but the names must match the column
      // names exactly ("inReplyTo" is camel case, unlike the rest).
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndexOrThrow(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LocalMessage _result;
      // Only the first row is mapped; any further rows are ignored. With no matching row the
      // method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        // Primitive columns (folder_id, uid, the counts, sizes and type codes) are read without a
        // NULL check, since their fields have no null state to carry one.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Nullable text columns are checked with isNull first so that a NULL in the row becomes a
        // null field.
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        // The date is read as a boxed Long only after an isNull check, so a NULL column reaches
        // the converter as null instead of as a number. The converter decides what a null
        // timestamp becomes.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Booleans are stored as integers. Any non-zero value reads as true; only 0 reads as
        // false.
        final boolean _tmpEmpty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp_1 != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        // The header is read as a blob, so the whole stored byte array is loaded into memory for
        // each mapped row.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_7 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // folder_type is read as raw text and handed to the converter as possibly null. The
        // converter, not this method, decides how null or unknown text maps to a FolderType.
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        // custom_background is stored as text and rebuilt into a CustomBackgroundModel by the
        // converter, which also receives null when the column is NULL.
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        // body_download_type is stored as text and mapped to LocalMessage.DownloadSizeType by the
        // converter.
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // The arguments must follow the parameter order of the LocalMessage constructor exactly.
        // Many neighbours share a type (runs of booleans and Strings), so swapping two of them
        // still compiles and silently stores each value in the other field.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The id is not a constructor parameter, so it is set on the built object afterwards.
        // Without this call the returned message would not carry its row id.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a read or a converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the messages for the given ids by delegating to the interface's default
   * implementation. The result comes from that implementation; this method only supplies the
   * transaction around it.
   */
  @Override
  public List<LocalMessage> getMessageFromIds(List<Long> ids) {
    // Runs the interface's default lookup inside one transaction, so all of its reads see the same
    // database state.
    __db.beginTransaction();
    try {
      List<LocalMessage> _result = MessageDao.DefaultImpls.getMessageFromIds(this, ids);
      // Reached only if the default lookup returned without throwing. On an exception,
      // endTransaction runs without this mark and the transaction is not committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, whether the lookup returned or threw.
      __db.endTransaction();
    }
  }

  /**
   * Loads the message identified by folder and uid, but only if it is usable for search. It must
   * not be deleted, must not be pending a move, and must have its body loaded. Returns null if no
   * row meets all of these conditions.
   */
  @Override
  public LocalMessage getMessageForSearch(long folderId, long uid) {
    // The deleted, to_move and is_body_loaded conditions are part of the SQL. A message that
    // exists but fails any of them returns null, exactly as if it were absent.
    final String _sql = "SELECT * FROM messages WHERE folder_id =? AND uid =? AND deleted = 0 AND to_move = 0 AND is_body_loaded=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // folder_id binds at index 1 and uid at index 2, in the order their placeholders appear in the
    // WHERE clause.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndexOrThrow(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LocalMessage _result;
      // The row mapping below matches getMessageFromId field for field. A change to the entity's
      // columns or its constructor must be made in both methods.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp_1 != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_7 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // Same constructor argument order as in getMessageFromId; the same risk of silently
        // swapped same-typed fields applies.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // As in getMessageFromId, the id is set after construction.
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

  /**
   * Lists, per folder, the ids of messages whose bodies are loaded and that are dated on or after
   * sinceDate, excluding deleted messages and those pending a move. Each list element is one
   * folder's ids already joined into a single string with the given separator.
   */
  @Override
  public List<String> getMessageForClearBodyCache(long sinceDate, String separator) {
    // Returns one row per folder, not per message. Each row is that folder's qualifying message
    // ids joined into one string with the bound separator; with separator "," and ids 5 and 9 in
    // one folder, that row is "5,9" or "9,5". The inner ORDER BY feeds rows to the join newest
    // first. The INNER JOIN drops messages whose folder_id has no matching row in folders.
    final String _sql = "\n"
            + "        SELECT GROUP_CONCAT(m.id, ?) FROM (SELECT * FROM messages ORDER BY date DESC) AS m INNER JOIN folders AS f ON m.folder_id = f.id \n"
            + "        WHERE m.is_body_loaded = 1 AND m.date >= ? AND\n"
            + "        m.to_move = 0 AND m.deleted = 0 \n"
            + "        GROUP BY m.folder_id\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The separator is bound at index 1 because its placeholder comes first in the SQL text,
    // inside GROUP_CONCAT. The date filter is index 2. Moving either placeholder in the query
    // means renumbering these binds.
    if (separator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, separator);
    }
    _argIndex = 2;
    // Compared with >= against the stored date column, so a message dated exactly sinceDate is
    // included. The value must be in the same unit as the stored timestamps.
    _statement.bindLong(_argIndex, sinceDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized from the row count, which is one per folder that has at least one qualifying
      // message. When nothing qualifies, GROUP BY yields no rows and the list is empty rather than
      // holding a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The aggregate is the only selected column, so it is read by position 0 rather than by
        // name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception while reading the rows does not leave the
      // cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates to the interface's default implementation, passing this DAO so that its queries run
   * against the same database.
   */
  @Override
  public Flow<LocalMessage> getMessageFlowDistinctUntilChanged(long folderId, long uid) {
    return MessageDao.DefaultImpls.getMessageFlowDistinctUntilChanged(MessageDao_Impl.this, folderId, uid);
  }

  /**
   * Returns the non-deleted message with this remote message id in the given folder, or null when
   * no row matches.
   */
  @Override
  public LocalMessage getMessageFromMessageId(final String messageId,
      final long folderId) {
    // The deleted=0 filter means a returned LocalMessage always carries deleted=false; a
    // soft-deleted row gives null, as if it were absent. There is no ORDER BY, so if several rows
    // share the id in one folder, which one comes back is not fixed.
    final String _sql = "SELECT * FROM messages WHERE folder_id=? AND remote_message_id =? AND deleted=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the placeholders in _sql: folder_id is the
    // first ?, remote_message_id the second. Reordering the WHERE clause without swapping these
    // binds compiles and runs but compares each value against the wrong column.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // A null messageId is bound as SQL NULL. "remote_message_id = NULL" is never true in SQL, so a
    // null argument always yields a null result, even for rows whose remote_message_id is NULL.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Room checks that this blocking query is not being run from inside a suspending (coroutine)
    // transaction before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name rather than by position, because SELECT * returns them in
      // table-definition order. A column added to or reordered in the table does not shift these
      // reads. All lookups happen once, before the row is read.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // Only the first row is mapped; an empty cursor falls through to the null result.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // rather than whatever getString would give for it.
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        // date is read into a boxed Long so that a NULL timestamp reaches the converter as null
        // instead of being forced to a number.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate1;
        _tmpDate1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Booleans are stored as integers and any non-zero value counts as true. For example, 0
        // gives false, while 1 and 2 both give true.
        final boolean _tmpEmpty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        // Counts, sizes and ids read with getInt or getLong have no isNull check, so a NULL in
        // these columns is not passed on as null. The entity takes them as primitives.
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_6 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_7 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_8 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // folder_type is stored as text and turned into a FolderType by the converter; a NULL
        // column reaches toFolderType as null.
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_10);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_11 != 0;
        final boolean _tmpToMove;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_12 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_13 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_14 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_15 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        // custom_background is stored as a string and rebuilt into a CustomBackgroundModel by the
        // converter; a NULL column reaches it as null.
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_18 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_19 != 0;
        // The arguments are positional and must follow the LocalMessage constructor's parameter
        // order. Many neighbours share a type (runs of booleans, Strings and ints), so swapping
        // two of them still compiles and silently mixes up fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // id is not a constructor parameter, so it is set after construction. Dropping this step
        // leaves the returned message without its row id.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including the null result
      // and any exception thrown while mapping. The statement is released only after the cursor
      // that used it is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the message with this uid in the given folder, or null. Rows marked deleted or marked
   * to_move are treated as absent.
   */
  @Override
  public LocalMessage getMessageFromUid(final long uid, final long folderId) {
    // Besides deleted=0, this query also requires to_move = 0. A message flagged for moving is
    // therefore not found by uid, while getMessageFromMessageId still returns it. A returned
    // LocalMessage always has deleted=false and toMove=false. As with the other lookup, there is
    // no ORDER BY to pick among duplicate uids.
    final String _sql = "SELECT * FROM messages WHERE folder_id=? AND uid =? AND deleted=0 AND to_move = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // folderId must stay bound to index 1 and uid to index 2, matching the placeholder order. Both
    // are longs, so a swap compiles and queries the wrong values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name for the same reason as in getMessageFromMessageId, so changes
      // to the table's column order do not shift these reads.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // Only the first matching row is mapped; no row gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        // A NULL date stays null on its way into fromTimestamp instead of becoming a number.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate1;
        _tmpDate1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Integer flags map to true for any non-zero value. For example, 0 gives false and 1 gives
        // true.
        final boolean _tmpEmpty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_6 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_7 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_8 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_10);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_11 != 0;
        final boolean _tmpToMove;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_12 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_13 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_14 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_15 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_18 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_19 != 0;
        // Positional constructor call: the argument order must match the LocalMessage constructor,
        // and adjacent same-typed fields would swap silently.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The row id is applied after construction because the constructor does not take it.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed on every path, including the null result and exceptions; the cursor is closed before
      // its statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the folder server id, folder type and row id for one message, or null when no message
   * with this id is joined to a folder. Unlike the two lookups above, this query has no deleted or
   * to_move filter, so those rows are still found.
   */
  @Override
  public MessageIdentifierType getMessageIdentifierType(final long messageId) {
    // This is an inner JOIN, so a message whose folder_id has no matching folders row gives the
    // same null result as a message id that does not exist.
    final String _sql = "SELECT f.server_id, m.id, f.type FROM messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is m.id. When a row is found, the id read back always equals
    // messageId.
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final MessageIdentifierType _result;
      // The three columns are read by position, so indexes 0, 1 and 2 are tied to the SELECT list
      // order server_id, id, type. Changing that list requires changing these indexes.
      if (_cursor.moveToFirst()) {
        final FolderServerId _tmpServerId;
        final String _tmp;
        // A NULL server_id reaches toFolderServerId as null rather than being skipped.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpServerId = __converters.toFolderServerId(_tmp);
        final long _tmpId;
        // m.id is the primary lookup value and is read without an isNull check.
        _tmpId = _cursor.getLong(1);
        final FolderType _tmpType;
        final String _tmp_1;
        // A NULL folder type reaches toFolderType as null.
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _tmpType = __converters.toFolderType(_tmp_1);
        // The constructor order (server id, type, id) differs from the SELECT order (server_id,
        // id, type). Keep this mapping in step with the column indexes above.
        _result = new MessageIdentifierType(_tmpServerId,_tmpType,_tmpId);
      } else {
        // No row at all, or no folder row for the message, both give null. Callers cannot tell
        // these two cases apart.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed on every path, the cursor first.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message by its folder and its local row id. It returns null when no row matches;
   * otherwise it returns a fully populated LocalMessage with its id set. It reads only the first
   * row even if more than one matches.
   */
  @Override
  public LocalMessage getMessageInFolder(final long folderId, final long id) {
    // The placeholders are filled by position, so folder_id must take the first bound value and id
    // the second; binding them the other way round would silently match a different row or none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE folder_id =? AND id =?", 2);
    // Bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Checks that no suspending transaction is in progress before running this blocking query on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    // From here on the cursor and the statement are owned by this method and are freed in the
    // finally block on every path, including exceptions thrown while mapping the row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * gives columns in table order, so every index is looked up by name once before the
      // row is read. Reading by fixed position would break if columns were added or reordered.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      // The row id is looked up with the rest but is applied through setId after construction,
      // because it is not a constructor argument of LocalMessage.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // A query with no matching row leaves the cursor empty and the method returns null rather
      // than throwing; callers must handle null.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Every text column is checked with isNull first so that SQL NULL reaches the entity as a
        // Java null rather than as a value read from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        // The date is read into a boxed Long so a NULL date stays distinguishable from a timestamp
        // of 0 before it is handed to the converter.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        // All conversion from the stored timestamp to Date, including the null case, is left to
        // Converters.fromTimestamp.
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Flags are stored as integers and any non-zero value counts as true: 1 gives true, 0
        // gives false, and a stray 2 would also give true.
        final boolean _tmpEmpty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        // The header is kept as raw bytes; like the text columns, a NULL blob becomes a null array
        // rather than an empty one.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        // Count, size and id columns are read straight into primitives with no null check, so the
        // entity always receives a number here.
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_6 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // The folder type is first read as its stored text and only then converted, so the
        // converter sees null when the column is NULL.
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        // Mapping from stored text to FolderType, including unknown or null text, is decided by
        // Converters.toFolderType.
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        // The custom background is stored as text and turned into a model object by the converter;
        // a NULL column reaches the converter as null.
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // Argument order must follow the LocalMessage constructor exactly. Many neighbouring
        // arguments share a type, such as the run of booleans and the address list strings, so a
        // swap still compiles but stores values in the wrong fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen whether the method
      // returns a message, returns null or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a reduced view of one message identified by server uid within a folder. It skips rows
   * marked deleted or waiting to be moved, and returns null when nothing qualifies. The Java
   * parameters come as uid then folderId, the opposite of the SQL placeholders.
   */
  @Override
  public MessageInfo getMessageInfo(final long uid, final long folderId) {
    // If several live rows share the same folder and uid, ORDER BY date DESC makes the one
    // returned the most recently dated. Only deleted = 0 and to_move = 0 rows count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, uid, hidden, is_body_loaded, date, message_size FROM messages WHERE folder_id =? AND uid=? AND deleted = 0 AND to_move = 0  ORDER BY date DESC", 2);
    int _argIndex = 1;
    // folderId goes to the first placeholder even though it is the second method parameter; the
    // bind order follows the SQL text, not the signature.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final MessageInfo _result;
      // Only the first row of the ordered result is read; with no qualifying rows the result is
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Columns are read by fixed position here because the SELECT list is explicit: 0 is id, 1
        // uid, 2 hidden, 3 is_body_loaded, 4 date. Reordering that list without changing these
        // indexes would put values in the wrong fields.
        _tmpId = _cursor.getLong(0);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(1);
        final boolean _tmpHidden;
        final int _tmp;
        // hidden and is_body_loaded are integer flags, and any non-zero value is true.
        _tmp = _cursor.getInt(2);
        _tmpHidden = _tmp != 0;
        final boolean _tmpIsBodyLoaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
        _tmpIsBodyLoaded = _tmp_1 != 0;
        final Long _tmpDate;
        // A NULL date is kept as a null Long and left to the converter, as in the full message
        // lookup.
        if (_cursor.isNull(4)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(4);
        }
        final Date _tmpDate_1;
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        // MessageInfo is built from these five values only.
        _result = new MessageInfo(_tmpId,_tmpUid,_tmpHidden,_tmpIsBodyLoaded,_tmpDate_1);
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
   * Returns the full message for a folder and server uid whether or not its body has been loaded.
   * It excludes only rows waiting to be moved, so, unlike getMessageInfo, rows marked deleted can
   * still be returned. It returns null when nothing matches.
   */
  @Override
  public LocalMessage getMessageLoadedOrNot(final long folderId, final long uid) {
    // There is no ORDER BY, so when several rows share the folder and uid, the row returned is
    // whichever SQLite yields first, not necessarily the newest.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE folder_id =? AND uid =? AND to_move=0 ", 2);
    int _argIndex = 1;
    // Here the method parameter order, folderId then uid, matches the placeholder order.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are again resolved by name because the query uses SELECT *; the row mapping below
      // mirrors getMessageInFolder field for field.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // An empty result gives null; otherwise only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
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
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_6 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // The constructor argument order here must stay identical to the one in
        // getMessageInFolder, or the two lookups would return differently populated messages for
        // the same row.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The local row id is applied after construction, as in the other full lookup.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are freed on every exit path, in the same order as in the
      // other lookups.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalMessage getMessageOnlyBody(long folderId, long uid) {
    // A row is returned only if its body is loaded and it is not deleted or waiting to move. So a
    // message that exists but has is_body_loaded = 0 gives null, the same as a missing message.
    final String _sql = "SELECT * FROM messages WHERE folder_id =? AND uid =? AND deleted = 0 AND to_move = 0 AND is_body_loaded=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order of the ? marks: folderId fills the first and
    // uid the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // Checked before querying, so this blocking read is not run from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once, before any row is read, because SELECT * does
      // not fix column order. Each name must match the table exactly, including the camel-case
      // "inReplyTo".
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndexOrThrow(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LocalMessage _result;
      // Only the first matching row is mapped. The query has no ORDER BY, so if one (folder_id,
      // uid) pair matched several rows, which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        // The date is read as a nullable Long, and NULL is handed to the converter rather than
        // turned into 0. An unset date then stays distinct from the epoch.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        // Booleans are stored as integers. Any non-zero value reads as true, not just 1.
        _tmpEmpty = _cursor.getInt(_cursorIndexOfEmpty) != 0;
        final boolean _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
        final boolean _tmpFlagged;
        _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        final boolean _tmpAnswered;
        _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered) != 0;
        final boolean _tmpForwarded;
        _tmpForwarded = _cursor.getInt(_cursorIndexOfForwarded) != 0;
        final boolean _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        // Counts, part id, size and the result-type columns are read as primitives with no NULL
        // check.
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        _tmpHasPriority = _cursor.getInt(_cursorIndexOfHasPriority) != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
        final boolean _tmpHasAttachment;
        _tmpHasAttachment = _cursor.getInt(_cursorIndexOfHasAttachment) != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        _tmpIsDispositionNotificationRequired = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired) != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // Folder type, custom background and download type are stored as strings. A NULL column
        // reaches the converter as null, and the converter decides the resulting value.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_1);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        _tmpIsBodyLoaded = _cursor.getInt(_cursorIndexOfIsBodyLoaded) != 0;
        final boolean _tmpToMove;
        _tmpToMove = _cursor.getInt(_cursorIndexOfToMove) != 0;
        final boolean _tmpShowInVfUnseen;
        _tmpShowInVfUnseen = _cursor.getInt(_cursorIndexOfShowInVfUnseen) != 0;
        final boolean _tmpShowInVfAttachments;
        _tmpShowInVfAttachments = _cursor.getInt(_cursorIndexOfShowInVfAttachments) != 0;
        final boolean _tmpShowInVfFavourites;
        _tmpShowInVfFavourites = _cursor.getInt(_cursorIndexOfShowInVfFavourites) != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_3);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        _tmpShowInSearch = _cursor.getInt(_cursorIndexOfShowInSearch) != 0;
        final boolean _tmpIsOnlyBodySearch;
        _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch) != 0;
        // The arguments are positional and must follow the LocalMessage constructor order exactly.
        // Two adjacent fields of the same type, such as the boolean flags or the address list
        // strings, would compile if swapped but land in the wrong fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The row id is not a constructor argument, so it is set after construction. Without this
        // call the returned message keeps whatever id LocalMessage defaults to.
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

  @Override
  public MessageIdentifierRemote getMessageServerId(long id) {
    // The inner join means a message whose folder_id has no row in folders yields no row, and the
    // method returns null even though the message exists. Columns are read by position below, so
    // reordering this select list shifts every read.
    final String _sql = "SELECT m.id, m.message_part_id, m.user_uuid, to_move, f.server_id, m.uid, f.type, m.previous_folders FROM messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final MessageIdentifierRemote _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        // Unlike getMessageOnlyBody, message_part_id is nullable here. NULL stays null instead of
        // being read as a primitive.
        final Long _tmpMessagePartId;
        if (_cursor.isNull(1)) {
          _tmpMessagePartId = null;
        } else {
          _tmpMessagePartId = _cursor.getLong(1);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(2)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(2);
        }
        // to_move maps to a three-state Boolean: NULL gives null, 0 gives false, and any other
        // value gives true.
        final Boolean _tmpToMove;
        final Integer _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(3);
        }
        _tmpToMove = _tmp == null ? null : _tmp != 0;
        final FolderServerId _tmpServerId;
        final String _tmp_1;
        if (_cursor.isNull(4)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(4);
        }
        // The folder's server_id string is wrapped through the converter. A NULL value is passed
        // to it as null.
        _tmpServerId = __converters.toFolderServerId(_tmp_1);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(5);
        final FolderType _tmpFolderType;
        final String _tmp_2;
        if (_cursor.isNull(6)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(6);
        }
        _tmpFolderType = __converters.toFolderType(_tmp_2);
        final String _tmpPreviousFolders;
        if (_cursor.isNull(7)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(7);
        }
        // The constructor takes server id, folder type, then uid. That is not the select order,
        // where uid (index 5) comes before type (index 6), so the positions here and in the query
        // must be kept matched by hand.
        _result = new MessageIdentifierRemote(_tmpId,_tmpMessagePartId,_tmpUserUuid,_tmpToMove,_tmpServerId,_tmpFolderType,_tmpUid,_tmpPreviousFolders);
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
  public List<Long> getMessageServerIds(long folderId) {
    // Returns uids in the folder that are not deleted and not waiting to move, newest date first.
    // SQLite sorts NULL as smaller than any value, so rows with no date come last. A NULL uid
    // fails uid > 0, so every returned uid is positive.
    final String _sql = "SELECT uid FROM messages WHERE folder_id =? AND deleted = 0 AND to_move = 0 AND uid > 0  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized to the row count up front, so adding one element per row never grows the list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      // Each remaining row adds one element. An empty result leaves the list empty rather than
      // null.
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if reading a row throws, so the statement is not left held.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns the non-deleted messages of one user whose id is in the given list. An empty or
     * all-null list, or a null userUuid, yields an empty list, not null.
     */
    @Override
    public List<LocalMessage> getMessages(final String userUuid,
                                          final List<Long> conversationIds) {
        // A row is returned only when it belongs to userUuid, its id is in conversationIds, and
        // deleted = 0. There is no ORDER BY, so rows arrive in whatever order SQLite yields them.
        final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM messages WHERE user_uuid =?\n        AND id IN (");
        final int _inputSize = conversationIds.size();
        // The placeholders appended here must number exactly one per element of conversationIds.
        // The same size feeds _argCount and is walked again by the binding loop below, so the list
        // must not change size in between or the indexes stop lining up.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") \n        AND deleted=0\n        ");
        final String _sql = _stringBuilder.toString();
        // The one extra argument is userUuid. With ids [5, 9] the statement holds three
        // parameters, bound as 1 = userUuid, 2 = 5, 3 = 9. An empty list still gives a count of 1,
        // and only the uuid is bound.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null userUuid is bound as SQL NULL. In SQL "user_uuid = NULL" is never true, so the
        // call then returns an empty list rather than rows that have no owner.
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        // Ids start at parameter 2 because parameter 1 holds the user uuid, and SQLite parameters
        // are 1-based. The list must stay within SQLite's limit on bound parameters, counting this
        // extra one.
        _argIndex = 2;
        for (Long _item : conversationIds) {
            // A null element is bound as NULL and can never match inside IN (...). It still takes
            // its slot, so the ids after it keep their positions.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Room check that stops this blocking query from running inside a suspending transaction
        // on a thread that holds no database transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once per query rather than per row, so the
            // loop does only indexed reads and does not depend on the column order of SELECT *.
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartBoxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
            // "references" is an SQL keyword, but here it is only a label in the cursor's result,
            // so the name lookup needs no quoting.
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVFUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVFAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVFFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // Sized from the row count so the list does not regrow while it fills.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // folder_id and uid are read as primitive longs with no NULL check, unlike the
                // text columns that follow.
                final long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpRemoteMessageId;
                if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                    _tmpRemoteMessageId = null;
                } else {
                    _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                // date is read into a boxed Long so that a NULL date reaches the converter as null
                // instead of as 0, the epoch.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.fromTimestamp(_tmp);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                // Flags are stored as integers, and any nonzero value reads as true, not only 1.
                final boolean _tmpIsEmpty;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpIsEmpty = _tmp_1 != 0;
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_3 != 0;
                final boolean _tmpIsAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_4 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                final String _tmpSender;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                }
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
                // header is kept as raw bytes, and a NULL column stays null rather than becoming
                // an empty array.
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                // Both attachment counts are read as plain ints, with no NULL branch.
                final int _tmpAttachmentCount;
                _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final long _tmpMessagePartId;
                _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                final String _tmpPreviewType;
                if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                    _tmpPreviewType = null;
                } else {
                    _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final boolean _tmpHasPriority;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_7 != 0;
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final boolean _tmpIsHidden;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
                _tmpIsHidden = _tmp_8 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_9 != 0;
                final String _tmpSmartBoxTag;
                if (_cursor.isNull(_cursorIndexOfSmartBoxTag)) {
                    _tmpSmartBoxTag = null;
                } else {
                    _tmpSmartBoxTag = _cursor.getString(_cursorIndexOfSmartBoxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
                final String _tmpDispositionNotificationRecipient;
                if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                    _tmpDispositionNotificationRecipient = null;
                } else {
                    _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                }
                // message_size is read as a long, so sizes beyond the int range are kept intact.
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                // folder_type is stored as text and turned into FolderType by the converter. A
                // NULL column is passed on as null.
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
                }
                final FolderType _tmpFolderType;
                _tmpFolderType = __converters.toFolderType(_tmp_11);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_12 != 0;
                // The to_move column fills the value named ShouldBeMoved, so the column name and
                // the field name differ.
                final boolean _tmpShouldBeMoved;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpShouldBeMoved = _tmp_13 != 0;
                final boolean _tmpShowInVFUnseen;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVFUnseen);
                _tmpShowInVFUnseen = _tmp_14 != 0;
                final boolean _tmpShowInVFAttachments;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVFAttachments);
                _tmpShowInVFAttachments = _tmp_15 != 0;
                final boolean _tmpShowInVFFavourites;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVFFavourites);
                _tmpShowInVFFavourites = _tmp_16 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                // custom_background is stored as text, and the converter builds the
                // CustomBackgroundModel from it. A NULL column reaches the converter as null.
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground;
                _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
                // body_download_type is stored as text and mapped to LocalMessage.DownloadSizeType
                // by the converter.
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
                _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                // virtual_result_type and search_result_type stay raw ints here. No converter is
                // applied.
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_19 != 0;
                final boolean _tmpIsOnlyBodySearch;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                _tmpIsOnlyBodySearch = _tmp_20 != 0;
                // Constructor arguments are positional and must follow LocalMessage's constructor
                // order exactly. Swapping two values of the same type, such as two Strings or two
                // booleans, still compiles but puts data in the wrong fields.
                final LocalMessage _item_1 = new LocalMessage(_tmpFolderId, _tmpUid, _tmpRemoteMessageId, _tmpSubject, _tmpDate, _tmpFlags, _tmpIsEmpty, _tmpIsRead, _tmpIsFlagged, _tmpIsAnswered, _tmpIsForwarded, _tmpIsDeleted, _tmpSender, _tmpSenderList, _tmpToList, _tmpCcList, _tmpBccList, _tmpReplyToList, _tmpHeader, _tmpAttachmentCount, _tmpAttachmentNotInlineCount, _tmpMimeType, _tmpPreview, _tmpMessagePartId, _tmpPreviewType, _tmpImportance, _tmpXPriority, _tmpHasPriority, _tmpUserUuid, _tmpIsHidden, _tmpHasAttachment, _tmpSmartBoxTag, _tmpIsDispositionNotificationRequired, _tmpDispositionNotificationRecipient, _tmpMessageSize, _tmpReferences, _tmpInReplyTo, _tmpFolderName, _tmpFolderType, _tmpListMessageIds, _tmpIsBodyLoaded, _tmpShouldBeMoved, _tmpShowInVFUnseen, _tmpShowInVFAttachments, _tmpShowInVFFavourites, _tmpPreviousFolders, _tmpCustomBackground, _tmpBodyDownloadType, _tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch);
                // id is not a constructor argument, so it is set after construction. The object is
                // added to the result only once the id is in place.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the statement is never
            // released while a cursor over it is still open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every message stored under one folder, newest first, whatever its user or deleted
     * state. An unknown folderId gives an empty list.
     */
    @Override
    public List<LocalMessage> getMessagesByFolder(final long folderId) {
        // Unlike getMessages, there is no user_uuid or deleted filter, so every row with this
        // folder_id is returned, deleted ones included. Rows come newest date first. SQLite sorts
        // NULL lowest, so under DESC rows with no date come last.
        final String _sql = "\n        SELECT m.* \n        FROM messages AS m\n        WHERE folder_id =?\n        ORDER BY date DESC \n    ";
        // One parameter only: folderId at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // The same suspending-transaction check as in getMessages, for the same reason.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The same name-based column lookup as in getMessages. Both blocks must be updated
            // together when the messages table gains or renames a column.
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartBoxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVFUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVFAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVFFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // Capacity comes from the row count, as in getMessages.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpRemoteMessageId;
                if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                    _tmpRemoteMessageId = null;
                } else {
                    _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                // The boxed read keeps a NULL date distinct from 0 before conversion.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.fromTimestamp(_tmp);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpIsEmpty;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpIsEmpty = _tmp_1 != 0;
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_3 != 0;
                final boolean _tmpIsAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_4 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                final String _tmpSender;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                }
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
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                final int _tmpAttachmentCount;
                _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final long _tmpMessagePartId;
                _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                final String _tmpPreviewType;
                if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                    _tmpPreviewType = null;
                } else {
                    _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final boolean _tmpHasPriority;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_7 != 0;
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final boolean _tmpIsHidden;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
                _tmpIsHidden = _tmp_8 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_9 != 0;
                final String _tmpSmartBoxTag;
                if (_cursor.isNull(_cursorIndexOfSmartBoxTag)) {
                    _tmpSmartBoxTag = null;
                } else {
                    _tmpSmartBoxTag = _cursor.getString(_cursorIndexOfSmartBoxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
                final String _tmpDispositionNotificationRecipient;
                if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                    _tmpDispositionNotificationRecipient = null;
                } else {
                    _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                }
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                // Text is converted to FolderType exactly as in getMessages, and NULL stays null.
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
                }
                final FolderType _tmpFolderType;
                _tmpFolderType = __converters.toFolderType(_tmp_11);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_12 != 0;
                final boolean _tmpShouldBeMoved;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpShouldBeMoved = _tmp_13 != 0;
                final boolean _tmpShowInVFUnseen;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVFUnseen);
                _tmpShowInVFUnseen = _tmp_14 != 0;
                final boolean _tmpShowInVFAttachments;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVFAttachments);
                _tmpShowInVFAttachments = _tmp_15 != 0;
                final boolean _tmpShowInVFFavourites;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVFFavourites);
                _tmpShowInVFFavourites = _tmp_16 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground;
                _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
                _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_19 != 0;
                final boolean _tmpIsOnlyBodySearch;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                _tmpIsOnlyBodySearch = _tmp_20 != 0;
                // The field-by-field mapping is the same as in getMessages, so the argument order
                // must track LocalMessage's constructor in both places.
                final LocalMessage _item = new LocalMessage(_tmpFolderId, _tmpUid, _tmpRemoteMessageId, _tmpSubject, _tmpDate, _tmpFlags, _tmpIsEmpty, _tmpIsRead, _tmpIsFlagged, _tmpIsAnswered, _tmpIsForwarded, _tmpIsDeleted, _tmpSender, _tmpSenderList, _tmpToList, _tmpCcList, _tmpBccList, _tmpReplyToList, _tmpHeader, _tmpAttachmentCount, _tmpAttachmentNotInlineCount, _tmpMimeType, _tmpPreview, _tmpMessagePartId, _tmpPreviewType, _tmpImportance, _tmpXPriority, _tmpHasPriority, _tmpUserUuid, _tmpIsHidden, _tmpHasAttachment, _tmpSmartBoxTag, _tmpIsDispositionNotificationRequired, _tmpDispositionNotificationRecipient, _tmpMessageSize, _tmpReferences, _tmpInReplyTo, _tmpFolderName, _tmpFolderType, _tmpListMessageIds, _tmpIsBodyLoaded, _tmpShouldBeMoved, _tmpShowInVFUnseen, _tmpShowInVFAttachments, _tmpShowInVFFavourites, _tmpPreviousFolders, _tmpCustomBackground, _tmpBodyDownloadType, _tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch);
                // id is set after construction, as in getMessages, because the constructor does
                // not take it.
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
    public Flow<List<LocalMessage>> getMessagesByFolderFlow(long folderId) {
        final String _sql = "\n" +
                "        SELECT m.* \n" +
                "        FROM messages AS m\n" +
                "        WHERE folder_id =?\n" +
                "        ORDER BY date DESC \n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // The Flow observes only the messages table, so writes to any other table never trigger a
        // fresh list. Each emission is a complete new list ordered newest first.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"}, new Callable<List<LocalMessage>>() {
            @Override
            public List<LocalMessage> call() throws Exception {
                // This runs on every invalidation, so each emission reflects the table at that
                // moment. The cursor is closed in the finally below before the next run opens
                // another one.
                final Cursor _cursor = DBUtil.query(MessageDao_Impl.accessDb(MessageDao_Impl.this), _statement, false);
                try {
                    // Indexes are looked up by column name once per run, not once per row. A
                    // column that has been renamed or dropped in the table makes this throw before
                    // any row is read.
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    // The date column feeds the timestamp field, and folder_name below feeds the
                    // folder server id field. These names must stay as they are, or the lookups
                    // above throw.
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
                    final int _cursorIndexOfEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "empty");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                    final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
                    final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                    final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                    final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
                    final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
                    final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
                    final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_type");
                    final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                    final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                    final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "has_priority");
                    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                    final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
                    final int _cursorIndexOfDispositionNotificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
                    final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
                    final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
                    final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
                    final int _cursorIndexOfFolderServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
                    final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
                    final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
                    final int _cursorIndexOfToMove = CursorUtil.getColumnIndexOrThrow(_cursor, "to_move");
                    final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
                    final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
                    final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
                    final int _cursorIndexOfListOfPreviousFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
                    final int _cursorIndexOfCustomBackgroundModel = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_background");
                    final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                    final int _cursorIndexOfNumThreads = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_count");
                    final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
                    final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
                    final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
                    final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is presized to the row count, so adding rows never reallocates it.
                    // An empty folder yields an empty list, never null.
                    final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalMessage _item;
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpRemoteMessageId;
                        // Nullable text and blob columns are checked with isNull first, so a NULL
                        // becomes a Java null and not a default value.
                        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                            _tmpRemoteMessageId = null;
                        } else {
                            _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        // The date is read as a boxed Long, so a NULL timestamp reaches the
                        // converter as null and not as 0.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                        }
                        final Date _tmpTimestamp;
                        _tmpTimestamp = MessageDao_Impl.this.__converters.fromTimestamp(_tmp);
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        final boolean _tmpEmpty;
                        final int _tmp_1;
                        // Boolean columns are stored as integers: any nonzero value reads as true
                        // and 0 reads as false. These primitive reads have no isNull check.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
                        _tmpEmpty = _tmp_1 != 0;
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
                        final boolean _tmpDeleted;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_6 != 0;
                        final String _tmpSender;
                        if (_cursor.isNull(_cursorIndexOfSender)) {
                            _tmpSender = null;
                        } else {
                            _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        }
                        final String _tmpSenderList;
                        if (_cursor.isNull(_cursorIndexOfSenderList)) {
                            _tmpSenderList = null;
                        } else {
                            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                        }
                        final String _tmpTo;
                        if (_cursor.isNull(_cursorIndexOfTo)) {
                            _tmpTo = null;
                        } else {
                            _tmpTo = _cursor.getString(_cursorIndexOfTo);
                        }
                        final String _tmpCc;
                        if (_cursor.isNull(_cursorIndexOfCc)) {
                            _tmpCc = null;
                        } else {
                            _tmpCc = _cursor.getString(_cursorIndexOfCc);
                        }
                        final String _tmpBcc;
                        if (_cursor.isNull(_cursorIndexOfBcc)) {
                            _tmpBcc = null;
                        } else {
                            _tmpBcc = _cursor.getString(_cursorIndexOfBcc);
                        }
                        final String _tmpReplyTo;
                        if (_cursor.isNull(_cursorIndexOfReplyTo)) {
                            _tmpReplyTo = null;
                        } else {
                            _tmpReplyTo = _cursor.getString(_cursorIndexOfReplyTo);
                        }
                        final byte[] _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                        }
                        final int _tmpAttachmentCount;
                        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                        final int _tmpAttachmentNotInlineCount;
                        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final long _tmpMessagePartId;
                        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                        final String _tmpPreviewType;
                        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                            _tmpPreviewType = null;
                        } else {
                            _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                        }
                        final String _tmpImportance;
                        if (_cursor.isNull(_cursorIndexOfImportance)) {
                            _tmpImportance = null;
                        } else {
                            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                        }
                        final String _tmpXPriority;
                        if (_cursor.isNull(_cursorIndexOfXPriority)) {
                            _tmpXPriority = null;
                        } else {
                            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                        }
                        final boolean _tmpHasPriority;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
                        _tmpHasPriority = _tmp_7 != 0;
                        final String _tmpUserUuid;
                        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        }
                        final boolean _tmpHidden;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_8 != 0;
                        final boolean _tmpHasAttachment;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_9 != 0;
                        final String _tmpSmartboxTag;
                        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                            _tmpSmartboxTag = null;
                        } else {
                            _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                        }
                        final boolean _tmpDispositionNotificationRequired;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfDispositionNotificationRequired);
                        _tmpDispositionNotificationRequired = _tmp_10 != 0;
                        final String _tmpDispositionNotificationRecipient;
                        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                            _tmpDispositionNotificationRecipient = null;
                        } else {
                            _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                        }
                        final long _tmpMessageSize;
                        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                        final String _tmpFolderServerId;
                        if (_cursor.isNull(_cursorIndexOfFolderServerId)) {
                            _tmpFolderServerId = null;
                        } else {
                            _tmpFolderServerId = _cursor.getString(_cursorIndexOfFolderServerId);
                        }
                        final String _tmpFolderType;
                        if (_cursor.isNull(_cursorIndexOfFolderType)) {
                            _tmpFolderType = null;
                        } else {
                            _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                        }
                        final FolderType _tmpFolderType_1;
                        // The folder type text, possibly null, is turned into a FolderType by the
                        // shared converters. The same converter instance also handles the date,
                        // background and download type columns.
                        _tmpFolderType_1 = MessageDao_Impl.this.__converters.toFolderType(_tmpFolderType);
                        final String _tmpListMessageIds;
                        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                            _tmpListMessageIds = null;
                        } else {
                            _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                        }
                        final boolean _tmpIsBodyLoaded;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                        _tmpIsBodyLoaded = _tmp_11 != 0;
                        final boolean _tmpToMove;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
                        _tmpToMove = _tmp_12 != 0;
                        final boolean _tmpShowInVfUnseen;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                        _tmpShowInVfUnseen = _tmp_13 != 0;
                        final boolean _tmpShowInVfAttachments;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                        _tmpShowInVfAttachments = _tmp_14 != 0;
                        final boolean _tmpShowInVfFavourites;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                        _tmpShowInVfFavourites = _tmp_15 != 0;
                        final String _tmpListOfPreviousFolders;
                        if (_cursor.isNull(_cursorIndexOfListOfPreviousFolders)) {
                            _tmpListOfPreviousFolders = null;
                        } else {
                            _tmpListOfPreviousFolders = _cursor.getString(_cursorIndexOfListOfPreviousFolders);
                        }
                        final String _tmpCustomBackgroundModelJson;
                        if (_cursor.isNull(_cursorIndexOfCustomBackgroundModel)) {
                            _tmpCustomBackgroundModelJson = null;
                        } else {
                            _tmpCustomBackgroundModelJson = _cursor.getString(_cursorIndexOfCustomBackgroundModel);
                        }
                        final CustomBackgroundModel _tmpCustomBackgroundModel;
                        // custom_background holds text that the converter turns into a
                        // CustomBackgroundModel. A NULL column reaches it as null.
                        _tmpCustomBackgroundModel = MessageDao_Impl.this.__converters.stringToCustomBackgroundModel(_tmpCustomBackgroundModelJson);
                        final String _tmpDownloadType;
                        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
                            _tmpDownloadType = null;
                        } else {
                            _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        }
                        final LocalMessage.DownloadSizeType _tmpDownloadType_1;
                        _tmpDownloadType_1 = MessageDao_Impl.this.__converters.toDownloadSizeType(_tmpDownloadType);
                        final int _tmpNumThreads;
                        _tmpNumThreads = _cursor.getInt(_cursorIndexOfNumThreads);
                        final int _tmpVirtualResultType;
                        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                        final int _tmpSearchResultType;
                        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                        final boolean _tmpShowInSearch;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInSearch);
                        _tmpShowInSearch = _tmp_16 != 0;
                        final int _tmpIsOnlyBodySearch;
                        // is_only_body_search is read as an int here and turned into a boolean
                        // only at the constructor call, using the same nonzero-is-true rule as the
                        // other flags.
                        _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                        // The arguments are positional and must follow the LocalMessage
                        // constructor's parameter order exactly. Several neighbours share a type
                        // (String, boolean, int), so a swap between them would still compile.
                        _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpTimestamp,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpTo,_tmpCc,_tmpBcc,_tmpReplyTo,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderServerId,_tmpFolderType_1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpListOfPreviousFolders,_tmpCustomBackgroundModel,_tmpDownloadType_1,_tmpNumThreads,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,(_tmpIsOnlyBodySearch != 0));
                        // The row id is not a constructor parameter, so it is set after
                        // construction. Without this line every item keeps whatever id
                        // LocalMessage starts with.
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released only here, not after each call(), because the Flow
                // runs call() again every time the messages table is invalidated. Releasing it
                // earlier would leave later re-runs holding a returned statement.
                _statement.release();
            }
        });
    }

    @Override
    public int getMessagesCount(long folderId) {
        // Counts only messages that are not deleted, not waiting to be moved, and whose body is
        // loaded. Other rows in the folder are ignored.
        final String _sql = "SELECT COUNT(id) FROM messages WHERE folder_id =? AND deleted = 0 AND to_move = 0 AND is_body_loaded = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // This is a blocking read, so it must not be called from inside a suspending transaction;
        // the assertion fails fast if it is.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // COUNT returns one row even for an empty folder, giving 0. The else branch returns 0
            // only if no row comes back at all.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                return _tmp;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            // The statement is used once here, so it is released right after the cursor closes,
            // unlike the Flow query above.
            _statement.release();
        }
    }

    @Override
    public int getMessagesFlagNoThreadFirstChunkSize(long folderId, int limit) {
        // The inner SELECT finds the newest date among messages in the folder whose body is not
        // yet loaded. The outer query counts loaded, non-deleted, non-hidden messages strictly
        // newer than that date, capped at the limit. Example: loaded messages dated 10, 8 and 5
        // plus an unloaded one dated 7 give a boundary of 7, so rows 10 and 8 count: 2 with limit
        // 50, 1 with limit 1. If no unloaded message exists, the boundary is NULL and every loaded
        // message counts, up to the limit.
        final String _sql = "\n" +
                "        SELECT COUNT(id) FROM (SELECT id, (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n" +
                "        ) as lastVisibleDate\n" +
                "        FROM messages WHERE folder_id =? AND deleted=0 AND hidden = 0 \n" +
                "        AND (is_body_loaded = 1)\n" +
                "        AND (lastVisibleDate IS NULL OR date > lastVisibleDate)\n" +
                "        ORDER BY date DESC\n" +
                "        LIMIT ?)\n" +
                "        ";
        // The SQL has three placeholders: the folder id twice (inner and outer query), then the
        // limit. The binds below must keep that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                return _tmp;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Emits the loaded, non-deleted messages of one folder, newest first, and emits again whenever
   * the messages table changes. Each of unread, flagged and attachments narrows the list only when
   * true. A message whose id equals lastServerMessageId is kept even when hidden or older than the
   * cutoff.
   */
  @Override
  public Flow<List<LocalMessage>> getMessagesFlagNoThreadFlow(final long folderId, final boolean unread, final boolean flagged, final boolean attachments, final Long lastServerMessageId) {
    // lastVisibleDate is the newest date of any message in the folder whose body is not loaded
    // yet, and only messages newer than it are listed. Loaded messages dated 10, 20 and 30 with an
    // unloaded one at 25 give a cutoff of 25, so only 30 is listed. With no unloaded rows the
    // cutoff is NULL and every loaded row passes. The subquery ignores deleted and hidden, so an
    // unloaded deleted row still sets the cutoff. The lastServerMessageId escape skips the hidden
    // and cutoff tests but not deleted=0 or is_body_loaded=1.
    final String _sql = "\n"
            + "        SELECT *, 0 AS message_count, read AS new_read, flagged AS new_flagged, has_attachment AS new_has_attachment, has_priority AS new_has_priority, '' AS message_ids,\n"
            + "        (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 \n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        AND (hidden = 0 OR (? IS NOT NULL AND id =?))\n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND ((lastVisibleDate IS NULL OR date > lastVisibleDate) OR (? IS NOT NULL AND id =?))\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // Nine placeholders, bound in the order they appear in the text. Moving a clause in the SQL
    // means reordering the binds below.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first folder id goes to the cutoff subquery and the second to the outer query. Both must
    // be the same folder or the cutoff comes from a different folder.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    // A flag bound as 0 makes its "? = 0 OR ..." clause true for every row, so false means "no
    // filter", not "only unset".
    final int _tmp = unread ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = flagged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2 = attachments ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    // The same id fills all four remaining slots: the IS NOT NULL test and id match for hidden
    // rows, then the same pair for the cutoff. With null, "? IS NOT NULL" is false and no row gets
    // the escape.
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    _argIndex = 7;
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    _argIndex = 8;
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    _argIndex = 9;
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    // The query reruns on every invalidation of the messages table, so it reuses this one
    // statement. For that reason it is released in finalize and not after the first call.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages"},new Callable<List<LocalMessage>>() {
      @Override
      public List<LocalMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessageDao_Impl.accessDb(MessageDao_Impl.this), _statement, false);
        try {
          // Only the entity's own columns are looked up. The extra computed columns
          // (message_count, new_read, message_ids, lastVisibleDate and the rest) are returned by
          // the query but never read here.
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
          final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
          final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
          final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
          final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
          final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
          final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
          final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
          final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
          final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
          final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
          final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
          final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
          final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
          final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
          final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
          final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
          final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
          final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
          final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
          final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
          final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
          final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
          final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
          final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
          final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
          final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
          final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
          final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
          final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
          final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
          final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
          final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
          final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
          final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          // Sized to the row count so the list does not regrow while filling.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpRemoteMessageId;
            if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
              _tmpRemoteMessageId = null;
            } else {
              _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
            }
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
            // A NULL date reaches the converter as a null Long, and the converter decides the
            // resulting Date.
            _tmpDate_1 = MessageDao_Impl.this.__converters.fromTimestamp(_tmpDate);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            final boolean _tmpEmpty;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEmpty);
            // SQLite has no boolean type. Any nonzero stored value reads as true.
            _tmpEmpty = _tmp_3 != 0;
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
            final boolean _tmpDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_8 != 0;
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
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
            final byte[] _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
            }
            final int _tmpAttachmentCount;
            // Numeric columns use getInt/getLong with no null check, and a NULL cell comes back
            // from the cursor as 0.
            _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
            final int _tmpAttachmentNotInlineCount;
            _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final long _tmpMessagePartId;
            _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
            final String _tmpPreviewType;
            if (_cursor.isNull(_cursorIndexOfPreviewType)) {
              _tmpPreviewType = null;
            } else {
              _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
            }
            final String _tmpImportance;
            if (_cursor.isNull(_cursorIndexOfImportance)) {
              _tmpImportance = null;
            } else {
              _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            }
            final String _tmpXPriority;
            if (_cursor.isNull(_cursorIndexOfXPriority)) {
              _tmpXPriority = null;
            } else {
              _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
            }
            final boolean _tmpHasPriority;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasPriority);
            _tmpHasPriority = _tmp_9 != 0;
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final boolean _tmpHidden;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_10 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_11 != 0;
            final String _tmpSmartboxTag;
            if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
              _tmpSmartboxTag = null;
            } else {
              _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
            }
            final boolean _tmpIsDispositionNotificationRequired;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
            _tmpIsDispositionNotificationRequired = _tmp_12 != 0;
            final String _tmpDispositionNotificationRecipient;
            if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
              _tmpDispositionNotificationRecipient = null;
            } else {
              _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
            }
            final long _tmpMessageSize;
            _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfFolderType)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfFolderType);
            }
            final FolderType _tmpFolderType;
            // folder_type, custom_background and body_download_type are stored as text and turned
            // into their types by the database converters. A NULL cell is passed on as null.
            _tmpFolderType = MessageDao_Impl.this.__converters.toFolderType(_tmp_13);
            final String _tmpListMessageIds;
            if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
              _tmpListMessageIds = null;
            } else {
              _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
            }
            final boolean _tmpIsBodyLoaded;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
            _tmpIsBodyLoaded = _tmp_14 != 0;
            final boolean _tmpToMove;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfToMove);
            _tmpToMove = _tmp_15 != 0;
            final boolean _tmpShowInVfUnseen;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
            _tmpShowInVfUnseen = _tmp_16 != 0;
            final boolean _tmpShowInVfAttachments;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
            _tmpShowInVfAttachments = _tmp_17 != 0;
            final boolean _tmpShowInVfFavourites;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
            _tmpShowInVfFavourites = _tmp_18 != 0;
            final String _tmpPreviousFolders;
            if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
              _tmpPreviousFolders = null;
            } else {
              _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
            }
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfCustomBackground);
            }
            final CustomBackgroundModel _tmpCustomBackground;
            _tmpCustomBackground = MessageDao_Impl.this.__converters.stringToCustomBackgroundModel(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            _tmpBodyDownloadType = MessageDao_Impl.this.__converters.toDownloadSizeType(_tmp_20);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpVirtualResultType;
            _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
            final int _tmpSearchResultType;
            _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
            final boolean _tmpShowInSearch;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfShowInSearch);
            _tmpShowInSearch = _tmp_21 != 0;
            final int _tmpIsOnlyBodySearch;
            // Read as an int and turned into a boolean only in the constructor call below, using
            // the same nonzero rule.
            _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
            final LocalMessage _item;
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch != 0);
            final long _tmpId;
            // The id is not a constructor argument, so it is set after the entity is built.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The statement stays open
          // for the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // This runs only when the callable is garbage-collected, which ties the statement's
        // lifetime to the flow.
        _statement.release();
      }
    });
  }

  /**
   * The body lives in the interface's default method. This class only forwards to it with itself
   * as the DAO.
   */
  @Override
  public Flow<List<LocalMessage>> getMessagesFlagNoThreadFlowDistinctUntilChanged(
      long folderId, List<Boolean> flags,
      Long lastServerMessageId) {
    return MessageDao.DefaultImpls.getMessagesFlagNoThreadFlowDistinctUntilChanged(MessageDao_Impl.this, folderId, flags, lastServerMessageId);
  }

  /**
   * Runs the interface's default method inside one transaction, so everything it reads sees the
   * same database state. If it throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the transaction back.
   */
  @Override
  public List<MessageIdentifierType> getMessagesIdentifierType(final List<Long> ids) {
    __db.beginTransaction();
    try {
      List<MessageIdentifierType> messagesIdentifierType = MessageDao.DefaultImpls.getMessagesIdentifierType(MessageDao_Impl.this, ids);
      __db.setTransactionSuccessful();
      return messagesIdentifierType;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as above, around the default method that takes a folder and a list
   * of uids.
   */
  @Override
  public List<LocalMessage> getMessagesInFolder(final long folderId, final List<Long> uids) {
    __db.beginTransaction();
    try {
      List<LocalMessage> messagesInFolder = MessageDao.DefaultImpls.getMessagesInFolder(MessageDao_Impl.this, folderId, uids);
      __db.setTransactionSuccessful();
      return messagesInFolder;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts how many rows the unfiltered no-thread list of this folder would show, capped at limit.
   * It uses the same cutoff as the flow query but has no unread, flagged or attachment filter and
   * no hidden-message escape. With 7 visible rows and limit 5 it returns 5, and with 3 visible
   * rows it returns 3.
   */
  @Override
  public int getMessagesNoThreadFirstChunkSize(final long folderId, final int limit) {
    // LIMIT sits inside the subquery so COUNT sees at most limit rows. The ORDER BY there makes
    // those the newest ones.
    final String _sql = "\n"
            + "        SELECT COUNT(id) FROM (SELECT id, (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0\n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 AND hidden = 0\n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND (lastVisibleDate IS NULL OR date > lastVisibleDate)\n"
            + "        ORDER BY date DESC\n"
            + "        LIMIT ?)\n"
            + "        ";
    // Three placeholders: folder id for the cutoff subquery, folder id for the outer filter, then
    // the cap.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Room check that this blocking query is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always yields one row. The 0 fallback covers only a cursor that returns none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // This is a one-shot query, so both cursor and statement are released here, unlike the flow
      // above.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<LocalMessage>> getMessagesNoThreadFlow(final long folderId, final boolean onlyUnread,
      final boolean onlyFlagged, final boolean onlyAttachments) {
    // Each boolean filter uses the pattern "(? = 0 OR column = x)". A bound 0 makes the clause
    // always true and turns the filter off, while 1 enforces it. For example, onlyUnread = true
    // with the other two false keeps only rows with read = 0 and ignores flagged and attachments.
    // Rows with deleted = 1 never appear, and the newest date comes first.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0\n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // The 4 here must equal the number of placeholders: folder id, then the three filter flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // SQLite has no boolean type, so each flag is bound as 1 or 0 to match the "? = 0" test in the
    // SQL.
    final int _tmp = onlyUnread ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = onlyFlagged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = onlyAttachments ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // The flow runs the query again whenever the "messages" table is invalidated, so every write
    // to that table can emit a new list. The false argument runs each query outside a transaction.
    // The same _statement is reused by every run, so it is not released after each call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"}, new Callable<List<LocalMessage>>() {
      @Override
      public List<LocalMessage> call() throws Exception {
        // A new cursor is opened on every run and closed in the finally block, even when mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(MessageDao_Impl.accessDb(MessageDao_Impl.this), _statement, false);
        try {
          // Column indexes are looked up once per run rather than per row. Because the query is
          // SELECT *, these names must match the columns of the messages table.
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
          final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
          final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
          final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
          final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
          final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
          final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
          final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
          final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
          final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
          final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
          final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
          final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
          final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
          final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
          final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
          final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
          final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
          final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
          final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
          final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
          final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
          final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
          final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
          final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
          final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
          final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
          final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
          final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
          final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
          final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
          final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
          final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
          final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
          final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          // The list is sized from the row count. A folder with no matching rows yields an empty
          // list, never null.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalMessage _item;
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpRemoteMessageId;
            // Nullable text and blob columns are checked with isNull so that SQL NULL reaches
            // LocalMessage as null. Primitive columns such as uid, counts and sizes are read
            // without that check.
            if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
              _tmpRemoteMessageId = null;
            } else {
              _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            // The date is read as a nullable Long so that a missing timestamp is passed to the
            // converter as null instead of 0.
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate_1;
            _tmpDate_1 = MessageDao_Impl.accessConverters(MessageDao_Impl.this).fromTimestamp(_tmpDate);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            // Integer columns map to booleans by "!= 0", so any nonzero stored value reads as
            // true, not just 1.
            final boolean _tmpEmpty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
            _tmpEmpty = _tmp_1 != 0;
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
            final boolean _tmpDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_6 != 0;
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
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
            final byte[] _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
            }
            final int _tmpAttachmentCount;
            _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
            final int _tmpAttachmentNotInlineCount;
            _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final long _tmpMessagePartId;
            _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
            final String _tmpPreviewType;
            if (_cursor.isNull(_cursorIndexOfPreviewType)) {
              _tmpPreviewType = null;
            } else {
              _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
            }
            final String _tmpImportance;
            if (_cursor.isNull(_cursorIndexOfImportance)) {
              _tmpImportance = null;
            } else {
              _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            }
            final String _tmpXPriority;
            if (_cursor.isNull(_cursorIndexOfXPriority)) {
              _tmpXPriority = null;
            } else {
              _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
            }
            final boolean _tmpHasPriority;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
            _tmpHasPriority = _tmp_7 != 0;
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final boolean _tmpHidden;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_8 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_9 != 0;
            final String _tmpSmartboxTag;
            if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
              _tmpSmartboxTag = null;
            } else {
              _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
            }
            final boolean _tmpIsDispositionNotificationRequired;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
            _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
            final String _tmpDispositionNotificationRecipient;
            if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
              _tmpDispositionNotificationRecipient = null;
            } else {
              _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
            }
            final long _tmpMessageSize;
            _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final FolderType _tmpFolderType;
            final String _tmp_11;
            // The raw folder_type text, null included, is handed to the converter, which decides
            // the resulting FolderType.
            if (_cursor.isNull(_cursorIndexOfFolderType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
            }
            _tmpFolderType = MessageDao_Impl.accessConverters(MessageDao_Impl.this).toFolderType(_tmp_11);
            final String _tmpListMessageIds;
            if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
              _tmpListMessageIds = null;
            } else {
              _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
            }
            final boolean _tmpIsBodyLoaded;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
            _tmpIsBodyLoaded = _tmp_12 != 0;
            final boolean _tmpToMove;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
            _tmpToMove = _tmp_13 != 0;
            final boolean _tmpShowInVfUnseen;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
            _tmpShowInVfUnseen = _tmp_14 != 0;
            final boolean _tmpShowInVfAttachments;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
            _tmpShowInVfAttachments = _tmp_15 != 0;
            final boolean _tmpShowInVfFavourites;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
            _tmpShowInVfFavourites = _tmp_16 != 0;
            final String _tmpPreviousFolders;
            if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
              _tmpPreviousFolders = null;
            } else {
              _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
            }
            final CustomBackgroundModel _tmpCustomBackground;
            final String _tmp_17;
            // custom_background is stored as a string and turned into a CustomBackgroundModel by
            // the converter, with null passed through as-is.
            if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
            }
            _tmpCustomBackground = MessageDao_Impl.accessConverters(MessageDao_Impl.this).stringToCustomBackgroundModel(_tmp_17);
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            _tmpBodyDownloadType = MessageDao_Impl.accessConverters(MessageDao_Impl.this).toDownloadSizeType(_tmp_18);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpVirtualResultType;
            _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
            final int _tmpSearchResultType;
            _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
            final boolean _tmpShowInSearch;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
            _tmpShowInSearch = _tmp_19 != 0;
            final boolean _tmpIsOnlyBodySearch;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
            _tmpIsOnlyBodySearch = _tmp_20 != 0;
            // The arguments are positional and must stay in the same order as the LocalMessage
            // constructor parameters. Adding a column means updating both this call and the column
            // lookups above.
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
            // id is not a constructor argument, so it is set on the built object before the object
            // is added to the list.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage-collected, because the flow may run
      // it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The filter list is handled by the interface's default implementation, which this class simply
   * forwards to.
   */
  @Override
  public Flow<List<LocalMessage>> getMessagesNoThreadFlowDistinctUntilChanged(final long folderId,
      final List<Boolean> filtersList) {
    return MessageDao.DefaultImpls.getMessagesNoThreadFlowDistinctUntilChanged(this, folderId, filtersList);
  }

  /**
   * Counts the loaded-body messages that are newer than every message still lacking a body, capped
   * at pageSize.
   */
  @Override
  public int getMessagesNotFlagNoThreadFirstChunkSize(final long folderId, final int pageSize) {
    // The inner scalar subquery finds lastVisibleDate, the newest date among messages in the
    // folder with is_body_loaded = 0. It does not exclude deleted or hidden rows. The outer query
    // keeps visible, non-deleted rows whose body is loaded and whose date is strictly after that
    // value. If no unloaded message exists, lastVisibleDate is NULL and every loaded row
    // qualifies. For example, loaded dates 10, 9 and 8 with newest unloaded date 8.5 and pageSize
    // 20 give a count of 2. With pageSize 1 the count would be 1.
    final String _sql = "\n"
            + "        SELECT COUNT(id) FROM (SELECT id, (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 AND hidden = 0 \n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND (lastVisibleDate IS NULL OR date > lastVisibleDate)\n"
            + "        ORDER BY date DESC\n"
            + "        LIMIT ?)\n"
            + "        ";
    // There are three placeholders: folderId is bound twice, once for the subquery and once for
    // the outer query, and pageSize goes to LIMIT. In SQLite a negative LIMIT means no limit, and
    // 0 makes the count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // This is a blocking call, so it is checked against being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always yields exactly one row. The 0 fallback only applies if the cursor
      // unexpectedly has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow query, this statement is used once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

  // Builds a Flow that re-runs the query whenever the messages table changes and emits the full
  // list each time, newest first.
  @Override
  public Flow<List<LocalMessage>> getMessagesNotFlagNoThreadFlow(long folderId, boolean  onlyUnread,boolean  onlyFlagged,boolean  onlyWithAttachment,Long  identifierMessageToBeExcluded) {
    // lastVisibleDate is the newest date among this folder's messages whose body is not loaded
    // yet. Only loaded messages strictly newer than it are listed. Example: unloaded messages
    // dated 10:00 and 09:00 give lastVisibleDate 10:00, so a loaded message at 09:30 is left out
    // and one at 10:05 is listed. With no unloaded messages the value is NULL and every loaded
    // message passes. The row whose id equals identifierMessageToBeExcluded passes both the hidden
    // check and the date check.
    final String _sql = "\n"
            + "        SELECT *, 0 AS message_count, read AS new_read, flagged AS new_flagged, has_attachment AS new_has_attachment, has_priority AS new_has_priority, '' AS message_ids,\n"
            + "        (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 \n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        AND (hidden = 0 OR (? IS NOT NULL AND id =?))\n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND ((lastVisibleDate IS NULL OR date > lastVisibleDate) OR (? IS NOT NULL AND id =?))\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // The count of 9 must equal the number of ? placeholders in the SQL. Adding or removing a
    // condition means changing this count and renumbering every bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // folderId fills two placeholders, one in the lastVisibleDate subquery and one in the outer
    // WHERE. Both must get the same folder, or the date cut-off is taken from another folder.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    // Each filter flag is bound as 0 or 1. With 0 the matching "? = 0 OR ..." condition is always
    // true and the filter is off. With 1 only unread, flagged or attachment rows remain.
    final int _tmp = onlyUnread ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = onlyFlagged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2 = onlyWithAttachment ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    // Placeholders 6 to 9 all take identifierMessageToBeExcluded. When it is null, the "? IS NOT
    // NULL" guards are false, so hidden rows and rows older than lastVisibleDate are never let
    // through.
    if (identifierMessageToBeExcluded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, identifierMessageToBeExcluded);
    }
    _argIndex = 7;
    if (identifierMessageToBeExcluded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, identifierMessageToBeExcluded);
    }
    _argIndex = 8;
    if (identifierMessageToBeExcluded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, identifierMessageToBeExcluded);
    }
    _argIndex = 9;
    if (identifierMessageToBeExcluded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, identifierMessageToBeExcluded);
    }
    // The false argument runs the query outside a transaction. The table array lists what is
    // observed, so a change to another table alone does not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages"}, new Callable<List<LocalMessage>>() {
      @Override
      public List<LocalMessage> call() throws Exception {
        // A new cursor is opened on every re-run and is always closed in the finally block below,
        // even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name because SELECT * follows the table's column order, which
          // the schema decides. The aliased extra columns are placed after the table's own
          // columns.
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _cursorIndexOfEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "empty");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
          final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
          final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
          final int _cursorIndexOfToList = CursorUtil.getColumnIndexOrThrow(_cursor, "to_list");
          final int _cursorIndexOfCcList = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_list");
          final int _cursorIndexOfBccList = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
          final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
          final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
          final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_type");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
          final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
          final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "has_priority");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
          final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
          final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
          final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
          final int _cursorIndexOfReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
          final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
          final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
          final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
          final int _cursorIndexOfToMove = CursorUtil.getColumnIndexOrThrow(_cursor, "to_move");
          final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
          final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
          final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
          final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
          final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_background");
          final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_count");
          final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
          final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
          final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
          final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalMessage _item;
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpRemoteMessageId;
            if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
              _tmpRemoteMessageId = null;
            } else {
              _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            // The date column is read as a nullable Long and passed to the converter. A NULL date
            // therefore reaches fromTimestamp as null rather than as 0.
            final Date _tmpDate;
            final Long _tmpDate_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_1 = null;
            } else {
              _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmpDate_1);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            // Boolean columns are stored as integers. Any nonzero value reads as true.
            final boolean _tmpEmpty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
            _tmpEmpty = _tmp_1 != 0;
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
            final boolean _tmpDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_6 != 0;
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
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
            // The header column is a blob and is kept as raw bytes. It is null only when the
            // column is NULL.
            final byte[] _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
            }
            final int _tmpAttachmentCount;
            _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
            final int _tmpAttachmentNotInlineCount;
            _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final long _tmpMessagePartId;
            _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
            final String _tmpPreviewType;
            if (_cursor.isNull(_cursorIndexOfPreviewType)) {
              _tmpPreviewType = null;
            } else {
              _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
            }
            final String _tmpImportance;
            if (_cursor.isNull(_cursorIndexOfImportance)) {
              _tmpImportance = null;
            } else {
              _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            }
            final String _tmpXPriority;
            if (_cursor.isNull(_cursorIndexOfXPriority)) {
              _tmpXPriority = null;
            } else {
              _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
            }
            final boolean _tmpHasPriority;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
            _tmpHasPriority = _tmp_7 != 0;
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final boolean _tmpHidden;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_8 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_9 != 0;
            final String _tmpSmartboxTag;
            if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
              _tmpSmartboxTag = null;
            } else {
              _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
            }
            final boolean _tmpIsDispositionNotificationRequired;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
            _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
            final String _tmpDispositionNotificationRecipient;
            if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
              _tmpDispositionNotificationRecipient = null;
            } else {
              _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
            }
            final long _tmpMessageSize;
            _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            // The folder type, custom background and download type are stored as strings. A NULL
            // column passes null to the converter, which decides the resulting value.
            final FolderType _tmpFolderType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFolderType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
            }
            _tmpFolderType = __converters.toFolderType(_tmp_11);
            final String _tmpListMessageIds;
            if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
              _tmpListMessageIds = null;
            } else {
              _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
            }
            final boolean _tmpIsBodyLoaded;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
            _tmpIsBodyLoaded = _tmp_12 != 0;
            final boolean _tmpToMove;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
            _tmpToMove = _tmp_13 != 0;
            final boolean _tmpShowInVfUnseen;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
            _tmpShowInVfUnseen = _tmp_14 != 0;
            final boolean _tmpShowInVfAttachments;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
            _tmpShowInVfAttachments = _tmp_15 != 0;
            final boolean _tmpShowInVfFavourites;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
            _tmpShowInVfFavourites = _tmp_16 != 0;
            final String _tmpPreviousFolders;
            if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
              _tmpPreviousFolders = null;
            } else {
              _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
            }
            final CustomBackgroundModel _tmpCustomBackground;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
            }
            _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpVirtualResultType;
            _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
            final int _tmpSearchResultType;
            _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
            final boolean _tmpShowInSearch;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
            _tmpShowInSearch = _tmp_19 != 0;
            final boolean _tmpIsOnlyBodySearch;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
            _tmpIsOnlyBodySearch = _tmp_20 != 0;
            // id is not a constructor argument. It is set right after construction, so the object
            // exists briefly with its default id.
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the callable. It is released only when the
      // callable itself is collected, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // This has no SQL of its own. It forwards to the interface's default implementation, passing
  // this DAO so that its queries run here.
  @Override
  public Flow<List<LocalMessage>> getMessagesNotFlagNoThreadFlowDistinctUntilChanged(
      long folderId, List<Boolean> filtersEnabled, Long identifierMessageToBeExcluded) {
    return DefaultImpls.getMessagesNotFlagNoThreadFlowDistinctUntilChanged(MessageDao_Impl.this, folderId, filtersEnabled, identifierMessageToBeExcluded);
  }

  // The default implementation runs inside one transaction, so all of its reads see a single
  // consistent state of the database.
  @Override
  public List<MessageIdentifierRemote> getMessagesServerId(List<Long> list) {
    __db.beginTransaction();
    try {
      List<MessageIdentifierRemote> _result = DefaultImpls.getMessagesServerId(MessageDao_Impl.this, list);
      // The transaction must be marked successful before endTransaction. If the default
      // implementation throws, this step is skipped, the transaction is rolled back, and the
      // exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the folder's messages that still need checking: not deleted, not queued to move, and
  // with a positive uid. A row qualifies when its body is not loaded, or when it is hidden and
  // inside the time window.
  @Override
  public List<LocalMessageSync> getMessagesToCheckChunk(long folderId, long time) {
    // A time of -1 disables the date bound, so every hidden row qualifies. Any other value keeps
    // only hidden rows with date >= time, compared in the same stored unit as the date column.
    // Example: time 1000 keeps a hidden row dated 1000 and drops one dated 999. references is
    // back-quoted because REFERENCES is an SQL keyword.
    final String _sql = "\n"
            + "        SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, m.answered, m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, m.to_move, m.message_size FROM messages AS m \n"
            + "        WHERE folder_id =? AND deleted=0 AND to_move=0 AND (is_body_loaded=0 OR (hidden=1 AND (?=-1 OR date >= ?))) AND uid > 0 ORDER BY date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // time fills two placeholders, the -1 check and the date bound. Both must get the same value.
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    // This is a blocking query. It must not be called while a suspending Room transaction is
    // active on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<LocalMessageSync> _result = new ArrayList<LocalMessageSync>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalMessageSync _item;
        final long _tmpId;
        // Columns are read by fixed position, 0 to 16, matching the order of the SELECT list.
        // Reordering or inserting a column in the SQL shifts every index below.
        _tmpId = _cursor.getLong(0);
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(1);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(2);
        final boolean _tmpHidden;
        final int _tmp;
        _tmp = _cursor.getInt(3);
        _tmpHidden = _tmp != 0;
        final boolean _tmpIsBodyLoaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(4);
        _tmpIsBodyLoaded = _tmp_1 != 0;
        final Date _tmpDate;
        final Long _tmpDate_1;
        if (_cursor.isNull(5)) {
          _tmpDate_1 = null;
        } else {
          _tmpDate_1 = _cursor.getLong(5);
        }
        _tmpDate = __converters.fromTimestamp(_tmpDate_1);
        final String _tmpFlags;
        if (_cursor.isNull(6)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(6);
        }
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(7);
        _tmpRead = _tmp_2 != 0;
        final boolean _tmpFlagged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(8);
        _tmpFlagged = _tmp_3 != 0;
        final boolean _tmpAnswered;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(9);
        _tmpAnswered = _tmp_4 != 0;
        final boolean _tmpForwarded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(10);
        _tmpForwarded = _tmp_5 != 0;
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(11);
        _tmpDeleted = _tmp_6 != 0;
        final String _tmpReferences;
        if (_cursor.isNull(12)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(12);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(13)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(13);
        }
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(14);
        final boolean _tmpToMove;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(15);
        _tmpToMove = _tmp_7 != 0;
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(16);
        _item = new LocalMessageSync(_tmpId,_tmpFolderId,_tmpUid,_tmpHidden,_tmpIsBodyLoaded,_tmpDate,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpReferences,_tmpInReplyTo,_tmpAttachmentNotInlineCount,_tmpToMove,_tmpMessageSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This statement is used once, so it is released together with the cursor when the read
      // ends.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes messages from the user's folders of the two given types, for building a
  // recent-contacts list.
  @Override
  public Flow<List<LocalMessage>> getRecentContacts(String userUuid, FolderType folderTypeInbox,
      FolderType folderTypeSend) {
    // Only non-deleted messages in folders of the two given types are returned, newest first,
    // capped at 1000 rows. Contacts older than the 1000th message are not seen.
    final String _sql = "SELECT * FROM messages AS m JOIN folders AS f WHERE m.user_uuid=? AND m.folder_id=f.id AND f.type IN(?, ?) AND m.deleted = 0 ORDER BY date DESC LIMIT 1000";
    // The argument count 3 must match the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // SQL equality with NULL is never true, so a null userUuid makes the query match no rows and
    // the flow emit empty lists.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    _argIndex = 2;
    // Folder types go into SQL as their converted strings. A type that converts to null binds
    // NULL, and that slot in IN(?, ?) then matches nothing.
    final String _tmp = __converters.fromFolderType(folderTypeInbox);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromFolderType(folderTypeSend);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Emits a new list whenever the messages or folders table changes; each emission runs call()
    // again with the same bound statement. That is why the statement is not released inside
    // call().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages","folders"}, new Callable<List<LocalMessage>>() {
      // Returns the pooled query once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<LocalMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop, so the mapping does not
          // depend on the SQL column order.
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
          final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
          final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
          final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
          final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
          final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
          final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
          final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
          final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
          final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
          final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
          final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
          final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
          final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
          final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
          final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
          final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
          final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
          final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
          final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
          final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
          final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
          final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
          final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
          final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
          final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
          final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
          final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
          final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
          final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
          final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
          final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
          final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
          final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
          final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          // The list is sized from the row count; no rows gives an empty list, never null.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpFolderId;
            // Non-null numeric columns are read as primitives. A NULL in one of them reads as 0
            // rather than failing.
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpRemoteMessageId;
            if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
              _tmpRemoteMessageId = null;
            } else {
              _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            // The date is read as a nullable Long, so a NULL date reaches the converter as null
            // instead of 0.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            // Booleans are stored as integers, and any non-zero value counts as true.
            final boolean _tmpEmpty;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEmpty);
            _tmpEmpty = _tmp_3 != 0;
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
            final boolean _tmpDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_8 != 0;
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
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
            final byte[] _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
            }
            final int _tmpAttachmentCount;
            _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
            final int _tmpAttachmentNotInlineCount;
            _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final long _tmpMessagePartId;
            _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
            final String _tmpPreviewType;
            if (_cursor.isNull(_cursorIndexOfPreviewType)) {
              _tmpPreviewType = null;
            } else {
              _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
            }
            final String _tmpImportance;
            if (_cursor.isNull(_cursorIndexOfImportance)) {
              _tmpImportance = null;
            } else {
              _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            }
            final String _tmpXPriority;
            if (_cursor.isNull(_cursorIndexOfXPriority)) {
              _tmpXPriority = null;
            } else {
              _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
            }
            final boolean _tmpHasPriority;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasPriority);
            _tmpHasPriority = _tmp_9 != 0;
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final boolean _tmpHidden;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_10 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_11 != 0;
            final String _tmpSmartboxTag;
            if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
              _tmpSmartboxTag = null;
            } else {
              _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
            }
            final boolean _tmpIsDispositionNotificationRequired;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
            _tmpIsDispositionNotificationRequired = _tmp_12 != 0;
            final String _tmpDispositionNotificationRecipient;
            if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
              _tmpDispositionNotificationRecipient = null;
            } else {
              _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
            }
            final long _tmpMessageSize;
            _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfFolderType)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfFolderType);
            }
            final FolderType _tmpFolderType;
            // Folder type text is turned back into a FolderType by the same converters used when
            // binding the query arguments.
            _tmpFolderType = __converters.toFolderType(_tmp_13);
            final String _tmpListMessageIds;
            if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
              _tmpListMessageIds = null;
            } else {
              _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
            }
            final boolean _tmpIsBodyLoaded;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
            _tmpIsBodyLoaded = _tmp_14 != 0;
            final boolean _tmpToMove;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfToMove);
            _tmpToMove = _tmp_15 != 0;
            final boolean _tmpShowInVfUnseen;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
            _tmpShowInVfUnseen = _tmp_16 != 0;
            final boolean _tmpShowInVfAttachments;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
            _tmpShowInVfAttachments = _tmp_17 != 0;
            final boolean _tmpShowInVfFavourites;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
            _tmpShowInVfFavourites = _tmp_18 != 0;
            final String _tmpPreviousFolders;
            if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
              _tmpPreviousFolders = null;
            } else {
              _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
            }
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfCustomBackground);
            }
            final CustomBackgroundModel _tmpCustomBackground;
            // The custom background is stored as a string and rebuilt into a model by the
            // converter; a NULL column passes null to it.
            _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_20);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpVirtualResultType;
            _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
            final int _tmpSearchResultType;
            _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
            final boolean _tmpShowInSearch;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfShowInSearch);
            _tmpShowInSearch = _tmp_21 != 0;
            final boolean _tmpIsOnlyBodySearch;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
            _tmpIsOnlyBodySearch = _tmp_22 != 0;
            final LocalMessage _item;
            // Arguments are positional, so their order must follow the LocalMessage constructor
            // exactly; two same-typed fields swapped would compile and silently mix values.
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument and is applied after construction.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement outlives each emission and is
          // returned to the pool in finalize().
          _cursor.close();
        }
      }
    });
  }

  // Reads the subject of one message by its row id on the calling thread.
  @Override
  public String getSubject(long id) {
    final String _sql = "SELECT subject FROM messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This blocking query must not run inside a suspending transaction; call it from a background
    // thread outside coroutine transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // A missing row and a NULL subject both give null, so callers cannot tell them apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The blocking methods own their statement for one call only. The statement is released
      // after the cursor closes, even when reading throws.
      _statement.release();
    }
  }

  // Returns uids in one folder that still need checking, newest first.
  @Override
  public List<Long> getUidsToCheckChunk(long folderId, long fromDate) {
    // Selects uids in one folder that are not deleted, not marked to move, and have a positive
    // uid. Each must either have no loaded body, or be hidden and fall inside the date window. A
    // fromDate of -1 turns the window off, so every hidden message qualifies. With fromDate 1000,
    // a hidden message needs a date of 1000 or later.
    final String _sql = "\n"
            + "        SELECT uid FROM messages\n"
            + "        WHERE folder_id =? AND deleted=0 AND to_move=0 AND (is_body_loaded=0 OR (hidden=1 AND (?=-1 OR date >= ?))) AND uid > 0 ORDER BY date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // The same fromDate fills two placeholders: one for the -1 test and one for the date
    // comparison. Both bindings must stay equal, or the disable check and the cutoff stop
    // agreeing.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL uid is kept as a null element, so the list can hold nulls.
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
  public void delete(final LocalMessage element) {
    // Every write method uses this pattern: if anything throws before setTransactionSuccessful,
    // endTransaction in the finally rolls the work back, so no partial change is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalMessage.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LocalMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failing row leaves none of the list
      // inserted. The returned ids follow the order of the input list.
      final List<Long> _result = __insertionAdapterOfLocalMessage.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStructure(final List<StructureLocalMessage> view) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each StructureLocalMessage updates the LocalMessage row with the same primary key. Only
      // the columns that StructureLocalMessage maps are written. All elements share one
      // transaction.
      __updateAdapterOfStructureLocalMessageAsLocalMessage.handleMultiple(view);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalMessage element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalMessage.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> removeDeletedMessages(final List<Long> ids) {
    __db.beginTransaction();
    try {
      // The interface default body may run several queries. Wrapping it here makes them one atomic
      // unit. Any nested transaction opened by the DAO calls inside it joins this one, so a
      // failure in any step undoes all of them.
      final List<Long> _result = MessageDao.DefaultImpls.removeDeletedMessages(this, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void rollbackMove(final List<Long> ids, final long folderId) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.rollbackMove(this, ids, folderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMessagesDeleted(final List<Long> ids, final boolean status) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.setMessagesDeleted(this, ids, status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void submitMove(final long messageId, final long folderId) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.submitMove(this, messageId, folderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllHidden(final List<Long> ids) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.updateAllHidden(this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalMessage> getMessageFromIds(final String userUuid, final List<Long> ids) {
    __db.beginTransaction();
    try {
      // A read wrapped in a transaction so that the several queries in the default body see one
      // consistent state of the database.
      final List<LocalMessage> _result = MessageDao.DefaultImpls.getMessageFromIds(this, userUuid, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageIdentifierRemote> getMessagesServerId(final long folderId, final List<Long> ids) {
    __db.beginTransaction();
    try {
      final List<MessageIdentifierRemote> _result = MessageDao.DefaultImpls.getMessagesServerId(this, folderId, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void hideLastMessages(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. It is released in the finally only
    // after endTransaction, so it returns to the pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfHideLastMessages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHideLastMessages.release(_stmt);
    }
  }

  @Override
  public void setAllMessagesDeleted(final long id, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllMessagesDeleted.acquire();
    int _argIndex = 1;
    // Booleans are stored as 1 or 0. In this statement the status placeholder comes first and the
    // id second, the reverse of the parameter order.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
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
  public void setFlagged(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFlagged.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFlagged.release(_stmt);
    }
  }

  @Override
  public void setMessageDeleted(final long uid, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageDeleted.acquire();
    int _argIndex = 1;
    // The status goes into the first placeholder, ahead of uid, the same layout as
    // setAllMessagesDeleted.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageDeleted.release(_stmt);
    }
  }

  @Override
  public void setUnseen(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnseen.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnseen.release(_stmt);
    }
  }

  @Override
  public void updateAttachmentsNotInlineCount(final long messageId, final int attachments,
      final boolean bodyLoaded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentsNotInlineCount.acquire();
    int _argIndex = 1;
    // Placeholder order is attachments, then the body-loaded flag, then messageId in the last
    // slot.
    _stmt.bindLong(_argIndex, attachments);
    _argIndex = 2;
    final int _tmp = bodyLoaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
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
  public void updateFolderIdToMove(final long messageId, final long folderId, final boolean toMove,
      final String dave) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderIdToMove.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    final int _tmp = toMove ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null dave is bound as SQL NULL rather than as a string. messageId always takes the fourth
    // placeholder.
    if (dave == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dave);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFolderIdToMove.release(_stmt);
    }
  }

  @Override
  public void updateHidden(final long messageId, final long folderId, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHidden.acquire();
    int _argIndex = 1;
    // The flag goes first, then folderId, then messageId. Swapping folderId and messageId would
    // silently update the wrong rows.
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHidden.release(_stmt);
    }
  }

  @Override
  public void updateHiddenFromId(final long messageId, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenFromId.acquire();
    int _argIndex = 1;
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHiddenFromId.release(_stmt);
    }
  }

  @Override
  public void updateHiddenFromIds(final List<Long> idList, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    // The IN list has a different length on each call, so this SQL is built per call and cannot
    // use a pooled shared statement.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE messages SET hidden= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = idList.size();
    // This must emit exactly idList.size() placeholders. The loop below binds that many values,
    // starting at index 2 because index 1 holds the hidden flag. Together with that flag, the list
    // size must stay within SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (Long _item : idList) {
      // A null element is bound as NULL. Because id IN (NULL) never compares equal, that slot
      // matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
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
  public void updateUid(final long messageId, final long newUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
    int _argIndex = 1;
    // newUid fills the first placeholder and messageId the second.
    _stmt.bindLong(_argIndex, newUid);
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
  public User getUserFromId(final long uid) {
    // The scalar subquery resolves the message's user_uuid. If no message has this id, the
    // subquery yields NULL, no user matches, and the method returns null.
    final String _sql = "SELECT * FROM users WHERE uuid = (SELECT user_uuid FROM messages WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction. The cursor and the pooled query object are both
    // freed in the finally, whether or not mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // Only the first row is mapped. Any further rows are ignored, and an empty cursor gives
      // null.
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
        // Boolean columns are stored as integers. Any nonzero value reads as true.
        final int _tmp;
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
        final String _tmpSmartboxesEnabled;
        if (_cursor.isNull(_cursorIndexOfSmartboxesEnabled)) {
          _tmpSmartboxesEnabled = null;
        } else {
          _tmpSmartboxesEnabled = _cursor.getString(_cursorIndexOfSmartboxesEnabled);
        }
        // The converter receives the raw column value, which may be null, so it must accept a null
        // string.
        final List<Pair<String, Boolean>> _tmpSmartboxesEnabled_1;
        _tmpSmartboxesEnabled_1 = __converters.stringToSmartboxesEnabledList(_tmpSmartboxesEnabled);
        final boolean _tmpAccountInactive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAccountInactive);
        _tmpAccountInactive = _tmp_6 != 0;
        final int _tmpThemeColor;
        _tmpThemeColor = _cursor.getInt(_cursorIndexOfThemeColor);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAuthState;
        if (_cursor.isNull(_cursorIndexOfAuthState)) {
          _tmpAuthState = null;
        } else {
          _tmpAuthState = _cursor.getString(_cursorIndexOfAuthState);
        }
        final AuthState _tmpAuthState_1;
        _tmpAuthState_1 = __converters.stringToAuthState(_tmpAuthState);
        final String _tmpMicrosoftGuid;
        if (_cursor.isNull(_cursorIndexOfMicrosoftGuid)) {
          _tmpMicrosoftGuid = null;
        } else {
          _tmpMicrosoftGuid = _cursor.getString(_cursorIndexOfMicrosoftGuid);
        }
        // Nullable numeric columns are checked with isNull first, so a stored NULL stays null
        // instead of being read as 0.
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
        final String _tmpCookies;
        if (_cursor.isNull(_cursorIndexOfCookies)) {
          _tmpCookies = null;
        } else {
          _tmpCookies = _cursor.getString(_cursorIndexOfCookies);
        }
        final List<HttpCookie> _tmpCookies_1;
        // Both cookie columns go through the same converter. A NULL column reaches it as null.
        _tmpCookies_1 = __converters.stringToCookiesList(_tmpCookies);
        final String _tmpAppsuiteCookies;
        if (_cursor.isNull(_cursorIndexOfAppsuiteCookies)) {
          _tmpAppsuiteCookies = null;
        } else {
          _tmpAppsuiteCookies = _cursor.getString(_cursorIndexOfAppsuiteCookies);
        }
        final List<HttpCookie> _tmpAppsuiteCookies_1;
        _tmpAppsuiteCookies_1 = __converters.stringToCookiesList(_tmpAppsuiteCookies);
        final boolean _tmpPremium;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_7 != 0;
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
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
        _tmpNotificationsEnabled = _tmp_8 != 0;
        final String _tmpNotificationsMode;
        if (_cursor.isNull(_cursorIndexOfNotificationsMode)) {
          _tmpNotificationsMode = null;
        } else {
          _tmpNotificationsMode = _cursor.getString(_cursorIndexOfNotificationsMode);
        }
        final User.NotificationMode _tmpNotificationsMode_1;
        _tmpNotificationsMode_1 = __converters.toNotificationMode(_tmpNotificationsMode);
        final long _tmpLastPollingTimestamp;
        _tmpLastPollingTimestamp = _cursor.getLong(_cursorIndexOfLastPollingTimestamp);
        final String _tmpIolName;
        if (_cursor.isNull(_cursorIndexOfIolName)) {
          _tmpIolName = null;
        } else {
          _tmpIolName = _cursor.getString(_cursorIndexOfIolName);
        }
        final boolean _tmpThreadEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfThreadEnabled);
        _tmpThreadEnabled = _tmp_9 != 0;
        final boolean _tmpDarkModeEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDarkModeEnabled);
        _tmpDarkModeEnabled = _tmp_10 != 0;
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
        // Arguments are positional and must follow the User constructor's declaration order. Any
        // column added to the constructor has to be inserted at the matching position here.
        _result = new User(_tmpEmail,_tmpPass,_tmpName,_tmpStared,_tmpUuid,_tmpInProtocolType,_tmpInHost,_tmpInPort,_tmpInSecurity,_tmpOutAuthType,_tmpEmailOut,_tmpPassOut,_tmpOutHost,_tmpOutPort,_tmpOutSecurity,_tmpType,_tmpSignature,_tmpShowAvatar,_tmpShowSnippet,_tmpShortcutSx,_tmpShortcutDx,_tmpLastShortcutSx,_tmpLastShortcutDx,_tmpBlockUnsecuredImage,_tmpOpenLinkInternally,_tmpSmartboxEnabledGlobal,_tmpSmartboxesEnabled_1,_tmpAccountInactive,_tmpThemeColor,_tmpAvatar,_tmpAuthState_1,_tmpMicrosoftGuid,_tmpLastTimestampLoginCheck,_tmpLastTimestampErrorLoginCheck,_tmpTtl,_tmpTtlErrorCheck,_tmpLastCodeErrorCheck,_tmpCookies_1,_tmpAppsuiteCookies_1,_tmpPremium,_tmpInactiveReason,_tmpBlockMinutes,_tmpNotificationsEnabled,_tmpNotificationsMode_1,_tmpLastPollingTimestamp,_tmpIolName,_tmpThreadEnabled,_tmpDarkModeEnabled,_tmpContactsLastUpdate,_tmpLastImapCollectedContactTimestamp,_tmpLastCollectedContactPostTimestamp);
        // These three fields are not constructor parameters. They are applied through setters
        // after the object is built.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsSubscribedFoldersOnly;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSubscribedFoldersOnly);
        _tmpIsSubscribedFoldersOnly = _tmp_11 != 0;
        _result.setSubscribedFoldersOnly(_tmpIsSubscribedFoldersOnly);
        final long _tmpLastFolderListRefreshTime;
        _tmpLastFolderListRefreshTime = _cursor.getLong(_cursorIndexOfLastFolderListRefreshTime);
        _result.setLastFolderListRefreshTime(_tmpLastFolderListRefreshTime);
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
  public boolean isMessageHidden(final long folderId, final long uid) {
    // Rows marked deleted or still pending a move are excluded, so such a message reads as not
    // hidden.
    final String _sql = "SELECT hidden FROM messages WHERE folder_id=? AND uid=? AND deleted = 0 AND to_move = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // If no row matches, the result is false. That is the same answer as a visible message, so
      // callers cannot tell "absent" from "not hidden" through this method.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isMessagePresent(final long folderId, final long uid) {
    // A message counts as present only when its body is loaded and no move is pending. A row
    // holding only headers reports false. Unlike isMessageHidden, deleted rows are not filtered
    // out here.
    final String _sql = "SELECT EXISTS(SELECT * FROM messages WHERE folder_id =? AND uid =? AND to_move = 0 AND is_body_loaded=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // EXISTS always returns exactly one row holding 0 or 1, so in practice only the first branch
      // runs.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public void rollbackMove(final long folderId, final long uid) {
        // Room rejects this blocking call when it is made from inside a coroutine-based
        // transaction. Every method here checks before it touches the database.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackMove.acquire();
        int _argIndex = 1;
        // Indexes follow the placeholder order of the shared statement's SQL, not the parameter
        // order: uid is bound at 1 and folderId at 2. Swapping them would quietly match a
        // different row or none.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
        // The transaction begins only after the values are bound. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared slot even on failure. Without this, later
            // calls could not reuse it.
            __preparedStmtOfRollbackMove.release(_stmt);
        }
    }

    @Override
    public void submitMove(final long folderId, final long uid, final boolean toMove,
            final String previousFolders) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSubmitMove.acquire();
        // Four placeholders in fixed order: the move flag at 1, the previous folders at 2, uid at
        // 3 and folderId at 4. The caller passes folderId and uid the other way round, so keep
        // this order when the SQL changes.
        int _argIndex = 1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read paths turn
        // any nonzero value back into true.
        final int _tmp = toMove ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null previousFolders is written as SQL NULL, not as the text "null". Readers see it
        // again as a null string.
        if (previousFolders == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, previousFolders);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, folderId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSubmitMove.release(_stmt);
        }
    }

    @Override
    public void updateAllHidden(final List<Long> uids, final long folderId, final boolean hidden) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE messages SET hidden= ? WHERE folder_id= ? AND uid in (");
        final int _inputSize = uids.size();
        // The loop below binds exactly uids.size() values, starting at index 3. Whatever is
        // appended here must give that many placeholders, or binding goes out of range or leaves
        // some unbound.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows already marked deleted, or waiting for a move, keep their hidden value even when
        // their uid is in the list.
        _stringBuilder.append(") AND deleted = 0 AND to_move = 0 ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // hidden takes index 1 and folderId index 2, matching the two fixed placeholders before
        // the IN list. The uids start right after them.
        int _argIndex = 1;
        final int _tmp = hidden ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
        _argIndex = 3;
        for (Long _item : uids) {
            // A null uid is bound as NULL. NULL never equals anything in an IN list, so that entry
            // changes no row and raises no error.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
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
    public void delete(final List<? extends LocalMessage> messages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All messages are removed in one transaction. If any row fails, none of the list is
            // deleted. An empty list commits an empty transaction.
            __deletionAdapterOfLocalMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final LocalMessage message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id of the new message is returned. The return inside try still runs the
            // finally block, and the transaction is already marked successful, so the insert
            // commits.
            final long _result = __insertionAdapterOfLocalMessage_1.insertAndReturnId(message);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends LocalMessage> messages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure part way leaves every row
            // as it was.
            __updateAdapterOfLocalMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> getAllMessagePartsFileForDelete(final FolderServerId server,
            final String userUuid) {
        // This overload selects by the folder's server id and owner, and it does not filter on
        // deleted or to_move, unlike the uid overload below. The data_location value must stay in
        // step with whatever writes that column.
        final String _sql = "SELECT mp.id FROM messages AS m INNER JOIN message_parts AS mp ON m.message_part_id = mp.root INNER JOIN folders AS f ON m.folder_id = f.id WHERE f.server_id =? AND f.user_uuid =? AND mp.data_location = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null converted server id or a null userUuid is bound as NULL. "= NULL" is never true
        // in SQL, so the result is then an empty list rather than an error.
        final String _tmp = __converters.fromFolderServerId(server);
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Sized from the row count so the list does not grow while rows are copied.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL id is kept as a null element rather than skipped, so the list size always
                // equals the number of matching rows.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MessageIdentifierRemote getMessageServerId(final long folderId, final long uid) {
        // Returns a match only for a message that is not deleted, not waiting for a move, and
        // whose body is loaded. Any other state gives null, as does no row at all.
        final String _sql = "SELECT m.id, m.message_part_id, m.user_uuid, to_move, f.server_id, m.uid, f.type, m.previous_folders FROM messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.uid=? AND f.id=? AND m.deleted = 0 AND m.to_move = 0 AND m.is_body_loaded=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final MessageIdentifierRemote _result;
            // Only the first row is used. Extra matches are ignored.
            if (_cursor.moveToFirst()) {
                // Cursor positions follow the SELECT list, not the constructor's argument order.
                // The folder type (6) is passed before the uid (5).
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final Long _tmpMessagePartId;
                if (_cursor.isNull(1)) {
                    _tmpMessagePartId = null;
                } else {
                    _tmpMessagePartId = _cursor.getLong(1);
                }
                final String _tmpUserUuid;
                if (_cursor.isNull(2)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(2);
                }
                final Integer _tmpToMove;
                if (_cursor.isNull(3)) {
                    _tmpToMove = null;
                } else {
                    _tmpToMove = _cursor.getInt(3);
                }
                final Boolean _tmp;
                // Null stays null instead of becoming false, so callers can tell a missing value
                // from 0.
                if (_tmpToMove == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpToMove != 0;
                }
                final String _tmpFolderServerId;
                if (_cursor.isNull(4)) {
                    _tmpFolderServerId = null;
                } else {
                    _tmpFolderServerId = _cursor.getString(4);
                }
                final FolderServerId _tmpFolderServerId1 = __converters.toFolderServerId(_tmpFolderServerId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(5);
                final String _tmpType;
                if (_cursor.isNull(6)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(6);
                }
                final FolderType _tmpFolderType = __converters.toFolderType(_tmpType);
                final String _tmpPreviousFolders;
                if (_cursor.isNull(7)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(7);
                }
                _result = new MessageIdentifierRemote(_tmpId, _tmpMessagePartId, _tmpUserUuid, _tmp, _tmpFolderServerId1, _tmpFolderType, _tmpUid, _tmpPreviousFolders);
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
    public List<Long> getAllMessagePartsFileForDelete(final long folderId, final long uid) {
        // Unlike the server overload, this one skips rows waiting for a move. It does not exclude
        // rows marked deleted.
        final String _sql = "SELECT mp.id FROM messages AS m INNER JOIN message_parts AS mp ON m.message_part_id = mp.root WHERE m.uid =? AND m.folder_id =? AND m.to_move = 0 AND mp.data_location = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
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
    public LocalMessage getMessageFromId(final long id, final String userUuid) {
        // A null userUuid binds NULL, which never matches, so the result is null rather than any
        // message with that id.
        final String _sql = "SELECT * FROM messages WHERE id =? AND user_uuid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are looked up by name because SELECT * returns columns in table order.
            // Adding or reordering table columns then needs no change here.
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
            final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final LocalMessage _result;
            // Only the first matching row is read. No match returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpRemoteMessageId;
                if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                    _tmpRemoteMessageId = null;
                } else {
                    _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                }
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
                // A NULL date column reaches the converter as a null Long. Whatever it returns for
                // null is passed on unchanged.
                final Date _tmpDate1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpIsEmpty;
                final int _tmp;
                // Boolean columns are read with getInt, and any nonzero value counts as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpIsEmpty = _tmp != 0;
                final boolean _tmpIsRead;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_2 != 0;
                final boolean _tmpIsAnswered;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_3 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_4 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_5 != 0;
                final String _tmpSender;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                }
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
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                final int _tmpAttachmentCount;
                _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final long _tmpMessagePartId;
                // Unlike the nullable columns around it, message_part_id is read with no NULL
                // check into a primitive long.
                _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                final String _tmpPreviewType;
                if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                    _tmpPreviewType = null;
                } else {
                    _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final boolean _tmpHasPriority;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_6 != 0;
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final boolean _tmpHidden;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_7 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_8 != 0;
                final String _tmpSmartboxTag;
                if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                    _tmpSmartboxTag = null;
                } else {
                    _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
                final String _tmpDispositionNotificationRecipient;
                if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                    _tmpDispositionNotificationRecipient = null;
                } else {
                    _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfMessageSize);
                final String _tmpReferences;
                if (_cursor.isNull(_cursorIndexOfReferences)) {
                    _tmpReferences = null;
                } else {
                    _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                }
                final String _tmpReplyTo;
                if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                    _tmpReplyTo = null;
                } else {
                    _tmpReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpRemoteFolderType;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpRemoteFolderType = null;
                } else {
                    _tmpRemoteFolderType = _cursor.getString(_cursorIndexOfFolderType);
                }
                // The stored folder_type text is turned into a FolderType by the shared converter.
                // The same happens for custom_background and body_download_type below.
                final FolderType _tmpFolderType = __converters.toFolderType(_tmpRemoteFolderType);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_10 != 0;
                final boolean _tmpIsToMove;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpIsToMove = _tmp_11 != 0;
                final boolean _tmpShowInVfUnseen;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                _tmpShowInVfUnseen = _tmp_12 != 0;
                final boolean _tmpShowInVfAttachments;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                _tmpShowInVfAttachments = _tmp_13 != 0;
                final boolean _tmpShowInVfFavourites;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                _tmpShowInVfFavourites = _tmp_14 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                final String _tmpCustomBackground;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmpCustomBackground = null;
                } else {
                    _tmpCustomBackground = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground1 = __converters.stringToCustomBackgroundModel(_tmpCustomBackground);
                final String _tmpBodyDownloadType;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmpBodyDownloadType = null;
                } else {
                    _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpDownloadSizeType = __converters.toDownloadSizeType(_tmpBodyDownloadType);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_15 != 0;
                final boolean _tmpIsOnlyBodySearch;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                _tmpIsOnlyBodySearch = _tmp_16 != 0;
                _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate1,_tmpFlags,_tmpIsEmpty,_tmpIsRead,_tmpIsFlagged,_tmpIsAnswered,_tmpIsForwarded,_tmpIsDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpSize,_tmpReferences,_tmpReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpIsToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground1,_tmpDownloadSizeType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
                // The id is not a constructor argument, so it is set after construction. Leaving
                // this out would return the message with the entity's default id.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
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
   * Returns the message whose message_part_id matches, or null when no row matches. If several
   * rows match, only the first one the cursor returns is mapped. With no ORDER BY, which row comes
   * first is not defined.
   */
  @Override
  public LocalMessage getMessage(long messagePartId) {
    // The single placeholder is bound below; the argument count passed when the statement is built
    // must match it.
    final String _sql = "SELECT * FROM messages WHERE message_part_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messagePartId);
    // This is a blocking read on the calling thread. Room checks here that it is not running
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once, before any row is read, so the per-row code below only does
      // positional reads.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      // In SQLite "references" is a keyword, so any hand-written SQL that names this column has to
      // quote it; SELECT * avoids that.
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // An empty result leaves moveToFirst false, and the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        // Primitive columns are read with no NULL check. They must never hold NULL, because what
        // getLong or getInt return for NULL depends on the cursor implementation.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Nullable text columns go through isNull first, so SQL NULL always becomes Java null and
        // never an empty string.
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        // The date is read as a boxed Long so a NULL column stays null on its way into the
        // converter instead of becoming 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Booleans are stored as integers, and any non-zero value counts as true. For example, 0
        // gives false, while both 1 and 2 give true.
        final boolean _tmpEmpty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp_1 != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        // The header is raw bytes. A NULL column gives a null array, not an empty one.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        // Counts are plain ints with no NULL check, so a NULL here cannot be told apart from
        // whatever the cursor returns for it.
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_7 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        // The size is read as a long, so values above the int range are kept.
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // The folder type is stored as text and mapped to FolderType by the converter. A NULL
        // column reaches the converter as null.
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        // The custom background is stored as a single string and rebuilt into a
        // CustomBackgroundModel by the converter.
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        // The body download type is stored as text and converted to LocalMessage.DownloadSizeType.
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // Arguments are positional and must follow LocalMessage's constructor order. Many
        // neighbouring arguments are Strings or booleans, so swapping two of them still compiles
        // but puts values in the wrong fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The row id is not a constructor argument, so it is set after construction. Leaving this
        // out would leave the object without the stored id.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // No matching row: callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // This runs even when reading a row throws, so the cursor is always closed. The statement
      // must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message stored for the given folder id. The list is empty, never null, when the
   * folder has no rows. With no ORDER BY, the order of the list is not defined.
   */
  @Override
  public List<LocalMessage> getMessages(long folderId) {
    // The trailing space after the placeholder has no effect on the query.
    final String _sql = "SELECT * FROM messages WHERE folder_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The folder id fills bind position 1, the only placeholder.
    _statement.bindLong(_argIndex, folderId);
    // Same check as in getMessage. This read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once for the whole result set, not once per row.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // The list is sized to the row count up front. For example, 250 matching rows give a
      // capacity of 250, so adding items never grows the backing array.
      final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once, and an empty cursor
      // skips the loop.
      while (_cursor.moveToNext()) {
        final LocalMessage _item;
        final long _tmpFolderId;
        // The mapping below follows the same rules as getMessage. Primitive columns must be
        // non-NULL, and nullable columns are checked with isNull first.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        final int _tmp_1;
        // Non-zero integers read as true here as well.
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp_1 != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_7 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // The same positional order as in getMessage. A change to LocalMessage's constructor has
        // to be made in both places.
        _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The id is set on each item before it is added, so every item in the list carries its row
        // id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are released here too, even when a row fails to map partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
