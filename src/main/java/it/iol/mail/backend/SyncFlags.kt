package it.iol.mail.backend

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.MimeMessage

/**
 * Update flags states (read, favorite, etc.) for remote messages.
 * Flags between local DB storage and remote stores must always be synchronized.
 * If presence of a flag is different between local and remote, then remote state
 * must be changed.
 *
 * @param messageId Id of the message whose flags are updated.
 * @param message Message holding the flags to apply.
 * @param flags Flags currently set on the other side.
 *
 * @return Always true.
 */
internal suspend fun MailEngine.syncFlags(
    messageId: Long,
    message: MimeMessage,
    flags: Set<Flag>
): Boolean {
    // Every Flag value is checked, so a flag missing from the message but present in flags is also
    // updated.
    Flag.values().forEach { flag ->
        // If a flag is set locally but isn't remotely, we must mark
        // the remotely flag as being changed
        if (message.isSet(flag) != flags.contains(flag)) {
            setRemoteFlag(messageId = messageId, flag = flag, newState = message.isSet(flag))
        }
    }

    // Returns true whatever changed; exceptions from setRemoteFlag are not caught here.
    return true
}
