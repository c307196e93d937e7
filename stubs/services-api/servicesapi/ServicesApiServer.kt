/*
 * Stand-in for the services' REST API (the club shop of the services library), which can't be had
 * here. It runs on this machine (localhost, port 3001 by default: the port of the club endpoints in
 * LiberoClubConfigImpl and LiberoClubV2ConfigImpl) and keeps its own state: a catalogue, one cart,
 * shipping addresses and orders per club token. It computes its answers (cart totals, order totals)
 * from that state. Only the endpoints that the Retrofit services in the tree call are served:
 * LiberoClubService and LiberoClubV2Service's mobile login under /club/ (with the catalogue's products
 * and their associated products, the showcase's evidence and brands), the club showcase's configuration, its sections (gift cards,
 * inspirations, tickets, courses) and its courses, products and leisure tabs, the showcases' product
 * configuration (Mail Plus, the business domain), the bill payments' showcase, the mail quota alert's settings, and under /premium/api the premium API's session, the checks of
 * the invoice forms (fiscal code, VAT number, zip code), which it computes, a premium cart (one
 * product, with 22% VAT) and where it leads (cartRouter), the PEC mailbox checks and the business
 * domain check (a taken name is refused with suggestions) and store, and the bill payments' profile and bill check (paytipperCompile: amount, fee and total),
 * their summary's configuration (/pay/config), a bulletin's biller by its current account (paytipperBiller)
 * and the payment page request's signature (paytipperShasign);
 * under /lbs the city pickers' place search (cities and provinces of a small list).
 * Under /verify/token, the sign-in's token check (the services library's verify-token call): a login token
 * (LIB_LOG_APP_CK) that this stand-in issued (issueLoginToken) for the address it is sent with is valid, and
 * its club service says whether the account is registered at the club (its club token, which the club's
 * mobile login takes) or not (no token); any other token is refused. The premium API's setAgreement for the
 * club (LIBERO_CLUB, S) registers the account at the club.
 * The premium cart's summary reads the stored payment method (none is ever stored) and the cart's conditions' links.
 * Payments are never made: a transaction stays "pending" and a payment check
 * answers without the redirect that marks a paid order; the hosted card page's parameters
 * (dataHostedPageApp) are given, and a purchase with a new card is refused; a club order put into the premium cart
 * (addToCartClub) stays unpaid, and a premium purchase or a bill payment is refused. A new PayPal
 * account gets the address of PayPal's checkout page with a token; the purchase completed with it is
 * paid only once a test's own call (approvePayPal) approved that token; the thank-you page (thankYouPage) lists
 * the products of a paid purchase of the session (none otherwise).
 */
package servicesapi

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ServicesApiServer(private val port: Int = DEFAULT_PORT) {

    /** One article of the catalogue. */
    data class Article(
        val idArticle: Int,
        val idProduct: Int,
        val idBrand: Int,
        val brand: String,
        val title: String,
        val sku: String,
        val completePrice: Double,
        val offeredPrice: Double,
        val shippingFees: Double,
        val stock: Int,
        val merchant: String,
        /** The catalogue it is listed in: "standard", "giftcardlibero", "corsi" or "biglietteria". */
        val tipoCatalogo: String = "standard",
    ) {
        val discount: Double get() = round2(completePrice - offeredPrice)
        /** Relative to the club showcase configuration's image prefix, as the app prepends it. */
        val urlImage: String get() = "images/$idArticle.png"
    }

    private class Account(val idUser: Int) {
        val cart = LinkedHashMap<Int, Int>()
        var idCart = 0
        val addresses = LinkedHashMap<Int, MutableMap<String, Any?>>()
        val orders = ArrayList<MutableMap<String, Any?>>()
    }

    val catalogue: List<Article> = listOf(
        Article(101, 11, 1, "Lumina", "Lampada da tavolo", "LUM-101", 49.90, 39.90, 4.90, 5, "Lumina Store"),
        Article(102, 12, 1, "Lumina", "Lampada da terra", "LUM-102", 129.00, 99.00, 9.90, 2, "Lumina Store"),
        Article(201, 21, 2, "Sportiva", "Borraccia termica", "SPO-201", 24.00, 19.20, 3.50, 20, "Sportiva"),
        Article(202, 22, 2, "Sportiva", "Zaino da trekking", "SPO-202", 89.00, 71.20, 0.0, 1, "Sportiva"),
        Article(301, 33, 3, "Libero", "Gift card 25 euro", "GFT-301", 25.00, 25.00, 0.0, 50, "Libero", "giftcardlibero"),
        Article(302, 34, 3, "Libero", "Gift card 50 euro", "GFT-302", 50.00, 45.00, 0.0, 50, "Libero", "giftcardlibero"),
    )

    private val provinces = listOf(
        Triple(58, "ROMA", "RM"), Triple(15, "MILANO", "MI"), Triple(63, "NAPOLI", "NA"),
    )
    private val comuni = mapOf(
        58 to listOf(58091 to "ROMA", 58047 to "FIUMICINO", 58120 to "TIVOLI"),
        15 to listOf(15146 to "MILANO", 15182 to "SESTO SAN GIOVANNI"),
        63 to listOf(63049 to "NAPOLI", 63064 to "POZZUOLI"),
    )

    /** The place search's cities: name, zip code and province. */
    private val cities = listOf(
        Triple("Roma", "00118", "RM"), Triple("Fiumicino", "00054", "RM"), Triple("Tivoli", "00019", "RM"),
        Triple("Milano", "20121", "MI"), Triple("Sesto San Giovanni", "20099", "MI"),
        Triple("Napoli", "80121", "NA"), Triple("Pozzuoli", "80078", "NA"),
    )

    /** The premium products that go into a premium session's cart: code to title and price before VAT. */
    val premiumProducts: Map<String, Pair<String, Double>> = mapOf(
        "solberio-business" to ("Dominio business" to 49.00),
        "pec-standard" to ("PEC Standard" to 5.00),
        "pec-pro" to ("PEC Pro" to 10.00),
        "mail-plus" to ("Mail Plus" to 19.90),
        // The Mail Plus sizes of the quota showcases, by brand.
        "libero-plus-5" to ("Mail Plus 5 GB" to 9.90), "libero-plus-50" to ("Mail Plus 50 GB" to 19.90),
        "virgilio-plus-5" to ("Mail Plus 5 GB" to 9.90), "virgilio-plus-50" to ("Mail Plus 50 GB" to 19.90),
    )
    private val takenDomains = setOf("libero", "virgilio", "esempio")
    /** The promo codes the premium cart takes: code to the share of the cart's price it takes off. */
    val promoCodes: Map<String, Double> = mapOf("BENVENUTO10" to 0.10)

    /** The club showcase's configuration: images are relative to this server's /club/. */
    private val clubVetrina: Map<String, Any?> = run {
        val slider = { title: String -> mapOf("max_images" to 10, "subtitle" to null, "timer" to 5, "title" to title) }
        val list = { field: String -> mapOf("order_by" to listOf(mapOf("field" to field, "order" to "desc", "text" to field)), "step" to 20) }
        // The product lists' orderings, under the labels the app sorts by.
        val products = mapOf("order_by" to listOf(mapOf("field" to "data", "order" to "desc", "text" to "ULTIMI ARRIVI"),
            mapOf("field" to "offeredPrice", "order" to "asc", "text" to "PREZZO: CRESCENTE")), "step" to 20)
        mapOf(
            "lists" to mapOf("corsi" to null, "giftcards" to null, "orders" to list("data"), "products" to products, "ticket" to null),
            "showcase" to listOf("brand", "catalogue_corsi", "catalogue_evidence", "catalogue_giftcard", "catalogue_ticket", "inspiration", "top")
                .associateWith { slider(it) },
            "urls" to mapOf("help" to "${baseUrl}club/help", "prefix_image" to "${baseUrl}club/",
                "selfcare" to mapOf("libero" to "${baseUrl}club/selfcare", "virgilio" to null)),
        )
    }

    /** The shop's courses tab: one card a course category, images relative to the showcase's image prefix. */
    private val tabCorsi: List<Map<String, Any?>> = listOf(31 to "Cucina", 32 to "Fotografia").map { (id, title) ->
        mapOf("id_category" to id, "image" to "images/corsi-$id.png", "tags" to null, "tipoCatalogo" to "corsi", "title" to title)
    }

    /** The shop's products tab: one card a product category. */
    private val tabProducts: List<Map<String, Any?>> = listOf(41 to "Casa", 42 to "Tecnologia", 43 to "Sport").map { (id, title) ->
        mapOf("id_category" to id, "image" to "images/prodotti-$id.png", "tags" to null, "tipoCatalogo" to "standard", "title" to title)
    }

    /** The shop's leisure tab: one card a kind of ticket. */
    private val tabTickets: List<Map<String, Any?>> = listOf(51 to "Cinema", 52 to "Concerti").map { (id, title) ->
        mapOf("id_category" to id, "image" to "images/svago-$id.png", "tags" to null, "tipoCatalogo" to "biglietteria", "title" to title)
    }

    private val payShowcase: Map<String, Any?> = mapOf(
        "tabs" to listOf(mapOf("id" to 3, "title" to "Bollettini"), mapOf("id" to 1, "title" to "Tasse")),
        "products" to listOf(
            Triple(20, "Bollo auto", listOf(1)), Triple(10, "pagoPA", listOf(1, 3)), Triple(30, "MAV/RAV", listOf(3)),
        ).map { (id, title, tabs) ->
            // The payment's id names the kind of bill (the app's RalbeTroProductType); the icon is inline, as a data URL.
            val kind = mapOf(10 to "pagopa", 20 to "bollo", 30 to "mavrav").getValue(id)
            mapOf("id" to id, "payment" to mapOf("type" to "bill", "id" to kind), "title" to title, "category" to tabs,
                "description" to "Paga $title", "button" to mapOf("pay" to "Paga", "info" to "Info"),
                "action" to mapOf("info" to "${baseUrl}pay/info/$id"), "icon" to "data:image/png;base64,$PIXEL_PNG")
        },
    )

    /** The services' main showcase: one card a service, with the codes of its products (the type of a cart's product is read from it); the bill payments' card has a button. */
    private val mainShowcase: Map<String, Any?> = mapOf(
        "prefix_url" to mapOf("image" to "${baseUrl}showcase/images/"),
        "services_auth" to emptyList<Any>(),
        "products" to listOf(
            Triple("pec", "PEC", listOf("pec-standard")), Triple("solberio", "Dominio business", listOf("solberio-business")),
            Triple("plus", "Mail Plus", listOf("mail-plus")), Triple("pay", "Pagamenti", emptyList()),
        ).mapIndexed { index, (type, title, codes) ->
            mapOf("id" to index + 1, "type" to type, "display" to mapOf("anon" to true, "extra" to true, "logged" to true, "slim" to false),
                "field_01" to listOf(mapOf("title" to title, "subtitle" to listOf(title), "description" to listOf(title),
                    "start_date" to "2020-01-01", "end_date" to "2099-12-31")),
                "field_02" to (if (type == "pay") mapOf("default" to "Paga un bollettino") else null),
                "payment" to mapOf("type" to "cart", "id" to codes), "refresh_time" to null)
        },
        "cart" to null,
    )

    /** The PEC showcases, one a brand, running from 2020 to 2099: its two mailboxes, priced from the premium catalogue. */
    private val pecShowcases: List<Map<String, Any?>> = listOf("libero", "virgilio").map { brand ->
        mapOf(
            "domain" to brand, "intro" to mapOf("line_01" to "Attiva la tua PEC", "line_02" to "Posta Elettronica Certificata"),
            "list" to mapOf("intro" to "Con la PEC", "items" to listOf("Valore legale", "Conservazione a norma")),
            "sections" to emptyList<Any>(), "start_date" to "2020-01-01", "end_date" to "2099-12-31",
            "products" to listOf("pec-standard" to "1 GB", "pec-pro" to "5 GB").map { (id, desc) ->
                mapOf("title" to premiumProducts.getValue(id).first, "desc" to desc, "id" to id, "price_no_iva" to false,
                    "asterisk" to false, "button" to mapOf("text" to "Acquista", "show" to true), "size" to null)
            },
        )
    }

    /** The Mail Plus showcases, one a brand, running from 2020 to 2099; each product is a mailbox size in GB. */
    private val plusShowcases: List<Map<String, Any?>> = listOf("libero", "virgilio").map { brand ->
        mapOf(
            "domain" to brand, "intro" to mapOf("line_01" to "Mail Plus"), "sections" to emptyList<Any>(),
            "start_date" to "2020-01-01", "end_date" to "2099-12-31",
            "products" to listOf(5L, 50L).map { size ->
                mapOf("title" to "Mail Plus $size GB", "id" to "$brand-plus-$size", "price_no_iva" to true, "asterisk" to false,
                    "button" to mapOf("text" to "Acquista", "show" to true, "link" to "http://localhost:$port/plus/buy?product=$brand-plus-$size"),
                    "size" to size)
            },
        )
    }

    /** The business domain's showcase (Libero), running from 2020 to 2099: its one product, priced from the premium catalogue. */
    private val businessShowcases: List<Map<String, Any?>> = listOf(
        mapOf(
            "domain" to "libero", "intro" to mapOf("line_01" to "Il tuo dominio", "line_02" to "Mail Business"),
            "sections" to emptyList<Any>(), "start_date" to "2020-01-01", "end_date" to "2099-12-31",
            "products" to listOf(mapOf("title" to premiumProducts.getValue("solberio-business").first, "desc" to "5 caselle",
                "id" to "solberio-business", "price_no_iva" to false, "asterisk" to false,
                "button" to mapOf("text" to "Acquista", "show" to true), "size" to null)),
        )
    )

    /** The PEC mailboxes that exist: address to (to be reactivated, validated). */
    val pecMailboxes: Map<String, Pair<Boolean, Boolean>> = mapOf(
        "anna.rossi@pec.libero" to (false to true),
        "luca.bianchi@pec.libero" to (true to false),
        "marco.verdi@pec.virgilio" to (false to false),
    )
    /** The pagoPA notices (by notice code) and car taxes (by plate) that the bill checks know, with their amounts. */
    private val pagoPaNotices = mapOf("301000000000000001" to 45.6)
    private val carTaxes = mapOf("AB123CD" to 152.34)
    /** The billers (by current account number) whose names a bulletin's account looks up. */
    private val billers = mapOf("12345678" to "Comune di Roma")

    /**
     * The bill payments' summary configuration (/pay/config): by kind of bill (1 bulletin, 3 MAV, 4 RAV,
     * 5 pagoPA, 7 freccia, 11 car tax) the bill's fields, then the payer's and the payment's, named by the
     * keys of the bill's check.
     */
    private val payConfig: Map<String, Any?> = run {
        fun fields(vararg pairs: Pair<String, String>) = pairs.map { (label, key) -> mapOf("label" to label, "key" to key) }
        val bills = mapOf(
            "1" to fields("Conto corrente" to "ccp", "Causale" to "reason"),
            "3" to fields("Codice MAV" to "id_mavrav"),
            "4" to fields("Codice RAV" to "id_mavrav"),
            "5" to fields("Codice fiscale ente creditore" to "id_dominio", "Codice avviso" to "id_agid"),
            "7" to fields("Codice freccia" to "id_freccia", "IBAN creditore" to "iban_creditore"),
            "11" to fields("Targa" to "veicolo_targa"),
        )
        mapOf(
            "operation_type" to bills.mapValues { (_, bill) ->
                mapOf(
                    "intro" to mapOf("section_data" to "Dati del bollettino"), "section_data" to bill,
                    "section_user" to fields("Nome" to "first_name", "Cognome" to "last_name", "Email" to "email"),
                    "section_payment" to fields("Importo" to "amount", "Commissione" to "fee", "Data" to "settlement_date"),
                )
            },
            "intro" to mapOf("section_user" to "Dati del pagatore", "section_payment" to "Pagamento"),
            "static_fields" to mapOf("section_payment" to fields("Metodo" to "Carta di credito").map {
                mapOf("label" to it["label"], "value" to it["key"])
            }),
        )
    }
    private val premiumCarts = HashMap<String, MutableList<String>>()
    private val premiumPromoCodes = HashMap<String, String>()
    private val pendingDomains = HashMap<String, String>()
    private val invoiceData = HashMap<String, Map<String, String>>()
    private val payData = HashMap<String, Map<String, String>>()
    private val reservedPecs = HashSet<String>()

    /** The login tokens issued: token to the account's address and its club token (null: not registered at the club). */
    private val loginTokens = HashMap<String, Pair<String, String?>>()

    /**
     * Issues a login token (the LIB_LOG_APP_CK that a sign-in leaves with the app) for [email]; the
     * account is registered at the club when [clubRegistered].
     */
    @Synchronized
    fun issueLoginToken(email: String, clubRegistered: Boolean = false): String {
        val token = "log-" + java.util.UUID.randomUUID()
        loginTokens[token] = email to (if (clubRegistered || email in clubMembers) "iolwt-" + java.util.UUID.randomUUID() else null)
        return token
    }

    /** PayPal checkout tokens handed out by completePurchase, and whether the payer approved each. */
    private val payPalTokens = HashMap<String, Boolean>()

    /** The products of each premium session's purchase that was paid (with an approved PayPal token). */
    private val paidCarts = HashMap<String, List<String>>()

    /**
     * The payer approves the PayPal payment of [token] on PayPal's checkout page (which is not here):
     * only a test calls this; nothing is paid otherwise.
     */
    @Synchronized
    fun approvePayPal(token: String) {
        if (token in payPalTokens) payPalTokens[token] = true
    }

    /** The addresses that registered at the club here (the premium API's setAgreement for LIBERO_CLUB). */
    private val clubMembers = HashSet<String>()

    private val mapper = ObjectMapper()
    private val accounts = HashMap<String, Account>()
    private var nextId = 1
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://localhost:$port/"

    @Synchronized
    fun start(): ServicesApiServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/club/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, error("InvalidCartRule", e.toString()))
            } finally {
                exchange.close()
            }
        }
        // The club showcase's configuration (its sliders, list orderings and links).
        http.createContext("/config/club/v3/vetrina") { exchange ->
            try {
                send(exchange, 200, clubVetrina)
            } finally {
                exchange.close()
            }
        }
        // The club shop's showcase tabs (the courses, products and leisure tabs).
        http.createContext("/showcase/tab_corsi") { exchange ->
            try {
                send(exchange, 200, tabCorsi)
            } finally {
                exchange.close()
            }
        }
        http.createContext("/showcase/tab_products") { exchange ->
            try {
                send(exchange, 200, tabProducts)
            } finally {
                exchange.close()
            }
        }
        http.createContext("/showcase/tab_tickets") { exchange ->
            try {
                send(exchange, 200, tabTickets)
            } finally {
                exchange.close()
            }
        }
        // The club showcase's sections: its gift cards, inspirations (the products tab's
        // categories), tickets and courses.
        listOf(
            "giftcard" to { catalogue.filter { it.tipoCatalogo == "giftcardlibero" }.map { mapOf("idProduct" to it.idProduct, "image" to it.urlImage, "title" to it.title) } },
            "inspiration" to { tabProducts }, "ticket" to { tabTickets }, "courses" to { tabCorsi },
        ).forEach { (section, cards) ->
            http.createContext("/showcase/$section") { exchange ->
                try {
                    send(exchange, 200, cards())
                } finally {
                    exchange.close()
                }
            }
        }
        http.createContext("/showcase/main") { exchange ->
            try {
                send(exchange, 200, mainShowcase)
            } finally {
                exchange.close()
            }
        }
        // The bill payments' showcase: its tabs and the kinds of bill, each in some of the tabs.
        // The bill payments' summary configuration.
        http.createContext("/pay/config") { exchange ->
            try {
                send(exchange, 200, payConfig)
            } finally {
                exchange.close()
            }
        }
        http.createContext("/pay/showcase") { exchange ->
            try {
                send(exchange, 200, payShowcase)
            } finally {
                exchange.close()
            }
        }
        // The showcases' product configuration, by product type: /plus/showcase/product and so on.
        http.createContext("/plus/showcase/product") { exchange ->
            try {
                send(exchange, 200, plusShowcases)
            } finally {
                exchange.close()
            }
        }
        http.createContext("/pec/showcase/product") { exchange ->
            try {
                send(exchange, 200, pecShowcases)
            } finally {
                exchange.close()
            }
        }
        http.createContext("/mailbusiness/showcase/product") { exchange ->
            try {
                send(exchange, 200, businessShowcases)
            } finally {
                exchange.close()
            }
        }
        // A Mail Plus product's purchase page (its showcase button's link, opened with the account's
        // cookies): the product goes into the premium session's cart, whose line and total the page
        // shows; nothing is paid.
        http.createContext("/plus/buy") { exchange ->
            try {
                val cookies = exchange.requestHeaders.getFirst("Cookie").orEmpty().split(';')
                    .map { it.trim().split('=', limit = 2) }.filter { it.size == 2 }.associate { it[0] to it[1] }
                val session = cookies["PREP_PREM_APP_SESSID"] ?: cookies["PREM_APP_SESSID"]
                val code = parseQuery(exchange.requestURI.rawQuery)["product"].orEmpty()
                val (status, body) = when {
                    session.isNullOrEmpty() || cookies["LIB_SSO_CK"].isNullOrEmpty() -> 401 to "Sessione non valida"
                    code !in premiumProducts -> 404 to "Prodotto sconosciuto"
                    else -> synchronized(this) {
                        premiumCarts[session] = mutableListOf(code)
                        premiumPromoCodes.remove(session)
                        val cart = premiumCartJson(premiumCarts[session]!!)
                        200 to "${premiumProducts.getValue(code).first}: ${cart["total_amount"]} EUR (IVA inclusa). Da pagare."
                    }
                }
                val bytes = "<html><body><p>$body</p></body></html>".toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            } finally {
                exchange.close()
            }
        }
        // The mail quota alert's settings: on, at most once a week, from 80% of the quota (90%: always).
        http.createContext("/overquota/settings") { exchange ->
            try {
                send(exchange, 200, mapOf("enabled" to true, "frequency_days" to 7, "low_quota_alert" to 80, "high_quota_alert" to 90))
            } finally {
                exchange.close()
            }
        }
        // The place search of the city pickers: the cities (type 4) whose names start with the
        // typed text ("open"), or the provinces (type 2) whose names or siglas do ("prov").
        http.createContext("/lbs") { exchange ->
            try {
                val query = parseQuery(exchange.requestURI.rawQuery)
                val open = query["open"]?.trim()
                val results = if (open != null) {
                    cities.filter { it.first.startsWith(open, true) }
                        .map { (name, cap, prov) -> mapOf("t" to 4, "com" to name, "cap" to cap, "prov" to prov, "stato" to "ITALIA") }
                } else {
                    val prov = query["prov"].orEmpty().trim()
                    provinces.filter { it.second.startsWith(prov, true) || it.third.equals(prov, true) }
                        .map { (id, _, code) -> mapOf("t" to 2, "prov" to code, "cod" to id) }
                }
                send(exchange, 200, mapOf("f" to results.size, "l" to "ita", "q" to (open ?: query["prov"].orEmpty()), "r" to results, "t" to "0"))
            } finally {
                exchange.close()
            }
        }
        // The verify-token call: the token must be one issued here for the address sent with it.
        http.createContext("/verify/token") { exchange ->
            try {
                val form = parseQuery(String(exchange.requestBody.readBytes(), Charsets.UTF_8))
                val issued = synchronized(this) { loginTokens[form["logintoken"].orEmpty()] }
                if (issued == null || issued.first != form["loginid"]) {
                    send(exchange, 200, mapOf("retcode" to -1, "description" to "invalid token", "services_auth" to emptyMap<String, Any>()))
                } else {
                    send(exchange, 200, mapOf("retcode" to 1, "description" to "ok", "services_auth" to mapOf(
                        "club" to mapOf("retcode" to 1, "description" to "ok", "iolwt" to issued.second))))
                }
            } finally {
                exchange.close()
            }
        }
        http.createContext("/premium/") { exchange ->
            try {
                premium(exchange)
            } catch (e: Exception) {
                send(exchange, 500, mapOf("cod" to -1, "desc" to e.toString()))
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        // Stopped outside the lock: the server waits for its handlers, which take the lock.
        val http = synchronized(this) { server.also { server = null } }
        http?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/club/").trimEnd('/').split('/')
        val method = exchange.requestMethod
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes()
        val json: JsonNode? = if (body.isEmpty()) null else mapper.readTree(body)

        if (path == listOf("v2", "login", "mobile") && method == "POST") {
            val iolwt = json?.get("iolwt")?.asText().orEmpty()
            if (iolwt.isBlank()) return send(exchange, 401, error("FailedAuthentication", "iolwt missing"))
            val token = "club-" + Integer.toHexString(iolwt.hashCode())
            synchronized(this) { accounts.getOrPut(token) { Account(nextId++) } }
            return send(exchange, 200, mapOf("token" to token))
        }
        if (path.firstOrNull() == "province" && method == "GET") {
            return send(exchange, 200, provinces.map { (id, name, code) ->
                mapOf("descrizione" to name, "idProvincia" to id, "sigla" to code)
            })
        }
        if (path.firstOrNull() == "comuni" && method == "GET") {
            val list = comuni[path.getOrNull(1)?.toIntOrNull()].orEmpty()
            return send(exchange, 200, list.map { (id, name) ->
                mapOf("descrizione" to name, "idComune" to id, "valore" to id.toString())
            })
        }
        if (path.take(2) == listOf("catalogue", "product") || path.take(3) == listOf("v2", "catalogue", "product")) {
            val id = path.last().toIntOrNull()
            val article = catalogue.find { it.idProduct == id || it.idArticle == id }
                ?: return send(exchange, 404, error("ProductNotFoundError", "No product $id"))
            return send(exchange, 200, productJson(article))
        }
        // A catalogue's products (tc), of one brand (the last segment, -1: any), within the price
        // bounds (-1: none) and holding the search word in their brand or title.
        if (path.take(3) == listOf("v2", "catalogue", "brand")) {
            val idBrand = path.getOrNull(3)?.toIntOrNull() ?: -1
            val min = query["min_price"]?.toDoubleOrNull() ?: -1.0
            val max = query["max_price"]?.toDoubleOrNull() ?: -1.0
            val word = query["search_word"].orEmpty()
            return send(exchange, 200, catalogue.filter {
                it.tipoCatalogo == (query["tc"] ?: "standard") && (idBrand == -1 || it.idBrand == idBrand) &&
                    (min < 0 || it.offeredPrice >= min) && (max < 0 || it.offeredPrice <= max) &&
                    (word.isEmpty() || it.title.contains(word, true) || it.brand.contains(word, true))
            }.map {
                mapOf("articleQuantity" to it.stock, "brand" to it.brand, "completePrice" to it.completePrice,
                    "discount" to it.discount, "idBrand" to it.idBrand, "idProduct" to it.idProduct,
                    "image" to it.urlImage, "offeredPrice" to it.offeredPrice, "tipoCatalogo" to it.tipoCatalogo,
                    "title" to it.title, "dateTo" to null)
            })
        }
        // The club showcase's evidence: the standard catalogue's products (signed in or not).
        if (path == listOf("v2", "evidence") || path == listOf("v2", "evidence", "anonymous")) {
            return send(exchange, 200, catalogue.filter { it.tipoCatalogo == "standard" }.map {
                mapOf("articleQuantity" to it.stock, "brand" to it.brand, "completePrice" to it.completePrice,
                    "discount" to it.discount, "idBrand" to it.idBrand, "idProduct" to it.idProduct,
                    "image" to it.urlImage, "offeredPrice" to it.offeredPrice, "tipoCatalogo" to it.tipoCatalogo,
                    "title" to it.title, "dateTo" to null)
            })
        }
        // A catalogue's (tc) brands with their product counts, for the product list's filters; a
        // brand's categories (first or second level): none.
        if (path.take(2) == listOf("v2", "brand") && (path.size == 2 || path.getOrNull(2) == "anonymous")) {
            return send(exchange, 200, catalogue.filter { it.tipoCatalogo == (query["tc"] ?: "standard") }
                .groupBy { it.idBrand }.map { (id, articles) ->
                    mapOf("brand" to articles.first().brand, "idBrand" to id, "image" to "", "numProd" to articles.size)
                })
        }
        if (path.take(2) == listOf("v2", "brand") && path.getOrNull(3) == "categories") {
            return send(exchange, 200, emptyList<Any>())
        }
        // The products associated with a product: the brand's other products.
        if (path.take(3) == listOf("v2", "catalogue", "association")) {
            val id = path.last().toIntOrNull()
            val brand = catalogue.find { it.idProduct == id }?.idBrand
            return send(exchange, 200, catalogue.filter { it.idBrand == brand && it.idProduct != id }.map {
                mapOf("articleQuantity" to it.stock, "brand" to it.brand, "completePrice" to it.completePrice,
                    "discount" to it.discount, "idBrand" to it.idBrand, "idProduct" to it.idProduct,
                    "image" to it.urlImage, "offeredPrice" to it.offeredPrice, "title" to it.title,
                    "dateTo" to null)
            })
        }

        val token = exchange.requestHeaders.getFirst("x-auth-token")
        val account = synchronized(this) { token?.let { accounts[it] } }
            ?: return send(exchange, 401, error("InvalidTokenError", "Unknown club token"))

        synchronized(this) {
            when (path.firstOrNull()) {
                "logincheck" -> send(exchange, 200, mapOf("idUser" to account.idUser, "token" to token))
                "cart" -> cart(exchange, method, path.getOrNull(1)?.toIntOrNull(), json, account)
                "addresses" -> addresses(exchange, method, path.getOrNull(1)?.toIntOrNull(), json, account)
                "order" -> orders(exchange, method, path.getOrNull(1)?.toIntOrNull(), json, account)
                "transaction" -> send(exchange, 200, mapOf("esito" to "pending"))
                // A paid order would be confirmed by a redirect; nothing is ever paid here.
                "payment" -> send(exchange, 200, mapOf("esito" to "pending", "token" to query["token"]))
                else -> send(exchange, 404, error("InvalidArticleError", "Unknown path ${exchange.requestURI.path}"))
            }
        }
    }

    private fun cart(exchange: HttpExchange, method: String, idArticle: Int?, json: JsonNode?, account: Account) {
        when (method) {
            "GET" -> send(exchange, 200, cartJson(account))
            "POST" -> {
                val id = json?.get("idArticle")?.asInt() ?: -1
                val quantity = json?.get("quantity")?.asInt() ?: 1
                val article = catalogue.find { it.idArticle == id }
                    ?: return send(exchange, 404, error("InvalidArticleError", "No article $id"))
                val total = (account.cart[id] ?: 0) + quantity
                if (quantity <= 0) return send(exchange, 400, error("InvalidCartRule", "Quantity $quantity"))
                if (total > article.stock) return send(exchange, 409, error("stockNotEnough", "Only ${article.stock} left"))
                if (account.cart.isEmpty()) account.idCart = nextId++
                account.cart[id] = total
                send(exchange, 200, cartLineJson(article, total, account))
            }
            "PUT" -> {
                val article = catalogue.find { it.idArticle == idArticle }
                if (article == null || idArticle !in account.cart) {
                    return send(exchange, 404, error("NoMoreItemArticleCart", "Article $idArticle is not in the cart"))
                }
                val quantity = json?.get("quantity")?.asInt() ?: 0
                if (quantity > article.stock) return send(exchange, 409, error("stockNotEnough", "Only ${article.stock} left"))
                if (quantity <= 0) account.cart.remove(article.idArticle) else account.cart[article.idArticle] = quantity
                send(exchange, 200, cartLineJson(article, quantity, account))
            }
            "DELETE" -> {
                if (account.cart.remove(idArticle) == null) {
                    return send(exchange, 404, error("NoMoreItemArticleCart", "Article $idArticle is not in the cart"))
                }
                send(exchange, 200, mapOf(
                    "extKeyPartner" to "club", "extUserKey" to account.idUser.toString(), "idUser" to account.idUser,
                    "op" to "delete", "partner" to "club"
                ))
            }
            else -> send(exchange, 405, error("InvalidCartRule", method))
        }
    }

    private fun addresses(exchange: HttpExchange, method: String, id: Int?, json: JsonNode?, account: Account) {
        when (method) {
            "GET" -> send(exchange, 200, account.addresses.values.toList())
            "POST", "PUT" -> {
                val node = json ?: return send(exchange, 400, error("InvalidCartRule", "No address"))
                val idAddress = if (method == "POST") nextId++ else node.get("idAddress")?.asInt() ?: -1
                if (method == "PUT" && idAddress !in account.addresses) {
                    return send(exchange, 404, error("InvalidCartRule", "No address $idAddress"))
                }
                val missing = listOf("address", "city", "lastname", "name", "phone", "province", "streetNumber", "zip")
                    .filter { node.get(it)?.asText().isNullOrBlank() }
                if (missing.isNotEmpty()) return send(exchange, 400, error("InvalidCartRule", "Missing $missing"))
                account.addresses[idAddress] = linkedMapOf(
                    "address" to node.get("address").asText(),
                    "addressType" to (node.get("addressType")?.asInt() ?: 2),
                    "careOf" to node.get("careOf")?.takeUnless { it.isNull }?.asText().orEmpty(),
                    "city" to node.get("city").asText(),
                    "country" to (node.get("country")?.asText() ?: "20"),
                    "idAddress" to idAddress,
                    "lastname" to node.get("lastname").asText(),
                    "name" to node.get("name").asText(),
                    "phone" to node.get("phone").asText(),
                    "province" to node.get("province").asText(),
                    "streetNumber" to node.get("streetNumber").asText(),
                    "zip" to node.get("zip").asText(),
                )
                sendEmpty(exchange, 200)
            }
            "DELETE" -> {
                if (account.addresses.remove(id) == null) return send(exchange, 404, error("InvalidCartRule", "No address $id"))
                sendEmpty(exchange, 200)
            }
            else -> send(exchange, 405, error("InvalidCartRule", method))
        }
    }

    private fun orders(exchange: HttpExchange, method: String, id: Int?, json: JsonNode?, account: Account) {
        when {
            method == "POST" -> {
                val idCart = json?.get("idCart")?.asInt()
                if (account.cart.isEmpty() || idCart != account.idCart) {
                    return send(exchange, 400, error("InvalidCartRule", "Cart $idCart is not the open cart"))
                }
                val address = account.addresses[json.get("idShippingAddress")?.asInt()]
                    ?: return send(exchange, 400, error("InvalidCartRule", "Unknown shipping address"))
                val cart = cartJson(account)
                val idOrder = nextId++
                val paymentCode = "PAY$idOrder"
                account.orders += linkedMapOf(
                    "idOrder" to idOrder,
                    "dtOrder" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ITALY).format(Date()),
                    "shippingAddress" to address,
                    "totalPrice" to cart["totalSales"],
                    "totalComplete" to cart["totalComplete"],
                    "totalOffered" to cart["totalOffered"],
                    "totaleDiscount" to cart["totaleDiscount"],
                    "totalFinal" to cart["totalFinal"],
                    "totalShippingFees" to cart["totalShipping"],
                    "suborders" to cart["suborders"],
                    // 0: waiting for payment
                    "stato" to "0",
                    "paymentCode" to paymentCode,
                )
                // The cart stays as it is until the order is paid (never, here): the summary reads it after the order.
                send(exchange, 200, mapOf(
                    "completeUrl" to "${baseUrl}club/pay?token=$paymentCode",
                    "paymentCode" to paymentCode,
                    "paymentType" to (json.get("paymentType")?.asInt() ?: -1),
                    "idOrder" to idOrder,
                ))
            }
            method == "GET" && id == null -> send(exchange, 200, account.orders.map { order ->
                mapOf(
                    "idOrder" to order["idOrder"], "data" to order["dtOrder"],
                    "totVendita" to order["totalPrice"], "totCompleto" to order["totalComplete"],
                    "totOfferto" to order["totalOffered"], "totDiscount" to order["totaleDiscount"],
                    "totFinal" to order["totalFinal"], "statoDesc" to "In attesa di pagamento",
                    "idTransaction" to 0,
                )
            })
            method == "GET" -> {
                val order = account.orders.find { it["idOrder"] == id }
                    ?: return send(exchange, 404, error("InvalidCartRule", "No order $id"))
                send(exchange, 200, order)
            }
            else -> send(exchange, 405, error("InvalidCartRule", method))
        }
    }

    /**
     * The premium API: one path, form-encoded requests told apart by "cmd", answers in the
     * {cod, desc, data} envelope. A call needs the premium session cookie that createPremiumSession
     * hands out (from the SSO and token cookies of a login).
     */
    private fun premium(exchange: HttpExchange) {
        val form = parseQuery(String(exchange.requestBody.readBytes(), Charsets.UTF_8))
        val cookies = exchange.requestHeaders.getFirst("Cookie").orEmpty().split(';')
            .map { it.trim().split('=', limit = 2) }.filter { it.size == 2 }.associate { it[0] to it[1] }
        val cmd = form["cmd"].orEmpty()
        if (cmd == "createPremiumSession") {
            if (cookies["LIB_SSO_CK"].isNullOrEmpty() || cookies["LIB_TK_CK"].isNullOrEmpty()) {
                return send(exchange, 401, mapOf("cod" to -4, "desc" to "not logged in"))
            }
            val sessionId = "premium-" + synchronized(this) { nextId++ }
            exchange.responseHeaders.add("Set-Cookie", "BILLY_CK=billy-$sessionId; Path=/")
            return send(exchange, 200, ok(mapOf("sessionId" to sessionId)))
        }
        val session = cookies["PREP_PREM_APP_SESSID"] ?: cookies["PREM_APP_SESSID"]
        if (session.isNullOrEmpty() || cookies["LIB_SSO_CK"].isNullOrEmpty()) {
            return send(exchange, 401, mapOf("cod" to -4, "desc" to "invalid session"))
        }
        when (cmd) {
            "isValidFiscalCode" -> send(exchange, 200, ok(mapOf("valid" to isValidFiscalCode(
                form["iol_invoice_fiscal_code"].orEmpty(), form["iol_invoice_first_name"].orEmpty(),
                form["iol_invoice_last_name"].orEmpty()
            ))))
            "isValidVatNumber" -> send(exchange, 200, ok(mapOf("valid" to isValidVatNumber(form["iol_invoice_vat_number"].orEmpty()))))
            "isValidZipCode" -> send(exchange, 200, ok(mapOf("valid" to isValidZipCode(
                form["iol_invoice_zip"].orEmpty(), form["iol_invoice_prov"].orEmpty()
            ))))
            // A club order goes into the premium cart by its payment token; it stays unpaid.
            "addToCartClub" -> if (synchronized(this) { accounts.values.any { a -> a.orders.any { it["paymentCode"] == form["token"] } } }) {
                send(exchange, 200, mapOf("cod" to 0, "desc" to "ok"))
            } else {
                send(exchange, 400, mapOf("cod" to -2, "desc" to "unknown order token"))
            }
            "addToCart" -> synchronized(this) {
                val code = form["parentId"].orEmpty()
                if (code !in premiumProducts) return send(exchange, 400, mapOf("cod" to -2, "desc" to "unknown product $code"))
                // One product at a time: a new one replaces the cart's line.
                premiumCarts[session] = mutableListOf(code)
                premiumPromoCodes.remove(session)
                send(exchange, 200, ok(mapOf("cart" to premiumCartJson(premiumCarts[session]!!))))
            }
            // The premium catalogue: each product's price before and after 22% VAT.
            "getCatalogue" -> send(exchange, 200, ok(mapOf("flat_view" to premiumProducts.map { (code, product) ->
                mapOf("permalink" to code, "plan_name" to product.first, "price_no_iva" to product.second,
                    "price" to round2(product.second * 1.22), "promo" to null)
            })))
            "getCart" -> synchronized(this) {
                send(exchange, 200, ok(mapOf("cart" to premiumCartJson(premiumCarts[session].orEmpty(), premiumPromoCodes[session]))))
            }
            // A known promo code takes its share off the cart (kept for the session's cart); any
            // other code, or an empty cart, is refused.
            "checkDiscountCode" -> synchronized(this) {
                val code = form["iol_cd"].orEmpty().trim().uppercase()
                if (code !in promoCodes || premiumCarts[session].isNullOrEmpty()) {
                    return send(exchange, 400, mapOf("cod" to -2, "desc" to "invalid discount code",
                        "messageToUser" to "Il codice sconto non è valido"))
                }
                premiumPromoCodes[session] = code
                send(exchange, 200, ok(mapOf("newcart" to premiumCartJson(premiumCarts[session]!!, code))))
            }
            "removeCodeDiscount" -> synchronized(this) {
                premiumPromoCodes.remove(session)
                send(exchange, 200, ok(mapOf("newcart" to premiumCartJson(premiumCarts[session].orEmpty()))))
            }
            // Leaving the cart ends the cart session: its line is dropped.
            "destroySession" -> synchronized(this) {
                premiumCarts.remove(session)
                send(exchange, 200, mapOf("cod" to 0, "desc" to "ok"))
            }
            // A new PEC mailbox is reserved for the account until it is paid (it never is here);
            // so is the account's own old mailbox that was neither validated nor is to be
            // reactivated (its personal data are given again).
            "acquireEmailPec" -> synchronized(this) {
                val address = form["iol_invoice_pec_name_p"].orEmpty() + "@" + form["iol_invoice_pec_domain_p"].orEmpty().substringBeforeLast('.')
                val renewed = pecMailboxes[address] == (false to false) && address.substringBefore('@') == form["username"]
                if ((address in pecMailboxes && !renewed) || !reservedPecs.add(address)) {
                    send(exchange, 400, mapOf("cod" to -2, "desc" to "PEC $address non disponibile"))
                } else {
                    send(exchange, 200, mapOf("cod" to 0, "desc" to "ok"))
                }
            }
            "checkPecEmail" -> {
                val address = form["iol_invoice_pec_name_p"].orEmpty() + "@" + form["iol_invoice_pec_domain_p"].orEmpty()
                val mailbox = pecMailboxes[address]
                when {
                    form["iol_new_pec"] == "1" && (mailbox != null || address in reservedPecs) -> send(exchange, 400, mapOf("cod" to -2, "desc" to "PEC $address non disponibile"))
                    form["iol_new_pec"] == "1" -> send(exchange, 200, ok(mapOf("to_reactive" to false, "validated" to false)))
                    mailbox == null -> send(exchange, 400, mapOf("cod" to -2, "desc" to "PEC $address non trovata"))
                    else -> send(exchange, 200, ok(mapOf("to_reactive" to mailbox.first, "validated" to mailbox.second)))
                }
            }
            // Where the cart goes on: a PEC to its sign-up, a business domain to the choice of the
            // domain, anything else to the payment.
            "cartRouter" -> synchronized(this) {
                val code = premiumCarts[session]?.firstOrNull()
                    ?: return send(exchange, 400, mapOf("cod" to -2, "desc" to "empty cart"))
                val next = when (code) {
                    "pec-standard", "pec-pro" -> "pecsignup"
                    "solberio-business" -> "choicedomainbus"
                    else -> "payment"
                }
                send(exchange, 200, ok(mapOf("nextStep" to next)))
            }
            // The account's PEC mailboxes of its own name, and the PEC domains of its mail domain.
            "getStatusPecEmail" -> {
                val user = form["username"].orEmpty()
                val mailDomain = form["domain"].orEmpty()
                val pecDomain = "pec." + mailDomain.substringBefore('.')
                val old = pecMailboxes.keys.filter { it.substringBefore('@') == user && it.substringAfter('@') == pecDomain }
                send(exchange, 200, ok(mapOf(
                    "list_old_pecs" to old.map {
                        mapOf("default" to true, "name_full_pec" to "$it.it", "name_domain_pec" to "$pecDomain.it",
                            "name_domain_self" to mailDomain, "name_username_pec" to it.substringBefore('@'))
                    },
                    "domain_list" to listOf(mapOf("default" to true, "self_domain" to mailDomain, "pec_domain" to "$pecDomain.it")),
                    "pec_reserved" to "$user@$pecDomain.it",
                )))
            }
            // The invoice data of a premium session: a person (iol_invoice_private 1) by fiscal code, a
            // company (2) by VAT number; the zip code must fit the province.
            "storeInvoiceData" -> synchronized(this) {
                val private = form["iol_invoice_private"] == "1"
                val invalid = buildList {
                    if (private && !isValidFiscalCode(form["iol_invoice_fiscal_code"].orEmpty(), form["iol_invoice_first_name"].orEmpty(), form["iol_invoice_last_name"].orEmpty())) add("iol_invoice_fiscal_code")
                    if (!private && !isValidVatNumber(form["iol_invoice_vat_number"].orEmpty())) add("iol_invoice_vat_number")
                    if (!isValidZipCode(form["iol_invoice_zip"].orEmpty(), form["iol_invoice_prov"].orEmpty())) add("iol_invoice_zip")
                }
                if (invalid.isNotEmpty()) {
                    return send(exchange, 400, mapOf("cod" to -10, "desc" to "invalid invoice data",
                        "data" to mapOf("fields_error" to invalid.map { mapOf("field_name" to it, "message" to "Campo non valido") })))
                }
                invoiceData[session] = form.filterKeys { it.startsWith("iol_invoice_") }
                val holder = if (private) "${form["iol_invoice_first_name"]} ${form["iol_invoice_last_name"]}" else form["iol_invoice_company_name"]
                send(exchange, 200, ok(mapOf(
                    "type_invoice" to if (private) "1" else "2",
                    "recap_invoice" to "$holder, ${form["iol_invoice_address1"]}, ${form["iol_invoice_zip"]} ${form["iol_invoice_city"]} (${form["iol_invoice_prov"]})",
                )))
            }
            "readInvoicingData" -> synchronized(this) {
                val stored = invoiceData[session]
                send(exchange, 200, ok(stored?.let { it + mapOf("iol_invoice_private" to it["iol_invoice_private"]?.toInt()) }))
            }
            "storeCityProv" -> if (Regex(".+ \\([A-Z]{2}\\)").matches(form["iol_invoice_city_prov1"].orEmpty())) {
                send(exchange, 200, mapOf("cod" to 0, "desc" to "ok"))
            } else {
                send(exchange, 400, mapOf("cod" to -2, "desc" to "invalid city"))
            }
            // The billing service is not here: a purchase is never paid. A new PayPal account is
            // sent on to PayPal's checkout page (its address on this host, with a token of its
            // own); the purchase completed with that token is paid only when the payer approved it
            // there, which nothing here does but a test's own call (approvePayPal).
            "completePurchase" -> synchronized(this) {
                val token = form["token"]
                when {
                    form["status_payment_method"] == "newpaypal" -> {
                        val newToken = "EC-" + nextId++
                        payPalTokens[newToken] = false
                        send(exchange, 200, ok(mapOf("nextStep" to "paypal", "token" to null, "salt" to null,
                            "paypalurl" to "http://${exchange.requestHeaders.getFirst("Host")}/paypal/checkout?token=$newToken")))
                    }
                    form["status_payment_method"] == "completenewpaypal" && token != null && payPalTokens.remove(token) == true -> {
                        paidCarts[session] = premiumCarts[session].orEmpty().toList()
                        send(exchange, 200, ok(mapOf("nextStep" to "thankyou", "paypalurl" to null, "token" to null, "salt" to null)))
                    }
                    else -> send(exchange, 400, mapOf(
                        "cod" to -111, "desc" to "payment not completed",
                        "messageToUser" to "Il pagamento non è andato a buon fine",
                    ))
                }
            }
            // The thank-you page of the session's paid purchase: one entry a product that was paid
            // (none unless a purchase was), a PEC with the account's mailbox of its name.
            "thankYouPage" -> synchronized(this) {
                send(exchange, 200, ok(paidCarts[session].orEmpty().map { code ->
                    mapOf("title" to premiumProducts[code]?.first, "generic_name" to premiumProducts[code]?.first, "permalink" to code,
                        "operation" to "new", "type_purchase" to "new",
                        "serviceStartDate" to SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Date()),
                        "extrapec" to if (code.startsWith("pec-")) mapOf("pec_name" to "${form["username"]}@pec.${form["domain"]}",
                            "show_validation_message" to 0, "link_validation" to null, "show_activation_message" to 0, "link_activation" to null) else null,
                        "extrabusiness" to null)
                }))
            }
            // The hosted card page's parameters for a new card: a page id, a token and their
            // signature; the card's answer goes back with the purchase, which is never paid here.
            "dataHostedPageApp" -> synchronized(this) {
                val id = "hp-" + nextId++
                val token = java.util.UUID.randomUUID().toString()
                send(exchange, 200, ok(mapOf(
                    "tenantId" to "services", "id" to id, "token" to token, "key" to "card-page",
                    "signature" to java.security.MessageDigest.getInstance("SHA-256").digest("$id$token".toByteArray())
                        .joinToString("") { "%02x".format(it) },
                    "url" to "http://${exchange.requestHeaders.getFirst("Host")}/card/submit", "paymentGateway" to "stand-in",
                    "field_passthrough1" to form["type"].orEmpty(), "field_passthrough2" to session,
                    "creditCardCountry" to "IT", "email" to "${form["username"]}@${form["domain"]}", "prepopulateId" to null,
                )))
            }
            // The bill payments' profile of the account: the name from the account, no agreement given yet;
            // once the profile is saved, its data and the agreement (107) it was saved with.
            "getPayProfile" -> synchronized(this) {
                val saved = payData[session]
                send(exchange, 200, ok(mapOf(
                    "agreement" to saved?.let { mapOf("107" to it["agree"]) },
                    "email" to "${form["username"]}@${form["domain"]}", "first_name" to saved?.get("nome"),
                    "last_name" to saved?.get("cognome"), "sex" to (saved?.get("sesso") ?: "F"), "userType" to "private",
                    "address" to saved?.get("indirizzo"), "zip_code" to saved?.get("cap"), "city" to saved?.get("localita"),
                    "prov" to saved?.get("provincia"), "phone" to saved?.get("telefono"), "fiscalCode" to saved?.get("codiceFiscalePrivato"),
                    "birthDay_dd" to saved?.get("birthday_dd"), "birthDay_mm" to saved?.get("birthday_mm"),
                    "birthDay_yy" to saved?.get("birthday_yyyy"),
                )))
            }
            // The bill payments' profile saved: every field the form sends is kept for the session.
            "updatePayData" -> synchronized(this) {
                payData[session] = form.filterKeys { it !in setOf("cmd", "username", "domain") }
                send(exchange, 200, mapOf("cod" to 0, "desc" to "ok"))
            }
            // A bill's check before its summary: the amount from the form (a pagoPA notice's or a car tax's
            // from the stand-in's own list), its fee and their total; nothing is paid here.
            "paytipperCompile" -> synchronized(this) {
                val data = mapper.readTree(form["data"].orEmpty())
                val fields = data.path("fields")
                val amount = when {
                    fields.has("amount") -> fields.path("amount").asText().replace(',', '.').toDoubleOrNull()
                    fields.has("id_agid") -> pagoPaNotices[fields.path("id_agid").asText()]
                    else -> carTaxes[fields.path("veicolo_targa").asText().uppercase()]
                } ?: return send(exchange, 400, mapOf("cod" to -2, "desc" to "payment not found",
                    "messageToUser" to "Pagamento non trovato"))
                val fee = 1.5
                send(exchange, 200, ok(mapOf(
                    "payment_id" to "pay-${nextId++}", "fee" to fee, "OK" to "OK",
                    "settlement_date" to SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Date()),
                    "amount" to amount, "operation_id" to nextId++, "total" to round2(amount + fee),
                    "product_id" to null, "id_bollettino" to null, "fields" to null,
                )))
            }
            // A bulletin's biller by its current account: its name, or an unknown account refused.
            "paytipperBiller" -> billers[form["id"]]?.let { send(exchange, 200, ok(mapOf("name" to it))) }
                ?: send(exchange, 400, mapOf("cod" to -2, "desc" to "biller not found", "messageToUser" to "Conto non trovato"))
            // The payment page's signature of a bill's payment request: a digest of its fields.
            "paytipperShasign" -> send(exchange, 200, ok(mapOf("shasign" to java.security.MessageDigest.getInstance("SHA-256")
                .digest(listOf("PSPID", "ORDERID", "AMOUNT", "CURRENCY", "LANGUAGE", "CN", "EMAIL")
                    .joinToString("") { "$it=${form[it].orEmpty()}" }.toByteArray())
                .joinToString("") { "%02x".format(it) })))
            // A bill payment after the payment page: the billing service is not here, so it is not paid.
            "paytipperVPay" -> send(exchange, 400, mapOf(
                "cod" to -111, "desc" to "payment not completed",
                "messageToUser" to "Il pagamento non è andato a buon fine",
            ))
            "getListDomainBusinessType" -> send(exchange, 200, ok(mapOf("list_domain_type" to listOf(".it", ".com", ".eu"))))
            "checkDomainBusiness" -> synchronized(this) {
                val newDomain = form["iol_new_domain"] == "1"
                val name = if (newDomain) form["iol_invoice_business_domain"].orEmpty() else form["iol_invoice_business_domain_my"].orEmpty()
                val type = form["iol_invoice_business_domain_type"].orEmpty()
                when {
                    !Regex(if (newDomain) "[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?" else "([a-z0-9-]+\\.)+[a-z]{2,}").matches(name) ->
                        send(exchange, 400, mapOf("cod" to -2, "desc" to "invalid domain", "data" to mapOf("nextStep" to "ERROR", "messageToUser" to "Dominio non valido")))
                    // A taken name is refused, with free names to choose from.
                    newDomain && name in takenDomains -> send(exchange, 400, mapOf("cod" to -2, "desc" to "domain not available", "data" to mapOf(
                        "nextStep" to "SUGGESTIONS", "messageToUser" to "Dominio non disponibile", "sugg" to 1,
                        "list_suggestions" to listOf("$name-shop", "${name}online").map { mapOf("dname" to it, "dtype" to type) },
                    )))
                    else -> {
                        pendingDomains[session] = if (newDomain) name + type else name
                        send(exchange, 200, ok(mapOf("nextStep" to "STORE", "messageToUser" to null)))
                    }
                }
            }
            "storeBusinessDomain" -> synchronized(this) {
                val domain = if (form["iol_new_domain"] == "1") pendingDomains[session] else form["iol_invoice_business_domain_my"]
                if (domain.isNullOrEmpty() || (form["iol_new_domain"] != "1" && pendingDomains[session] != domain)) {
                    return send(exchange, 400, mapOf("cod" to -2, "desc" to "domain not checked"))
                }
                send(exchange, 200, ok(mapOf("nextStep" to "CART", "messageToUser" to "$domain")))
            }
            // No payment method is stored for anyone: nothing is ever paid here.
            "getStatusPaymentMethod" -> send(exchange, 200, ok(
                if (form["get_list"] == "1") mapOf("allPayMethods" to emptyList<Any>()) else mapOf("currentPaymethod" to "")
            ))
            // The cart's conditions: general terms, privacy and the civil code's art. 1341-1342 clauses.
            "getLinkConditionsCart" -> send(exchange, 200, ok(mapOf(
                "generalTermsAgreeLink" to listOf(mapOf("permalink" to "condizioni-generali", "link" to "http://localhost:$port/condizioni-generali")),
                "privacyAgreeLink" to listOf(mapOf("permalink" to "privacy", "link" to "http://localhost:$port/privacy")),
                "1341-1342Link" to listOf(mapOf("permalink" to "clausole", "link" to "http://localhost:$port/clausole"))
            )))
            // No product has been bought: nothing is ever paid here.
            "getListProducts" -> send(exchange, 200, ok(emptyList<Any>()))
            // An agreement given; the club's (LIBERO_CLUB, S) registers the account at the club: from now on
            // its login tokens carry a club token, so the club service tells that it is registered.
            "setAgreement" -> synchronized(this) {
                if (form["agreement_type"] == "LIBERO_CLUB" && form["agreement_value"] == "S") {
                    val email = "${form["username"]}@${form["domain"]}"
                    clubMembers += email
                    loginTokens.replaceAll { _, (address, club) ->
                        address to (club ?: if (address == email) "iolwt-" + java.util.UUID.randomUUID() else null)
                    }
                }
                send(exchange, 200, mapOf("cod" to 0, "desc" to "ok"))
            }
            else -> send(exchange, 400, mapOf("cod" to -2, "desc" to "unknown cmd $cmd"))
        }
    }

    private fun ok(data: Any?) = mapOf("cod" to 0, "desc" to "ok", "data" to data)

    /** A premium cart: each line with 22% VAT on its price, less the share of its promo code if it has one. */
    private fun premiumCartJson(codes: List<String>, promoCode: String? = null): Map<String, Any?> {
        val lines = codes.map { code ->
            val (title, noTax) = premiumProducts.getValue(code)
            val tax = round2(noTax * 0.22)
            mapOf("id" to code, "permalink" to code, "title" to title, "generic_name" to title,
                "price_line" to round2(noTax + tax), "price_line_no_iva" to noTax, "tax_amount" to tax,
                "serviceStartDate" to null, "proration_amount" to null, "num_months" to 12, "trial" to 0,
                "price_line_discounted" to null, "show_discount_inline" to 0)
        }
        val total = round2(lines.sumOf { it["price_line"] as Double })
        val noTax = round2(lines.sumOf { it["price_line_no_iva"] as Double })
        val share = promoCode?.let { promoCodes[it] } ?: 0.0
        val discount = round2(total * share)
        val discountNoTax = round2(noTax * share)
        return mapOf(
            "total_amount" to round2(total - discount),
            "total_amountNoTax" to round2(noTax - discountNoTax),
            "total_taxAmount" to round2(total - discount - (noTax - discountNoTax)),
            "line_items" to lines,
            "struct_code_discount" to promoCode?.let {
                mapOf("promo_code" to it, "amountTotPromoCode" to discount,
                    "amountWithoutTaxPromoCode" to discountNoTax, "taxAmountPromoCode" to round2(discount - discountNoTax))
            },
        )
    }

    /** The cart with its totals, one suborder a merchant. */
    private fun cartJson(account: Account): Map<String, Any?> {
        val lines = account.cart.mapNotNull { (id, quantity) -> catalogue.find { it.idArticle == id }?.let { it to quantity } }
        val suborders = lines.groupBy { it.first.merchant }.map { (merchant, items) ->
            val price = round2(items.sumOf { (a, q) -> a.offeredPrice * q })
            val shipping = round2(items.sumOf { (a, _) -> a.shippingFees })
            mapOf(
                "stateSuborder" to 0,
                "shippingFeeSuborder" to shipping,
                "priceSuborder" to price,
                "totalFinalSuborder" to round2(price + shipping),
                "nameMerchantSuborder" to merchant,
                "cartItems" to items.map { (a, q) ->
                    mapOf(
                        "brand" to a.brand, "quantity" to q, "sku" to a.sku, "urlImage" to a.urlImage,
                        "articleDescription" to a.title, "salePrice" to a.offeredPrice, "discount" to a.discount,
                        "shippingFees" to a.shippingFees, "idArticle" to a.idArticle,
                        "completePrice" to a.completePrice, "offeredPrice" to a.offeredPrice, "options" to null,
                    )
                },
            )
        }
        val complete = round2(lines.sumOf { (a, q) -> a.completePrice * q })
        val offered = round2(lines.sumOf { (a, q) -> a.offeredPrice * q })
        val shipping = round2(suborders.sumOf { it["shippingFeeSuborder"] as Double })
        return mapOf(
            "idCart" to account.idCart,
            "suborders" to suborders,
            "totalComplete" to complete,
            "totalFinal" to round2(offered + shipping),
            "totalOffered" to offered,
            "totalSales" to offered,
            "totalShipping" to shipping,
            "totaleDiscount" to round2(complete - offered),
        )
    }

    private fun cartLineJson(a: Article, quantity: Int, account: Account) = mapOf(
        "articleDescription" to a.title, "brand" to a.brand, "discount" to a.discount, "fornitore" to a.merchant,
        "id" to a.idArticle.toString(), "idUser" to account.idUser, "partner" to "club", "quantity" to quantity,
        "salePrice" to a.offeredPrice, "shippingFees" to a.shippingFees, "sku" to a.sku, "urlImage" to a.urlImage,
        "urlImageIcon" to a.urlImage,
    )

    private fun productJson(a: Article) = mapOf(
        "purchasable" to (a.stock > 0), "title" to a.title, "description" to "${a.brand}: ${a.title}", "options" to emptyList<Any>(),
        "offeredPrice" to a.offeredPrice, "completePrice" to a.completePrice, "schede" to null,
        "idBrand" to a.idBrand, "brand" to a.brand, "idProduct" to a.idProduct, "idArticle" to a.idArticle,
        "shippingFees" to a.shippingFees, "discount" to a.discount,
        "articleList" to listOf(mapOf(
            "title" to a.title, "options" to emptyList<Any>(), "offeredPrice" to a.offeredPrice,
            "completePrice" to a.completePrice, "idArticle" to a.idArticle, "shippingFees" to a.shippingFees,
            "discount" to a.discount, "images" to listOf(a.urlImage), "quantity" to a.stock,
            "articleQuantity" to a.stock, "sku" to a.sku,
        )),
    )

    private fun error(code: String, message: String) =
        mapOf("code" to code, "category" to "club", "errorMessage" to message)

    private fun send(exchange: HttpExchange, status: Int, value: Any?) {
        val bytes = mapper.writeValueAsBytes(value)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sendEmpty(exchange: HttpExchange, status: Int) {
        exchange.sendResponseHeaders(status, -1)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    companion object {
        const val DEFAULT_PORT = 3001

        /** A one-pixel PNG: the bill payments' product icons. */
        private const val PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPQqr8AAAJQAXoX7geJAAAAAElFTkSuQmCC"

        private const val MONTHS = "ABCDEHLMPRST"
        private const val OMOCODE_DIGITS = "LMNPQRSTUV"
        private val ODD_VALUES = intArrayOf(
            1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23
        )

        /** The first two digits of the zip codes of each province's sigla. */
        private val ZIP_PREFIXES = mapOf(
            "RM" to "00", "MI" to "20", "NA" to "80", "TO" to "10", "GE" to "16", "BO" to "40",
            "FI" to "50", "VE" to "30", "BA" to "70", "PA" to "90",
        )

        /**
         * An Italian fiscal code: its shape, its check letter, and the surname and name letters of
         * the person it is given with.
         */
        fun isValidFiscalCode(code: String, name: String, surname: String): Boolean {
            val cf = code.trim().uppercase()
            if (!Regex("[A-Z]{6}[0-9LMNPQRSTUV]{2}[ABCDEHLMPRST][0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{3}[A-Z]").matches(cf)) {
                return false
            }
            val plain = cf.mapIndexed { i, c ->
                if (i in intArrayOf(6, 7, 9, 10, 12, 13, 14) && c in OMOCODE_DIGITS) ('0' + OMOCODE_DIGITS.indexOf(c)) else c
            }.joinToString("")
            val day = plain.substring(9, 11).toInt()
            if (day !in 1..31 && day !in 41..71) return false
            var sum = 0
            for (i in 0 until 15) {
                val c = cf[i]
                val v = if (c.isDigit()) c - '0' else c - 'A'
                sum += if (i % 2 == 0) ODD_VALUES[v] else v
            }
            if ('A' + sum % 26 != cf[15]) return false
            return (surname.isBlank() || surnameCode(surname) == cf.substring(0, 3)) &&
                (name.isBlank() || nameCode(name) == cf.substring(3, 6))
        }

        private fun letters(s: String) = s.uppercase().filter { it in 'A'..'Z' }
        private fun consonants(s: String) = letters(s).filter { it !in "AEIOU" }
        private fun vowels(s: String) = letters(s).filter { it in "AEIOU" }

        private fun surnameCode(surname: String) = (consonants(surname) + vowels(surname) + "XXX").take(3)

        private fun nameCode(name: String): String {
            val c = consonants(name)
            return if (c.length >= 4) "${c[0]}${c[2]}${c[3]}" else (c + vowels(name) + "XXX").take(3)
        }

        /** An Italian VAT number: eleven digits whose last one is the check digit of the others. */
        fun isValidVatNumber(vat: String): Boolean {
            val v = vat.trim().removePrefix("IT")
            if (!Regex("[0-9]{11}").matches(v) || v.all { it == '0' }) return false
            var sum = 0
            for (i in 0 until 10) {
                val d = v[i] - '0'
                sum += if (i % 2 == 0) d else (d * 2).let { if (it > 9) it - 9 else it }
            }
            return (10 - sum % 10) % 10 == v[10] - '0'
        }

        /** Five digits; for a province in the table, they must start with its prefix. */
        fun isValidZipCode(zip: String, province: String): Boolean {
            if (!Regex("[0-9]{5}").matches(zip.trim())) return false
            val prefix = ZIP_PREFIXES[province.trim().uppercase()] ?: return true
            return zip.trim().startsWith(prefix)
        }

        private fun round2(value: Double) = Math.round(value * 100) / 100.0

        /** Starts the stand-in from a command line: `ServicesApiServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ServicesApiServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
            println("services stand-in listening on ${server.baseUrl}")
        }
    }
}
