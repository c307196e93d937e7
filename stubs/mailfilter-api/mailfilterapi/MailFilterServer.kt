/*
 * Stand-in for the provider's webmail (app suite) mail filter API, which can't be had here. It
 * runs on this machine (localhost, port 3000 by default: RemoteHosts, where the filter rule
 * services point; it can also add its contexts to the HttpServer of another stand-in of that
 * host, e.g. LoginCheckServer.server) and keeps the filter rules of each account, the account
 * being named by the LIB_SSO_CK cookie the app sends at login. Served (the calls of
 * BaseFilterRuleApiService):
 *  - GET /appsuite/api/login?action=liberoLogin with the LIB_SSO_CK and LIB_TK_CK cookies: a new
 *    session, whose cookies come back as Set-Cookie (JSESSIONID, open-xchange-session-N,
 *    open-xchange-secret-N, open-xchange-user-prop-N); without both cookies: 403;
 *  - every other call needs ?session= of a session of that account and its open-xchange-session
 *    cookie, else it answers the "session expired" error (which makes the app log in anew):
 *  - GET mailfilter/v2?action=list: the account's rules, in their order;
 *  - POST mailfilter/v2?action=new: stores the rule with a new id and position, answers the id;
 *  - POST mailfilter/v2?action=update: replaces the rule of that id; action=delete ({"id": N})
 *    removes it; an unknown id answers an error;
 *  - POST mailfilter/v2?action=apply&folderId=: this stand-in holds no mail, so no message is
 *    touched (an empty result);
 *  - POST folders?action=allVisible: the account's folder object ids (setFolders; INBOX alone by
 *    default), as [[objectId], ...].
 */
package mailfilterapi

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class MailFilterServer(val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), DEFAULT_PORT), 0)) {

    private class Account {
        val rules = LinkedHashMap<Int, ObjectNode>()
        var folders = listOf("default0/INBOX")
        var nextId = 1
    }

    private val mapper = ObjectMapper()
    private val accounts = ConcurrentHashMap<String, Account>()
    /** session id -> the sso value of its account. */
    private val sessions = ConcurrentHashMap<String, String>()
    private val counter = AtomicInteger()

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/appsuite/api/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 400, error(e.message ?: "bad request", "SVL-0001"))
            }
        }
    }

    fun start(): MailFilterServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The rules stored for the account whose LIB_SSO_CK value is [sso], as JSON objects. */
    fun rules(sso: String): List<ObjectNode> = synchronized(this) { account(sso).rules.values.map { it.deepCopy() } }

    /** Sets the folder object ids (e.g. "default0/INBOX/Work") of the account whose LIB_SSO_CK value is [sso]. */
    fun setFolders(sso: String, objectIds: List<String>) = synchronized(this) { account(sso).folders = objectIds }

    private fun account(sso: String) = accounts.getOrPut(sso) { Account() }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/appsuite/api/")
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val cookies = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .filter { it.contains('=') }.associate { it.trim().substringBefore('=') to it.trim().substringAfter('=') }
        if (path == "login" && query["action"] == "liberoLogin") {
            val sso = cookies["LIB_SSO_CK"]
            if (sso.isNullOrEmpty() || cookies["LIB_TK_CK"].isNullOrEmpty()) return respond(exchange, 403, error("not logged in", "LGI-0001"))
            val n = counter.incrementAndGet()
            val session = "session$n"
            sessions[session] = sso
            listOf("JSESSIONID=j$n", "open-xchange-session-$n=$session", "open-xchange-secret-$n=secret$n", "open-xchange-user-prop-$n=p$n").forEach {
                exchange.responseHeaders.add("Set-Cookie", "$it; Path=/")
            }
            return respond(exchange, 200, """{"session":"$session"}""")
        }
        val session = query["session"]
        val sso = session?.let { sessions[it] }
        if (sso == null || cookies.none { it.key.startsWith("open-xchange-session") && it.value == session } || cookies["LIB_SSO_CK"] != sso) {
            return respond(exchange, 200, error("Your session expired. Please login again.", "SES-0203"))
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        synchronized(this) {
            val account = account(sso)
            when (path to query["action"]) {
                "mailfilter/v2" to "list" -> respond(exchange, 200, data(mapper.valueToTree(account.rules.values.toList())))
                "mailfilter/v2" to "new" -> {
                    val rule = mapper.readTree(body) as ObjectNode
                    val id = account.nextId++
                    rule.put("id", id)
                    rule.put("position", account.rules.size)
                    account.rules[id] = rule
                    respond(exchange, 200, data(mapper.valueToTree(id)))
                }
                "mailfilter/v2" to "update" -> {
                    val rule = mapper.readTree(body) as ObjectNode
                    val id = rule.path("id").asInt(-1)
                    if (account.rules.containsKey(id)) {
                        account.rules[id] = rule
                        respond(exchange, 200, "{}")
                    } else {
                        respond(exchange, 200, error("no rule with id $id", "MAIL_FILTER-0002"))
                    }
                }
                "mailfilter/v2" to "delete" -> {
                    val id = mapper.readTree(body).path("id").asInt(-1)
                    if (account.rules.remove(id) != null) respond(exchange, 200, "{}")
                    else respond(exchange, 200, error("no rule with id $id", "MAIL_FILTER-0002"))
                }
                "mailfilter/v2" to "apply" -> respond(exchange, 200, data(mapper.createArrayNode()))
                "folders" to "allVisible" ->
                    respond(exchange, 200, """{"data":{"private":${mapper.writeValueAsString(account.folders.map { listOf(it) })}}}""")
                else -> respond(exchange, 404, error("unknown call $path", "SVL-0002"))
            }
        }
    }

    private fun data(node: com.fasterxml.jackson.databind.JsonNode) = """{"data":${mapper.writeValueAsString(node)}}"""

    private fun error(message: String, code: String) =
        """{"error":${mapper.writeValueAsString(message)},"code":"$code","categories":"ERROR","category":1}"""

    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 3000
    }
}
