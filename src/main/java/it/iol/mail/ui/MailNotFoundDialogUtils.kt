/*
 * Picks the text for the mail-not-found dialog from the error behind it, mapping connection,
 * login, messaging and I/O failures to string resources.
 */
package it.iol.mail.ui

import android.content.Context
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import it.iol.mail.R
import it.iol.mail.data.NoConnectionException
import java.io.IOException
import timber.log.Timber

object MailNotFoundDialogUtils {

    fun getMessageBody(context: Context, error: Throwable?): String {
        Timber.i("Creating MailNotFoundDialog with error $error - message ${error?.message}")
        return if (error is NoConnectionException) {
            context.getString(R.string.notification_message_not_found_no_connection_msg)
        } else if (error is LoginException) {
            // The cause of the cause is checked. A LoginException whose inner cause wraps an
            // IOException reads as a connection problem, and anything else reads as bad
            // credentials.
            val exception_cause = (error.cause?.cause)
            if (exception_cause is IOException) {
                context.getString(R.string.notification_message_not_found_check_connection_msg)
            } else {
                context.getString(R.string.notification_message_not_found_check_credentials_msg)
            }
        } else {
            // A MessagingException and a null error share the generic message; any other throwable
            // gets the default one.
            if (error is MessagingException) {
                context.getString(R.string.notification_message_not_found_msg)
            } else if (error is IOException) {
                context.getString(R.string.notification_message_not_found_check_connection_msg)
            } else if (error == null) {
                context.getString(R.string.notification_message_not_found_msg)
            } else {
                context.getString(R.string.notification_message_not_found_default_msg)
            }
        }
    }
}
