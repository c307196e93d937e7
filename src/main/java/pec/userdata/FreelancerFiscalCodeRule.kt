/*
 * Validation predicate for the freelancer form's fiscal code, checked against two other inputs
 * read from the fragment's binding.
 */
package pec.userdata

import kotlinx.coroutines.runBlocking

class FreelancerFiscalCodeRule(private val fragment: PecInsertFreelancerDataFragment) :
    (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val fiscalCode = value.toString()
        val firstName = fragment.binding!!.inputLayoutBinding.fiscalCodeInput.text.toString()
        val lastName = fragment.binding!!.inputLayoutBinding.countryInput.text.toString()
        // Blocks the calling thread until the suspend check ends; true means the view model
        // rejected the code.
        return runBlocking { !fragment.viewModel.isValidFiscalCode(firstName, lastName, fiscalCode) }
    }
}
