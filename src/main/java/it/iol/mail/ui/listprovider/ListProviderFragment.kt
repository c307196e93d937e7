package it.iol.mail.ui.listprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import app.databinding.AbstractSettingsBinding
import app.tracking2.PageName
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject

/**
 * The list of mail providers shown before login: each row opens the login screen for its account
 * type; "other" opens it for a manually configured account.
 */
class ListProviderFragment : BaseFragment() {

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var tracker: Tracker

    lateinit var binding: AbstractSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_provider, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.icon.setOnClickListener { findNavController().navigateUp() }

        // The rows are bound in id-name order (gmail, libero, libero PEC, business, other,
        // outlook, virgilio, virgilio PEC, yahoo).
        with(binding) {
            firstRow.setOnClickListener { openLogin(User.AccountType.TYPE_GOOGLE) }
            secondRow.setOnClickListener { openLogin(User.AccountType.TYPE_LIBERO) }
            thirdRow.setOnClickListener { openLogin(User.AccountType.TYPE_LIBERO_MAIL_PEC) }
            fourthRow.setOnClickListener { openLogin(User.AccountType.TYPE_MAIL_BUSINESS) }
            fifthRow.setOnClickListener { openLogin(User.AccountType.TYPE_MANUAL) }
            sixthRow.setOnClickListener { openLogin(User.AccountType.TYPE_OUTLOOK) }
            seventhRow.setOnClickListener { openLogin(User.AccountType.TYPE_VIRGILIO) }
            eighthRow.setOnClickListener { openLogin(User.AccountType.TYPE_VIRGILIO_MAIL_PEC) }
            ninthRow.setOnClickListener { openLogin(User.AccountType.TYPE_YAHOO) }
        }
        // In these hosts, a login saved above this list sets cascadeNavigateUp: like the login
        // screens, the list leaves too, down to the screen that opened it.
        if (requireActivity() is MainActivity || requireActivity() is ComposeActivity) {
            val vm: MainViewModel by viewModels(true)
            vm.cascadeNavigateUp.observe(viewLifecycleOwner) {
                if (it) findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        tracker.trackPageEvent(PageName.PAGE_PROVIDER_LIST, null)
    }

    private fun openLogin(userType: Int) {
        FragmentUiUtils.navigateIfCurrent(
            this,
            ListProviderFragmentDirections.actionNavListProviderToNavLoginFragment(userType),
            R.id.nav_list_provider
        )
    }
}
