package it.iol.mail.ui

import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import iolconfigapi.IOLConfigServer
import it.iol.mail.data.source.local.objects.ConfigImpl
import java.io.File
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import logincheckapi.LoginCheckServer
import notificationapi.NotificationApiServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import oxclientapi.OxClientServer

/**
 * The provider's servers as the landing page's login meets them: GreenMail over TLS (IMAPS and SMTPS
 * on 127.0.0.1, as the app's provider accounts connect, with a certificate that the device trusts and
 * the app has accepted), and the app's REST host on a free port: the login-check stand-in, with the
 * config stand-in (whose own mail domain names GreenMail's servers), the OX and the notification
 * stand-ins on its server. Both know the account [EMAIL] with the password [PASSWORD]. A class rule: the app's graph
 * keeps the REST host that it finds when the app is created, before a test's rules run.
 */
class LandingServers : ExternalResource() {
    // A TLS server's first start (its key store, the JDK's TLS) can outlast GreenMail's two seconds on a busy machine.
    val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAPS.dynamicPort(), ServerSetupTest.SMTPS.dynamicPort()).onEach { it.serverStartupTimeout = 20_000 })
    val host = LoginCheckServer(port = 0)
    lateinit var account: GreenMailUser
    lateinit var addressBook: OxClientServer
    lateinit var notifications: NotificationApiServer
    private lateinit var systemContext: SSLContext

    override fun before() {
        systemContext = SSLContext.getDefault()
        System.setProperty("greenmail.tls.keystore.file", keyFile.path)
        // GreenMail's TLS servers enable suites that the Conscrypt provider (which Robolectric
        // puts first) refuses, and the JDK's TLS can't set itself up with Conscrypt first: the
        // servers start, and a first handshake runs, on the JDK's provider. Its classes set themselves up once a
        // process (failed for good if Conscrypt is first then): here, before the servers' threads, which may go on
        // after this rule, reach them.
        val conscrypt = Security.getProvider("Conscrypt")?.also { Security.removeProvider(it.name) }
        try {
            SSLContext.getInstance("TLS").apply { init(null, null, null) }.createSSLEngine()
            greenMail.start()
            // The device trusts the mail server's certificate.
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
            val device = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
            (device.socketFactory.createSocket("127.0.0.1", greenMail.imaps.port) as SSLSocket).use { it.startHandshake() }
            SSLContext.setDefault(device)
        } finally {
            conscrypt?.let { Security.insertProviderAt(it, 1) }
        }
        account = greenMail.setUser(EMAIL, EMAIL, PASSWORD)
        host.addAccount(EMAIL, PASSWORD)
        IOLConfigServer("127.0.0.1", greenMail.imaps.port, "127.0.0.1", greenMail.smtps.port, server = host.server)
        addressBook = OxClientServer(host.server)
        notifications = NotificationApiServer(host.server)
        host.start()
        // The app downloads its configuration anew, from this host.
        ConfigImpl.config = null
        System.setProperty("iol.remote.url", host.baseUrl)
    }

    override fun after() {
        ConfigImpl.config = null
        SSLContext.setDefault(systemContext)
        System.clearProperty("greenmail.tls.keystore.file")
        System.clearProperty("iol.remote.url")
        host.stop()
        greenMail.stop()
    }

    /** The app of the running test has accepted the mail server's certificate (where the mail engine keeps them). */
    fun acceptCertificate() {
        val accepted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("127.0.0.1:${greenMail.imaps.port}", keys.getCertificate("mail"))
        }
        File(RuntimeEnvironment.getApplication().getDir("KeyStore", 0), "KeyStore_v1.bks").outputStream().use { accepted.store(it, "".toCharArray()) }
    }

    /** A text mail from [from] in the account's inbox. */
    fun deliver(from: String, subject: String, text: String) =
        account.deliver(GreenMailUtil.createTextEmail(EMAIL, from, subject, text, greenMail.smtps.serverSetup))

    companion object {
        const val EMAIL = "user@${IOLConfigServer.MAIL_DOMAIN}"
        const val PASSWORD = "secret"

        /** The mail server's key and self-signed certificate (for 127.0.0.1). */
        private val keyFile = File(LandingServers::class.java.getResource("splash/mail-server.p12")!!.toURI())
        private val keys = KeyStore.getInstance("PKCS12").apply { keyFile.inputStream().use { load(it, "changeit".toCharArray()) } }
    }
}
