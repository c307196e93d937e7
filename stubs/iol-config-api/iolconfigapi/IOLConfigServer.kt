/*
 * Stand-in for the mail provider's app configuration host, which can't be had here. It runs on
 * this machine (localhost, port 3000 by default: RemoteHosts, where the app's IOLConfigService
 * points; it can also add its contexts to the HttpServer of another stand-in of that host, e.g.
 * LoginCheckServer.server). Served:
 *  - GET v2/virgilio.json and v2/libero.json: the app configuration (ConfigResponse), whose mail
 *    servers (IMAP and SMTP host and port of every provider) and mail domains (the login screen's
 *    suggestions and the domains it takes; by default its own, MAIL_DOMAIN) are the ones given to
 *    this server, and whose "checkapp" resource is this
 *    server's checkapp.json;
 *  - GET checkapp.json: the version check, with no blocked and no warning versions;
 *  - GET search.json: the search settings (days and results of the mail tab and the search home).
 *  - GET listing.json: the list's settings (no threads; the quota's cache minutes).
 *  - GET smartinbox.json: the smart inbox (its categories) is offered to free and plus accounts.
 *  - GET polling.json: the sync frequencies an account may poll at (key: minutes; value: its label).
 *  - GET migration.json: the pages of the provider's password change (MigrationConfigDTO), on this
 *    host's selfcare/ (LoginCheckServer serves them when it shares the server): the change form (the
 *    two-step accounts' one too), the page that confirms the new data and the one that ends it.
 * The configuration's "wallpapers" hold one custom background (the compose screen's gallery); the
 * app shows it with its own art (the custom_backgrounds_* arrays' slot 1) and fetches none of its
 * URLs, so they are not served.
 */
package iolconfigapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class IOLConfigServer(
    private val imapHost: String,
    private val imapPort: Int,
    private val smtpHost: String,
    private val smtpPort: Int,
    private val mailDomains: List<String> = listOf(MAIL_DOMAIN),
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), DEFAULT_PORT), 0),
) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        listOf("/v2/virgilio.json", "/v2/libero.json").forEach { path ->
            server.createContext(path) { respond(it, config()) }
        }
        server.createContext("/checkapp.json") {
            respond(it, """{"configId":1,"timestamp":${System.currentTimeMillis()},"configuration":{"blocked_versions":[],"warning_versions":[]}}""")
        }
        server.createContext("/listing.json") {
            respond(it, """{"thread":{"enabled":false,"excluded_folder_list":[],"max_num_folders":0},""" +
                """"quota":{"local_cache_default_minutes":60,"local_cache_empty_trash_minutes":0,"local_cache_always_minutes":0}}""")
        }
        server.createContext("/polling.json") {
            respond(it, """[{"key":"15","value":"Ogni 15 minuti"},{"key":"30","value":"Ogni 30 minuti"},{"key":"60","value":"Ogni ora"}]""")
        }
        server.createContext("/smartinbox.json") {
            respond(it, """{"free":{"active":true,"default":true},"plus":{"active":true,"default":true}}""")
        }
        server.createContext("/search.json") {
            respond(it, """{"tab_mail":{"time_interval":30,"max_results":150},"home":{"time_interval":30,"max_results":20}}""")
        }
        server.createContext("/migration.json") {
            fun page(name: String) = """{"libero":"${baseUrl}selfcare/$name","virgilio":"${baseUrl}selfcare/$name"}"""
            respond(it, """{"change_pwd":${page("password")},"two_step_pwd":${page("password-two-step")},""" +
                """"confirm_data":${page("confirm")},"confirm_data_two_step":${page("confirm-two-step")},""" +
                """"complete_process":${page("complete")},"complete_migration_time":0}""")
        }
    }

    fun start(): IOLConfigServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun config(): String {
        val url = baseUrl
        val strings = listOf(
            "version" to "1", "store_url_appstore" to url, "store_url_googleplay" to url, "store_url_appgallery" to url,
            "pwdrecovery_url_virgilio" to url, "pwdrecovery_url_libero" to url, "help_url_libero" to url,
            "help_url_virgilio" to url, "info_privacy" to url, "info_privacy_libero" to url, "info_privacy_virgilio" to url,
            "info_nielsen" to url, "contract_conditions" to url, "contract_conditions_virgilio" to url,
            "contract_conditions_libero" to url, "signup_url_virgilio" to url, "signup_url_libero" to url,
            "pwdrecovery_end_url_virgilio" to url, "pwdrecovery_end_url_libero" to url, "signup_end_url_virgilio" to url,
            "signup_end_url_libero" to url, "login_check_url_libero" to url, "login_check_url_virgilio" to url,
            "default_signature_android_virgilio" to "", "default_signature_android_libero" to "",
            "send_report_android_virgilio" to "", "send_report_android_libero" to "",
        )
        val servers = listOf("virgilio", "libero", "gmail", "yahoo", "outlook").joinToString(",") {
            "\"imap_host_$it\":\"$imapHost\",\"imap_port_$it\":$imapPort,\"smtp_host_$it\":\"$smtpHost\",\"smtp_port_$it\":$smtpPort"
        }
        val domains = mailDomains.joinToString(",", "[", "]") { "\"$it\"" }
        val configuration = strings.joinToString(",") { (k, v) -> "\"$k\":\"$v\"" } + "," + servers +
            ",\"url_resources\":[{\"key\":\"checkapp\",\"value\":\"${url}checkapp.json\"}]" +
            ",\"use_cache\":false,\"mail_fetch_chunk\":25,\"tips_email_virgilio\":$domains,\"tips_email_libero\":$domains" +
            ",\"max_attachment_size\":25,\"max_mail_size\":25" +
            ",\"wallpapers\":[{\"id\":1,\"headerUrl\":\"${url}bg/1/header.png\",\"footerUrl\":\"${url}bg/1/footer.png\"," +
            "\"backgroundColor\":\"#FFF5E1\",\"textColor\":\"#333333\"}]"
        return """{"configId":1,"timestamp":${System.currentTimeMillis()},"configuration":{$configuration}}"""
    }

    private fun respond(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 3000

        /** The stand-in's own mail domain (one that GreenMail serves): by default the configuration's only one. */
        const val MAIL_DOMAIN = "mail.example"
    }
}
