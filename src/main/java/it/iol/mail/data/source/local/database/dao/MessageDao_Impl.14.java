package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import as.c_2;

import app.folder.FolderType;

import fp.q0_2;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.LocalMessageSync;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ls.h_2;

/**
 * Room data access implementation for the messages table. Each query binds its positional
 * parameters in the order the placeholders appear in its SQL, and maps the result rows into entity
 * objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  // Builds a Flow that re-runs the query whenever the messages table changes and emits the full
  // list each time, newest first.
  @Override
  public h_2<List<LocalMessage>> getMessagesNotFlagNoThreadFlow(long folderId, boolean  onlyUnread,boolean  onlyFlagged,boolean  onlyWithAttachment,Long  identifierMessageToBeExcluded) {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(9, _sql);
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
        final Cursor _cursor = c_2.h(__db, _statement, false);
        try {
          // Columns are looked up by name because SELECT * follows the table's column order, which
          // the schema decides. The aliased extra columns are placed after the table's own
          // columns.
          final int _cursorIndexOfFolderId = q0_2.l(_cursor, "folder_id");
          final int _cursorIndexOfUid = q0_2.l(_cursor, "uid");
          final int _cursorIndexOfRemoteMessageId = q0_2.l(_cursor, "remote_message_id");
          final int _cursorIndexOfSubject = q0_2.l(_cursor, "subject");
          final int _cursorIndexOfDate = q0_2.l(_cursor, "date");
          final int _cursorIndexOfFlags = q0_2.l(_cursor, "flags");
          final int _cursorIndexOfEmpty = q0_2.l(_cursor, "empty");
          final int _cursorIndexOfRead = q0_2.l(_cursor, "read");
          final int _cursorIndexOfFlagged = q0_2.l(_cursor, "flagged");
          final int _cursorIndexOfAnswered = q0_2.l(_cursor, "answered");
          final int _cursorIndexOfForwarded = q0_2.l(_cursor, "forwarded");
          final int _cursorIndexOfDeleted = q0_2.l(_cursor, "deleted");
          final int _cursorIndexOfSender = q0_2.l(_cursor, "sender");
          final int _cursorIndexOfSenderList = q0_2.l(_cursor, "sender_list");
          final int _cursorIndexOfToList = q0_2.l(_cursor, "to_list");
          final int _cursorIndexOfCcList = q0_2.l(_cursor, "cc_list");
          final int _cursorIndexOfBccList = q0_2.l(_cursor, "bcc_list");
          final int _cursorIndexOfReplyToList = q0_2.l(_cursor, "reply_to_list");
          final int _cursorIndexOfHeader = q0_2.l(_cursor, "header");
          final int _cursorIndexOfAttachmentCount = q0_2.l(_cursor, "attachment_count");
          final int _cursorIndexOfAttachmentNotInlineCount = q0_2.l(_cursor, "attachment_not_inline_count");
          final int _cursorIndexOfMimeType = q0_2.l(_cursor, "mime_type");
          final int _cursorIndexOfPreview = q0_2.l(_cursor, "preview");
          final int _cursorIndexOfMessagePartId = q0_2.l(_cursor, "message_part_id");
          final int _cursorIndexOfPreviewType = q0_2.l(_cursor, "preview_type");
          final int _cursorIndexOfImportance = q0_2.l(_cursor, "importance");
          final int _cursorIndexOfXPriority = q0_2.l(_cursor, "x_priority");
          final int _cursorIndexOfHasPriority = q0_2.l(_cursor, "has_priority");
          final int _cursorIndexOfUserUuid = q0_2.l(_cursor, "user_uuid");
          final int _cursorIndexOfHidden = q0_2.l(_cursor, "hidden");
          final int _cursorIndexOfHasAttachment = q0_2.l(_cursor, "has_attachment");
          final int _cursorIndexOfSmartboxTag = q0_2.l(_cursor, "smartbox_tag");
          final int _cursorIndexOfIsDispositionNotificationRequired = q0_2.l(_cursor, "is_disposition_notification_required");
          final int _cursorIndexOfDispositionNotificationRecipient = q0_2.l(_cursor, "disposition_notification_recipient");
          final int _cursorIndexOfMessageSize = q0_2.l(_cursor, "message_size");
          final int _cursorIndexOfReferences = q0_2.l(_cursor, "references");
          final int _cursorIndexOfInReplyTo = q0_2.l(_cursor, "inReplyTo");
          final int _cursorIndexOfFolderName = q0_2.l(_cursor, "folder_name");
          final int _cursorIndexOfFolderType = q0_2.l(_cursor, "folder_type");
          final int _cursorIndexOfListMessageIds = q0_2.l(_cursor, "list_message_ids");
          final int _cursorIndexOfIsBodyLoaded = q0_2.l(_cursor, "is_body_loaded");
          final int _cursorIndexOfToMove = q0_2.l(_cursor, "to_move");
          final int _cursorIndexOfShowInVfUnseen = q0_2.l(_cursor, "show_in_vf_unseen");
          final int _cursorIndexOfShowInVfAttachments = q0_2.l(_cursor, "show_in_vf_attachments");
          final int _cursorIndexOfShowInVfFavourites = q0_2.l(_cursor, "show_in_vf_favourites");
          final int _cursorIndexOfPreviousFolders = q0_2.l(_cursor, "previous_folders");
          final int _cursorIndexOfCustomBackground = q0_2.l(_cursor, "custom_background");
          final int _cursorIndexOfBodyDownloadType = q0_2.l(_cursor, "body_download_type");
          final int _cursorIndexOfThreadCount = q0_2.l(_cursor, "thread_count");
          final int _cursorIndexOfVirtualResultType = q0_2.l(_cursor, "virtual_result_type");
          final int _cursorIndexOfSearchResultType = q0_2.l(_cursor, "search_result_type");
          final int _cursorIndexOfShowInSearch = q0_2.l(_cursor, "show_in_search");
          final int _cursorIndexOfIsOnlyBodySearch = q0_2.l(_cursor, "is_only_body_search");
          final int _cursorIndexOfId = q0_2.l(_cursor, "id");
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
  public h_2<List<LocalMessage>> getMessagesNotFlagNoThreadFlowDistinctUntilChanged(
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, _sql);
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
    final Cursor _cursor = c_2.h(__db, _statement, false);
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
}
