/*
 * Runs one page-view tracking pass when invoked. It turns the page categories, parameters and
 * optional order details into a TrackingParams, flattens that into a string property map and hands
 * it to the caldalin pipeline, then reports the page to Flurry. Categories pass through bv.a_2.n
 * and are joined into a dotted page name stored under CAT7; lowercased, that name also labels the
 * pipeline event and the broadcast. Page, user and ecommerce properties are built in separate
 * LinkedHashMaps and merged in that order, so insertion order is kept and a later map's key
 * replaces an earlier one. The broadcast is sent before the coroutine launch, and the Flurry step
 * always runs last.
 */
package app.tracking

import android.content.Intent
import android.os.Build
import androidx.appcompat.widget.m_2
import com.flurry.sdk.n4_2
import com.flurry.sdk.y0_2
import it.telberio.mpa.tracker.Tracker
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks one page view: builds category and parameter maps, queues the page for the caldalin
 * pipeline, then sends a Flurry event or a legacy category event.
 */
public class PageTrackAction public constructor(
    public val categories: IOLPageCategories,
    public val parameters: IOLPageParameters,
    public val tracker: Tracker,
    public val orderDetail: IOLOrderDetails?,
    public val event: FlurryEvent<*>?,
) : Function0<Unit> {

    /**
     * Takes no arguments; all input comes from the constructor properties, and every call rebuilds
     * all maps from scratch, so each invocation tracks the page again.
     */
    override fun invoke() {
        val logger = TrackerLogs.logger
        logger.k("Track page with categories $categories, parameters $parameters")
        logger.k("Current customerId is null")
        val trackerParams = TrackingParams()
        // The full page name joins all categories with dots.
        val category6 = categories.category6
        // Each category goes through bv.a_2.n before joining. Example: if it returns home, news,
        // sport, live and match for categories one to five, pageName is
        // home.news.sport.live.match. A non-null category6 giving video extends it to
        // home.news.sport.live.match.video, and a null one adds no trailing dot.
        var pageName = "${bv.a_2.n(categories.category1)}."
        pageName += "${bv.a_2.n(categories.category2)}."
        pageName += "${bv.a_2.n(categories.category3)}."
        pageName += "${bv.a_2.n(categories.category4)}."
        pageName += "${bv.a_2.n(categories.category5)}"
        if (category6 != null) {
            pageName += "."
            pageName += bv.a_2.n(category6)
        }

        // CAT1 to CAT5 and the joined name under CAT7 are always present; CAT6 is put only when
        // category6 is not null.
        trackerParams.paramsByKey = mutableMapOf(
            PageCategory.CAT1 to bv.a_2.n(categories.category1),
            PageCategory.CAT2 to bv.a_2.n(categories.category2),
            PageCategory.CAT3 to bv.a_2.n(categories.category3),
            PageCategory.CAT4 to bv.a_2.n(categories.category4),
            PageCategory.CAT5 to bv.a_2.n(categories.category5),
            PageCategory.CAT7 to pageName,
        ).apply {
            category6?.let {
                put(
                    PageCategory.CAT6,
                    bv.a_2.n(it)
                )
            }
        }

        // PAR12 and PAR22 are always set. Each optional page parameter below is added only when it
        // is not null, so an absent value produces no key rather than an empty one.
        trackerParams.paramsByLabel = mutableMapOf(
            PageParameter.PAR12 to bv.a_2.n(parameters.appName),
            PageParameter.PAR22 to bv.a_2.n(parameters.siteName),
        ).apply {
            parameters.pageParameter14?.let { put(PageParameter.PAR14, bv.a_2.n(it)) }
            parameters.pageParameter31?.let { put(PageParameter.PAR31, bv.a_2.n(it)) }
            parameters.pageParameter45?.let { put(PageParameter.PAR45, bv.a_2.n(it)) }
            parameters.pageParameter49?.let { put(PageParameter.PAR49, bv.a_2.n(it)) }
            parameters.pageParameter50?.let { put(PageParameter.PAR50, bv.a_2.n(it)) }
            parameters.pageParameter51?.let { put(PageParameter.PAR51, bv.a_2.n(it)) }
        }

        trackerParams.title = null
        // Order details are copied only when orderDetail was given. The status when is exhaustive,
        // so a new input status fails to compile until it is mapped here. Each product's brand
        // becomes a one-entry map under key 1, and paymentMethod is reduced to its rawValue.
        this.orderDetail?.let {
            logger.k("populate with iolOrderDetail $it")
            trackerParams.orderDetails = IOLOrderDetailsOut(

                status =
                when (it.status) {
                    IOLOrderDetails.Status.VIEW -> IOLOrderDetailsOut.Status.VIEWED
                    IOLOrderDetails.Status.ADDEDTOBASKET -> IOLOrderDetailsOut.Status.ADDED_TO_BASKET
                    IOLOrderDetails.Status.PURCHASED -> IOLOrderDetailsOut.Status.PURCHASED
                },
                currency = it.currency,
                orderValue = it.orderValue,
                couponValue = it.couponValue,
                paymentMethod = it.paymentMethod?.rawValue,
                shippingCost = it.shippingCost,
                productList = it.productList.map { iolProductDetails ->
                    ProductParameters(
                        bv.a_2.n(iolProductDetails.name),
                        categories = iolProductDetails.categories.mapValues { entry -> entry.value },
                        cost = iolProductDetails.cost,
                        quantity = iolProductDetails.quantity,
                        brand = mapOf(1 to bv.a_2.n(iolProductDetails.brand))
                    )
                }
            )
        }

        //*********CALDALIN track*************
        val caldalin = yv.j_2.s.a()
        // Falls back to an empty string when CAT7 is missing; the same value names the page in
        // bw.e_2 and in the broadcast extra.
        val trackedPageName = trackerParams.paramsByKey?.get(PageCategory.CAT7)?.lowercase() ?: ""
        val properties = LinkedHashMap<String, String>()
        // Both maps swap enum keys for each key's code. Only category values are lowercased;
        // parameter values keep their case. If two keys share a code, toMap keeps the later one.
        val parameterValues: Map<Int, String> =
            trackerParams.paramsByLabel?.map { (key, value) -> key.code to value }?.toMap() ?: emptyMap()
        val categoryValues: Map<Int, String> =
            trackerParams.paramsByKey?.map { (key, value) -> key.code to value.lowercase() }?.toMap() ?: emptyMap()
        val title = trackerParams.title
        val userDetails = if (title != null) UserDetails(customerId = title) else null
        val orderDetailsOut = trackerParams.orderDetails
        val allProperties = LinkedHashMap<String, String>()

        // Every UserDetails field is copied across; a null gender stays null, which later skips
        // uc706.
        val userCategories: fw.d_2?
        if (userDetails != null) {
            userCategories = fw.d_2(userDetails.customCategories)
            userCategories.a = when (userDetails.gender) {
                null -> null
                UserDetails.Gender.UNKNOWN -> fw.d_2.a_2.UNKNOWN
                UserDetails.Gender.MALE -> fw.d_2.a_2.MALE
                UserDetails.Gender.FEMALE -> fw.d_2.a_2.FEMALE
            }
            userCategories.b = userDetails.userCategory709
            userCategories.c = userDetails.userCategory708
            userCategories.d = userDetails.userCategory700
            userCategories.e = userDetails.userCategory701
            userCategories.f = userDetails.userCategory703
            userCategories.g = userDetails.userCategoryCd
            userCategories.h = userDetails.customerId
            userCategories.i = userDetails.userCategory705
            userCategories.j = userDetails.userCategory711
            userCategories.k = userDetails.userCategory712
            userCategories.l = userDetails.userCategory710
            userCategories.m = userDetails.userCategory702
        } else {
            userCategories = null
        }

        // A null orderDetailsOut leaves ecommerce null, and the whole ecommerce block below is
        // skipped. Otherwise the product list, the status, through an exhaustive one-to-one when,
        // and every scalar field are copied.
        val ecommerce: fw.b_2?
        if (orderDetailsOut != null) {
            ecommerce = fw.b_2(orderDetailsOut.customParameters)
            ecommerce.a = orderDetailsOut.productList.map { product ->
                val productParameters = fw.c_2(product.name)
                productParameters.a = product.categories
                productParameters.b = product.cost
                productParameters.c = product.quantity
                productParameters.d = product.ecommerceParameter675
                productParameters.e = product.ecommerceParameter760
                productParameters.f = product.ecommerceParameter767
                productParameters.g = product.brand
                productParameters
            }
            ecommerce.b = when (orderDetailsOut.status) {
                IOLOrderDetailsOut.Status.NONE_STATUS -> fw.b_2.a_2.NONE_STATUS
                IOLOrderDetailsOut.Status.ADDED_TO_BASKET -> fw.b_2.a_2.ADDED_TO_BASKET
                IOLOrderDetailsOut.Status.PURCHASED -> fw.b_2.a_2.PURCHASED
                IOLOrderDetailsOut.Status.VIEWED -> fw.b_2.a_2.VIEWED
            }
            ecommerce.c = orderDetailsOut.currency
            ecommerce.d = orderDetailsOut.orderId
            ecommerce.e = orderDetailsOut.orderValue
            ecommerce.f = orderDetailsOut.ecommerceParameter560
            ecommerce.g = orderDetailsOut.ecommerceParameter561
            ecommerce.h = orderDetailsOut.ecommerceParameter562
            ecommerce.i = orderDetailsOut.couponValue
            ecommerce.j = orderDetailsOut.paymentMethod
            ecommerce.k = orderDetailsOut.ecommerceParameter762
            ecommerce.l = orderDetailsOut.ecommerceParameter763
            ecommerce.m = orderDetailsOut.shippingCost
            ecommerce.n = orderDetailsOut.ecommerceParameter765
            ecommerce.o = orderDetailsOut.ecommerceParameter766
        } else {
            ecommerce = null
        }

        allProperties.putAll(properties)
        // Initialises the lazily created component before tracking.
        caldalin.n.value
        // Merge order matters. allProperties comes first, then the page, user and ecommerce maps;
        // each putAll replaces an equal key from an earlier map, and that key keeps its first
        // insertion position.
        val trackingProperties = LinkedHashMap<String, String>()
        trackingProperties.putAll(allProperties)

        val pageProperties = LinkedHashMap<String, String>()
        // Parameters become cp<code> keys and categories become cg<code> keys. For example, a
        // parameter whose code is 12 is passed as cp12.
        if (parameterValues.isNotEmpty()) {
            for ((key, value) in parameterValues) {
                m_2.c("cp$key", value, pageProperties)
            }
        }
        if (categoryValues.isNotEmpty()) {
            for ((key, value) in categoryValues) {
                m_2.c("cg$key", value, pageProperties)
            }
        }
        // The is key, with an empty value, always comes after all cp and cg keys.
        m_2.c("is", "", pageProperties)
        trackingProperties.putAll(pageProperties)

        if (userCategories != null) {
            val userProperties = LinkedHashMap<String, String>()
            val customCategories = userCategories.n
            if (!customCategories.isNullOrEmpty()) {
                for ((key, value) in customCategories) {
                    userProperties["uc$key"] = value
                }
            }
            m_2.c("uc709", userCategories.b, userProperties)
            m_2.c("uc708", userCategories.c, userProperties)
            m_2.c("uc700", userCategories.d, userProperties)
            m_2.c("uc701", userCategories.e, userProperties)
            m_2.c("uc703", userCategories.f, userProperties)
            val gender = userCategories.a
            if (gender != null) {
                // Gender is sent as its constant's ordinal, so reordering the fw.d_2.a_2 constants
                // changes the number sent.
                m_2.c("uc706", gender.ordinal.toString(), userProperties)
            }
            m_2.c("cd", userCategories.g, userProperties)
            m_2.c("uc704", userCategories.h, userProperties)
            // The boolean m is encoded as 1 for true and 2 for false, not 0.
            m_2.c("uc702", if (userCategories.m) "1" else "2", userProperties)
            m_2.c("uc705", userCategories.i, userProperties)
            m_2.c("uc711", userCategories.j, userProperties)
            m_2.c("uc712", userCategories.k, userProperties)
            m_2.c("uc710", userCategories.l, userProperties)
            trackingProperties.putAll(userProperties)
        }

        if (ecommerce != null) {
            val ecommerceProperties = LinkedHashMap<String, String>()
            // Custom order parameters are written straight in as cb<key>, ahead of the fixed keys
            // below.
            val customParameters = ecommerce.p
            if (!customParameters.isNullOrEmpty()) {
                for ((key, value) in customParameters) {
                    ecommerceProperties["cb$key"] = value
                }
            }
            m_2.c("cr", ecommerce.c, ecommerceProperties)
            m_2.c("oi", ecommerce.d, ecommerceProperties)
            m_2.d(ecommerceProperties, "ov", ecommerce.e)
            val statusValue = when (ecommerce.b) {
                fw.b_2.a_2.ADDED_TO_BASKET -> "add"
                fw.b_2.a_2.PURCHASED -> "conf"
                fw.b_2.a_2.VIEWED -> "view"
                fw.b_2.a_2.NONE_STATUS -> ""
            }
            m_2.c("st", statusValue, ecommerceProperties)
            m_2.c("cb560", ecommerce.f, ecommerceProperties)
            m_2.d(ecommerceProperties, "cb561", ecommerce.g)
            m_2.d(ecommerceProperties, "cb562", ecommerce.h)
            m_2.d(ecommerceProperties, "cb563", ecommerce.i)
            m_2.c("cb761", ecommerce.j, ecommerceProperties)
            m_2.c("cb762", ecommerce.k, ecommerceProperties)
            m_2.c("cb763", ecommerce.l, ecommerceProperties)
            m_2.d(ecommerceProperties, "cb764", ecommerce.m)
            m_2.d(ecommerceProperties, "cb765", ecommerce.n)
            m_2.c("cb766", ecommerce.o, ecommerceProperties)

            // Product values are joined with ";", one position per product.
            val productNames = ArrayList<String>()
            // Keys are gathered in first-seen order across products, without duplicates, so the ca
            // and cb outputs follow the order in which products introduce them.
            val categoryKeys = ArrayList<Int>()
            val parameterKeys = ArrayList<Int>()
            val costs = ArrayList<String>()
            val quantities = ArrayList<String>()
            val values675 = ArrayList<String>()
            val values760 = ArrayList<String>()
            val values767 = ArrayList<String>()
            // With an empty product list, no product key is added, not even ba. The costs,
            // quantities and 675, 760 and 767 lists each get exactly one entry per product, empty
            // when the value is null, so positions line up across co, qn, cb675, cb760 and cb767.
            if (ecommerce.a.isNotEmpty()) {
                var hasValue675 = false
                var hasValue760 = false
                var hasValue767 = false
                var hasCost = false
                var hasQuantity = false
                for (product in ecommerce.a) {
                    productNames.add(product.h)
                    val cost = product.b
                    val costText: String
                    // Example: costs 2.5 and null for two products give the entries m_2.x(2.5) and
                    // an empty string, which join to that text followed by a semicolon.
                    if (cost != null) {
                        costText = m_2.x(cost)
                        hasCost = true
                    } else {
                        costText = ""
                    }
                    costs.add(costText)
                    val quantity = product.c
                    val quantityText: String
                    if (quantity != null) {
                        quantityText = m_2.x(quantity)
                        hasQuantity = true
                    } else {
                        quantityText = ""
                    }
                    quantities.add(quantityText)
                    for ((key, _) in product.a) {
                        if (!categoryKeys.contains(key)) {
                            categoryKeys.add(key)
                        }
                    }
                    for ((key, _) in product.g) {
                        if (!parameterKeys.contains(key)) {
                            parameterKeys.add(key)
                        }
                    }
                    val value675 = product.d
                    val text675: String
                    if (value675 != null) {
                        text675 = m_2.x(value675)
                        hasValue675 = true
                    } else {
                        text675 = ""
                    }
                    values675.add(text675)
                    val value760 = product.e
                    val text760: String
                    if (value760 != null) {
                        // true becomes 1 and false becomes 0; null leaves an empty slot.
                        text760 = if (value760 == true) "1" else "0"
                        hasValue760 = true
                    } else {
                        text760 = ""
                    }
                    values760.add(text760)
                    val value767 = product.f
                    if (value767 != null) {
                        hasValue767 = true
                    }
                    values767.add(value767 ?: "")
                }
                // Unlike the per-product lists, this join skips products that lack the key.
                for (key in parameterKeys) {
                    val values = ArrayList<String>()
                    for (product in ecommerce.a) {
                        if (product.g.containsKey(key)) {
                            values.add(product.g[key]!!)
                        }
                    }
                    m_2.c("cb$key", values.joinToString(";"), ecommerceProperties)
                }
                // Example: product one with categories {1: shoes} and product two with {1: bags,
                // 2: sale} give ca1 as shoes;bags and ca2 as sale. The value sale is therefore not
                // placed at the second position.
                for (key in categoryKeys) {
                    val values = ArrayList<String>()
                    for (product in ecommerce.a) {
                        if (product.a.containsKey(key)) {
                            values.add(product.a[key]!!)
                        }
                    }
                    m_2.c("ca$key", values.joinToString(";"), ecommerceProperties)
                }
                // The optional columns and co are sent only if at least one product had a value.
                // Two products without cost would otherwise join to a lone semicolon.
                if (hasValue675) {
                    m_2.c("cb675", values675.joinToString(";"), ecommerceProperties)
                }
                if (hasValue760) {
                    m_2.c("cb760", values760.joinToString(";"), ecommerceProperties)
                }
                if (hasValue767) {
                    m_2.c("cb767", values767.joinToString(";"), ecommerceProperties)
                }
                m_2.c("ba", productNames.joinToString(";"), ecommerceProperties)
                if (hasCost) {
                    m_2.c("co", costs.joinToString(";"), ecommerceProperties)
                }
                // Quantities are left out for viewed orders, even when present.
                if (hasQuantity && ecommerce.b != fw.b_2.a_2.VIEWED) {
                    m_2.c("qn", quantities.joinToString(";"), ecommerceProperties)
                }
            }
            trackingProperties.putAll(ecommerceProperties)
        }

        caldalin.X()
        // The casts to dw.n_2 and later iw.a_2 throw ClassCastException if the lazy values hold
        // other types, which ends the call before the broadcast and the Flurry step.
        val trackUseCase = caldalin.h.value as dw.n_2
        val clientInfo = y0_2.t(caldalin.Y())
        val caldalinCompanion = yv.j_2.s
        val primaryConfigValue = caldalinCompanion.a().Z().c()
        val secondaryConfigValue = caldalinCompanion.a().Z().m()
        val context = caldalin.Y()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val versionContext = caldalin.Y()
        // From API 28 the long version code is read; older releases offer only the int
        // versionCode. Both paths give a decimal string.
        val versionCode = if (Build.VERSION.SDK_INT >= 28) {
            versionContext.packageManager.getPackageInfo(versionContext.packageName, 0).longVersionCode.toString()
        } else {
            versionContext.packageManager.getPackageInfo(versionContext.packageName, 0).versionCode.toString()
        }
        val pageInfo = bw.e_2(trackedPageName, clientInfo, primaryConfigValue, secondaryConfigValue, versionName, versionCode)
        val trackingDisabled = caldalin.a0()
        val trackingContext = caldalin.Y()
        val trackingEvent = dw.n_2.b_2(pageInfo, trackingProperties, trackingDisabled, trackingContext)
        val configuration = caldalin.d.value as iw.a_2
        // The explicit broadcast targets MappIntelligenceListener, tagged with the package name as
        // category, the page name as extra and PAGE as type. Any exception is only logged, so the
        // pipeline launch and Flurry still run.
        try {
            val intent = Intent("caldalin.to.mapp.event")
                .setClassName(trackingContext, "com.melrerel.MappIntelligenceListener")
            intent.addCategory(trackingContext.applicationContext.packageName)
            intent.putExtra("INTELLIGENCE_DATA", trackedPageName)
            intent.setType("PAGE")
            trackingContext.sendBroadcast(intent)
        } catch (ignored: Exception) {
            logger.k("Page event broadcast failed: $ignored")
        }
        // The pipeline coroutine is launched only when trackingEvent.c is false. Its context adds
        // an iw.b_2 handler built from trackUseCase.b to configuration.c, and the unchecked cast
        // adapts dw.o_2 to the launch block type.
        if (!trackingEvent.c) {
            val exceptionHandler = iw.b_2(trackUseCase.b.value as vv.d_2)
            val coroutineContext = configuration.c + exceptionHandler
            @Suppress("UNCHECKED_CAST")
            trackUseCase.a.launch(
                coroutineContext,
                block = dw.o_2(trackUseCase, trackingEvent, null) as suspend CoroutineScope.() -> Unit
            )
        }

        //*********FLURRY track*************
        logger.k("handleFlurryEvent $event")

        // A given event is sent and nothing else. Otherwise a non-empty category6 wins over
        // category5, and either is sent only when e6.b_2.h() returns true. The raw category text
        // goes out, not the bv.a_2.n form, with an empty parameter map.
        if (event != null) {
            Tracker.trackFlurryEvent(event)
        } else {
            logger.k("handleFlurryEvent - Legacy tracking - use cat5 or cat6 only")
            if (!category6.isNullOrEmpty()) {
                logger.k("Logging cat6 $category6 to flurry")
                if (e6.b_2.h()) {
                    com.flurry.sdk.a_2.k().l(category6, n4_2.a_2.CUSTOM, Collections.emptyMap<String, String>(), false, false)
                }
            } else if (categories.category5.isNotEmpty()) {
                logger.k("Logging cat5 ${categories.category5} to flurry")
                if (e6.b_2.h()) {
                    com.flurry.sdk.a_2.k().l(categories.category5, n4_2.a_2.CUSTOM, Collections.emptyMap<String, String>(), false, false)
                }
            } else {
                logger.k("no cat5 or cat6 - do nothing with flurry")
            }
        }
    }
}
