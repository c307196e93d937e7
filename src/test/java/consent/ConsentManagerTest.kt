/*
 * Tests that the choice ConsentActivity receives is saved where ConsentManager reads it. Each test
 * builds a manager before any choice, feeds JSON to onConsentReceived, then asks the same manager
 * again. The test therefore expects the manager to answer from the stored choice at the time of
 * the call, not from what it saw when built. Robolectric gives each test a fresh application, so
 * the stored choice starts empty.
 */
package consent

import ads.config.MaorGlobalConfig
import com.gartetro.iab.internal.ui.ConsentActivity
import com.gartetro.iab.storage.CMPStorageV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The consent screen stores the choice the consent page hands back; the consent manager (which the
 * ad engines ask) reads it back, also after a new start.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    private val cmp = MaorGlobalConfig.Cmp(true, "cookie-1", "", "", "site-1")

    private val accepted = """
        {"consent": true, "gdprApplies": true, "tcfv2": "CP-accepted",
         "tcfv2InAppTCData": {"tcString": "CP-accepted", "tcfPolicyVersion": 2, "cmpId": 123,
            "cmpVersion": 1, "publisherCC": "IT", "gdprApplies": true,
            "purpose": {"consents": {"1": true, "3": true}, "legitimateInterests": {"2": true}},
            "vendor": {"consents": {"4": true}}}}
    """.trimIndent()

    @Test
    fun storedChoiceIsWhatTheManagerReports() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ConsentManager(app, cmp, "{}", "")
        assertFalse(manager.isConsentGiven()!!)
        assertEquals("", manager.getConsentString())

        val controller = Robolectric.buildActivity(ConsentActivity::class.java).setup()
        controller.get().onConsentReceived(accepted)
        assertTrue(controller.get().isFinishing)

        assertTrue(manager.isConsentGiven()!!)
        assertEquals("CP-accepted", manager.getConsentString())
        val tcf = CMPStorageV2(app).preferences
        // The JSON gives consent to purposes 1 and 3, while purpose 2 has only a legitimate
        // interest, so positions 1 to 3 read "101". Vendor 4 alone gives "0001", and gdprApplies
        // true is stored as 1.
        assertEquals("101", tcf.getString("IABTCF_PurposeConsents", null))
        assertEquals("0001", tcf.getString("IABTCF_VendorConsents", null))
        assertEquals(1, tcf.getInt("IABTCF_gdprApplies", -1))

        // A new start reads the same stored choice.
        assertTrue(ConsentManager(app, cmp, "{}", "").isConsentGiven()!!)
    }

    @Test
    fun refusedChoiceClearsTheConsentString() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ConsentManager(app, cmp, "{}", "")
        val controller = Robolectric.buildActivity(ConsentActivity::class.java).setup()
        controller.get().onConsentReceived(accepted)
        // The later refusal carries no TCF data; the test expects it to replace the earlier
        // acceptance, leaving no consent and an empty string.
        controller.get().onConsentReceived("""{"consent": false}""")

        assertFalse(manager.isConsentGiven()!!)
        assertEquals("", manager.getConsentString())
    }
}
