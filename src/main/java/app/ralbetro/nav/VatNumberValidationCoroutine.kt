package app.ralbetro.nav

import it.telberio.mail.services.fragment.pay.RalbeTroProfileFragment

// True when the view model check fails.
suspend fun RalbeTroProfileFragment.VatNumberValidationCoroutine(inputValue: String): Boolean {
    // The raw input is passed on untrimmed.
    return !viewModel.checkVatNumber(inputValue)
}
