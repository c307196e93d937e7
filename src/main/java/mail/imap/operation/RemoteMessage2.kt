package mail.imap.operation

import com.melletix.k9.mail.store.imap.ImapMessage

/**
 * The name the entity code imports for [ImapMessage].
 */
typealias RemoteMessage2 = ImapMessage
