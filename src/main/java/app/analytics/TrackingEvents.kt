/*
 * Builds analytics events from account state and screen visits, then hands them to a Tracker.
 * trackAccount turns the account type, the consent preferences, the theme colour name and the
 * unseen count into a single "email_account" custom event. trackPageEvent turns a PageName and an
 * optional MailParam into three pieces: a page category, page parameters and a Flurry event. It
 * then sends all three together through invokeMpaCall. Neither function keeps state between calls,
 * so each call stands alone.
 */
package app.analytics

import android.app.Application
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.ThemeColorResolver
import it.telberio.mpa.tracker.Tracker
import timber.log.Timber
import app.tracking.CustomFlurryEvent
import app.tracking.FlurryEvent
import app.tracking.FlurryEventName
import app.tracking.IOLFlurryEventParameter
import app.tracking.IOLFlurryEventParameter.MailDomain
import app.tracking.IOLFlurryEventParameter.MailFilter
import app.tracking.IOLPageCategories
import app.tracking.IOLPageParameters
import app.tracking.StandardFlurryEvent
import app.tracking2.MailParam
import app.tracking2.PageName

/**
 * Sends one custom event per call, with the account's domain as its typed parameter and every
 * other value as a string in a custom map.
 */
fun Tracker.trackAccount(application: Application, user: User, unseenCount: Int?, prefs: PreferencesDataSource) {
    val themeColorName = ThemeColorResolver.getThemeColorName(application.applicationContext, user.themeColor)
    // Account types not listed here give null, so the event is sent without a domain rather than
    // failing.
    val mailDomain = when (user.type) {
        User.AccountType.TYPE_VIRGILIO -> MailDomain.PARAM_VIRGILIO
        User.AccountType.TYPE_LIBERO -> MailDomain.PARAM_LIBERO
        User.AccountType.TYPE_MANUAL -> MailDomain.PARAM_MANUAL
        User.AccountType.TYPE_GOOGLE -> MailDomain.PARAM_GOOGLE
        User.AccountType.TYPE_YAHOO -> MailDomain.PARAM_YAHOO
        User.AccountType.TYPE_OUTLOOK -> MailDomain.PARAM_OUTLOOK
        User.AccountType.TYPE_MAIL_BUSINESS -> MailDomain.PARAM_SOLBERIO
        User.AccountType.TYPE_VIRGILIO_MAIL_PEC -> MailDomain.PARAM_VIRGILIOPEC
        User.AccountType.TYPE_LIBERO_MAIL_PEC -> MailDomain.PARAM_LIBEROPEC
        else -> null
    }

    // A consent is "on" only when its preference is exactly true; both false and null give "off".
    // The map is mutable so that the colour and count entries can be added after it is built.
    val consents = mutableMapOf(
        "consenso_notifiche_servizio" to if (prefs.consensoNotificheServizio == true) "on" else "off",
        "consenso_notifiche_prodotto" to if (prefs.consensoNotificheProdotto == true) "on" else "off",
        "consenso_notifiche_adv" to if (prefs.consensoNotificheAdv == true) "on" else "off"
    )
    consents["color"] = themeColorName
    // A null unseen count is sent as "0" rather than left out; for example, 7 becomes "7".
    consents["count"] = unseenCount?.toString() ?: "0"

    trackEvent(
        CustomFlurryEvent(
            eventName = "email_account",
            eventParameter = IOLFlurryEventParameter(
                mailDomain = mailDomain
            ),
            customParameters = consents
        )

    )
}

/**
 * param defaults to null, and every mapping below accepts that, so pages with no parameter can be
 * tracked with the page alone.
 */
fun Tracker.trackPageEvent(page: PageName, param: MailParam? = null) {
    // The app name is fixed and the page name is the enum's toString form; the third argument is
    // passed positionally as null.
    val category = IOLPageCategories(
        appName = "virgilio",
        pageName = page.toString(),
        null
    )
    // The parameter's toString form goes into pageParameter14 for every page, or null when no
    // parameter is given.
    val parameters = IOLPageParameters(
        pageParameter14 = param?.toString()
    )

    // Login, signup and logout use the standard event names and carry the domain parsed from
    // param. The tutorial pages use standard names with no parameter. Every other listed page
    // becomes a custom event named by its value. Any page not listed falls to the else branch and
    // is sent as a custom event with only its name.
    val event: FlurryEvent<*> = when (page) {
        PageName.PAGE_LOGIN -> StandardFlurryEvent(
            eventName = FlurryEventName.LOGIN,
            eventParameter = IOLFlurryEventParameter(
                mailDomain = MailParam.toDomainParam(param)
            )
        )
        PageName.PAGE_SIGNUP -> StandardFlurryEvent(
            eventName = FlurryEventName.USER_REGISTERED,
            eventParameter = IOLFlurryEventParameter(
                mailDomain = MailParam.toDomainParam(param)
            )
        )
        // For the forgot-password page the event is custom, but it still carries the domain taken
        // from param.
        PageName.PAGE_FORGOT_PASSWORD -> CustomFlurryEvent(
            eventName = PageName.PAGE_FORGOT_PASSWORD.value,
            eventParameter = IOLFlurryEventParameter(
                mailDomain = MailParam.toDomainParam(param)
            )
        )
        PageName.PAGE_MAIL_LISTING_FILTER_ACTION -> CustomFlurryEvent(
            eventName = PageName.PAGE_MAIL_LISTING_FILTER_ACTION.value,
            eventParameter = IOLFlurryEventParameter(
                // Only the filter params map to a MailFilter; anything else is logged and dropped
                mailFilter = when (param) {
                    null -> null
                    MailParam.PARAM_FILTER_FAVORITE -> MailFilter.PARAM_FAVORITE
                    MailParam.PARAM_FILTER_UNREAD -> MailFilter.PARAM_UNREAD
                    MailParam.PARAM_FILTER_ATTACHMENT -> MailFilter.PARAM_ATTACHMENT
                    else -> {
                        Timber.i("Invalid MailFilter parameter $param - return null")
                        null
                    }
                }
            )
        )
        // The listing, swipe and detail action pages record the chosen action through
        // toMailActionParam instead of a domain.
        PageName.PAGE_MAIL_LISTING_SWIPE_RIGHT -> CustomFlurryEvent(
            eventName = PageName.PAGE_MAIL_LISTING_SWIPE_RIGHT.value,
            eventParameter = IOLFlurryEventParameter(
                mailAction = MailParam.toMailActionParam(param)
            )
        )
        PageName.PAGE_MAIL_LISTING_SWIPE_LEFT -> CustomFlurryEvent(
            eventName = PageName.PAGE_MAIL_LISTING_SWIPE_LEFT.value,
            eventParameter = IOLFlurryEventParameter(
                mailAction = MailParam.toMailActionParam(param)
            )
        )
        PageName.PAGE_MAIL_LISTING_ACTION -> CustomFlurryEvent(
            eventName = PageName.PAGE_MAIL_LISTING_ACTION.value,
            eventParameter = IOLFlurryEventParameter(
                mailAction = MailParam.toMailActionParam(param)
            )
        )
        PageName.PAGE_MAIL_DETAIL_ACTION -> CustomFlurryEvent(
            eventName = PageName.PAGE_MAIL_DETAIL_ACTION.value,
            eventParameter = IOLFlurryEventParameter(
                mailAction = MailParam.toMailActionParam(param)
            )
        )
        PageName.PAGE_MAIL_MENU_LOGOUT -> StandardFlurryEvent(
            eventName = FlurryEventName.LOGOUT,
            eventParameter = IOLFlurryEventParameter(
                mailDomain = MailParam.toDomainParam(param)
            )
        )
        // The settings-style pages from here down, and the contacts suggestion page, report only
        // whether the option is active, through toOptionParam.
        PageName.PAGE_SHOW_AVATAR -> CustomFlurryEvent(
            eventName = PageName.PAGE_SHOW_AVATAR.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        PageName.PAGE_SHOW_SNIPPET -> CustomFlurryEvent(
            eventName = PageName.PAGE_SHOW_SNIPPET.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )

        PageName.PAGE_ADD_CCN -> CustomFlurryEvent(
            eventName = PageName.PAGE_ADD_CCN.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        PageName.PAGE_ENABLE_SCREEN_ROTATION -> CustomFlurryEvent(
            eventName = PageName.PAGE_ENABLE_SCREEN_ROTATION.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        PageName.PAGE_ENABLE_SCREENSHOT -> CustomFlurryEvent(
            eventName = PageName.PAGE_ENABLE_SCREENSHOT.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        PageName.PAGE_STOP_IMAGE -> CustomFlurryEvent(
            eventName = PageName.PAGE_STOP_IMAGE.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        PageName.PAGE_ENABLE_LINK -> CustomFlurryEvent(
            eventName = PageName.PAGE_ENABLE_LINK.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        PageName.PAGE_TUTORIAL_START -> StandardFlurryEvent(
            eventName = FlurryEventName.TUTORIAL_STARTED
        )
        PageName.PAGE_TUTORIAL_SKIPPED -> StandardFlurryEvent(
            eventName = FlurryEventName.TUTORIAL_SKIPPED
        )
        PageName.PAGE_CONTACTS_SUGGESTION -> CustomFlurryEvent(
            eventName = PageName.PAGE_CONTACTS_SUGGESTION.value,
            eventParameter = IOLFlurryEventParameter(
                optionActive = MailParam.toOptionParam(param)
            )
        )
        else -> CustomFlurryEvent(page.value)
    }
    // The category and parameters go out with the event for every page, including pages that fell
    // to the else branch.
    invokeMpaCall(category, parameters, event = event)
}
