/*
 * Shows the application settings screen: rows that each navigate to a sub-settings destination,
 * and two switches that write preferences directly. The injected preferences and tracker must be
 * set before onCreateView reads them. onCreateView does the work in order: it inflates the
 * binding, ties the toolbar to the shared status-bar height, sets the switch states from
 * PreferencesDataSource, attaches the listeners only after that, and finally tracks a page view.
 * Navigation goes through FragmentUiUtils.navigateIfCurrent with directions from
 * ApplicationFragmentDirections, and analytics go through the injected Tracker.
 */
package it.iol.mail.ui.application

import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.GeneralSettingsBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import app.tracking2.MailParam
import app.tracking2.PageName
import transition.FadeTransition

class ApplicationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the same MainViewModel instance is shared with the other
     * fragments of that activity. It is lazy because requireActivity only works once the fragment
     * is attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Thin wrapper so that every analytics call in this fragment goes through the injected
     * tracker; param is left out for plain page views.
     */
    private fun trackPage(page: PageName, param: MailParam? = null) =
        tracker.trackPageEvent(page, param)

    // inject
    @Inject lateinit var preferencesDataSource: PreferencesDataSource
    @Inject lateinit var tracker: Tracker

    // view binding
    lateinit var binding: GeneralSettingsBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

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

        binding = GeneralSettingsBinding.inflate(inflater).apply {
            lifecycleOwner = this@ApplicationFragment
        }

        val toolbar = binding.includedBinding
        // Pads the toolbar top by the status bar height. Observing with viewLifecycleOwner drops
        // the observer when this view is destroyed.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { toolbar.container.setPadding(0, it, 0, 0) }
        toolbar.title.text = getString(R.string.application_label0)

        val scrollView = binding.scrollView
        // canScrollVertically(-1) is false only at the very top, so the selected state clears
        // again when the user scrolls back up.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            // highlight the toolbar once the content is scrolled away from the top
            toolbar.container.isSelected = scrollView.canScrollVertically(-1)
        })

        binding.apply {
            // Only this row logs its own analytics page before navigating. This row and the footer
            // pass null where the other rows pass R.id.applicationFragment.
            section1Layout.setOnClickListener {
                trackPage(PageName.PAGE_CONTACTS_MENU)
                FragmentUiUtils.navigateIfCurrent(
                        this@ApplicationFragment,
                        ApplicationFragmentDirections.actionApplicationFragmentToIolContactsFragment(),
                        null,
                )
            }
            section4Layout.setOnClickListener {
                FragmentUiUtils.navigateIfCurrent(
                        this@ApplicationFragment,
                        ApplicationFragmentDirections.actionApplicationFragmentToNotificationSettingsFragment(),
                        R.id.applicationFragment,
                )
            }
            footerLayout.setOnClickListener {
                FragmentUiUtils.navigateIfCurrent(
                        this@ApplicationFragment,
                        ApplicationFragmentDirections.actionApplicationFragmentToConfigurationFragment(),
                        null,
                )
            }
            // This section is hidden every time the view is built, whatever the settings.
            sectionLinearLayout.visibility = View.GONE
            section2Layout.setOnClickListener {
                FragmentUiUtils.navigateIfCurrent(
                        this@ApplicationFragment,
                        ApplicationFragmentDirections.actionApplicationFragmentToFilterFragment(),
                        R.id.applicationFragment,
                )
            }
            rootLayout.setOnClickListener {
                FragmentUiUtils.navigateIfCurrent(
                        this@ApplicationFragment,
                        ApplicationFragmentDirections.actionApplicationFragmentToSwipeFragment(),
                        R.id.applicationFragment,
                )
            }
            // The states are set before the listeners below are attached, so this first assignment
            // neither writes preferences nor sends tracking events.
            notificationSwitch.isChecked = preferencesDataSource.alwaysInCCN
            secondarySwitch.isChecked = preferencesDataSource.enableRotation
            notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                // set new value for always in CCN
                preferencesDataSource.alwaysInCCN = isChecked
                // isPressed tells a user tap apart from programmatic changes such as state
                // restoration. The preference is saved either way, but only taps are tracked.
                if (buttonView.isPressed) {
                    when {
                        isChecked -> trackPage(PageName.PAGE_ADD_CCN, MailParam.PARAM_ON)
                        else -> trackPage(PageName.PAGE_ADD_CCN, MailParam.PARAM_OFF)
                    }
                }
            }
            secondarySwitch.setOnCheckedChangeListener { button, isChecked ->
                preferencesDataSource.enableRotation = isChecked
                // Called after the new value is stored, passing the activity and the isTablet and
                // isTabletLand form-factor checks.
                preferencesDataSource.handleRotation(requireActivity(), isTablet(), isTabletLand())
                if(button.isPressed){
                    when{
                        isChecked -> trackPage(PageName.PAGE_ENABLE_SCREEN_ROTATION, MailParam.PARAM_ON)
                        else -> trackPage(PageName.PAGE_ENABLE_SCREEN_ROTATION, MailParam.PARAM_OFF)
                    }
                }
            }
            includedBinding.icon.setOnClickListener {
                findNavController().navigateUp()
            }
            section3Layout.setOnClickListener {
                // Uses the folder list action with all default arguments: not selection-only, not
                // advanced search, and no locked server id.
                FragmentUiUtils.navigateIfCurrent(
                        this@ApplicationFragment,
                        ApplicationFragmentDirections.actionApplicationFragmentToNavFolderList(),
                        R.id.applicationFragment,
                )
            }
        }
        // Runs on every view creation, so returning to this screen from the back stack logs the
        // page again.
        trackPage(PageName.PAGE_APPLICATION)
        return binding.root
    }
}
