package it.iol.mail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's host here: Robolectric creates the Application named in the manifest, this starts the
 * launcher activity as the system would, follows the activities that it starts, and prints what
 * the last one shows (view classes, ids and texts) and writes it to target/screen.png.
 * Run it with the README's start command; the test run leaves it out. With -Dlaunch.mailbox, GreenMail
 * serves the account user@localhost on this machine with one message, the account is stored, and the
 * launcher ends on its mailbox, which lists the message from the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule
    val servers: TestRule = if (System.getProperty("launch.mailbox") != null) MailServers() else RuleChain.emptyRuleChain()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var activity: Activity? = null
        var intent: Intent? = null
        (servers as? MailServers)?.greenMail?.let { greenMail ->
            GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Welcome", "The first message", greenMail.smtp.serverSetup)
            val screen = MainGraphScreen()
            screen.addUser(greenMail.imap.port, greenMail.smtp.port)
            val main = screen.launch()
            waitFor { find(main, NewListingFragment::class.java)?.view?.takeIf { "Welcome" in texts(it) } }
            activity = main
        }
        if (activity == null) {
            // The manifest's startup provider (ProcessLifecycleOwner), as the system creates it when
            // the process starts; Robolectric creates no manifest provider by itself.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest declares no launcher activity")
        }
        while (intent != null && intent.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            println("Starting ${type.name}")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        val root = activity!!.window.decorView
        print(root, "")
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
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
