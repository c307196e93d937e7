package it.telberio.mail.services.viewmodel.club

import android.os.Parcelable
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import kotlinx.parcelize.Parcelize

/**
 * The club product list's filters, handed to the list screen as its "clubFilterData" argument: the
 * search category's rank, category and subcategory (null: not filtered) and the catalogue type;
 * the price bounds (-1: not filtered), the search word and the tags the list's filter screen sets; the product a detail screen shows.
 */
@Parcelize
data class ClubFiltersData(
    var rank: Int? = null,
    var category: Int? = null,
    var subcategory: Int? = null,
    var clubTypeTCKey: ClubTypeTCKey = ClubTypeTCKey.STANDARD,
    var minPrice: Float = -1f,
    var maxPrice: Float = -1f,
    var searchWord: String? = null,
    var tags: String? = null,
    var productId: Int = -1,
) : Parcelable
