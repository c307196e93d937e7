/*
 * Declares two observables: the result state of a zodiac sign load and the currently selected
 * sign, each of which may hold null.
 */
package app.news.viewmodel

import androidx.lifecycle.MutableLiveData
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.viewmodel.ResultState

interface ZodiacSignProvider {
    val zodiacSigns: MutableLiveData<ResultState<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>>
    val zodiacSelection: MutableLiveData<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>
}
