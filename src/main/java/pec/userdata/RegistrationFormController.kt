/*
 * Wires the city form to its listeners once, at construction: city selection is observed for the
 * owner's lifecycle, text fields feed the fiscal code computation or move focus, and the finished
 * code comes back through FiscalCodeListener.
 */
package pec.userdata

import androidx.lifecycle.LifecycleOwner
import app.databinding2.CityFormBinding

internal class RegistrationFormController(
    val binding: CityFormBinding,
    owner: LifecycleOwner
) {

    init {
        binding.cityInput.selectedItem.observe(owner, LiveDataObserver(CityChangeHandler(this)))
        binding.addressInput.addTextChangedListener(FirstPartWatcher(binding))
        binding.emailInput.addTextChangedListener(SecondPartWatcher(binding))
        binding.fiscalCodeInput.addTextChangedListener(NameWatcher(binding))
        binding.countryInput.addTextChangedListener(SurnameWatcher(binding))
        binding.provinceInput.addTextChangedListener(CityWatcher(binding))
        // addressInput and emailInput each get a second watcher here, so every edit of either
        // field both feeds the date and may move focus.
        binding.addressInput.addTextChangedListener(DayWatcher(binding))
        binding.emailInput.addTextChangedListener(MonthWatcher(binding))
        binding.birthDayInput.addTextChangedListener(YearWatcher(binding))
        binding.fiscalCodeComputation.onFiscalCodeReadyListener = FiscalCodeListener(binding)
    }

}
