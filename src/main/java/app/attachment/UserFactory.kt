/*
 * Builds User records for newly added accounts and declares the callback interface that login
 * checks report through. createUser takes the IMAP and SMTP hosts and ports from ConfigImpl for
 * the given account type. It requires SSL/TLS on both connections.
 */
package app.attachment

import android.content.Context
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import java.util.Locale
import java.util.UUID

object UserFactory {

    /**
     * ContinuationLoginCallback implements this to resume a coroutine. onError receives a nullable
     * exception.
     */
    interface LoginCallback<T> {
        fun onComplete(result: T)
        fun onError(e: LoginCheckException?)
    }

    /**
     * Each call generates a new random UUID, so two users built from the same email still get
     * different identifiers.
     */
    fun createUser(
        email: String,
        password: String,
        accountType: Int,
        context: Context,
        isDefault: Boolean,
        publicIp: Boolean,
        receiveNotifications: Boolean
    ): User {
        // Both branches pass identical arguments. TYPE_VIRGILIO and other types differ only
        // through the values ConfigImpl returns for accountType.
        return if(accountType == User.AccountType.TYPE_VIRGILIO){
            User(
                email.lowercase(Locale.ROOT),
                password,
                null,
                isDefault,
                UUID.randomUUID().toString(),
                "imap",
                ConfigImpl.getImapHost(accountType, context),
                ConfigImpl.getImapPort(accountType, context),
                User.ConnectionSecurity.SSL_TLS_REQUIRED,
                User.AuthenticationType.AS_IN_SETTINGS,
                null,
                null,
                ConfigImpl.getSmtpHost(accountType, context),
                ConfigImpl.getSmtpPort(accountType, context),
                User.ConnectionSecurity.SSL_TLS_REQUIRED,
                accountType,
                notificationsEnabled = receiveNotifications
            )
        }
        else{
            User(
                email.lowercase(Locale.ROOT),
                password,
                null,
                isDefault,
                UUID.randomUUID().toString(),
                "imap",
                ConfigImpl.getImapHost(accountType, context),
                ConfigImpl.getImapPort(accountType, context),
                User.ConnectionSecurity.SSL_TLS_REQUIRED,
                User.AuthenticationType.AS_IN_SETTINGS,
                null,
                null,
                ConfigImpl.getSmtpHost(accountType, context),
                ConfigImpl.getSmtpPort(accountType, context),
                User.ConnectionSecurity.SSL_TLS_REQUIRED,
                accountType,
                notificationsEnabled = receiveNotifications
            )
        }
    }

}
