/*
 * Stand-in for the mail provider's push notification server (its device-token API), which can't be
 * had here. It adds its context to the HttpServer of the app's REST host (RemoteHosts, where the
 * app's TokenApiService points; e.g. LoginCheckServer.server or IOLConfigServer.server) and keeps
 * each account's device token, which the notifications of new mail would be sent to (none is sent).
 * Served (TokenApiService):
 *  - POST notification/api/v1/token?provider= with a TokenApiRegisterRequest ({"userId", "platform",
 *    "platformVersion", "token", "iolApp", ...}): the account (userId) takes that token; {} back;
 *  - DELETE notification/api/v1/token?userId=&provider=&app=&token=&subscriptionId=: the account's
 *    token (the one given; any when none is given) is dropped; 404 when the account holds no such token.
 */
package notificationapi

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class NotificationApiServer(val server: HttpServer) {
    private val mapper = ObjectMapper()

    /** Each account's device token, by its userId (the address). */
    private val tokens = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/notification/api/v1/token") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            when (exchange.requestMethod) {
                "POST" -> {
                    val request = mapper.readTree(exchange.requestBody.readBytes())
                    tokens[request.path("userId").asText()] = request.path("token").asText()
                    respond(exchange, 200)
                }
                "DELETE" -> {
                    val userId = query["userId"].orEmpty()
                    val token = query["token"].orEmpty()
                    val removed = if (token.isEmpty()) tokens.remove(userId) != null else tokens.remove(userId, token)
                    respond(exchange, if (removed) 200 else 404)
                }
                else -> respond(exchange, 404)
            }
        }
    }

    /** The device token that the account [userId] has registered (null: none). */
    fun tokenOf(userId: String): String? = tokens[userId]

    /** Registers [token] for the account [userId], as a device with push services does. */
    fun register(userId: String, token: String) {
        tokens[userId] = token
    }

    private fun respond(exchange: HttpExchange, code: Int) {
        val bytes = "{}".toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
