/*
 * Shows the cart as a dialog and passes item actions from the list adapter to
 * CartSummaryViewModel. The binding is created in createContentView, used in onViewCreated and
 * dropped in onDestroyView, so it is only valid between those calls. onViewCreated starts in a
 * loading state and hands rendering to four observer classes, each given this fragment. Quantity
 * edits run as one cancellable job, so a newer edit or a removal stops the pending one.
 */
package it.telberio.mail.services.fragment.club

import app.cart.summary.CartSummaryAdapter as CartItemsAdapter
import app.club2.CartQuantityHandler
import app.club2.CartRemoveItemHandler
import app.club2.CartStateHandler
import app.club2.CartSummaryRenderer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseDialogFragment
import it.telberio.mail.services.databinding.FragmentLiberoClubCartSummaryBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.Suborder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.CardAnimationUtils
import club.dorreria.CartSummaryViewModel

class LiberoClubCartSummaryFragment :
        BaseDialogFragment(),
    CartItemsAdapter.CartSummaryListener {

  override val viewModel: CartSummaryViewModel by viewModels { viewModelFactory }

  companion object

  var binding: FragmentLiberoClubCartSummaryBinding? = null
  var adapter: CartItemsAdapter? = null

  /**
   * Holds the one pending quantity update. Each edit replaces it, and onItemRemoved cancels it.
   */
  var job: Job? = null

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the destroyed view hierarchy is not kept alive. Any binding!! access after this
    // throws.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.appBar.appBar.apply {
      background = ContextCompat.getDrawable(context, R.color.color_22)
      setup(R.drawable.ic_app_bar_back_icon, this@LiberoClubCartSummaryFragment,
          getString(R.string.screen_name_liberoClubCartSummaryFragment))
    }
    binding!!.emptySection.actionButton.setOnClickListener {
      findNavController().popBackStack()
    }
    // Loading state: the shimmer stays visible until an observer shows the filled or the empty
    // section.
    binding!!.emptyShimmerSection.root.visibility = View.VISIBLE
    CardAnimationUtils.hide(binding!!.toBeFilledSection.root)
    CardAnimationUtils.hide(binding!!.emptySection.root)
    adapter = CartItemsAdapter(this)
    viewModel.cartLiveData.observe(viewLifecycleOwner, CartSummaryRenderer(this))
    viewModel.updateState.observe(viewLifecycleOwner, CartStateHandler(this))
    viewModel.removeProductState.observe(viewLifecycleOwner, CartRemoveItemHandler(this))
    viewModel.modifyQuantityState.observe(viewLifecycleOwner, CartQuantityHandler(this))
    // A null bundle means a first creation. After recreation the ViewModel still holds its
    // LiveData, so the cart is not fetched again.
    if (savedInstanceState == null) viewModel.refreshCart()
  }

  override fun onItemSelected(index: Int) {
    // Not stored in job, so a removal is not cancelled by later quantity changes.
    viewModel.viewModelScope.launch(viewModel.mainContext) {
      viewModel.removeProductFromCart(index)
    }
  }

  override fun onItemRemoved() {
    job?.cancel()
  }

  override fun onQuantityChanged(item: Suborder.CartItem) {
    // Only items identified by an article id or a SKU can be updated
    if (item.idArticle != null || item.sku != null) {
      // Cancelling first means rapid edits, for example 1→2→3, leave only the call for the last
      // value running.
      job?.cancel()
      job = viewModel.viewModelScope.launch(viewModel.mainContext) {
        viewModel.modifyQuantity(item)
      }
    }
  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = FragmentLiberoClubCartSummaryBinding.inflate(inflater, container, false)
    return binding!!.root
  }
}
