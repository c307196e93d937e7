package app.club2

import it.telberio.mail.services.fragment.club.LiberoClubEditAddressFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Zip code rule body: returns the negation of the view model's zip code check.
 */
class ZipCodeRuleCoroutine(
    val fragment: LiberoClubEditAddressFragment,
    val zipCode: String,
    val textZip: String
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val viewModel = fragment.viewModel
        val isValid = viewModel.isValidZipCode(zipCode, textZip)
        // Negated so true means the zip code failed the check, as DigitsOnlyValidator returns true
        // for rejected values.
        return !isValid
    }
}
