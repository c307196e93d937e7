/*
 * Presents a User as AccountSettings: isEnabled gives the subscribed-folders-only flag, isDefault
 * gives whether compression is used, and getName builds an identifying tag.
 */
package accountsetup

import app.message.loader.MessageHtmlUtils
import it.iol.mail.data.source.local.database.entities.User
import mail.imap.operation.AccountSettings

class UserAccountConfig(private val user: User) : AccountSettings {
    override fun isEnabled(): Boolean {
        return user.isSubscribedFoldersOnly
    }

    override fun isDefault(): Boolean {
        return user.useCompression()
    }

    /**
     * Yields "[ID=<id>, UUID=<uuid>, provider=<p>]", with p taken from the email by
     * MessageHtmlUtils.getEmailDomain.
     */
    override fun getName(): String {
        return StringBuilder().run {
            append("[")
            append("ID=").append(user.id)
            append(", UUID=").append(user.uuid)
            append(", provider=").append(MessageHtmlUtils.getEmailDomain(user.email))
            append("]")
        }.toString()
    }
}
