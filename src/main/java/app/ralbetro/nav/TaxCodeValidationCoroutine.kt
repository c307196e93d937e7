package app.ralbetro.nav

import it.telberio.mail.services.fragment.pay.RalbeTroProfileFragment

// True when the view model check fails.
suspend fun RalbeTroProfileFragment.TaxCodeValidationCoroutine(
    fieldOne: String,
    fieldTwo: String,
    inputValue: String
): Boolean {
    // Callers outside a coroutine must block, as TaxCodeRuleFunction does.
    return !viewModel.checkFiscalCode(fieldOne, fieldTwo, inputValue)
}
