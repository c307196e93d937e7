package it.iol.mail.ui.mailnew

/** The mail has no recipient in To, Cc or Ccn. */
class NoReceiverException : Exception()

/** [size] recipients are not valid email addresses. */
class RecipientNotValidException(val size: Int) : Exception()

/** An attachment is larger than the configured maximum. */
class SizeAttachmentException : Exception()

/** The message (text and attachments) is larger than the configured maximum. */
class SizeMessageException : Exception()

/** The storage permission needed to attach files was refused. */
class PermissionStorageException : Exception()

/** The camera permission needed to attach a photo was refused. */
class PermissionCameraException : Exception()
