package app.backend.folder

import com.melletix.k9.mail.Message

// Stores the message header when it is not stored yet, otherwise updates the stored one.
public suspend fun LegacyBackendFolder.saveHeaderMessageOnDB(
    mailMessage: Message,
    flag: Boolean
): Long {
    // A uid that is not numeric throws NumberFormatException here.
    val localMessage = messageRepository.getMessageLoadedOrNot(folderId, mailMessage.uid.toLong())
    return if (localMessage == null) {
        val message = messageMapper.createLocalMessage(
            mailMessage,
            folderId,
            account,
            flag,
            true,
            -1L,
            extra = null
        )
        messageRepository.insert(message)
    } else {
        messageMapper.updateLocalMessage(mailMessage, localMessage, flag)
        // An update keeps the stored row, so its existing id is returned.
        localMessage.id
    }
}
