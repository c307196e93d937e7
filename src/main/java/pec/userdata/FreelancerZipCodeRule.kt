/*
 * Returns true, flagging an error, when the view model rejects the zip code for the province text
 * read from the binding, blocking until checked.
 */
package pec.userdata

import kotlinx.coroutines.runBlocking

class FreelancerZipCodeRule(private val fragment: PecInsertFreelancerDataFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val zipCode = value.toString()
        val province = fragment.binding!!.inputLayoutBinding.helperText.text.toString()
        return runBlocking { !fragment.viewModel.isValidZipCode(zipCode, province) }
    }
}
