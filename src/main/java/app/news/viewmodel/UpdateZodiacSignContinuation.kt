/*
 * Fetches the horoscope on the Default dispatcher. On success, it saves the chosen sign in
 * configState and selects the matching sign entry.
 */
package app.news.viewmodel

import config.ConfigState
import it.telberio.news.viewmodel.NewsMainPageViewModelImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Outcome
import timber.log.Timber

internal suspend fun NewsMainPageViewModelImpl.updateZodiacSign(selectedSign: ConfigState.ZodiacSign) {
    val oroscopoResult = withContext(Dispatchers.Default) { horoscopeFetcher(Unit) }
    // On failure, neither configState nor selectedZodiacSign changes.
    if (oroscopoResult is Outcome.Success) {
        val converterOroscopo = oroscopoResult.value
        Timber.d("oroscopoState $converterOroscopo")

        // keep user preference
        configState.value = configState.value.copy(zodiacSign = selectedSign)

        // Names are compared to the sign's toString ignoring case, so with no match the selection
        // becomes null.
        selectedZodiacSign.value = converterOroscopo.data.oroscopo.zodiacSigns.find {
            it.name.equals(selectedSign.toString(), true)
        }
    }
}
