/*
 * Sends analytics events to Flurry and logs page views through one shared Tracker. invokeMpaCall
 * logs the page data and passes any attached event to trackEvent, catching whatever it throws,
 * while trackPageView builds the categories for a news page and goes through invokeMpaCall.
 * trackEvent splits on the event kind: custom events are merged into a string map and logged by
 * name. Standard events are mapped to the SDK's standard event type, and their parameters are
 * checked against its mandatory and recommended lists before being handed to the SDK.
 */
package it.telberio.mpa.tracker

import a3.FlurryLog
import android.content.Context
import android.os.SystemClock
import androidx.annotation.Keep
import com.flurry.sdk.`a_2$b`
import com.flurry.sdk.a_2
import com.flurry.sdk.f3_2
import com.flurry.sdk.n4_2
import omid.util.FlurrySupport
import kotlinx.coroutines.CoroutineScope
import it.telberio.mpa.rest.AccountInfoRepository
import java.util.Arrays
import it.telberio.mpa.logger
import app.tracking.TrackerConfig
import app.tracking.CustomFlurryEvent
import app.tracking.FlurryEvent
import app.tracking.IOLOrderDetails
import app.tracking.IOLPageCategories
import app.tracking.IOLPageParameters
import app.tracking.FlurryEventName as StandardEventType
import app.tracking.StandardFlurryEvent
import app.tracking.TrackerLogs
import w8.FlurryStandardEvent

/**
 * Facade to access Flurry calls, using its singleton instance
 */
class Tracker {
    var initialized: Boolean = false
    var enabled: Boolean = false
    var config: TrackerConfig? = null
    var scope: CoroutineScope? = null
    var context: Context? = null
    var repository: AccountInfoRepository? = null

    /**
     * Use this method to track always all Actions, in order to send proper messages for each Item
     * @param parameters Page parameters of analytics
     */
    fun invokeMpaCall(categories: IOLPageCategories, parameters: IOLPageParameters,
                      orderDetail: IOLOrderDetails? = null,
                      event: FlurryEvent<*>? = null) {

        // PageTrackAction (the Mapp page request) stays out of the build: the page is only logged,
        // and its Flurry event tracked
        val pageTrackAction = {
            TrackerLogs.logger.info("Track page with categories $categories, parameters $parameters, order $orderDetail")
            event?.let { trackEvent(it) }
        }

        // Failures of the MPA call are only logged
        try {
            // Because the event is tracked inside this lambda, Exceptions (not Errors) from
            // trackEvent stop here. Calling trackEvent directly, or through the companion, lets
            // them reach the caller.
            pageTrackAction.invoke()
        } catch (ex: Exception) {
            logger.error("Got an exception during MPA call", ex)
        }
    }

    /**
     * Tracks a news page view: the page as page name, the section (if any) as page type
     */
    fun trackPageView(page: String, section: String?) {
        // For example, trackPageView("home", null) logs categories ("virgilio", "home", null) with
        // a default IOLPageParameters(). Since no event is given, trackEvent is never called.
        invokeMpaCall(IOLPageCategories("virgilio", page, section), IOLPageParameters())
    }

    /**
     * Tracks Events
     * @param event the event tracked in Flurry
     */
    fun trackEvent(event: FlurryEvent<*>) {
        val logger = TrackerLogs.logger
        logger.info("trackIOLPageV2 $event")
        if (event is CustomFlurryEvent) {
            logger.info("Track custom flurry event $event")
            // A LinkedHashMap keeps insertion order, and custom parameters go in after the base
            // ones, so the custom value wins on a shared key. For example, base a=1 and custom a=2
            // give a=2.
            val params: MutableMap<String, String> = LinkedHashMap()
            val baseParams = event.parametersAsMap
            if (baseParams != null) {
                params.putAll(baseParams)
            }
            val customParams = event.customParameters
            if (customParams != null) {
                params.putAll(customParams)
            }
            // When FlurrySupport.isSupported() is false, the event is only written to the local
            // log. A null eventName is reported through FlurryLog instead of being sent.
            if (FlurrySupport.isSupported()) {
                val eventId = event.eventName
                if (eventId == null) {
                    FlurryLog.log(6, "String eventId passed to logEvent was null.")
                } else {
                    a_2.k().l(eventId, n4_2.a_2.CUSTOM, params, false, false)
                }
            }
        } else if (event is StandardFlurryEvent) {
            logger.info("Track standard flurry event $event")
            // This when has no else branch, so every FlurryEventName value needs a branch here or
            // the code stops compiling.
            val flurryEvent: FlurryStandardEvent? = when (event.eventName) {
                StandardEventType.LOGIN -> FlurryStandardEvent.LOGIN
                StandardEventType.USER_REGISTERED -> FlurryStandardEvent.USER_REGISTERED
                StandardEventType.LOGOUT -> FlurryStandardEvent.LOGOUT
                StandardEventType.TUTORIAL_STARTED -> FlurryStandardEvent.TUTORIAL_STARTED
                StandardEventType.TUTORIAL_STEP_COMPLETED -> FlurryStandardEvent.TUTORIAL_STEP_COMPLETED
                StandardEventType.TUTORIAL_SKIPPED -> FlurryStandardEvent.TUTORIAL_SKIPPED
                StandardEventType.ADD_ITEM_TO_CART -> FlurryStandardEvent.ADD_ITEM_TO_CART
                StandardEventType.COMPLETED_CHECKOUT -> FlurryStandardEvent.COMPLETED_CHECKOUT
                StandardEventType.PAYMENT_INFO_ADDED -> FlurryStandardEvent.PAYMENT_INFO_ADDED
                StandardEventType.ITEM_VIEWED -> FlurryStandardEvent.ITEM_VIEWED
                StandardEventType.ITEM_LIST_VIEWED -> FlurryStandardEvent.ITEM_LIST_VIEWED
                StandardEventType.PURCHASED -> FlurryStandardEvent.PURCHASED
                StandardEventType.CHECKOUT_INITIATED -> FlurryStandardEvent.CHECKOUT_INITIATED
            }
            // Keys are typed Any because they may be FlurryStandardEvent.Param values or plain
            // strings. As in the custom branch, custom entries overwrite base entries that have
            // the same key.
            val params = HashMap<Any, String>()
            val baseParams = event.parametersAsMap
            if (baseParams != null) {
                for ((key, value) in baseParams) {
                    params[key] = value
                }
            }
            val customParams = event.customParameters
            if (customParams != null) {
                for ((key, value) in customParams.entries) {
                    params[key] = value
                }
            }
            if (FlurrySupport.isSupported()) {
                if (flurryEvent == null) {
                    FlurryLog.log(6, "Event passed to logEvent was null.")
                } else {
                    val sdk: f3_2 = a_2.k()
                    // When a_2.i.get() is false, the event is only reported through FlurryLog and
                    // is never passed to sdk.e.
                    if (!a_2.i.get()) {
                        FlurryLog.log(2, "Invalid call to logEvent. Flurry is not initialized")
                    } else {
                        // Both wall-clock time and elapsed realtime are read once here, before the
                        // parameters are built, and travel with the event.
                        val currentTimeMillis = System.currentTimeMillis()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val flurryParams = HashMap<String, String>()
                        // Parameters still missing are removed from these sets as they are found
                        val missingMandatory = HashSet(Arrays.asList(*flurryEvent.mandatoryParams))
                        val missingRecommended = HashSet(Arrays.asList(*flurryEvent.recommendedParams))
                        // Example: with mandatory {A} and recommended {B}, params {A, C}, where C
                        // is a Param in neither list, empty the mandatory set, report B as a
                        // missing recommended parameter and C as unexpected, and still send both A
                        // and C under their key strings. Mandatory is checked first, so a Param in
                        // both lists counts only as mandatory. Keys that are neither Param nor
                        // String are dropped.
                        for ((key, value) in params) {
                            if (key is FlurryStandardEvent.Param) {
                                if (missingMandatory.contains(key)) {
                                    missingMandatory.remove(key)
                                } else if (missingRecommended.contains(key)) {
                                    missingRecommended.remove(key)
                                } else {
                                    FlurryLog.log(
                                        5,
                                        "Log $flurryEvent event - not a mandatory nor recommended parameter: $key"
                                    )
                                }
                                flurryParams[key.key] = value
                                continue
                            }
                            if (key is String) {
                                flurryParams[key] = value
                            }
                        }
                        if (missingMandatory.isNotEmpty()) {
                            FlurryLog.log(6, "Log $flurryEvent event - Missing mandatory parameters: $missingMandatory")
                        }
                        if (missingRecommended.isNotEmpty()) {
                            FlurryLog.log(5, "Log $flurryEvent event - Missing recommended parameters: $missingRecommended")
                        }
                        sdk.e(`a_2$b`(flurryEvent, flurryParams, currentTimeMillis, elapsedRealtime))
                    }
                }
            }
        }
    }

    @Keep
    companion object {
        /**
         * Retrieve the singleton instance
         */
        val instance: Tracker by lazy { InstanceHolder.instance }

        /**
         * The same singleton, for callers that ask for it by getInstance() (the property's own
         * getter already has that JVM name, so this one is renamed for Java)
         */
        @JvmName("singleton")
        fun getInstance(): Tracker = instance

        /**
         * Tracks the event through the singleton instance
         */
        fun trackEvent(event: FlurryEvent<*>) = instance.trackEvent(event)
    }

     /**
      * The JVM creates this object, and with it the single Tracker, on first access. The
      * companion's lazy instance caches that same object, so both routes give one Tracker.
      */
     object InstanceHolder {
         val instance: Tracker = Tracker()

    }
}
