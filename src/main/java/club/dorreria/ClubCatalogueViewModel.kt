/*
 * Holds the state of the club catalogue screen. This covers brands, first- and second-level
 * categories and filters in LiveData, plus one-shot events that carry each load's Resource status.
 * The injected use cases and tracker are public and are not called from this class.
 */
package club.dorreria

import catalogue.GetBrandCategoriesFirstLevelUseCase
import catalogue.GetBrandCategoriesSecondLevelUseCase
import androidx.lifecycle.MutableLiveData
import club.obsania.ClubBrandsQuery
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class ClubCatalogueViewModel(
    val brandsUseCase: GetBrandCategoriesFirstLevelUseCase,
    val categoriesUseCase: GetBrandCategoriesSecondLevelUseCase,
    val catalogueUseCase: ClubBrandsQuery,
    val tracker: Tracker,
    private val configVetrinaData: ConfigVetrinaData
) : BaseViewModel() {
    /**
     * Page counter that starts at 0. Nothing in this class changes it.
     */
    var pageIndex = 0
    /**
     * Getter that returns mainContext on each access, for callers that launch coroutines.
     */
    val dispatcher get() = mainContext
    // The product list's orderings, offered as the filter screen's order chips.
    val configVetrina = MutableLiveData(configVetrinaData.vetrinaProduct)
    val brandsLiveData = MutableLiveData<List<ClubBrand>>()
    val categoriesLiveData = MutableLiveData<List<BrandCategoriesLevels>>()
    val categoriesLevelLiveData = MutableLiveData<List<BrandCategoriesLevels>>()
    val filtersLiveData = MutableLiveData<ClubFiltersData>()
    val brandsEvent = SingleLiveEvent<Resource<Unit>>()
    val filtersEvent = SingleLiveEvent<Resource<Unit>>()
    val categoriesEvent = SingleLiveEvent<Resource<Unit>>()
}
