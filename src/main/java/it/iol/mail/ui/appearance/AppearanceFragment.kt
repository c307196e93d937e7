/*
 * Builds the appearance settings screen on a shared settings layout: it fills the labels and
 * hints, sends four sections to other screens and binds two switches to an AppearanceViewModel. A
 * switch change goes from the user's touch to the handler, which logs a page event and writes the
 * view model's LiveData. The observer of that LiveData then stores the value and sets the switch,
 * so the switch always shows what the view model holds. Other observers show or hide the
 * conversation and category sections. The status bar padding comes from the activity-scoped
 * MainViewModel.
 */
package it.iol.mail.ui.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsBaseBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import app.splitinstall.AppUtils
import app.tracking2.MailParam
import app.tracking2.PageName
import transition.FadeTransition
import app.analytics.trackPageEvent
import it.iol.mail.extension.navigateIfCurrent

class AppearanceFragment : BaseFragment() {

    @Inject lateinit var tracker: Tracker

    /**
     * Scoped to the activity, so this fragment reads the same status bar height as the other
     * screens hosted there.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so its LiveData survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel: AppearanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AppearanceViewModel::class.java)
    }

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade transitions are set in onCreate, before the fragment enters or leaves the back
        // stack.
        enterTransition = FadeTransition(enter = true)
        exitTransition = FadeTransition(enter = false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsBaseBinding.inflate(inflater).apply { fragment = this@AppearanceFragment }
        val toolbar = binding.toolbarInclude
        // Top padding pushes the toolbar content below the status bar whenever the reported height
        // changes.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { toolbar.container.setPadding(0, it, 0, 0) }
        toolbar.toolbarTitle.setText(getString(R.string.appearance_label0))

        binding.labelOne.text = getString(R.string.appearance_label1)
        binding.labelTwo.text = getString(R.string.appearance_label2)
        binding.labelThree.text = getString(R.string.appearance_label3)
        binding.labelFour.text = getString(R.string.appearance_label4)
        binding.labelFive.text = getString(R.string.appearance_label5)
        binding.labelSix.text = getString(R.string.appearance_label6)

        binding.hintFive.setText(getString(R.string.appearance_btn_dark_theme))
        binding.hintTwo.setText(getString(R.string.appearance_btn_color))
        binding.hintOne.setText(getString(R.string.appearance_btn_avatar))
        binding.hintSix.setText(getString(R.string.appearance_btn_snippet_message))
        binding.hintFour.setText(getString(R.string.appearance_btn_conversation))
        binding.hintThree.setText(getString(R.string.appearance_btn_config_categories))

        // The binding names do not follow the order of the screens they open: sectionTwo leads to
        // the smart inbox account list and sectionFour to dark mode.
        binding.sectionFour.setOnClickListener { navigateToDarkModeFragment(it) }
        binding.sectionOne.setOnClickListener { navigateToColorUsersFragment(it) }
        binding.sectionThree.setOnClickListener { navigateToConversationFragment(it) }
        binding.sectionTwo.setOnClickListener { navigateToSmartInboxAccountListFragment(it) }

        // Both switch listeners forward to handlers that act only on touch-driven changes.
        binding.enableSwitch.setOnCheckedChangeListener { it, isChecked -> onAvatarCheckedChanged(it, isChecked) }

        binding.notifySwitch.setOnCheckedChangeListener { it, isChecked -> onSnippetCheckedChanged(it, isChecked) }

        viewModel.isAvatarChecked.observe(viewLifecycleOwner) {
            // Every emitted value is stored through the view model before the switch is updated,
            // including one written by onAvatarCheckedChanged.
            viewModel.updateUserAvatar(it)
            // A CompoundButton fires its listener only when the checked state actually changes, so
            // echoing the same value back causes no second callback.
            binding.enableSwitch.isChecked = it
        }

        viewModel.isSnippetChecked.observe(viewLifecycleOwner) {
            viewModel.updateUserSnippet(it)
            binding.notifySwitch.isChecked = it
        }

        // The conversation section and its separator are hidden together when threading is off.
        viewModel.isThreadEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.sectionThree.isGone = !isEnabled
            binding.separatorTwo.isGone = !isEnabled
        }

        // The categories section and its separator appear only once the view model reports true.
        viewModel.showConfigCategoriesBtn.observe(viewLifecycleOwner) { isSmartInboxEnabled ->
            binding.sectionTwo.isVisible = isSmartInboxEnabled
            binding.separatorOne.isVisible = isSmartInboxEnabled
        }

        toolbar.toolbarIcon.setOnClickListener { navigateUp(it) }
        // The toolbar is marked selected while the content can still scroll up, meaning it is no
        // longer at the top; at the top, canScrollVertically(-1) is false and the selection
        // clears.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
                toolbar.container.isSelected = v.canScrollVertically(-1)
            }
        )

        // The view model outlives configuration changes, so the query runs only while the view
        // model holds no result yet.
        if (viewModel.showConfigCategoriesBtn.value == null) {
            viewModel.loadSmartInboxEnabled()
        }
        // Runs on every view creation, so returning from a child screen logs the page again.
        trackPage(PageName.PAGE_APPEARANCE)
        return binding.root
    }
    private fun trackPage(name: PageName, param: MailParam? = null) {
        tracker.trackPageEvent(name, param)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar style follows the dark mode state last saved in Variables, read from the
        // context.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    private fun navigateUp(view: View) {
        // Pops the back stack through the nav controller that AppUtils finds for this fragment.
        AppUtils.getNavController(this).navigateUp()
    }

    private fun navigateToDarkModeFragment(view: View) {
        // Each navigation helper passes this screen's destination id together with an
        // argument-free action from AppearanceFragmentDirections.
        navigateIfCurrent(
            AppearanceFragmentDirections.actionAppearanceFragmentToDarkModeFragment(),
            R.id.appearanceFragment
        )
    }

    private fun navigateToColorUsersFragment(view: View) {
        navigateIfCurrent(
            AppearanceFragmentDirections.actionAppearanceFragmentToColorUsersFragment(),
            R.id.appearanceFragment
        )
    }

    private fun navigateToConversationFragment(view: View) {
        navigateIfCurrent(
            AppearanceFragmentDirections.actionAppearanceFragmentToConversationFragment(),
            R.id.appearanceFragment
        )
    }

    private fun navigateToSmartInboxAccountListFragment(view: View) {
        navigateIfCurrent(
            AppearanceFragmentDirections.actionAppearanceFragmentToSmartInboxAccountListFragment(),
            R.id.appearanceFragment
        )
    }

    /**
     * Example: a tap that turns the switch on gives isChecked true and isPressed true, so
     * PAGE_SHOW_SNIPPET is logged with PARAM_ON and true is written, which the observer then
     * stores with updateUserSnippet(true).
     */
    private fun onSnippetCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val parmOn = if (isChecked) MailParam.PARAM_ON else MailParam.PARAM_OFF
        // Changes made in code, such as the observer setting isChecked, are not pressed, so they
        // are neither logged nor written back.
        if (view.isPressed) {
            trackPage(PageName.PAGE_SHOW_SNIPPET, parmOn)
            viewModel.isSnippetChecked.setValue(isChecked)
        }
    }

    private fun onAvatarCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val parmOn = if (isChecked) MailParam.PARAM_ON else MailParam.PARAM_OFF
        // Same gate as the snippet switch: only a touch logs PAGE_SHOW_AVATAR and writes
        // isAvatarChecked.
        if (view.isPressed) {
            trackPage(PageName.PAGE_SHOW_AVATAR, parmOn)
            viewModel.isAvatarChecked.setValue(isChecked)
        }
    }
}
