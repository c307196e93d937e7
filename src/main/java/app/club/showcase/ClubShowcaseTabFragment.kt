/*
 * Shows showcase categories as a row of image cards and passes a tapped category on to the
 * `actions` listener. `createContentView` sets `binding`, `onViewCreated` uses it, and
 * `onDestroyView` clears it. The view model's categories are rebuilt into cards on each emission,
 * and each card's click goes through a shared `CategoryClickHandler`. Load state is logged, errors
 * open a dialog, and the action button asks the view model to retry.
 */
package app.club.showcase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import android.view.ContextThemeWrapper
import app.databinding2.ConfirmButtonBaseBinding
import app.databinding2.ImageCardBindingBase
import app.ui.BaseDialogFragment2
import club.dorreria.ClubShowcaseViewModel
import it.telberio.mail.services.R
import logging.Logger2
import ui.CardAnimationUtils
import ui.ImageLoader
import viewmodel.Resource

class ClubShowcaseTabFragment : BaseDialogFragment2() {
    companion object {
        const val TAB_POSITION = 0
    }

    /**
     * Held only between `createContentView` and `onDestroyView`; the `!!` uses below throw if it
     * is null.
     */
    private var binding: ConfirmButtonBaseBinding? = null
    override val viewModel by viewModels<ClubShowcaseViewModel> { viewModelFactory }
    /**
     * Must be set before any card is tapped, since `CategoryClickHandler` dereferences it with
     * `!!`.
     */
    var actions: ShowcaseCategoriesRemoveListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        viewModel.vetrinaState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Error -> {
                    Logger2.i("ERROR for getClubShowcaseRequestStatus, ${state.throwable}")
                    showErrorDialog(this, error = state.throwable)
                }
                Resource.Loading -> {
                    Logger2.d("LOADING for getClubShowcaseRequestStatus")
                }
                is Resource.Success -> {
                    Logger2.d("SUCCESS for getClubShowcaseRequestStatus")
                }
            }
        }
        binding!!.actionButton.setOnClickListener {
            viewModel.retry()
        }
        viewModel.showcaseCategories.observe(viewLifecycleOwner) { categories ->
            CardAnimationUtils.hide(binding!!.shimmerInclude.root)
            binding!!.buttonRow.apply {
                val clickHandler = CategoryClickHandler(this@ClubShowcaseTabFragment)
                // Clearing first means each new categories list replaces the cards; otherwise
                // cards from earlier emissions would remain.
                removeAllViews()
                // An empty list leaves the row empty.
                categories.forEach { category ->
                    val cardBinding = ImageCardBindingBase.inflate(
                        (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).cloneInContext(
                            ContextThemeWrapper(activity, R.style.Theme_MailServices)
                        ),
                        this,
                        false
                    ).apply {
                        ImageLoader.loadImage(image, category.image)
                        image.setOnClickListener { clickHandler(category) }
                    }
                    // Applies pending data-binding changes before the card's root is added to the
                    // row.
                    cardBinding.executePendingBindings()
                    addView(cardBinding.root)
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_club_tab_svago, container, false)
        return binding!!.root
    }

    override fun isOverlayFragment(): Boolean {
        return true
    }
}
