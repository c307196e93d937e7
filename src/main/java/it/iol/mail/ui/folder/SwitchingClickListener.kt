/*
 * Routes one click listener to five unrelated handlers by kind, reading target, payload and extra
 * as the types that branch expects, so a mismatch makes a cast throw ClassCastException on click.
 * Kinds 0 and 1 pass a message and its UI model to two different holder types. Kind 2 asks to
 * confirm removing a cart item, and kind 3 passes a URL and product name to a showcase holder. Any
 * other kind adds the selected product to the cart.
 */
package it.iol.mail.ui.folder

import android.view.View
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineBuilders
import app.cart.summary.CartSummaryAdapter
import app.databinding2.ButtonFooterBinding
import club.dorreria.AddToCartContinuation
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.models.MessageUiModel
import it.iol.mail.ui.listing.viewholders.MessageViewHolder
import it.telberio.mail.services.adapter.showcase.GenericShowcaseItemViewHolder
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.Suborder
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import kotlin.jvm.internal.Ref

class SwitchingClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> MessageListAdapter.MessageListViewHolder.handleItemClick(
                target as MessageListAdapter.MessageListViewHolder,
                payload as LocalMessage,
                extra as MessageUiModel,
                view,
            )
            1 -> MessageViewHolder.handleItemClick(
                target as MessageViewHolder,
                payload as IOLMessage,
                extra as MessageUiModel,
                view,
            )
           2 -> {
                val cartItem = target as Suborder.CartItem
                val adapter = payload as CartSummaryAdapter
                val holder = extra as CartSummaryAdapter.CartSummaryViewHolder

                cartItem.idArticle
                adapter.showRemoveConfirmation(holder.binding.root.context, cartItem)
            }
            3 -> {
                val holder = target as GenericShowcaseItemViewHolder.ShowcasePecAndSolbeRioItemViewHolder
                val url = payload as String
                val card = extra as MainShowcase.ShowcaseCard

                // The card must be a ProductWithUpgradeAndExpireCard; any other card type throws
                // on click.
                holder.onStringCallback(url, (card as MainShowcase.ShowcaseCard.ProductWithUpgradeAndExpireCard).productName)
            }
            else -> {
                val selectedIndex = target as Ref.ObjectRef<*>
                val layout = payload as ButtonFooterBinding
                val fragment = extra as LiberoClubProductDetailFragment

                selectedIndex.element.toString()

                (selectedIndex.element as Int?)?.let { index ->
                    val viewModel = fragment.viewModel
                    val scope = viewModel.viewModelScope
                    val block = AddToCartContinuation(viewModel, index, 1, null)
                    CoroutineBuilders.launch(scope, viewModel.dispatcher, null, block, 2)
                }
                // Debounce: block further clicks for a short while
                val button = layout.saveButton
                // A posted runnable restores clickability 500 ms later, so taps in between are
                // ignored even when the launch was skipped.
                button.isClickable = false
                button.postDelayed({ button.isClickable = true }, 500L)
            }
        }
    }
}
