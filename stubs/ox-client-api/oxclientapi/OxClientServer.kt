/*
 * Stand-in for the mail provider's OX web client API (the contacts, collected addresses, quota,
 * smart inbox set-up and spam reports of an account), which can't be had here. It runs on this
 * machine (localhost, port 3000 by default: RemoteHosts, where RepositoryModule points
 * OxClientService; it can also add its
 * contexts to the HttpServer of another stand-in of that host, e.g. LoginCheckServer.server) and
 * keeps its own state per account, the account being named by the LIB_SSO_CK value the app sends
 * as X-iol-sso.
 * Served (under /libero/ and /virgilio/, as OxRepositoryImpl.buildPath gives them):
 *  - POST login/session with X-iol-sso and X-iol-tk: a new session; its cookies come back as
 *    Set-Cookie (JSESSIONID, open-xchange-public-session-N, -secret-N, -session-N, -shard);
 *    without both headers: 403;
 *  - every other call needs X-iol-sso and X-open-xchange-session of a session of that account
 *    (else 403, which makes the app create a session anew);
 *  - GET contact/all, GET contact?id=, POST contact (stores it, answers its new id), PUT contact?id=,
 *    DELETE contact?id=, PUT contact/note?id=, PUT contact/suggestion?id=, GET contact/search?query=
 *    (name, surname or email containing the text), GET/POST contact/collected;
 *  - GET quota: the account's quota (setQuota) and the space its contacts take (their JSON size);
 *  - POST attachment/all: the attachments of the account's mail (the provider indexes them; here
 *    they are given with addAttachment), POST attachment/search with {"filename": text}: those
 *    whose file name contains the text; POST attachment/mail/{mail id} with {"folder", "filename", "size"}: the
 *    parts of that mail's attachments named so (all of them without a name), as {part, filename, size}, the part
 *    being the attachment's MIME part number in its message (as the IMAP server numbers them);
 *  - POST spam with {"message_id", "folder"} (SpamBody): the message of that Message-ID in that
 *    folder moves to the account's spam folder (the one marked \Junk, else the one named Spam or
 *    Junk; made when there is none), DELETE spam with the same body: from that folder to the inbox;
 *    the answer is {"id": the message's uid in the folder it went to}, 404 when no such message.
 *    The mail is on the IMAP server given to the constructor (host, port and each account's login
 *    by its LIB_SSO_CK value, e.g. LoginCheckServer.loginOf), as the provider's mail server is the OX server's.
 *  - GET smartinbox: the account's smart inbox set-up, {"categories": {"enabled", "list": [{"id", "name",
 *    "description", "active"}]}} (at first off, with the provider's categories: general, offerte, ordini,
 *    prenotazioni, social and utenze, active, and the two the user may name, custom1 and custom2, unnamed);
 *    PUT smartinbox with such a body: stores it as the account's set-up;
 *  - PUT smartinbox/action/mail?category_id= with [{"id": uid}] (the inbox's messages of those uids), PUT
 *    smartinbox/action/sender?category_id= with {"from": [address]} (the inbox's messages from those senders):
 *    on the IMAP server, the messages take that category's keyword ($ and its id, as the app reads it; the main
 *    category, general, has none) in place of the set-up's other categories' keywords.
 * Anything else: 404 with an OX error body.
 */
package oxclientapi

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import jakarta.mail.Flags
import jakarta.mail.Folder
import jakarta.mail.Message
import jakarta.mail.Session
import jakarta.mail.Store
import jakarta.mail.search.FromStringTerm
import jakarta.mail.search.MessageIDTerm
import jakarta.mail.search.OrTerm
import jakarta.mail.search.SearchTerm
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.eclipse.angus.mail.imap.IMAPFolder

class OxClientServer(
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), DEFAULT_PORT), 0),
    private val imapHost: String = "localhost",
    private val imapPort: Int = 143,
    /** Each account's IMAP login (address to password), by its LIB_SSO_CK value. */
    private val imapLogins: (sso: String) -> Pair<String, String>? = { null },
) {

    private class Account {
        val contacts = LinkedHashMap<String, ObjectNode>()
        val collected = mutableListOf<ObjectNode>()
        var quota = 1_073_741_824L
        val attachments = mutableListOf<ObjectNode>()
        var smartInbox: ObjectNode? = null
    }

    private val mapper = ObjectMapper()
    private val accounts = ConcurrentHashMap<String, Account>()
    /** open-xchange-session value -> the sso value of its account. */
    private val sessions = ConcurrentHashMap<String, String>()
    private val counter = AtomicInteger()

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        listOf("/libero/", "/virgilio/").forEach { prefix ->
            server.createContext(prefix) { exchange ->
                try {
                    handle(exchange, exchange.requestURI.path.removePrefix(prefix))
                } catch (e: Exception) {
                    respond(exchange, 400, error(e.message ?: "bad request"))
                }
            }
        }
    }

    fun start(): OxClientServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Sets the quota (bytes) of the account whose LIB_SSO_CK value is [sso]. */
    fun setQuota(sso: String, bytes: Long) {
        account(sso).quota = bytes
    }

    /**
     * Adds a file to the attachments of the account whose LIB_SSO_CK value is [sso]: one of the
     * message [subject] from [from], in [folder] (its OX name, e.g. default0/INBOX) with id [mailId] (its uid),
     * where it is MIME part [part] (2: the first attachment of a multipart/mixed message).
     */
    fun addAttachment(sso: String, filename: String, mimetype: String, size: Long, date: Long, subject: String, from: String,
                      folder: String = "default0/INBOX", mailId: String = "1", part: Long = 2) {
        val account = account(sso)
        val mail = mapper.createObjectNode().put("subject", subject).put("id", mailId).put("folder", folder)
        mail.putArray("from").addObject().put("email", from)
        mail.putArray("to")
        synchronized(account) {
            account.attachments.add(
                mapper.createObjectNode().put("id", counter.incrementAndGet().toString()).put("date", date)
                    .put("filename", filename).put("mimetype", mimetype).put("size", size)
                    .put("filename_sanitized", filename).set<ObjectNode>("mail", mail)
            )
            parts[account.attachments.last()] = part
        }
    }

    /** The MIME part number of each attachment in its message. */
    private val parts = ConcurrentHashMap<ObjectNode, Long>()

    /** Ends every session, as the server does when they expire. */
    fun expireSessions() = sessions.clear()

    private fun account(sso: String) = accounts.getOrPut(sso) { Account() }

    private fun handle(exchange: HttpExchange, path: String) {
        val sso = exchange.requestHeaders.getFirst("X-iol-sso").orEmpty()
        if (path == "login/session" && exchange.requestMethod == "POST") {
            if (sso.isEmpty() || exchange.requestHeaders.getFirst("X-iol-tk").isNullOrEmpty()) {
                return respond(exchange, 403, error("login cookies missing"))
            }
            val n = counter.incrementAndGet()
            val session = "s$n-${System.nanoTime()}"
            sessions[session] = sso
            listOf(
                "JSESSIONID=j$n", "open-xchange-public-session-$n=p$n", "open-xchange-secret-$n=x$n",
                "open-xchange-session-$n=$session", "open-xchange-shard=shard$n"
            ).forEach { exchange.responseHeaders.add("Set-Cookie", "$it; Path=/") }
            return respond(exchange, 200, "")
        }
        val session = exchange.requestHeaders.getFirst("X-open-xchange-session")
        if (sso.isEmpty() || session == null || sessions[session] != sso) {
            return respond(exchange, 403, error("invalid session"))
        }
        val account = account(sso)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val method = exchange.requestMethod
        synchronized(account) {
            when {
                path == "contact/all" && method == "GET" -> respond(exchange, 200, json(account.contacts.values))
                path == "contact/search" && method == "GET" -> {
                    val text = query["query"].orEmpty()
                    respond(exchange, 200, json(account.contacts.values.filter { c ->
                        listOf("name", "surname", "email").any { c.path(it).asText("").contains(text, ignoreCase = true) }
                    }))
                }
                path == "contact/collected" && method == "GET" -> respond(exchange, 200, json(account.collected))
                path == "contact/collected" && method == "POST" -> {
                    val contact = body(exchange)
                    account.collected.add(contact)
                    respond(exchange, 200, """{"id":"c${account.collected.size}"}""")
                }
                path == "contact" && method == "POST" -> {
                    val id = counter.incrementAndGet().toString()
                    account.contacts[id] = body(exchange).put("id", id).put("suggestion", true)
                    respond(exchange, 200, """{"id":"$id"}""")
                }
                path.startsWith("contact") -> {
                    val id = query["id"]
                    val contact = id?.let { account.contacts[it] } ?: return respond(exchange, 404, error("contact not found"))
                    when {
                        path == "contact" && method == "GET" -> respond(exchange, 200, mapper.writeValueAsString(contact))
                        path == "contact" && method == "DELETE" -> { account.contacts.remove(id); respond(exchange, 200, "{}") }
                        path == "contact" && method == "PUT" -> {
                            account.contacts[id] = body(exchange).put("id", id)
                                .put("suggestion", contact.path("suggestion").asBoolean(true))
                                .put("note", contact.path("note").asText(null))
                            respond(exchange, 200, "{}")
                        }
                        path == "contact/note" && method == "PUT" -> {
                            contact.put("note", body(exchange).path("note").asText(null)); respond(exchange, 200, "{}")
                        }
                        path == "contact/suggestion" && method == "PUT" -> {
                            contact.put("suggestion", body(exchange).path("suggestion").asBoolean()); respond(exchange, 200, "{}")
                        }
                        else -> respond(exchange, 404, error("no such call"))
                    }
                }
                path == "attachment/all" && method == "POST" -> respond(exchange, 200, json(account.attachments))
                path == "attachment/search" && method == "POST" -> {
                    val text = body(exchange).path("filename").asText("")
                    respond(exchange, 200, json(account.attachments.filter { it.path("filename").asText("").contains(text, ignoreCase = true) }))
                }
                path.startsWith("attachment/mail/") && method == "POST" -> {
                    val wanted = body(exchange)
                    val name = wanted.path("filename").asText("")
                    respond(exchange, 200, json(account.attachments.filter {
                        it.path("mail").path("id").asText() == path.removePrefix("attachment/mail/") &&
                            it.path("mail").path("folder").asText() == wanted.path("folder").asText() &&
                            (name.isEmpty() || it.path("filename").asText() == name)
                    }.map {
                        mapper.createObjectNode().put("part", parts[it] ?: 2).put("filename", it.path("filename").asText())
                            .put("size", it.path("size").asLong())
                    }))
                }
                path == "spam" && (method == "POST" || method == "DELETE") -> {
                    val spam = body(exchange)
                    val id = moveMail(sso, spam.path("message_id").asText(), spam.path("folder").asText(), toSpam = method == "POST")
                        ?: return respond(exchange, 404, error("message not found"))
                    respond(exchange, 200, mapper.writeValueAsString(mapOf("id" to id)))
                }
                path == "smartinbox" && method == "GET" -> respond(exchange, 200, mapper.writeValueAsString(smartInbox(account)))
                path == "smartinbox" && method == "PUT" -> {
                    account.smartInbox = body(exchange)
                    respond(exchange, 200, "{}")
                }
                path == "smartinbox/action/mail" && method == "PUT" -> {
                    val uids = mapper.readTree(exchange.requestBody.readBytes()).map { it.path("id").asLong() }.toLongArray()
                    categorize(sso, account, query["category_id"].orEmpty()) { it.getMessagesByUID(uids).filterNotNull().toTypedArray() }
                    respond(exchange, 200, "{}")
                }
                path == "smartinbox/action/sender" && method == "PUT" -> {
                    val senders = body(exchange).path("from").map { FromStringTerm(it.asText()) }.toTypedArray<SearchTerm>()
                    categorize(sso, account, query["category_id"].orEmpty()) { it.search(OrTerm(senders)) }
                    respond(exchange, 200, "{}")
                }
                path == "quota" && method == "GET" -> {
                    val use = account.contacts.values.sumOf { mapper.writeValueAsBytes(it).size.toLong() }
                    respond(exchange, 200, """{"quota":${account.quota},"use":$use}""")
                }
                else -> respond(exchange, 404, error("no such call"))
            }
        }
    }

    /**
     * Moves the message whose Message-ID is [messageId] from [folder] to the spam folder ([toSpam])
     * or to the inbox, on the account's IMAP server; its uid there (null: no such message).
     */
    private fun moveMail(sso: String, messageId: String, folder: String, toSpam: Boolean): String? {
        val store = mailbox(sso)
        try {
            val source = store.getFolder(folder) as IMAPFolder
            source.open(Folder.READ_WRITE)
            val found = source.search(MessageIDTerm(messageId)).takeIf { it.isNotEmpty() } ?: return null
            val target = if (!toSpam) store.getFolder("INBOX") else store.defaultFolder.list("*").firstOrNull {
                "\\Junk" in (it as IMAPFolder).attributes || it.name.lowercase() in setOf("spam", "junk")
            } ?: store.getFolder("Spam").apply { create(Folder.HOLDS_MESSAGES) }
            return source.moveUIDMessages(found, target).firstOrNull()?.uid?.toString() ?: messageId
        } finally {
            store.close()
        }
    }

    /** The account's smart inbox set-up (at first off, with the provider's categories). */
    private fun smartInbox(account: Account): ObjectNode = account.smartInbox ?: mapper.createObjectNode().also { setUp ->
        val categories = setUp.putObject("categories").put("enabled", false).putArray("list")
        categories.addObject().put("id", "general").put("name", "Principale")
            .put("description", "Le email che non rientrano nelle altre categorie").put("active", true)
        listOf("offerte" to "Offerte", "ordini" to "Ordini", "prenotazioni" to "Prenotazioni", "social" to "Social",
            "utenze" to "Utenze", "custom1" to "", "custom2" to "").forEach { (id, name) ->
            categories.addObject().put("id", id).put("name", name).put("description", "").put("active", name.isNotEmpty())
        }
    }

    /** Puts the inbox's messages that [select] picks in category [id]: its keyword in place of the set-up's others. */
    private fun categorize(sso: String, account: Account, id: String, select: (IMAPFolder) -> Array<Message>) {
        val store = mailbox(sso)
        try {
            val inbox = store.getFolder("INBOX") as IMAPFolder
            inbox.open(Folder.READ_WRITE)
            val messages = select(inbox)
            val others = smartInbox(account).path("categories").path("list").map { it.path("id").asText() }.filter { it != id }
            inbox.setFlags(messages, Flags().apply { others.forEach { add("\$" + it) } }, false)
            if (id != "general") inbox.setFlags(messages, Flags("\$" + id), true)
        } finally {
            store.close()
        }
    }

    /** The account's mailbox on the IMAP server, logged in as the account. */
    private fun mailbox(sso: String): Store {
        val (login, password) = imapLogins(sso) ?: throw IllegalStateException("no mailbox for this account")
        return Session.getInstance(Properties()).getStore("imap").apply { connect(imapHost, imapPort, login, password) }
    }

    private fun body(exchange: HttpExchange): ObjectNode =
        mapper.readTree(exchange.requestBody.readBytes()) as? ObjectNode ?: throw IllegalArgumentException("JSON object expected")

    private fun json(nodes: Collection<ObjectNode>) = mapper.writeValueAsString(nodes)

    private fun error(message: String) = mapper.writeValueAsString(mapOf("error" to message, "code" to "OX-0001"))

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 3000
    }
}
