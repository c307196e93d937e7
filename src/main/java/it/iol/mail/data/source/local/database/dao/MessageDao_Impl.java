package it.iol.mail.data.source.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
        stmt.bindLong(2, value.getMessageUid());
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
        if (value.getMessageFlags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageFlags());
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
        if (value.getMessageSender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMessageSender());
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
        stmt.bindLong(49, value.getThreadCount());
        stmt.bindLong(50, value.getVirtualResultType());
        stmt.bindLong(51, value.getSearchResultType());
        final int _tmp_19;
        _tmp_19 = value.getShowInSearch() ? 1 : 0;
        stmt.bindLong(52, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getIsOnlyBodySearch() ? 1 : 0;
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
        stmt.bindLong(2, value.getMessageUid());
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
        if (value.getMessageFlags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageFlags());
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
        if (value.getMessageSender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMessageSender());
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
        stmt.bindLong(49, value.getThreadCount());
        stmt.bindLong(50, value.getVirtualResultType());
        stmt.bindLong(51, value.getSearchResultType());
        final int _tmp_19;
        _tmp_19 = value.getShowInSearch() ? 1 : 0;
        stmt.bindLong(52, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getIsOnlyBodySearch() ? 1 : 0;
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
        stmt.bindLong(2, value.getMessageUid());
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
        if (value.getMessageFlags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageFlags());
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
        if (value.getMessageSender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMessageSender());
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
        stmt.bindLong(49, value.getThreadCount());
        stmt.bindLong(50, value.getVirtualResultType());
        stmt.bindLong(51, value.getSearchResultType());
        final int _tmp_19;
        _tmp_19 = value.getShowInSearch() ? 1 : 0;
        stmt.bindLong(52, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getIsOnlyBodySearch() ? 1 : 0;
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
}
