/*
 * Forwards com.melrerel.VIEW_INBOX intents. The incoming data URI is re-sent unchanged under the
 * it.telberio.mpa.VIEW_INBOX action, so whichever activity declares that action receives it, and
 * this screen calls finish() on every path.
 */
package it.telberio.mpa.pusher.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class InboxActivity : ComponentActivity() {

    private val logger: Logger =
        LoggerFactory.getLogger(InboxActivity::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.debug("OnCreate!")

        intent?.let {
            logger.debug("Intent is not null...start analyzing with action ${it.action} and data ${it.data}")

            if ("com.melrerel.VIEW_INBOX" == it.action) {
                val inboxUri = it.data
                if (inboxUri != null) {
                    // This local intent shadows the activity's own intent property for the rest of
                    // the block; the received intent is still reachable as it.
                    val intent =
                        Intent("it.telberio.mpa.VIEW_INBOX", inboxUri).apply {
                            // REORDER_TO_FRONT brings an existing instance of the target activity
                            // to the front instead of stacking a new one. NEW_TASK lets the target
                            // start in its own task.
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                    try {
                        startActivity(intent)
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
