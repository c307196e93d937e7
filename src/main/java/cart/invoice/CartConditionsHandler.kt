/*
 * Fills the cart summary's two legal-text views from a CartLinkConditions value each time the
 * handler is invoked. The first entry of the general-terms list and the first entry of the privacy
 * list decide which of three agreement sentences is shown, or whether the agreement text is
 * hidden. The first link1341_1342 entry decides whether the codice civile text and its companion
 * view appear. Texts are assembled through z0_2 calls and written straight into the fragment's
 * binding, using its getString for the resource text.
 */
package cart.invoice

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.core.view.isVisible
import com.flurry.sdk.z0_2
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartLinkConditions
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import timber.log.Timber
import ui2.hide

/**Handles cart conditions*/
class CartConditionsHandler(
    val fragment: CartSummaryFragment
): Function1<CartLinkConditions, Unit> {

    /**
     * Implementing Function1 lets an instance be passed as a plain (CartLinkConditions) -> Unit
     * value.
     */
    override fun invoke(cartLinkConditions: CartLinkConditions) {

        with(fragment) {

                with(viewModel) {

                    // A link counts only if the list is non-null and non-empty and its first entry
                    // has a non-blank link. A null at any step yields false, and so do an empty
                    // list or a link of "  ".
                    val isValidGeneralTermsAgreeLink =
                        cartLinkConditions.generalTermsAgreeLink?.firstOrNull()?.link?.isNotBlank() ?: false

                    val isValidPrivacyAgreeLink =
                        cartLinkConditions.privacyAgreeLink?.firstOrNull()?.link?.isNotBlank() ?: false

                    // Order matters here. The both-valid case is tested first, so each single-link
                    // branch runs only when exactly one of the two links is valid.
                    when {

                        isValidGeneralTermsAgreeLink && isValidPrivacyAgreeLink -> {

                            binding.agreementText.isVisible = true

                            // get(0) is reached only after the validity checks above proved that
                            // the first element and its link exist.
                            val generalTerms =
                                cartLinkConditions.generalTermsAgreeLink?.get(0)?.link ?: ""
                            val privacy =
                                cartLinkConditions.privacyAgreeLink?.get(0)?.link ?: ""

                            // The sentence is the start text, a space, the general-terms clause,
                            // the literal " e ", and then the privacy clause. formatClause builds
                            // each clause from a string resource and its link.
                            val agreementSection =
                                z0_2.e(
                                    z0_2.f(
                                        z0_2.e(
                                            z0_2.f(
                                                z0_2.d(getString(R.string.cartAgreementSectionStart)),
                                                " "
                                            ),
                                            formatClause(
                                                R.string.cartAgreementSectionGeneralTermsAgreeLink,
                                                generalTerms
                                            )
                                        ),
                                        " e "
                                    ),
                                    formatClause(
                                        R.string.cartAgreementSectionPrivacyAgreeLink,
                                        privacy
                                    )
                                )

                            Timber.d("""
                                    s: $agreementSection
                                """.trimIndent())
                            binding.agreementText.text = agreementSection

                            binding.agreementText.movementMethod =
                                LinkMovementMethod.getInstance()
                        }

                        isValidGeneralTermsAgreeLink -> {

                            binding.agreementText.isVisible = true

                            val generalTerms =
                                cartLinkConditions.generalTermsAgreeLink?.get(0)?.link ?: ""


                            // This follows the same layout as the two-link sentence but stops
                            // after the general-terms clause, with no " e " joiner.
                            val agreementSection =
                                z0_2.e(
                                    z0_2.f(
                                        z0_2.d(getString(R.string.cartAgreementSectionStart)),
                                        " "
                                    ),
                                    formatClause(
                                        R.string.cartAgreementSectionGeneralTermsAgreeLink,
                                        generalTerms
                                    )
                                )

                            Timber.d("""
                                    s: $agreementSection
                                """.trimIndent())
                            binding.agreementText.text = agreementSection

                            binding.agreementText.movementMethod =
                                LinkMovementMethod.getInstance()
                        }

                        isValidPrivacyAgreeLink -> {

                            binding.agreementText.isVisible = true

                            val privacy =
                                cartLinkConditions.privacyAgreeLink?.get(0)?.link ?: ""

                            // This mirrors the general-terms-only branch, using the privacy clause
                            // and the privacy link instead.
                            val agreementSection =
                                z0_2.e(
                                    z0_2.f(
                                        z0_2.d(getString(R.string.cartAgreementSectionStart)),
                                        " "
                                    ),
                                    formatClause(
                                        R.string.cartAgreementSectionPrivacyAgreeLink,
                                        privacy
                                    )
                                )

                            Timber.d("""
                                    s: $agreementSection
                                """.trimIndent())
                            binding.agreementText.text = agreementSection

                            binding.agreementText.movementMethod =
                                LinkMovementMethod.getInstance()
                        }

                        else -> {
                            // Neither first link is valid, which includes both lists being null or
                            // empty, so the agreement text is hidden.
                            binding.agreementText.hide()
                        }
                    }


                    //link1341_1342
                    val linkCodiceCivile1341_1342 =
                        cartLinkConditions.link1341_1342?.firstOrNull()?.link

                    // isNullOrBlank covers a missing list, an empty list, a null link and a
                    // whitespace-only link, and every one of these hides the section.
                    val isValidcodiceCivile1341_1342 =
                        !linkCodiceCivile1341_1342.isNullOrBlank()

                    //Codice civile
                    if (isValidcodiceCivile1341_1342) {
                        binding.codiceCivileText.isVisible = true
                        binding.codiceCivileView.isVisible = true

                        // the string resource is split on "!!!": the middle part becomes the underlined link
                        val agreementSection =
                            getString(R.string.cartAgreementSectionCodiceCivile).
                                split("!!!").let { elements ->

                                    val link =
                                        cartLinkConditions.link1341_1342?.get(0)?.link ?: ""

                                    // The text is split on "!!!": "A !!!B!!! C" gives "A ", "B"
                                    // and " C", and the middle piece is paired with a URLSpan for
                                    // the first link1341_1342 entry and an UnderlineSpan. If fewer
                                    // than three pieces result, getOrElse puts "" in place of each
                                    // missing one. A resource with no "!!!" therefore puts the
                                    // whole text in the first piece and leaves the link text
                                    // empty.
                                    z0_2.e(
                                        z0_2.f(
                                            z0_2.e(
                                                z0_2.f(z0_2.d(elements.getOrElse(0) { "" }), " "),
                                                z0_2.g(
                                                    z0_2.g(elements.getOrElse(1) { "" }, URLSpan(link)),
                                                    UnderlineSpan()
                                                )
                                            ),
                                            " "
                                        ),
                                        z0_2.d(elements.getOrElse(2) { "" })
                                    )

                                }

                        Timber.d("""
                                    s: $agreementSection
                                """.trimIndent())
                        binding.codiceCivileText.text = agreementSection

                        // Without LinkMovementMethod, the URLSpan in this text would be drawn but
                        // would not respond to taps.
                        binding.codiceCivileText.movementMethod =
                            LinkMovementMethod.getInstance()
                    } else {
                        // The text and its companion view are hidden together, just as they are
                        // shown together in the valid case.
                        binding.codiceCivileText.hide()
                        binding.codiceCivileView.hide()
                    }
                }
        }
    }
}
