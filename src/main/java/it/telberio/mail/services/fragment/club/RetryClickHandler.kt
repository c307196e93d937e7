/*
 * Ignores the tapped value and runs the fragment's navigateToRegistrationSummary action.
 */
package it.telberio.mail.services.fragment.club

internal class RetryClickHandler(
    private val fragment: LiberoClubAnonShowcaseFragment
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.navigateToRegistrationSummary.invoke()
    }
}
