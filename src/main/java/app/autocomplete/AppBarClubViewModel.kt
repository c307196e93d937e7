/*
 * Holds the cart and search-config use cases and the two LiveData fields that the refreshIcon and
 * fetchConfigSearch extension functions fill; the class starts no request itself.
 */
package app.autocomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import club.obsania.ConfigSearchUseCase
import club.obsania.GetCartClubFunction
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mpa.tracker.Tracker

class AppBarClubViewModel(
    val cartUseCase: GetCartClubFunction,
    val configSearchUseCase: ConfigSearchUseCase,
    private val tracker: Tracker
  ) : ViewModel() {
    /**
     * Nullable because refreshIcon posts the use case data cast to GetCartClub?.
     */
    val cartLiveData = MutableLiveData<GetCartClub?>()

    /**
     * Written by fetchConfigSearch only on success.
     */
    val configSearchLiveData = MutableLiveData<DatedList<List<SearchSettings.SearchCategory>>>()
}
