/*
 * Loads the main showcase from its repository, drops cards whose product type is UNKNOWN, sorts
 * the remaining cards and returns the same object as a success.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.repository.MainShowcaseRepository

@LibraryScoped
class GetMainShowcaseUseCaseImpl(
    private val repository: MainShowcaseRepository
) : RestUseCase<Unit, MainShowcase>(), GetMainShowcaseUseCase {

    override suspend fun doInvoke(params: Unit): ApiResult<MainShowcase> {
        repository.getMainShowcase().let { showcase ->
            // Drops cards of unknown product type, then orders the rest by product id
            showcase.cards = showcase.cards.filter { it.product.type != MainShowcase.Type.UNKNOWN }
            // Filtering runs before sorting, so only kept cards are ordered.
            // ShowcaseCardIdComparator sorts ascending by product id, so cards with ids 3 and 1
            // end up as 1 then 3. Both steps reassign cards on the repository's own object.
            showcase.cards = showcase.cards.sortedWith(Comparator(ShowcaseCardIdComparator))
            return ApiResult.success(showcase)
        }
    }
}
