/*
 * Lists the accounts that have smart inbox enabled and opens the category setup for the account
 * the user taps. The ViewModel loads the list into LiveData once and keeps it across view
 * recreation. An observer rebuilds the adapter on each emission, and a tap forwards the account's
 * email as the navigation argument. The view binding exists only between onCreateView and
 * onDestroyView. The toolbar's top padding follows the status bar height from mainViewModel.
 */
package it.iol.mail.ui.smartinbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractListBinding
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.R
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.settings.AccountSettingsListAdapter
import it.iol.mail.extension.navigateIfCurrent
import transition.FadeTransition

class SmartInboxAccountListFragment : IOLRestFragment(), AccountSettingsListAdapter.OnItemClickListener {

    private var _binding: AbstractListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    override val viewModel: SmartInboxAccountListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AbstractListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Picks light or dark status bar styling from the last stored dark mode state.
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbarBinding) {
            title.text = getString(R.string.smart_inbox_account_list_toolbar_title)
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
                container.setPadding(0, statusBarHeight, 0, 0)
            }
            icon.setOnClickListener {
                // Qualified because the toolbar binding is the receiver inside this block, and
                // navigation must go through the fragment's controller.
                this@SmartInboxAccountListFragment.findNavController().navigateUp()
            }
        }

        // Load only when nothing is loaded yet; the ViewModel outlives configuration
        // changes, so its data is reused instead of fetched again.
        if (viewModel.accountsWithSmartInboxEnabled.value == null) {
            viewModel.getAllAccountsWithSmartInboxEnabled()
        }

        initRecyclerView()
        setObserve()
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Starts with an empty list so the RecyclerView has an adapter before the first
            // emission arrives.
            adapter = AccountSettingsListAdapter(emptyList(), this@SmartInboxAccountListFragment)
        }
    }

    private fun setObserve() {
        // Each emission swaps in a whole new adapter instead of updating the old one, so scroll
        // position and item state are not carried over.
        viewModel.accountsWithSmartInboxEnabled.observe(viewLifecycleOwner) { users ->
            binding.recyclerView.adapter = AccountSettingsListAdapter(users, this)
        }
    }

    override fun onItemClick(user: User) {
        navigateIfCurrent(
            SmartInboxAccountListFragmentDirections.actionSmartInboxAccountListFragmentToSmartInboxConfigureCategoriesFragment(user.email),
            null
        )
    }
}
