/*
 * Routes a click to one of two handlers picked by actionType, casting the three untyped arguments
 * to what that handler needs. Type 0 forwards to the listing fragment's action. Any other value
 * resolves a club brand from the card image at the current index.
 */
package it.iol.mail.ui.listing

import android.app.Dialog
import android.view.View
import app.databinding.CheckableItemBinding
import it.telberio.mail.services.adapter.showcase.GenericShowcaseItemViewHolder
import it.telberio.mail.services.domain.model.MainShowcase
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    val actionType: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // A cast that does not fit the chosen branch throws ClassCastException at click time. The
        // IntRef index is read at the click, and find yields null when no brand image matches.
        when (actionType) {
            0 -> NewListingFragment.forwardOnAction(
                first as CheckableItemBinding,
                second as NewListingFragment,
                third as Dialog,
                v
            )

            else -> (second as GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder).onBrandClick(
                (first as MainShowcase.ShowcaseCard.LiberoClubCard).liberoStandard?.find { it.image == (first as MainShowcase.ShowcaseCard.LiberoClubCard).imageList[(third as Ref.IntRef).element] }
            )
        }
    }
}
