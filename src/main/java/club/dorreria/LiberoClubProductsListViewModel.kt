/*
 * Loads the club catalogue products for a brand type using the current filters, puts the image
 * prefix in front of each image, sorts them by a configured order option and reports progress
 * through productsState. When a request fails for a type that allows fallback, it retries once
 * with rank, category and subcategory set to -1. fallbackUsed carries that retry and also stops a
 * second Loading. sortProducts reorders the shared products list in place by matching a label
 * against the five fixed sort labels.
 */
package club.dorreria

import catalogue.GetCatalogueBrandUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.fallbackableInProductList
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import it.telberio.mpa.tracker.Tracker
import logging.Logger
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class LiberoClubProductsListViewModel(private val productsRepository: GetCatalogueBrandUseCase,
								val config: ConfigVetrinaData,
								val tracker: Tracker) : BaseViewModel() {
	
	/**
	 * Set before retrying with brand, category and subcategory ids as -1; cleared when that retry
	 * completes.
	 */
	private var fallbackUsed = false
	
	val sortLatestLabel = "ULTIMI ARRIVI"
	val sortDiscountDescLabel = "% SCONTO: DECRESCENTE"
	val sortDiscountAscLabel = "% SCONTO: CRESCENTE"
	val sortPriceDescLabel = "PREZZO: DECRESCENTE"
	val sortPriceAscLabel = "PREZZO: CRESCENTE"
	
	val products = ArrayList<CatalogueEvidenceBrand>()
	/**
	 * Falls back to 10 when vetrinaProduct or its step is null.
	 */
	val pageSize: Int = config.vetrinaProduct?.step ?: 10
	val productsState = SingleLiveEvent<Resource<Unit>>()
	
	var filters: ClubFiltersData = ClubFiltersData()
	
	/**
	 * index picks an entry of config.vetrinaProduct.orderBy whose text becomes the sort label, so
	 * when orderBy is present, index must be within its bounds.
	 */
	suspend fun getByBrandProductsLogic(type: ClubTypeTCKey, orderBy: String?, index: Int) {
		
		if(!fallbackUsed) {
			productsState.value = Resource.Loading
		}
		
		// Cleared before every request, including the fallback retry, so a final error leaves the
		// list empty.
		products.clear()
		
		// The fallback keeps type, price range, orderBy and tags, and drops only the first, third
		// and fourth ids to -1.
		val params = if(fallbackUsed) {
			GetCatalogueBrandUseCase.Args(-1,
				type,
				-1,
				-1,
				filters.maxPrice.toInt(),
				filters.minPrice.toInt(),
				orderBy,
				filters.tags)
		} else {
			GetCatalogueBrandUseCase.Args(filters.rank ?: -1,
				type,
				filters.category ?: -1,
				filters.subcategory ?: -1,
				filters.maxPrice.toInt(),
				filters.minPrice.toInt(),
				orderBy,
				filters.tags)
		}
		
		
		when (val res = productsRepository(params)) {
			is ApiResult.Success<List<CatalogueEvidenceBrand>> -> {
				
				products.addAll(res.data)
				
				
				// Each element is replaced by a copy, so with prefix "img/" an image "a.jpg"
				// becomes "img/a.jpg".
				products.forEachIndexed { index, pr ->
					products[index] =
						pr.copy(image = config.helpUrl.prefixImage + pr.image)
				}
				
				// Without a configured orderBy list, the order returned by the use case is kept.
				config.vetrinaProduct?.orderBy?.let {
					sortProducts(it[index].text)
				}
				
				
				productsState.value = (Resource.Success(Unit))
				// Reset so the next call starts with Loading and may fall back again.
				fallbackUsed = false
			}
			is ApiResult.Error -> {
				Logger.e("Got an error on byBrandUseCase invoke")
				
				// Only one retry happens: the recursive call runs with fallbackUsed true, so its
				// own error goes to the else branch.
				if(!fallbackUsed && type.fallbackableInProductList()) {
					fallbackUsed = true
					getByBrandProductsLogic(type, orderBy, index)
				} else {
					fallbackUsed = false
					productsState.value = (Resource.Error(res.throwable))
				}
			}
		}
	}
	
	/**
	 * Puts higher idProduct values first.
	 */
	private class IdProductDescComparator : Comparator<CatalogueEvidenceBrand> {
		override fun compare(o1: CatalogueEvidenceBrand, o2: CatalogueEvidenceBrand): Int =
			compareValues(o2.idProduct, o1.idProduct)
	}
	
	/**
	 * Discount percent is discount * 100 / completePrice, so a discount of 20 on 80 gives 25.
	 * Arguments are swapped for a descending order, and products with no percentage end up last.
	 */
	private class DiscountPercentDescComparator : Comparator<CatalogueEvidenceBrand> {
		override fun compare(o1: CatalogueEvidenceBrand, o2: CatalogueEvidenceBrand): Int =
			compareValues(o2.completePrice?.let { o2.discount?.times(100)
				?.div(it.toFloat()) }, o1.completePrice?.let {
				o1.discount?.times(100)?.div(it.toFloat())
			})
	}
	
	private class OfferedPriceDescComparator : Comparator<CatalogueEvidenceBrand> {
		override fun compare(o1: CatalogueEvidenceBrand, o2: CatalogueEvidenceBrand): Int =
			compareValues(o2.offeredPrice, o1.offeredPrice)
	}
	
	/**
	 * Same descending order as the descending comparator; sortProducts reverses it afterwards.
	 */
	private class DiscountPercentAscComparator : Comparator<CatalogueEvidenceBrand> {
		override fun compare(o1: CatalogueEvidenceBrand, o2: CatalogueEvidenceBrand): Int =
			compareValues(o2.completePrice?.let { o2.discount?.times(100)
				?.div(it.toFloat()) }, o1.completePrice?.let {
				o1.discount?.times(100)?.div(it.toFloat())
			})
	}
	
	/**
	 * Sorts descending by offeredPrice, with nulls last, and sortProducts reverses the result.
	 */
	private class OfferedPriceAscComparator : Comparator<CatalogueEvidenceBrand> {
		override fun compare(o1: CatalogueEvidenceBrand, o2: CatalogueEvidenceBrand): Int =
			compareValues(o2.offeredPrice, o1.offeredPrice)
	}
	
	/**
	 * A null or unmatched label leaves products in their current order.
	 */
	fun sortProducts(label: String?) {
		
		when (label) {
			sortLatestLabel -> products.sortWith(IdProductDescComparator())
			sortDiscountDescLabel -> products.sortWith(DiscountPercentDescComparator())
			sortDiscountAscLabel -> {
				// sorted descending, then reversed into ascending order
				products.sortWith(DiscountPercentAscComparator())
				// Reversing also moves products with no percentage to the front and flips the
				// order of equal percentages.
				products.reverse()
			}
			sortPriceDescLabel -> products.sortWith(OfferedPriceDescComparator())
			sortPriceAscLabel -> {
				products.sortWith(OfferedPriceAscComparator())
				// After reversal the cheapest offeredPrice comes first and null prices come before
				// all others.
				products.reverse()
			}
		}
	}
}
