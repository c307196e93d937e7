package it.iol.mail.ui

import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.data.source.local.objects.ConfigImpl
import java.net.InetAddress
import java.net.InetSocketAddress
import logincheckapi.LoginCheckServer
import org.junit.rules.ExternalResource

/**
 * The servers the running app talks to in a screen test: GreenMail's IMAP and SMTP, with the account
 * user@localhost, and the app's REST host (the config stand-in on a free port, which the app finds
 * through iol.remote.url; [routes] adds the host's other services before it starts). With [loginCheck],
 * the host is the login-check stand-in's server, which knows the account. As a rule they run for each
 * test; as a class rule, for the class.
 */
class MailServers(val loginCheck: LoginCheckServer? = null, private val routes: MailServers.(IOLConfigServer) -> Unit = {}) : ExternalResource() {
    val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    lateinit var account: GreenMailUser
    lateinit var configServer: IOLConfigServer

    override fun before() {
        // The app downloads its configuration anew, from this host (an earlier test may have left its own).
        ConfigImpl.config = null
        greenMail.start()
        account = greenMail.setUser("user@localhost", "user@localhost", "secret")
        configServer = IOLConfigServer(
            "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
            server = loginCheck?.server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        )
        loginCheck?.addAccount("user@localhost", "secret")
        routes(configServer)
        configServer.start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
    }

    override fun after() {
        ConfigImpl.config = null
        System.clearProperty("iol.remote.url")
        configServer.stop()
        greenMail.stop()
    }

    /** The account's server folder [name], made when the server lacks it. */
    fun folder(name: String) = greenMail.managers.imapHostManager.let { it.getFolder(account, name) ?: it.createMailbox(account, name) }
}
