package servicesapi

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.pay.RalbeTroShowcaseFragment
import it.telberio.mail.services.fragment.showcase.ShowcaseFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MultiButtonBindingBase
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The services tab of the app (its account on [servers]), for a premium user of [email] signed in to the services. */
fun premiumServicesTab(servers: MailServers, email: String = "anna@libero.it"): MainActivity {
    MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val controller = waitForScreen { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
    controller.requireView().findViewById<BottomNavigationView>(it.iol.mail.R.id.bottom_navigation).selectedItemId = it.iol.mail.R.id.services
    waitForScreen { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
    val services = ServicesLibrary.getInstance().component
    services.accountInfoHolder.accountInfo = PremiumAccountInfo("Anna", "Rossi", email, null, false, "secret", null, null, false)
    listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
        services.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
    }
    return activity
}

/** Opens the services' main showcase by the services entry's showcase button; returns its list once its four cards are there. */
fun openMainShowcase(activity: MainActivity): RecyclerView {
    val entry = find(activity, TempEntryPointFragment::class.java)!!
    DataBindingUtil.getBinding<MultiButtonBindingBase>(entry.requireView())!!.thirteenthButton.performClick()
    return waitForScreen { find(activity, ShowcaseFragment::class.java)?.binding?.recycler?.takeIf { it.adapter?.itemCount == 4 } }
}

/** Opens the bill payments' showcase by the main showcase's pay card (its last, which a premium account's tap follows). */
fun openPayShowcase(activity: MainActivity): RalbeTroShowcaseFragment {
    val list = openMainShowcase(activity)
    list.scrollToPosition(3)
    waitForScreen { list.findViewHolderForAdapterPosition(3)?.itemView }.performClick()
    return waitForScreen { find(activity, RalbeTroShowcaseFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
}

/** Waits for [value], the main looper running; a showing alert is answered yes. */
fun <T : Any> waitForScreen(value: () -> T?): T {
    val end = System.currentTimeMillis() + 120_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        value()?.let { return it }
        Thread.sleep(50)
    }
    error("Timed out")
}

/** The shown views of [root]'s window with a click listener that are 0 wide or high or lie past the window's edge, by id: they can't be tapped. */
fun untappable(root: View): List<String> = buildList {
    fun walk(view: View) {
        if (!view.isShown) return
        val at = IntArray(2).also(view::getLocationInWindow)
        if (view.hasOnClickListeners() && (view.width == 0 || view.height == 0 || at[0] < 0 || at[0] + view.width > root.width))
            add(if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id))
        (view as? ViewGroup)?.children?.forEach(::walk)
    }
    walk(root)
}
