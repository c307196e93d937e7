/*
 * Shows the product showcase: it starts category loading in the view model, then fills a row with
 * one image card per category. Card taps and the second button both report a STANDARD catalogue
 * selection to the controller. The binding lives from createContentView until onDestroyView, and
 * onViewCreated needs it already inflated because it dereferences it with !!.
 */
package app.club.showcase

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding2.ButtonBarBinding
import app.databinding2.ImageCardBindingBase
import app.ui.BaseDialogFragment2
import club.dorreria.ShopClubTabProdottiViewModel
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.R
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource
import ui.CardAnimationUtils
import ui.ImageLoader

class ClubProdottiFragment : BaseDialogFragment2() {

    /**
     * Non-null only while the view exists. Code that touches it after onDestroyView would throw at
     * the !! operator.
     */
    private var binding: ButtonBarBinding? = null

    override val viewModel: ShopClubTabProdottiViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Read lazily at click time, so the host may set it after creation but must do so before the
     * first tap.
     */
    lateinit var controller: ShowcaseCategoriesChangeListener

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coroutine belongs to the view model, not to the view, so a rotation or view teardown
        // does not stop the load.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.loadCategories()
        }
        // Observed with viewLifecycleOwner, so errors stop being delivered once the view is
        // destroyed.
        viewModel.vetrinaState.observe(viewLifecycleOwner, ::handleGetShowcaseResult)

        binding!!.btnSecond.setOnClickListener {
            controller.onShowcaseCategoriesChanged(ShowcaseCardCategories(image = "", tipoCatalogo = ClubTypeTCKey.STANDARD))
        }

        viewModel.categories.observe(
            viewLifecycleOwner
        ) { categories ->
            CardAnimationUtils.hide(binding!!.buttonBarLayout.root)
            // The row is rebuilt from scratch on each emission, so an updated list never leaves
            // stale cards behind.
            val buttonRow = binding!!.llSecond
            val clickListener = ProdottiCardClickHandler(this)
            buttonRow.removeAllViews()
            for (category in categories) {
                // Each card is inflated with the mail services theme
                val inflater = (requireContext().getSystemService("layout_inflater") as LayoutInflater)
                    .cloneInContext(ContextThemeWrapper(activity, R.style.Theme_MailServices))
                // Passing the row as parent with attachToRoot false gives the card correct layout
                // params without adding it yet. addView below attaches it after its image and
                // listener are set.
                val card = ImageCardBindingBase.inflate(inflater, buttonRow, false)
                val image = card.image
                ImageLoader.loadImage(image, category.image)
                image.setOnClickListener { clickListener(category) }
                card.executePendingBindings()
                buttonRow.addView(card.root)
            }
        }

    }

    private fun handleGetShowcaseResult(state: Resource<Unit>) {
        // Errors are logged and shown in a dialog. The other two states need no handling, because
        // the cards come from the categories LiveData instead.
        when (state) {
            is Resource.Error -> {
                Logger2.i("ERROR for getClubShowcaseRequestStatus, " + state.throwable)
                showErrorDialog(this, error = state.throwable)
            }
            Resource.Loading -> {}
            is Resource.Success -> {}
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shop_club_tab_prodotti,
            container,
            false
        )

        return binding!!.root
    }

    override fun isOverlayFragment(): Boolean {
        return true
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
