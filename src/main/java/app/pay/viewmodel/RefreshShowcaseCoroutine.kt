package app.pay.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.VetrinaRalbeTro.Product
import it.telberio.mail.services.domain.model.VetrinaRalbeTro.Tab
import timber.log.Timber
import viewmodel.Resource

// Id of the tab that lists all the products
private const val AllTab = -1

/**
 * Uses [showcaseUseCase] to request the PEC showcase configuration.
 * If successful, post the tabs configuration to [tabs] and the result to [refreshState];
 * otherwise post an error to [refreshState]
 */
internal suspend fun PayShowcaseViewModel.refreshShowcase() {
    refreshState.value = Resource.Loading
    when (val result = showcaseUseCase(Unit)) {
        is ApiResult.Success -> {
            val vetrina = result.data
            refreshState.value = Resource.Success(Unit)

            // Order filters by id
            val newTabs: MutableList<Tab> = vetrina.tabs.toMutableList().apply {
                // Added to the response's own list, so the map loop below also sees the All tab,
                // and newTabs is that same list.
                this.add(Tab(AllTab, allTabLabel))
                // With no tabs in the response only All remains, and sorting is skipped.
                if (this.size <= 1) return@apply
                // Sorting puts All first: ids [3, 1] plus -1 become [-1, 1, 3].
                this.sortWith(TabIdComparator())
            }

            // Rebuilt on each success, so ids missing from the new response lose their products.
            productsByTab = HashMap<Int, List<Product>>().apply {
                // For each filter set the products which respects the category criteria
                newTabs.forEach { t ->
                    this[t.id] = when(t.id) {
                        AllTab -> vetrina.products // All is a special value
                        else -> vetrina.products.filter { p -> p.category.contains(t.id) }
                    }
                }
            }
            tabs.value = newTabs
        }
        is ApiResult.Error -> {
            Timber.i("Unable to get a valid pec showcase ${result.throwable}")
            refreshState.value = Resource.Error(result.throwable)
        }
    }
}


/**
 * A comparator to sort a list of [Tab] on id
 */
private class TabIdComparator : Comparator<Tab> {
    /**
     * Int.compareTo gives the order without subtracting ids, so no overflow.
     */
    override fun compare(o1: Tab, o2: Tab): Int {
        return o1.id.compareTo(o2.id)
    }
}
