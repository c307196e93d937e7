/*
 * Returns true, flagging an error, when the view model rejects the VAT number; a null value is
 * checked as the text "null".
 */
package pec.userdata

import kotlinx.coroutines.runBlocking

class FreelancerVatNumberRule(private val fragment: PecInsertFreelancerDataFragment) :
    (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val vatNumber = value.toString()
        return runBlocking { !fragment.viewModel.isValidVatNumber(vatNumber) }
    }
}
