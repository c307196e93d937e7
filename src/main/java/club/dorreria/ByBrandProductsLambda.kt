/*
 * Holds a club type, query and page, and on invoke passes them to the view model's by-brand
 * product fetch.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ClubTypeTCKey

class ByBrandProductsLambda(
    private val viewModel: ClubProductsListViewModel,
    private val clubType: ClubTypeTCKey,
    private val query: String,
    private val page: Int,
) {
    suspend fun invoke() {
        viewModel.getByBrandProducts(clubType, query, page)
    }
}
