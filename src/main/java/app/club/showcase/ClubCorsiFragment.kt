package app.club.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding2.FragmentShopClubTabCorsiBinding
import app.databinding2.ImageCardBindingBase
import app.ui.BaseDialogFragment2
import club.dorreria.ShopClubTabCorsiViewModel
import it.iol.mail.ui.advancedsearch.CardClickListener
import it.iol.mail.ui.advancedsearch.FragmentClickListener
import it.telberio.mail.services.R
import k.ThemedContext
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.BaseViewModel2
import viewmodel.Resource
import ui2.hide
import ui2.loadImage

class ClubCorsiFragment : BaseDialogFragment2() {

    private var binding: FragmentShopClubTabCorsiBinding? = null

    private val viewModel: ShopClubTabCorsiViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Must be assigned before any card is clicked, or the lateinit access throws.
     */
    lateinit var controller: ShowcaseCategoriesListener

    override val viewModel2: BaseViewModel2
        get() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view hierarchy being held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view model's scope, so leaving the view does not cancel it, and every new
        // view starts another load.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.loadCategories()
        }
        // Observers bound to viewLifecycleOwner stop at onDestroyView, so binding is still set
        // whenever they run.
        viewModel.vetrinaState.observe(viewLifecycleOwner, ::handleGetShowcaseResult)

        binding!!.actionButton.setOnClickListener(FragmentClickListener(
            this,
            18
        ))

        viewModel.categories.observe(
            viewLifecycleOwner
        ) { categories ->
            binding!!.progressLayout.root.hide()
            val containerLayout = binding!!.containerLayout
            // One handler serves all cards; each card's listener supplies its own category.
            val clickListener = CorsiCardClickHandler(this)
            // A new categories emission rebuilds the row from scratch instead of appending
            // duplicate cards.
            containerLayout.removeAllViews()
            for (category in categories) {
                // Each card is inflated with the mail services theme
                val inflater = (requireContext().getSystemService("layout_inflater") as LayoutInflater)
                    .cloneInContext(ThemedContext(activity, R.style.Theme_MailServices))
                // Parent is given only for layout params; the card is attached by addView below.
                val card = ImageCardBindingBase.inflate(inflater, containerLayout, false)
                val image = card.image
                image.loadImage(category.image)
                image.setOnClickListener(CardClickListener(5, clickListener, category))
                card.i()
                containerLayout.addView(card.root)
            }
        }

    }

    private fun handleGetShowcaseResult(state: Resource) {
        when (state) {
            is Resource.Error -> {
                Logger2.i("ERROR for getClubShowcaseRequestStatus, " + state.throwable)
                showErrorDialog(throwable = state.throwable)
            }
            // Loading and Success need no action; content comes from the categories observer.
            Resource.Loading -> {}
            is Resource.Success -> {}
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = FragmentShopClubTabCorsiBinding.inflate(
            inflater,
            container,
            false
        )

        return binding!!.root
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
