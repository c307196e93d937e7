/*
 * Shows the shop club entry point as an overlay dialog whose layout comes from a view binding made
 * in createContentView and released in onDestroyView. Once the view exists, onViewCreated styles
 * and titles the app bar and links it to navigation. It then starts the view model's club session
 * setup and passes accountState updates to ShopClubEntryPointStatusHandler, the only path by which
 * this screen reacts to account data.
 */
package it.telberio.mail.services.fragment.club.shopentrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import base.BaseDialogFragment
import app.databinding2.ClubEntryPointBaseBinding
import club.rensatix.ShopClubEntryPointStatusHandler
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountInfo
import it.telberio.mail.services.core.model.AccountInfoHolderListener
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import club.dorreria.initClubSession
import club.dorreria.ShopClubEntryPointViewModel

class ShopClubEntryPointFragment : BaseDialogFragment(), AccountInfoHolderListener {

    private val shopClubViewModel: ShopClubEntryPointViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between createContentView and onDestroyView, so every !! read below assumes
     * the view is still alive and throws otherwise.
     */
    var binding: ClubEntryPointBaseBinding? = null

    val homeUrl: String = "https://portal.example/home"

    override fun onAccountChanged(accountInfo: AccountInfo) {
        // Account changes need no handling on this screen.
    }

    override fun onAccountRemoved() {
        // Account removal needs no handling on this screen.
    }

    override val viewModel: BaseViewModel
        get() = shopClubViewModel

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ClubEntryPointBaseBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun isOverlayFragment() = true

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.appBar.appBar.setBackground(
            ContextCompat.getDrawable(
                binding!!.appBar.appBar.getContext(),
                R.drawable.showcase_appbar_background,
            )
        )

        binding!!.appBar.appBar.setupToolbarWithIcon(
            this,
            R.string.shop_club_menu_header_title,
        )

        val navigationController = findNavController()
        // Listing these three destinations as top level means the toolbar shows no Up arrow on any
        // of them, so moving among them offers no back step in the app bar.
        val topLevelDestinationsRegistered = setOf(
            R.id.shopClubAccountRegistered,
            R.id.shopClubAccountNotRegistered,
            R.id.shopClubEntryPoint,
        )
        val appBarConfiguration = AppBarConfiguration(topLevelDestinationsRegistered)

        binding!!.appBar.appBar.setupWithNavController(navigationController, appBarConfiguration)

        // Starts the view model's initial work on its own dispatcher.
        val entryPointViewModel = shopClubViewModel
        // Bound to viewModelScope, the job survives view recreation and is cancelled only when the
        // view model is cleared, yet it is launched again on every onViewCreated call.
        entryPointViewModel.viewModelScope.launch(
            entryPointViewModel.mainContext,
            block = { entryPointViewModel.initClubSession() },
        )

        // Observing with viewLifecycleOwner drops the handler when the view is destroyed, so a
        // recreated view registers one fresh handler rather than stacking them.
        shopClubViewModel.accountState.observe(viewLifecycleOwner, Observer(ShopClubEntryPointStatusHandler(this)))
    }
}
