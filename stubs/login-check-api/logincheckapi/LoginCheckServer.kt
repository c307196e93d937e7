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
 *    ("refused"), which the app shows as a login failure without a code. An account whose password
 *    must be changed (requirePasswordChange) is told so in a good check (ex_oldapp, pwd_old, in_chunk)
 *    with its migration's key (app_migr_appself, Base64 AES key) and id (app_migr_info);
 *  - the provider's password change pages (selfcare/, named by the config host's migration.json):
 *    GET password (password-two-step): the form; POST with the form's password, the account's
 *    LIB_SSO_CK and its migration's APP_MIGR_INFO cookies: the account takes the new password (the
 *    next login check wants it; onPasswordChange tells the mail server), and the answer leads
 *    (302) to the confirm (confirm-two-step) page with the new password AES-encrypted with the
 *    migration's key in the APP_MIGR_NP (APP_MIGR_NP16) cookie, as the app reads it; anything else:
 *    403. GET confirm, confirm-two-step: a page that leads to complete; GET complete: the end page.
 */
package logincheckapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class LoginCheckServer(
    private val port: Int = DEFAULT_PORT,
    private val ttlSeconds: Long = 3600,
    private val maxSkewSeconds: Long = 300,
) {
    private class Account(val password: String, val name: String, val sso: String = UUID.randomUUID().toString())

    private val accounts = ConcurrentHashMap<String, Account>()

    /** The accounts whose password must be changed: their migration's key and id. */
    private class Migration(val key: String, val info: String)
    private val migrations = ConcurrentHashMap<String, Migration>()

    /** Called with the address and new password of an account whose password was changed. */
    var onPasswordChange: (email: String, password: String) -> Unit = { _, _ -> }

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
        server.createContext("/selfcare/") { exchange ->
            val page = exchange.requestURI.path.removePrefix("/selfcare/")
            when {
                exchange.requestMethod == "POST" && (page == "password" || page == "password-two-step") ->
                    changePassword(exchange, page == "password-two-step")
                page == "password" || page == "password-two-step" -> respond(exchange, 200,
                    """<form method="post"><input type="password" name="password"><button>OK</button></form>""", "text/html")
                page == "confirm" || page == "confirm-two-step" ->
                    respond(exchange, 200, """<a href="${baseUrl}selfcare/complete">OK</a>""", "text/html")
                page == "complete" -> respond(exchange, 200, "<p>OK</p>", "text/html")
                else -> respond(exchange, 404, "")
            }
        }
    }

    /** From the next login check on, the account is told to change its password. */
    fun requirePasswordChange(email: String) {
        val key = ByteArray(16).also { SecureRandom().nextBytes(it) }
        migrations[email.lowercase()] = Migration(Base64.getEncoder().encodeToString(key), UUID.randomUUID().toString())
    }

    private fun changePassword(exchange: HttpExchange, twoStep: Boolean) {
        val cookies = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .filter { it.contains('=') }.associate { it.trim().substringBefore('=') to it.trim().substringAfter('=') }
        val password = form(exchange)["password"].orEmpty()
        val email = accounts.entries.firstOrNull { it.value.sso == cookies["LIB_SSO_CK"] }?.key
        val migration = email?.let { migrations[it] }
        if (migration == null || cookies["APP_MIGR_INFO"] != migration.info || password.isBlank()) {
            respond(exchange, 403, "<p>Forbidden</p>", "text/html")
            return
        }
        val account = accounts.getValue(email)
        accounts[email] = Account(password, account.name, account.sso)
        migrations.remove(email)
        onPasswordChange(email, password)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(migration.key), "AES"))
        val sealed = Base64.getEncoder().encodeToString(cipher.doFinal(password.toByteArray(Charsets.UTF_8)))
        exchange.responseHeaders.add("Set-Cookie", "${if (twoStep) "APP_MIGR_NP16" else "APP_MIGR_NP"}=$sealed; Path=/")
        exchange.responseHeaders.add("Location", "${baseUrl}selfcare/${if (twoStep) "confirm-two-step" else "confirm"}")
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    private fun form(exchange: HttpExchange): Map<String, String> =
        exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            .split('&').filter { it.contains('=') }
            .associate { field ->
                val (key, value) = field.split('=', limit = 2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

    fun addAccount(email: String, password: String, name: String = email.substringBefore('@')) {
        accounts[email.lowercase()] = Account(password, name)
    }

    /** The LIB_SSO_CK value that a login of this account gets (null for an unknown account). */
    fun ssoOf(email: String): String? = accounts[email.lowercase()]?.sso

    /** The address and password of the account whose LIB_SSO_CK value is [sso] (its mailbox's login; null for none). */
    fun loginOf(sso: String): Pair<String, String>? = accounts.entries.firstOrNull { it.value.sso == sso }?.let { it.key to it.value.password }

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
            val migration = migrations[email.lowercase()]?.let {
                ",\"ex_oldapp\":true,\"pwd_old\":true,\"in_chunk\":true,\"two_step\":false," +
                    "\"app_migr_appself\":\"${it.key}\",\"app_migr_info\":\"${it.info}\""
            }.orEmpty()
            respond(exchange, 200, """{"retcode":1,"description":"OK","loginID":${quote(email)},"ttl":$ttlSeconds$migration}""")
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
