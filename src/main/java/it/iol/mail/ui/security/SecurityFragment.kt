/*
 * Builds the security settings screen. It fills the labels, binds three switches to stored
 * preferences, and wires three rows to navigation actions. Each switch listener writes its
 * preference and reports an on/off page event only while the switch is pressed, so code that sets
 * isChecked from preferencesDataSource neither writes back nor tracks. The screenshot switch also
 * sets or clears FLAG_SECURE on the activity window, and an enabled PIN forces screenshots off and
 * locks that switch. The lateinit fields must be assigned before onCreateView runs, because it
 * reads them at once.
 */
package it.iol.mail.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsScreenBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import app.splitinstall.AppUtils
import app.tracking2.MailParam
import app.tracking2.PageName
import transition.FadeTransition
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent

class SecurityFragment : BaseFragment() {

    lateinit var preferencesDataSource: PreferencesDataSource

    lateinit var messagesManager: MessagesManager

    lateinit var tracker: Tracker

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; here it
     * only supplies the status bar height.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * Scoped to this fragment and built through the inherited viewModelFactory on first access.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SecurityViewModel::class.java]
    }

    lateinit var binding: SettingsScreenBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the last stored dark mode status to setupStatusBarLight each time the activity is
        // created.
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
        binding = SettingsScreenBinding.inflate(inflater).apply {
            // Binding expressions follow the fragment's lifecycle, not viewLifecycleOwner.
            lifecycleOwner = this@SecurityFragment
        }

        val toolbar = binding.toolbarBinding.apply {
            // Each new status bar height becomes the toolbar's top padding. The observer is bound
            // to the view lifecycle, so it is removed when the view is destroyed.
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                this.container.setPadding(0, it, 0, 0)
            }
            title.text = getString(R.string.security_label0)
            // The PIN label and hint switch to their no-biometric wording when SecurityViewModel
            // reports strong biometrics as unavailable.
            if (viewModel.isSwBiometricAvailable()) {
                binding.labelFirst.text = getString(R.string.security_label1)
                binding.hintText.text = getString(R.string.security_btn_security_pin)
            } else {
                binding.labelFirst.text = getString(R.string.security_label1_no_biometric)
                binding.hintText.text = getString(R.string.security_btn_security_pin_no_biometric)
            }
            binding.labelSecond.text = getString(R.string.security_label2)
            binding.labelThird.text = getString(R.string.security_label3)
            binding.labelFourth.text = getString(R.string.security_label4)

            binding.labelFifth.text = getString(R.string.security_label5)
            binding.labelSixth.text = getString(R.string.security_label6)

            binding.headerText.text = getString(R.string.security_btn_allow_screenshot)
            binding.bodyText.text = getString(R.string.security_btn_download_attachment)
            binding.footerText.text = getString(R.string.security_btn_download_images)

            binding.subtitleText.text = getString(R.string.security_btn_block_unsecured_images)
            binding.captionText.text = getString(R.string.security_btn_open_link_messages)

            icon.setOnClickListener {
                // Pops this screen off the navigation back stack.
                AppUtils.getNavController(this@SecurityFragment).navigateUp()
            }
        }

        val scrollView = binding.scrollView
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            val isNotAtTop = scrollView.canScrollVertically(-1)
            toolbar.container.isSelected = isNotAtTop
        }

        binding.switchSecond.apply {
            // Seeded before the listener is attached, so this initial value triggers no write or
            // tracking.
            isChecked = preferencesDataSource.blockImagesUnsecured
            setOnCheckedChangeListener { switch: CompoundButton, isChecked: Boolean ->
                if (switch.isPressed) {
                    preferencesDataSource.blockImagesUnsecured = isChecked
                    if (isChecked) {
                        trackPage(PageName.PAGE_STOP_IMAGE, MailParam.PARAM_ON)
                    } else {
                        trackPage(PageName.PAGE_STOP_IMAGE, MailParam.PARAM_OFF)
                    }
                }
            }
        }

        binding.switchThird.apply {
            // Same pattern as switchSecond: seed first, then persist and track only pressed
            // toggles.
            isChecked = preferencesDataSource.openLinkInternally
            setOnCheckedChangeListener { switch: CompoundButton, isChecked: Boolean ->
                if (switch.isPressed) {
                    preferencesDataSource.openLinkInternally = isChecked
                    if (isChecked) {
                        trackPage(PageName.PAGE_ENABLE_LINK, MailParam.PARAM_ON)
                    } else {
                        trackPage(PageName.PAGE_ENABLE_LINK, MailParam.PARAM_OFF)
                    }
                }
            }
        }

        binding.layoutFourth.setOnClickListener {
            // The helper also receives this screen's destination id, which it compares with the
            // current destination before navigating.
            FragmentUiUtils.navigateIfCurrent(
                this,
                SecurityFragmentDirections.actionSecurityFragmentToPinProtectionFragment(),
                R.id.securityFragment
            )
        }

        // Rows are matched by binding name, not by screen position: layoutThird opens the image
        // download settings.
        binding.layoutThird.setOnClickListener {
            FragmentUiUtils.navigateIfCurrent(
                this,
                SecurityFragmentDirections.actionSecurityFragmentToDownloadImagesFragment(),
                R.id.securityFragment
            )
        }

        // layoutSecond opens the attachment download settings.
        binding.layoutSecond.setOnClickListener {
            FragmentUiUtils.navigateIfCurrent(
                this,
                SecurityFragmentDirections.actionSecurityFragmentToDownloadAttachmentsFragment(),
                R.id.securityFragment
            )
        }

        // Unlike the other switches, this listener is attached before the switch is seeded below,
        // so the isPressed check is what stops that seeding from writing or tracking.
        binding.switchFirst.setOnCheckedChangeListener { switch: CompoundButton, isChecked: Boolean ->
            if (switch.isPressed) {
                preferencesDataSource.allowScreenshot = isChecked
                if (isChecked) {
                    trackPage(PageName.PAGE_ENABLE_SCREENSHOT, MailParam.PARAM_ON)
                    // Clearing FLAG_SECURE lets the whole activity window be captured again, not
                    // just this screen.
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    trackPage(PageName.PAGE_ENABLE_SCREENSHOT, MailParam.PARAM_OFF)
                    // Passing FLAG_SECURE as both value and mask sets that single flag and leaves
                    // the other window flags untouched.
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }
        }

        // With the PIN enabled, screenshots are always blocked and the switch is locked.
        if (preferencesDataSource.isPinEnabled) {
            // Overwrites the stored choice. If the PIN is later turned off, the else branch shows
            // the switch unchecked until the user turns it on again.
            preferencesDataSource.allowScreenshot = false
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

            // The uncheck and lock run in a posted task. By then the fragment may no longer be
            // attached, and isAdded skips the change in that case.
            binding.containerFirst.post {
                if (isAdded) {
                    binding.switchFirst.apply {
                        isChecked = false
                        // Once the switch is not clickable, taps fall to containerFirst, whose
                        // listener explains why screenshots stay off.
                        isClickable = false
                    }
                }
            }

            binding.containerFirst.setOnClickListener {
                showMessage(
                    getString(R.string.security_msg_cannot_enable_screenshots),
                    Toast.LENGTH_SHORT
                )
            }
        } else {
            // Without a PIN, the switch only shows the stored value; the window flag is left as it
            // already is.
            binding.switchFirst.isChecked = preferencesDataSource.allowScreenshot
        }

        // Logged on every view creation with no on/off parameter.
        trackPage(PageName.PAGE_SECURITY)
        return binding.root
    }

    private fun trackPage(page: PageName, visibility: MailParam? = null) {
        // visibility is null for plain page views and ON or OFF for switch toggles.
        tracker.trackPageEvent(page, visibility)
    }
}
