/*
 * Shows the active accounts, each with a notification switch, and sends toggles to
 * NotificationFiltersViewModel. The account list comes from the activity-scoped MainViewModel and
 * is submitted to FilterUsersAdapter. A toggle shows a progress dialog and calls the view model,
 * which answers through responseOperation with an optional error and the user. On error the row is
 * redrawn, an alert is shown and the error is kept in mException, which is saved in and restored
 * from the instance state. The progress dialog is hidden after every response.
 */
package it.iol.mail.ui.notificationfilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FragmentUiUtils
import app.databinding.AbstractRecyclerScreenBinding
import app.splitinstall.AppUtils
import it.iol.mail.R
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import logging.Logger
import transition.FadeTransition

class NotificationFiltersFragment: BaseFragment(), FilterUsersInterface {
    lateinit var binding: AbstractRecyclerScreenBinding

    private lateinit var filtersAdapter: FilterUsersAdapter

    /**
     * Error behind the alert currently shown; cleared when the alert's positive button is tapped,
     * and saved in onSaveInstanceState.
     */
    private var mException: Exception? = null

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationFiltersViewModel::class.java]
    }

    /**
     * Obtained from the activity's ViewModelStore, unlike viewModel, which is tied to this
     * fragment.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        // Restores an error stored by onSaveInstanceState; it stays null on first creation.
        mException = savedInstanceState?.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets the binding observe LiveData it is given, such as the
        // view model assigned below.
        binding = DataBindingUtil.inflate<AbstractRecyclerScreenBinding>(inflater, R.layout.fragment_notification_filters, null, false).apply {
            lifecycleOwner = this@NotificationFiltersFragment
        }

        val toolbar = binding.toolbar

        // Pads the top of the toolbar by the status bar height each time a new height is
        // published.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight: Int ->
            toolbar.container.setPadding(0, statusBarHeight, 0, 0)
        }

        binding.viewModel = viewModel

        binding.titleText.text = getString(R.string.notification_filters_label1)

        binding.toolbar.title.text = getString(R.string.notification_filters_label0)

        // The toolbar icon pops this screen off the navigation back stack.
        binding.toolbar.icon.setOnClickListener {
            AppUtils.getNavController(this@NotificationFiltersFragment).popBackStack()
        }

        val scrollView = binding.scrollView
        // Highlight the toolbar once the content is scrolled away from the top
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            toolbar.container.isSelected = scrollView.canScrollVertically(-1)
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        filtersAdapter = FilterUsersAdapter(this)

        binding.recyclerView.adapter = filtersAdapter

        mainViewModel.allUsersActive.observe(viewLifecycleOwner) { users: List<User> ->

            filtersAdapter.submitList(users)

        }

        // Each response concerns one user; a non-null error starts the failure path, and in both
        // cases the progress dialog is hidden.
        viewModel.responseOperation.observe(viewLifecycleOwner) { result: Pair<Exception?, User> ->
            result.let { (error, user) ->
                error?.let {
                    Logger.e(error)
                    // Rebinds the failed user's row from the current list, so the switch is
                    // redrawn from that list's User object rather than staying at the state that
                    // was tapped.
                    filtersAdapter.notifyUser(user.id, mainViewModel.allUsersActive.value)
                    mException = error
                    showProblemDialog(error, user.isIOLAccount())
                }

                showProgressDialog(false)
            }
        }

        return binding.root
    }

    /**
     * Picks the alert text. An IOL account, or any NoConnectionException, gets the no-connection
     * dialog; anything else gets the generic one. For example, a non-IOL account failing with any
     * other exception sees the generic dialog. Both dialogs clear mException on confirmation.
     */
    private fun showProblemDialog(originalError: Exception, isIolAccount: Boolean) = when {
        isIolAccount || (originalError is NoConnectionException) ->
            FragmentUiUtils.showAlertDialog(
                fragment               = this,
                title                  = getString(R.string.notification_filters_alert_error_no_connection_title),
                message                = getString(R.string.notification_filters_alert_error_no_connection_message),
                positiveButtonLabel    = getString(R.string.notification_filters_alert_error_no_connection_ok),
                onPositiveButtonTap    = { mException = null },
            )

        else ->
            FragmentUiUtils.showAlertDialog(
                fragment               = this,
                title                  = getString(R.string.notification_filters_alert_error_generic_title),
                message                = getString(R.string.notification_filters_alert_error_generic_message),
                positiveButtonLabel    = getString(R.string.notification_filters_alert_error_generic_ok),
                onPositiveButtonTap    = { mException = null },
            )
    }

    /**
     * Stores the pending error, possibly null, so that onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(outState)
    }

    /**
     * IOL accounts toggle through token registration or deletion, and other accounts through
     * updating their notificationsEnabled flag. The progress dialog shown here is hidden by the
     * responseOperation observer.
     */
    override fun onSingleFilterUserSwitch(user: User, isChecked: Boolean) {
        Logger.d("onSingleFilterUserSwitch")
        showProgressDialog(true)

        if (user.isIOLAccount()) {
            when {
                isChecked -> viewModel.tokenRegister(user = user)
                else      -> viewModel.tokenDelete(user = user)
            }
        } else {
            viewModel.updateNotificationsEnabledUser(user, value = isChecked)
        }
    }

    companion object {
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }

}
