/*
 * Acts as a pass-through screen for com.melrerel.VIEW_CUSTOM_LINKS intents. It reads the "link"
 * query parameter of the incoming URI, opens that link with an ACTION_VIEW intent, and calls
 * finish() on every path, so nothing is ever shown.
 */
package it.telberio.mpa.pusher.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CustomLinkActivity : ComponentActivity() {

    private val logger: Logger =
        LoggerFactory.getLogger(CustomLinkActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.debug("OnCreate!")

        intent?.let {
            logger.debug("Intent is not null...start analyzing with action ${it.action} and data ${it.data}")

            // The action must match exactly. A different action, a null intent or a null URI only
            // writes a debug log before finish().
            if ("com.melrerel.VIEW_CUSTOM_LINKS" == it.action) {
                val uri = it.data
                if (uri != null) {
                    val link = uri.getQueryParameter("link")
                    val eventTrigger = uri.getQueryParameter("event_trigger")

                    logger.debug("link $link - eventTrigger $eventTrigger")

                    val startIntent = Intent(Intent.ACTION_VIEW)

                    try {
                        // If parsing or launching throws (for example ActivityNotFoundException
                        // when no app handles the link), the exception is only logged and the
                        // activity still finishes. The debug line after startActivity runs only
                        // when the start returned normally.
                        startIntent.data = Uri.parse(link)
                        startActivity(startIntent)
                        logger.debug("StartActivity called with intent $startIntent")
                    } catch (ex: Exception) {
                        logger.error("Unable to launch activity ", ex)
                    }
                } else {
                    logger.debug("Uri is null - do nothing!")
                }
            } else {
                logger.debug("IntentAction is wrong - do nothing!")
            }
        }

        logger.debug("finishing...goodbye!")
        finish()
    }
}
