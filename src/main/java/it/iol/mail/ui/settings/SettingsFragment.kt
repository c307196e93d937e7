/*
 * Builds the settings menu screen and routes each of its section rows to a navigation action.
 * onCreateView inflates the layout, pads the toolbar below the status bar height from the
 * activity-scoped MainViewModel, toggles the toolbar's selected state as the list scrolls, wires
 * the row clicks and logs a page event. The navigation helpers live in a private companion object,
 * which has no fragment instance of its own, so each one receives this fragment explicitly. All of
 * them except the back action go through FragmentUiUtils.navigateIfCurrent with the settings
 * destination id.
 */
package it.iol.mail.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import app.databinding.ButtonPanelBinding
import app.databinding.SearchSectionsBinding
import app.splitinstall.AppUtils
import app.tracking2.PageName
import transition.FadeDefaultTransition
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker

class SettingsFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView runs, because trackPage reads it and an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker

    private lateinit var binding: SearchSectionsBinding
    /**
     * Scoped to the activity, so it shares the status bar height with the other screens; it is
     * created on first access in onCreateView.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The stored dark mode flag is read from Variables and passed to the base class to pick
        // the status bar appearance.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so both fade transitions are in place before the fragment transaction
        // that shows or hides this screen runs.
        exitTransition = FadeDefaultTransition()
        enterTransition = FadeDefaultTransition()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_settings, null, false
        )

        binding.lifecycleOwner = this

        val toolbarInclude = binding.toolbarInclude

        // Manage status bar padding
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            // The padding is applied to the toolbar only, so the scroll content below it keeps its
            // own position.
            toolbarInclude.container.setPadding(0, it, 0, 0)
        }

        // Toolbar
        toolbarInclude.title.text = getString(
            R.string.settings_label0
        )

        val scrollView = binding.scrollView
        // The coordinates are passed on but not used; the toolbar state is recomputed from the
        // scroll view each time it moves.
        scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { container, scrollX, scrollY, oldScrollX, oldScrollY ->
                    updateToolbarSelected(
                            toolbarInclude,
                            scrollView,
                            container,
                            scrollX,
                            scrollY,
                            oldScrollX,
                            oldScrollY
                    )
                }
        )

        // Each row's click goes to one companion helper, which receives this fragment because the
        // companion cannot reach an instance by itself.
        binding.sectionNewMail.setOnClickListener {
            navigateToHandleAccount(this, it)
        }

        binding.sectionContacts.setOnClickListener {
            navigateToAppearance(this, it)
        }

        binding.sectionMail.setOnClickListener {
            navigateToApplication(this, it)
        }

        binding.sectionServer.setOnClickListener {
            navigateToSecurity(this, it)
        }

        binding.sectionEmailOut.setOnClickListener {
            navigateToTutorial(this, it)
        }

        binding.sectionFiles.setOnClickListener {
            navigateToHelp(this, it)
        }

        binding.sectionSecurity.setOnClickListener {
            navigateToMailNew(this, it)
        }

        binding.sectionAuth.setOnClickListener {
            navigateToInfoPrivacy(this, it)
        }

        binding.sectionPasswordOut.setOnClickListener {
            navigateToVoteApp(this, it)
        }

        toolbarInclude.icon.setOnClickListener {
            navigateBack(this, it)
        }

        // This runs every time the view is created, so returning to this screen from the back
        // stack logs the page event again.
        trackPage()

        return binding.root
    }

    private fun trackPage(){
        tracker.trackPageEvent(
            PageName.PAGE_SETTINGS,
            null
        )
    }

    /**
     * A private companion holding stateless helpers; everything they need is passed in as
     * parameters.
     */
    private companion object SettingsClickDispatcher {

        private fun updateToolbarSelected(
                toolbarInclude: ButtonPanelBinding,
                scrollView: NestedScrollView,
                container: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
        ) {
            // canScrollVertically(-1) is true when content can still move up, meaning the list is
            // not at its top. Example: at scrollY 0 it is false and the toolbar is unselected;
            // after scrolling down 40 pixels it becomes true and the toolbar is marked selected.
            val selected = scrollView.canScrollVertically(-1)
            toolbarInclude.container.isSelected = selected
        }

        private fun navigateToVoteApp(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                fragment,
                SettingsFragmentDirections.actionNavSettingsFragmentToVoteAppFragment(),
                R.id.nav_settings_fragment
            )
        }

        /**
         * Goes back to the previous destination of the fragment's navigation controller rather
         * than opening a new one.
         */
        private fun navigateBack(fragment: SettingsFragment, view: View) {
            AppUtils.getNavController(fragment).navigateUp()
        }

        private fun navigateToHandleAccount(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToHandleAccountFragment(),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToAppearance(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToAppearanceFragment(),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToApplication(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToApplicationFragment(),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToSecurity(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToSecurityFragment(),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToTutorial(fragment: SettingsFragment, view: View) {
            // The tutorial action takes one argument, passed here as null.
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToTutorialFragment(null),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToHelp(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToHelpFragment(),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToMailNew(fragment: SettingsFragment, view: View) {
            // Passes ConstantsMailNew.COME_FROM_REPORT as the second argument of the compose
            // action, with the first and third arguments null.
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToMailNewFragment(null, ConstantsMailNew.COME_FROM_REPORT, null),
                    R.id.nav_settings_fragment
            )
        }

        private fun navigateToInfoPrivacy(fragment: SettingsFragment, view: View) {
            FragmentUiUtils.navigateIfCurrent(
                    fragment,
                    SettingsFragmentDirections.actionNavSettingsFragmentToInfoPrivacyFragment(),
                    R.id.nav_settings_fragment
            )
        }
    }
}
