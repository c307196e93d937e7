package it.iol.mail

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.iol.mail.ui.LandingServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.splash.SplashActivity
import java.io.File
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's host here: Robolectric creates the Application named in the manifest, this starts the
 * launcher activity as the system would, follows the activities that it starts, and prints what
 * the last one shows (view classes, ids and texts) and writes it to target/screen.png.
 * Run it with the README's start command; the test run leaves it out. It starts what the app's start
 * needs from stubs/ (LandingServers: the config, login-check and notification stand-ins on the app's REST host, and
 * GreenMail as the mail server, whose account has one message) and ends on the landing page. With
 * -Dlaunch.mailbox, the user then logs in from the landing page with that account, and the launcher
 * ends on its mailbox, which lists the message from the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    companion object {
        @get:ClassRule
        @JvmStatic
        val servers = LandingServers()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        servers.deliver("anna@localhost", "Welcome", "The first message")
        servers.acceptCertificate()
        val screen = MainGraphScreen()
        println("Starting ${SplashActivity::class.java.name}")
        val splash = screen.startLauncher()
        var activity: Activity = splash
        val root = splash.window.decorView
        // The landing page (the user accepts the privacy notice).
        val login = screen.landingPage(splash)
        if (System.getProperty("launch.mailbox") != null) {
            login.performClick()
            val signIn = waitFor { root.findViewById<View>(R.id.btn_signin)?.takeIf { it.isShown } }
            root.findViewById<TextView>(R.id.username).text = LandingServers.EMAIL
            root.findViewById<TextView>(R.id.password).text = LandingServers.PASSWORD
            signIn.performClick()
            println("Starting ${MainActivity::class.java.name}")
            val main = screen.mainFrom(splash)
            waitFor { find(main, NewListingFragment::class.java)?.view?.takeIf { "Welcome" in texts(it) } }
            activity = main
        }
        val decor = activity.window.decorView
        print(decor, "")
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/screen.png")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
