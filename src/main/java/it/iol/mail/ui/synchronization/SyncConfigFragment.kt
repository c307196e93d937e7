/*
 * Lists the accounts so one can be picked for sync configuration. The view model loads the
 * accounts, and the fragment observes them and rebuilds the list adapter on each change. Tapping
 * an account navigates to the per-account sync setting screen with that user. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package it.iol.mail.ui.synchronization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerLayoutBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.settings.AccountSettingsListAdapter
import transition.FadeTransition

class SyncConfigFragment :
    IOLRestFragment(),
    AccountSettingsListAdapter.OnItemClickListener {
  override val viewModel by viewModels<SyncConfigViewModel> { viewModelFactory }

  private var _binding: RecyclerLayoutBinding? = null

  /**
   * Throws if used before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enterTransition = FadeTransition(true)
    exitTransition = FadeTransition(false)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = RecyclerLayoutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.also { toolbar ->
      toolbar.title.text = getString(R.string.synchronization_toolbar_title)

      // Uses the status bar height as top padding so the toolbar sits below it. The observer is
      // tied to the view lifecycle.
      mainViewModel.getStatusBarHeight().observe(viewLifecycleOwner, {
        toolbar.container.setPadding(0, it, 0, 0)
      })

      toolbar.icon.setOnClickListener { findNavController().navigateUp() }

      // Loading only runs when there is no saved state, that is, on first creation.
      savedInstanceState ?: viewModel.getAllAccounts()
    }

    initRecyclerView()
    setObserve()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment does not hold on to destroyed views.
    _binding = null
  }

  private fun initRecyclerView() {
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager( requireContext())
      // An empty adapter is set first so the list has one before the accounts arrive.
      adapter = AccountSettingsListAdapter(listOf(), this@SyncConfigFragment)
    }
  }

  private fun setObserve() {
    // Each emission replaces the whole adapter instead of updating the existing one.
    viewModel.accounts.observe(viewLifecycleOwner, { accounts ->
      binding.recyclerView.adapter = AccountSettingsListAdapter(accounts, this)
    })
  }

  override fun onItemClick(user: User) {
    // The tapped user is passed as the navigation argument.
    findNavController().navigate(SyncConfigFragmentDirections.actionSyncConfigFragmentToAccountSyncSettingFragment(user))
  }

  /**
   * Sets the status bar style from the last dark mode status. This is skipped if the activity is
   * not a BaseActivity.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    (activity as? BaseActivity)?.setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
  }
}
