/*
 * Sets the filter fragment's view model pageIndex to whatever integer the caller passes.
 */
package app.club2

import it.telberio.mail.services.fragment.club.LiberoClubProductListFilterFragment
import kotlin.jvm.internal.Lambda

class ClubFilterOrderLambda(
    private val fragment: LiberoClubProductListFilterFragment,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.viewModel.pageIndex = p1
    }
}
