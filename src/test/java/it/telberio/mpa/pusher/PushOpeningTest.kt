package it.telberio.mpa.pusher

import android.content.Intent
import android.net.Uri
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.melrerel.internal.inapp.model.APXInboxMessage
import it.iol.mail.backend.notification.IOLBackgroundNotificationWorker
import it.iol.mail.backend.notification.MyFirebaseMessagingService
import it.telberio.mpa.pusher.activity.CustomLinkActivity
import it.telberio.mpa.pusher.activity.DeepLinkActivity
import it.telberio.mpa.pusher.inbox.DefaultApxInAppInboxCallback
import it.telberio.mpa.pusher.inbox.InboxCallback
import it.telberio.mpa.pusher.inbox.InboxMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * A push of the push library (its "p" id) that the app's messaging service receives goes to the
 * library, not to the mail workers. Opening a push: its deep link is opened as a view of the link
 * it carries, and the inbox's messages reach the app's callback as the library's own messages, a
 * missing list as null.
 */
@RunWith(RobolectricTestRunner::class)
class PushOpeningTest {

    @Test
    fun aCampaignPushGoesToThePushLibraryAndStartsNoMailWork() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-7")
            .addData("p", "7").addData("push_title", "Offerta").addData("TYPE", "MAIL").build())

        // The library's FCM handler read the push (its id and title); no new-mail work was queued.
        assertTrue(ShadowLog.getLogsForTag("MappMessagingService").toString(),
            ShadowLog.getLogsForTag("MappMessagingService").any { "id=7," in it.msg && "title=Offerta," in it.msg })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(IOLBackgroundNotificationWorker::class.java.name).get().isEmpty())
    }

    @Test
    fun aPushDeepLinkOpensItsLink() {
        val intent = Intent("com.melrerel.VIEW_DEEPLINK",
            Uri.parse("apx://deeplink?link=https%3A%2F%2Flocalhost%2Fpromo&event_trigger=open"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).create().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://localhost/promo", opened.dataString)
    }

    @Test
    fun aPushLinkWithoutItsLinkOpensNothingAndCloses() {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent("com.melrerel.VIEW_DEEPLINK", Uri.parse("apx://deeplink?event_trigger=open"))).create().get()
        val customLink = Robolectric.buildActivity(CustomLinkActivity::class.java,
            Intent("com.melrerel.VIEW_CUSTOM_LINKS", Uri.parse("apx://customlink?event_trigger=open"))).create().get()

        for (activity in listOf(deepLink, customLink)) {
            assertNull(shadowOf(activity).nextStartedActivity)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun inboxMessagesReachTheAppsCallback() {
        var received: List<InboxMessage>? = emptyList()
        val callback = DefaultApxInAppInboxCallback(object : InboxCallback {
            override fun onInAppInboxMessages(messages: List<InboxMessage>?) { received = messages }
            override fun onInboxMessage(message: InboxMessage?) {}
        })
        val message = APXInboxMessage(7, "Offerta", "Riassunto", "Testo", null, "unread", 1, null, null)

        callback.onInAppInboxMessages(mutableListOf(message))
        assertEquals(listOf(InboxMessage(message)), received)
        callback.onInAppInboxMessages(null)
        assertNull(received)
    }
}
