/*
 * Runs the PIN protection settings screen by inflating a data-bound layout backed by a
 * fragment-scoped PinProtectionViewModel, while an activity-scoped MainViewModel supplies the
 * status bar height used as toolbar padding. LiveData from the view model drives the subtitle text
 * and the confirmation snackbars. Switch and row listeners go through companion functions that
 * take the fragment explicitly, and these either call the view model or navigate with
 * PinProtectionFragmentDirections. A bold link inside the biometric warning opens the system
 * enrollment screen through an activity result launcher. The launcher's return and onResume both
 * re-run checkBiometricSettings, so the screen reflects changes made outside the app.
 */
package it.iol.mail.ui.pin.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import androidx.navigation.fragment.NavHostFragment

import transition.FadeTransition

import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import app.databinding.PinProtectionBinding
import app.tracking2.PageName

import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.CustomSnackbar
import it.telberio.mpa.tracker.Tracker

import javax.inject.Inject

class PinProtectionFragment : BaseFragment() {

    /**
     * It is registered as a field initializer so the launcher exists before the fragment is
     * created, as AndroidX requires; the result code is ignored and only a biometric settings
     * recheck follows.
     */
    private var checkBiometricEnroll: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            viewModel.checkBiometricSettings()
        }

    /**
     * The getter builds a fresh intent on every read, aimed at the system biometric enrollment
     * action with allowed authenticators limited to BIOMETRIC_STRONG; it may only be read on API
     * level R or later.
     */
    private val checkBiometricIntent: Intent
    @RequiresApi(Build.VERSION_CODES.R)
    get() {
        val biometricIntentDIRECTRY = "android.settings.BIOMETRIC_ENROLL"
        val biometricIntentEXTRAKEY = "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED"

        val intent = Intent(biometricIntentDIRECTRY)
        intent.putExtra(biometricIntentEXTRAKEY, BIOMETRIC_STRONG)
        return intent
    }
    /**
     * Each read returns a new span object, so every caller gets its own instance.
     */
    private val clickableSpan: ClickableSpan
        get() = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Below API level R a tap does nothing, which matches the version guard that
                // decides whether the span is attached at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val intent = checkBiometricIntent
                    // The PIN request preference is switched off before the app hands over to
                    // system settings, and nothing in this fragment turns it back on.
                    preferencesDataSource.isPinRequestEnabled = false
                    checkBiometricEnroll.launch(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
                // The link is drawn bold, blue and without underline instead of in the default
                // link style.
                ds.color = Color.BLUE
            }
        }

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource
    @Inject
    lateinit var tracker: Tracker
    lateinit var binding: PinProtectionBinding


    /**
     * Lazy, so the factory is first used on access after injection has happened; the instance is
     * scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PinProtectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    /**
     * Scoped to the activity, so fragments of that activity using the same factory get this same
     * instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PinProtectionBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Settings are requested each time the view is created, before the view model is attached
        // to the binding.
        viewModel.retrieveAppSettings()
        binding.viewModel = viewModel
        val config = binding.toolbarTransparent
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and do not pile up when it is recreated; each emitted height becomes top padding on the
        // toolbar container.
        mainViewModel.getStatusBarHeight().observe(this.viewLifecycleOwner) {
            config.toolbarContainer.setPadding(0, it, 0, 0)
        }
        viewModel.isBiometricSwAvailable.observe(this.viewLifecycleOwner) { biometricSwAvailable: Boolean ->
            if (biometricSwAvailable)
                config.tvSubtitle.text = getString(R.string.pin_protection_label0)
            else
                config.tvSubtitle.text = getString(R.string.pin_protection_label0_no_biometric)
        }
        binding.pinProtectionBlockAutomaticallyErrorText.text =
            getString(R.string.pin_protection_block_automatically)
        binding.pinProtectionModifyPinHintText.text = getString(R.string.pin_protection_modify_pin)
        binding.pinProtectionSPinProtectionActionText.text =
            getString(R.string.pin_protection_protection_pin)
        binding.pinProtectionBiometricUnlockTitleText.text =
            getString(R.string.pin_protection_biometric_unlock)
        val linkText = getString(R.string.pin_protection_biometric_unlock_warning_settings_link)
        // The link text is substituted for the %link1% placeholder first, so the span range below
        // is computed on the final string.
        val warningText =
            getString(R.string.pin_protection_biometric_unlock_warning).replace("%link1%", linkText)
        val spannableString = SpannableString(warningText)
        // The settings link is only clickable when the system can handle the biometric enrollment screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = checkBiometricIntent
            // MATCH_ALL asks the package manager not to filter the results; an empty list means no
            // screen handles enrollment, and the warning stays plain text.
            val activities =
                requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            if (!activities.isEmpty()) {
                val clickableSpan = clickableSpan
                // A blank link text gets no span; otherwise, for a warning of "Enable it in
                // Settings" with link "Settings", the span covers characters 13 to 21.
                if (!linkText.isBlank()) {
                    val startIndexOfLink = warningText.indexOf(linkText)
                    spannableString.setSpan(
                        clickableSpan,
                        startIndexOfLink,
                        startIndexOfLink + linkText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        binding.pinProtectionBiometricUnlockSubtitleText.text = spannableString
        // The ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.pinProtectionBiometricUnlockSubtitleText.movementMethod =  LinkMovementMethod.getInstance()
        binding.toolbarTransparent.ivIcon.setOnClickListener { view: View ->
            navigateUpOnClick(
                this,
                view
            )
        }
        // A true value shows the enabled message and false shows the disabled one.
        viewModel.biometricSettingsChange.observe(this.viewLifecycleOwner, Observer {
            val msg = if (it)
                getString(R.string.pin_protection_snackbar_biometric_enable)
            else
                getString(R.string.pin_protection_snackbar_biometric_disable)
            showMessageOperationDone(msg)
        })
        binding.pinProtectionSPinProtectionSwitch.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onScreenshotToggled(this, buttonView, isChecked)
        }
        binding.pinProtectionBiometricUnlockSwitch.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onBiometricUnlockToggled(this, buttonView, isChecked)
            }
        )
        binding.pinProtectionModifyPinRelativeLayoutId.setOnClickListener { view: View ->
            onModifyPinClick(
                this,
                view
            )
        }
        binding.pinProtectionBlockAutomaticallyRelativeLayoutId.setOnClickListener { view: View ->
            onBlockAutomaticallyClick(
                this,
                view
            )
        }
        trackPage()
        return binding.root
    }
    companion object{
        /**
         * The view argument is unused; the screen pops back through the controller of the
         * enclosing NavHostFragment.
         */
        fun navigateUpOnClick(fragment: PinProtectionFragment, view: View) {
            NavHostFragment.findNavController(fragment).navigateUp()
        }

        fun onBlockAutomaticallyClick(fragment: PinProtectionFragment, view: View) {
            // navigateIfCurrent receives the action together with this screen's destination id.
            FragmentUiUtils.navigateIfCurrent(fragment,
                PinProtectionFragmentDirections.actionPinProtectionFragmentToBlockAutomaticallyFragment(),
                R.id.pinProtectionFragment
            )
        }

        fun onScreenshotToggled(fragment: PinProtectionFragment, view: CompoundButton, isChecked: Boolean) {
            // Screenshots stay blocked unless the PIN is off and they are allowed in the preferences
            if (isChecked || !fragment.preferencesDataSource.allowScreenshot) {
                fragment.requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                fragment.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            // The status bar appearance is reapplied after the window flags change.
            fragment.setupStatusBarLight(Variables.getLastDarkModeStatus(fragment.requireContext()))
            // isPressed is true only while the user is touching the switch, so changes applied by
            // the binding reapply the window flag but neither navigate nor write the setting.
            // Switching on opens the PIN fragment, and switching off disables the PIN at once.
            if (view.isPressed)
                if (isChecked) {
                    FragmentUiUtils.navigateIfCurrent(fragment,
                        PinProtectionFragmentDirections.actionPinProtectionFragmentToPinFragment(),
                        R.id.pinProtectionFragment)
                } else {
                    fragment.viewModel.updatePinEnabled(false)
                }
        }

        fun onBiometricUnlockToggled(fragment: PinProtectionFragment, view: CompoundButton, isChecked: Boolean) {
            // The same pressed-only rule as the PIN switch applies, so programmatic checks do not
            // write the biometric setting.
            if (view.isPressed)
                fragment.viewModel.updateBiometricUnlockEnabled(isChecked)
        }

        fun onModifyPinClick(fragment: PinProtectionFragment, view: View) {
            // Uses the same action that the PIN switch uses when it is turned on.
            FragmentUiUtils.navigateIfCurrent(fragment,
                PinProtectionFragmentDirections.actionPinProtectionFragmentToPinFragment(),
                R.id.pinProtectionFragment)
        }
    }
    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, which covers returns from system settings that did not go
        // through the launcher.
        viewModel.checkBiometricSettings()
    }

    /**
     * The host must be MainActivity, since the snackbar is anchored to its main_container view;
     * the delay comes from ConfigImpl, and the safe call skips show when make returns null.
     */
    private fun showMessageOperationDone(message: String?): Unit? = CustomSnackbar.make(
        (requireActivity() as MainActivity).findViewById(R.id.main_container),
        ConfigImpl.getDelayUndoBtn(requireContext()),
        null,
        message
    )?.show()

    private fun trackPage(){
        // Reports this screen to the tracker with no extra data each time the view is created.
        tracker.trackPageEvent(PageName.PAGE_PROTECTION, null)
    }
}
