/*
 * Sorts an invoice recipient string into one of four kinds, cheapest checks first. Null, empty or
 * the literal text "null" is EMPTY, and exactly seven uppercase letters or digits is SDI. Only
 * strings that match the PecPatterns pattern reach the remote check.
 */
package app.shop.util

import app.validation2.CheckPecInInvoiceUseCase
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs
import it.telberio.mail.services.domain.model.toValidationResult
import kotlinx.coroutines.runBlocking
import java.util.regex.Pattern

class PecEmailValidator(
    private val checkPecInInvoice: CheckPecInInvoiceUseCase
) {

    enum class EmailKind { PEC, SDI, EMPTY, INVALID }

    fun classify(pecEmail: String?): EmailKind {
        val uppercaseSdiPattern = Pattern.compile("^([A-Z0-9]{7})$")
        val result = when {
            pecEmail.isNullOrEmpty() -> EmailKind.EMPTY
            pecEmail == "null" -> EmailKind.EMPTY
            uppercaseSdiPattern.matcher(pecEmail).matches() -> EmailKind.SDI
            PecPatterns.pattern.matcher(pecEmail).matches() ->
                if (runBlocking {
                        checkPecInInvoice.executeCheckPecInInvoice(
                            CheckPecInInvoiceArgs(pecEmail)
                        ).toValidationResult()
                    }) EmailKind.PEC else EmailKind.INVALID
            else -> EmailKind.INVALID
        }
        return result
    }

}
