/*
 * Drives the account-creation screen. It inflates a data-bound layout, sets up the app bar and two
 * click listeners, and subscribes observers to the view model's result and state. The binding
 * exists only between createContentView and onDestroyView, so every binding!! here assumes the
 * view is alive. On first creation only, it hands the view model's viewState and initialViewState
 * to a helper call; a restored fragment skips that step.
 */
package it.telberio.mail.services.fragment.`fun`

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.mail.services.ui.fragment.liberofun.CreateAccountClickListener
import app.mail.services.ui.fragment.liberofun.CreateAccountResultObserver
import app.mail.services.ui.fragment.liberofun.CreateAccountSignInClickListener
import app.mail.services.ui.fragment.liberofun.CreateAccountStateObserver
import funviewmodel.CreateLiberoFunAccountViewModel
import it.telberio.mail.services.databinding.FragmentCreateLiberoFunAccountBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.virgiliomailapp.R

class CreateLiberoFunAccountFragment : RestFragment<CreateLiberoFunAccountViewModel>() {
    /**
     * Nullable so it can be dropped in onDestroyView while the fragment instance itself outlives
     * its view.
     */
    private var binding : FragmentCreateLiberoFunAccountBinding? = null
    /**
     * Fragment-scoped view model built through the inherited viewModelFactory; it survives view
     * recreation, unlike the binding.
     */
    override val viewModel : CreateLiberoFunAccountViewModel by viewModels { viewModelFactory }
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = FragmentCreateLiberoFunAccountBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions bound in the layout would not update the
        // views.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    /**
     * super runs first, then the binding is cleared so the fragment stops referencing the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() : Unit = super.onDestroyView().also { binding = null }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init app bar
        AppBar.setup(binding!!.appBar.toolbar, this, R.string.screen_name_createLiberoFunAccountFragment)

        binding!!.titleText.setOnClickListener(CreateAccountClickListener(this))

        binding!!.button.setOnClickListener(CreateAccountSignInClickListener(this))

        // init view models observers
        viewModel.accountResult.observe(viewLifecycleOwner, CreateAccountResultObserver(this))
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and re-added
        // once per recreated view rather than piling up.
        viewModel.accountState.observe(viewLifecycleOwner, CreateAccountStateObserver(this))

        // only on first creation, not when restoring state
        if (savedInstanceState == null) {
            val accountViewModel = viewModel
            MediaSessionCompat.M(accountViewModel.viewState, accountViewModel.initialViewState)
        }
    }

    companion object {
        const val DEFAULT_INDEX : Int = 0
    }
}
