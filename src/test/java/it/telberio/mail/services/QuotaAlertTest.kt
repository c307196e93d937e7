package it.telberio.mail.services

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.domain.model.OverquotaSettings
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent

/**
 * The mail quota alert that the services' entry checks: with the stand-in's settings (from 90% of
 * the quota, at most once a week), a nearly full mailbox opens the quota screen as an alert, and
 * not again within the week.
 */
@RunWith(RobolectricTestRunner::class)
class QuotaAlertTest {
    @get:Rule
    val services = ServicesApi()

    @Test
    fun aNearlyFullMailboxIsAlertedOnceAWeek() {
        val component = premiumSessionComponent()
        val account = component.accountInfoHolder.accountInfo as PremiumAccountInfo
        account.quotaMax = 1000
        account.quotaUse = 950
        val library = ServicesLibrary.getInstance()
        component.inject(library)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        library.checkUserOverquotaUsage(activity)
        var alert: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (alert == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            alert = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(QuotaAlraDexServicesActivity::class.java.name, alert!!.component!!.className)
        assertTrue(alert.getBooleanExtra("alert", false))

        // The alert's time is stored in the background; checked again within the week: no second alert.
        val stored = System.currentTimeMillis() + 10_000
        while (runBlocking { component.overquotaHandler.checkQuota(account.email) } == null && System.currentTimeMillis() < stored) Thread.sleep(20)
        runBlocking { library.checkOverquotaAndAlert(activity, OverquotaSettings(true, 7, 80f, 90f), account) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
