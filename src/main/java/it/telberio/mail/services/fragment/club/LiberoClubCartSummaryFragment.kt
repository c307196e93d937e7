package it.telberio.mail.services.fragment.club

import adapters.CartItemsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import databinding.FragmentLiberoClubCartSummaryBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.Suborder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.CardAnimationUtils
import club.dorreria.CartSummaryViewModel

class LiberoClubCartSummaryFragment :
        BaseFragment(),
    CartItemsAdapter.Listener {

  override val viewModel: CartSummaryViewModel by viewModels { viewModelFactory }

  companion object

  private var binding: FragmentLiberoClubCartSummaryBinding? = null
  private var adapter: CartItemsAdapter? = null

  private var job: Job? = null

  /**
   * The binding is dropped with the view, so the binding!! calls hold only between
   * createContentView and onDestroyView.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.appBarLayout.appBar.apply {
      background = ContextCompat.getDrawable(context, R.color.color_22)
      setupToolbarWithIcon(
          this@LiberoClubCartSummaryFragment,
          R.string.screen_name_liberoClubCartSummaryFragment
      )
    }
    binding!!.bottomLayout.bottomButton.setOnClickListener {
      findNavController().popBackStack()
    }
    // Loading shows and both cards stay hidden until the first cart value reaches the observer
    // below.
    binding!!.loadingLayout.root.visibility = View.VISIBLE
    CardAnimationUtils.hide(binding!!.summaryLayout.root)
    CardAnimationUtils.hide(binding!!.bottomLayout.root)
    adapter = CartItemsAdapter(this)
    viewModel.cartLiveData
        .observe(viewLifecycleOwner) { cart ->
          binding!!.loadingLayout.root.visibility = View.GONE
          adapter?.submitList(cart)
        }
    // The emitted values are ignored; each state change redraws the whole list.
    viewModel.updateState
        .observe(viewLifecycleOwner) {
          adapter?.notifyDataSetChanged()
        }
    viewModel.removeProductState
        .observe(viewLifecycleOwner) {
          adapter?.notifyDataSetChanged()
        }
    viewModel.modifyQuantityState
        .observe(viewLifecycleOwner) {
          adapter?.notifyDataSetChanged()
        }
    // Fetched only on first creation, not when the view is restored from saved state.
    if (savedInstanceState == null) viewModel.refreshCart()
  }

  override fun onItemSelected(index: Int) {
    viewModel.viewModelScope.launch(viewModel.mainContext) {
      viewModel.removeProductFromCart(index)
    }
  }

  /**
   * Removal also cancels any quantity update still in flight.
   */
  override fun onItemRemoved() {
    job?.cancel()
  }

  override fun onQuantityChanged(item: Suborder.CartItem) {
    // Only items identified by an article id or a SKU can be updated
    if (item.idArticle != null || item.sku != null) {
      // Cancelling the previous job keeps only the latest quantity change running, so quick
      // successive edits don't overlap.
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
