/*
 * Copies fields of a newly selected city into three inputs of the form; a null selection leaves
 * those inputs as they were.
 */
package pec.userdata

import it.telberio.mail.services.domain.model.City

internal class CityChangeHandler(private val controller: RegistrationFormController) : Function1<City?, Unit> {

    override fun invoke(city: City?) {
        if (city != null) {
            controller.binding.surnameInput.setText(city.cap)
            controller.binding.helperText.setText(city.prov)
            controller.binding.errorText.setText(city.cityProv)
        }
    }
}
