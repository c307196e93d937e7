package imap

/**
 * The id of an attachment download on an IMAP folder, as MailEngine.downloadAttachment gives it;
 * MailEngineProxy.cancelLoadAttachmentAsync stops the download by it.
 */
typealias ImapFolderId = Long
