/*
 * Sends messages through the account's outgoing server with Angus Mail and checks its login. One
 * Session, built once from the server settings, holds the timeouts, auth, STARTTLS and
 * socket-factory properties. sendMessage and checkSettings each open a fresh transport from it,
 * log in through connect and close it in finally. SMTP send failures go to SmtpErrorParser with
 * the reply code and the failed addresses; other jakarta errors become k9 MessagingExceptions.
 */
package app.mail.smtp

import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory
import com.melletix.k9.mail.store.imap.ImapUtility
import jakarta.mail.Session
import jakarta.mail.internet.InternetAddress
import org.eclipse.angus.mail.smtp.SMTPAddressFailedException
import org.eclipse.angus.mail.smtp.SMTPSendFailedException
import org.eclipse.angus.mail.smtp.SMTPTransport
import java.io.ByteArrayInputStream
import java.util.Properties

/**
 * Sends messages to the account's outgoing server. SMTP itself is spoken by Angus Mail
 * (jakarta.mail); a refused send becomes a SendException through [SmtpErrorParser].
 */
class SmtpTransport(
    private val serverSettings: ServerSettings,
    private val trustedSocketFactory: DefaultTrustedSocketFactory? = null
) {
    /**
     * Implicit TLS uses the smtps protocol from the first byte; every other setting, STARTTLS
     * included, uses smtp, so the property keys below carry that prefix.
     */
    private val protocol = if (serverSettings.connectionSecurity == ConnectionSecurity.SSL_TLS_REQUIRED) "smtps" else "smtp"

    private val session: Session = Session.getInstance(Properties().apply {
        setProperty("mail.$protocol.host", serverSettings.host.toString())
        setProperty("mail.$protocol.port", serverSettings.port.toString())
        setProperty("mail.$protocol.connectiontimeout", SOCKET_TIMEOUT_MILLIS.toString())
        setProperty("mail.$protocol.timeout", SOCKET_TIMEOUT_MILLIS.toString())
        // The transport attempts AUTH only when a password is set.
        setProperty("mail.$protocol.auth", (serverSettings.password != null).toString())
        if (serverSettings.connectionSecurity == ConnectionSecurity.STARTTLS_REQUIRED) {
            // The fixed mail.smtp prefix matches, because STARTTLS_REQUIRED always gives protocol
            // smtp; required makes the connection fail when the server offers no STARTTLS.
            setProperty("mail.smtp.starttls.enable", "true")
            setProperty("mail.smtp.starttls.required", "true")
        }
        // The custom socket factory, made for this host and port, is installed only for encrypted
        // connections.
        if (trustedSocketFactory != null && serverSettings.connectionSecurity != ConnectionSecurity.NONE) {
            put("mail.$protocol.ssl.socketFactory", trustedSocketFactory.getSocketFactory(serverSettings.host, serverSettings.port))
        }
        if (serverSettings.authenticationType == AuthType.XOAUTH2) {
            // The password field then holds the OAuth access token.
            setProperty("mail.$protocol.auth.mechanisms", "XOAUTH2")
        }
    })

    /**
     * Connects, logs in and sends the message to its To, Cc and Bcc recipients; the Bcc header
     * itself is not sent.
     */
    @Throws(MessagingException::class)
    fun sendMessage(message: Message) {
        // A LinkedHashSet drops an address listed twice, for example in both To and Cc, and keeps
        // first-seen order.
        val recipients = LinkedHashSet<String>()
        for (type in listOf(Message.RecipientType.TO, Message.RecipientType.CC, Message.RecipientType.BCC)) {
            message.getRecipients(type)?.forEach { recipients.add(it.address) }
        }
        if (recipients.isEmpty()) {
            throw MessagingException("Message has no recipients", true)
        }
        val remoteMessage = try {
            // The k9 message is serialized to RFC 822 bytes and parsed back for Angus; removing
            // Bcc keeps blind recipients out of the headers while they stay in the envelope list.
            jakarta.mail.internet.MimeMessage(session, ByteArrayInputStream(ImapUtility.toRfc822(message))).apply {
                removeHeader("Bcc")
            }
        } catch (e: jakarta.mail.MessagingException) {
            throw MessagingException("Could not read the message to send", true, e)
        }
        val transport = session.getTransport(protocol) as SMTPTransport
        try {
            connect(transport)
            transport.sendMessage(remoteMessage, recipients.map { InternetAddress(it) }.toTypedArray())
        } catch (e: SMTPSendFailedException) {
            // The specific subclasses of SendFailedException are caught first, so the server's
            // reply code still reaches the parser.
            throw SmtpErrorParser.parseSendException(e.returnCode, e.message.orEmpty() + failedAddresses(e), recipients)
        } catch (e: SMTPAddressFailedException) {
            throw SmtpErrorParser.parseSendException(e.returnCode, e.message.orEmpty(), recipients)
        } catch (e: jakarta.mail.SendFailedException) {
            // A plain SendFailedException carries no reply code, so 0 is passed.
            throw SmtpErrorParser.parseSendException(0, e.message.orEmpty() + failedAddresses(e), recipients)
        } catch (e: jakarta.mail.MessagingException) {
            throw MessagingException("Could not send the message", e)
        } finally {
            // Runs on success and on every failure, so the connection is always released.
            transport.close()
        }
    }

    /**
     * Connects and logs in once: the outgoing server's login check.
     */
    @Throws(MessagingException::class)
    fun checkSettings() {
        val transport = session.getTransport(protocol)
        try {
            connect(transport)
        } catch (e: jakarta.mail.MessagingException) {
            throw MessagingException("Could not connect to " + serverSettings.host, e)
        } finally {
            transport.close()
        }
    }

    /**
     * Only a jakarta login failure is translated here; other errors reach the caller's own catch.
     */
    private fun connect(transport: jakarta.mail.Transport) {
        try {
            transport.connect(serverSettings.host, serverSettings.port, serverSettings.username, serverSettings.password)
        } catch (e: jakarta.mail.AuthenticationFailedException) {
            throw AuthenticationFailedException(e.message.toString(), e)
        }
    }

    private fun failedAddresses(e: jakarta.mail.SendFailedException): String {
        // Walks the nextException chain, appending each message after a space; it stops at the
        // first link that is not a MessagingException.
        var next: Exception? = e.nextException
        val text = StringBuilder()
        while (next != null) {
            text.append(' ').append(next.message)
            next = (next as? jakarta.mail.MessagingException)?.nextException
        }
        return text.toString()
    }

    companion object {
        /**
         * Used for both the connect timeout and the read timeout: 60 seconds.
         */
        private const val SOCKET_TIMEOUT_MILLIS = 60_000
    }
}
