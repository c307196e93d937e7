/*
 * Checks the hand-off into the profile screen. A navigation action is built from a product type, a
 * payment profile and a payment type, its bundle is read back through the args class, and each
 * value must come back equal; a lowercase payment id must also map to its enum constant.
 */
package app.ralbetro.nav

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.AgreementValue
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.RalbeTroProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bill payment showcase hands the chosen product and the user's profile to the profile screen,
 * and the profile screen reads them back from its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class RalbeTroNavigationTest {

    /**
     * Built positionally with most optional fields left null, so the round trip below also has to
     * carry those nulls through the bundle unchanged.
     */
    private val profile = PayProfile(
        PayProfile.Agreement(A107 = AgreementValue.S), "anna@libero.it", "Anna", "Rossi",
        "Via Roma 1", "00100", "IT", null, null, null, null, null, "Roma", "RM", null, null,
        "RSSNNA80A41H501U", null, null, null, null, null, null, null
    )

    @Test
    fun theShowcasePassesTheProductAndProfileToTheProfileScreen() {
        val action = RalbeTroShowcaseToProfileAction(RalbeTroProductType.MAVRAV, profile, "mav")
        assertEquals(R.id.action_ralbeTroShowcaseFragment_to_ralbeTroProfileFragment, action.actionId)

        // Reading the action's own bundle is what proves the action writes each argument under the
        // key the profile screen reads.
        val args = RalbeTroProfileFragmentArgs.fromBundle(action.arguments)

        assertEquals(RalbeTroProductType.MAVRAV, args.product)
        assertEquals(profile, args.ralbeTroProfile)
        assertEquals("mav", args.paymentType)
    }

    @Test
    fun aPaymentIdNamesItsProduct() {
        // Uppercasing turns the id into the constant's name, so "bollettini" becomes "BOLLETTINI";
        // valueOf throws IllegalArgumentException for a name with no constant.
        assertEquals(RalbeTroProductType.BOLLETTINI, RalbeTroProductType.valueOf("bollettini".uppercase()))
    }
}
