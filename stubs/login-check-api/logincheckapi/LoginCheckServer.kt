/*
 * Stand-in for the mail provider's login-check server and its server clock, which can't be had
 * here. It runs on this machine (localhost, port 3000 by default: the default of RemoteHosts, where
 * the app's REST repositories point) and keeps its own accounts (address and password, added with
 * addAccount). It answers what the app's Retrofit services call:
 *  - GET /content/api/v1/systime (SecureDateApiService): the server time in milliseconds;
 *  - POST /<any path> with the login-check form (LoginCheckApiLiberoService/VirgilioService: loginid,
 *    password, timestamp, digest, ...): it checks that the timestamp is near its own clock, that
 *    the digest is the SHA-256 of local part + domain + password + timestamp, and that the account
 *    and password are its own. A good check answers retcode 1 with the session ttl and the cookies
 *    the app keeps on the account (LoginCheckManager, then OxRepositoryImpl, FilterRuleController
 *    and the services library send them on): the account name (LIB_NAME_CK, Base64), the
 *    account's single sign-on cookie (LIB_SSO_CK: made when the account is added and the same at
 *    every login, so the other stand-ins of the host name the account by it; ssoOf gives it) and a
 *    new token for opening web sessions (LIB_TK_CK, one a login). Any other answers retcode 0
 *    ("refused"), which the app shows as a login failure without a code.
 */
package logincheckapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class LoginCheckServer(
    private val port: Int = DEFAULT_PORT,
    private val ttlSeconds: Long = 3600,
    private val maxSkewSeconds: Long = 300,
) {
    private class Account(val password: String, val name: String, val sso: String = UUID.randomUUID().toString())

    private val accounts = ConcurrentHashMap<String, Account>()

    /** The HTTP server; other stand-ins of the same host may add their contexts to it. */
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/content/api/v1/systime") { exchange ->
            respond(exchange, 200, System.currentTimeMillis().toString(), "text/plain")
        }
        server.createContext("/") { exchange ->
            if (exchange.requestMethod != "POST") {
                respond(exchange, 404, "{}")
            } else {
                handleLoginCheck(exchange)
            }
        }
    }

    fun addAccount(email: String, password: String, name: String = email.substringBefore('@')) {
        accounts[email.lowercase()] = Account(password, name)
    }

    /** The LIB_SSO_CK value that a login of this account gets (null for an unknown account). */
    fun ssoOf(email: String): String? = accounts[email.lowercase()]?.sso

    fun start(): LoginCheckServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handleLoginCheck(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            .split('&').filter { it.contains('=') }
            .associate { field ->
                val (key, value) = field.split('=', limit = 2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        val email = form["loginid"].orEmpty()
        val timestamp = form["timestamp"]?.toLongOrNull()
        val account = accounts[email.lowercase()]
        val nowSeconds = System.currentTimeMillis() / 1000

        val accepted = account != null && timestamp != null &&
            Math.abs(nowSeconds - timestamp) <= maxSkewSeconds &&
            form["password"] == account.password &&
            form["digest"].equals(digest(email, account.password, timestamp), ignoreCase = true)

        if (accepted) {
            val name = Base64.getEncoder().encodeToString(account!!.name.toByteArray(Charsets.UTF_8))
            exchange.responseHeaders.add("Set-Cookie", "LIB_NAME_CK=$name; Path=/")
            exchange.responseHeaders.add("Set-Cookie", "LIB_SSO_CK=${account.sso}; Path=/")
            exchange.responseHeaders.add("Set-Cookie", "LIB_TK_CK=${UUID.randomUUID()}; Path=/")
            respond(exchange, 200, """{"retcode":1,"description":"OK","loginID":${quote(email)},"ttl":$ttlSeconds}""")
        } else {
            respond(exchange, 200, """{"retcode":0,"description":"refused","loginID":${quote(email)}}""")
        }
    }

    private fun respond(exchange: HttpExchange, code: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 3000

        /** The digest the app sends: hex SHA-256 of local part, domain, password and timestamp. */
        fun digest(email: String, password: String, timestampSeconds: Long): String {
            val text = "${email.split("@").first()}${email.split("@").last()}$password$timestampSeconds"
            return MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        }

        private fun quote(text: String) = "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    }
}
