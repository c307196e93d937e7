/*
 * Shows a four-digit PIN lock screen that also offers biometric unlock, and closes itself only
 * after one of the two succeeds. onCreate sets up edge-to-edge drawing and inset handling, wires
 * the keypad and observes the view model's checkBiometricUnlock value, which may launch the
 * biometric prompt right away. Each digit goes through setPin into viewModel.insertedPin, the one
 * piece of entry state, and managePinIndicatorIconAndCheckPin then redraws the four indicators; at
 * four digits it posts checkPin. checkPin compares the entry with the stored PIN. A match, like a
 * biometric success, clears viewModel.pinRequired and finishes; a mismatch resets the entry.
 */
package it.iol.mail.ui.pin.activity

import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.databinding.ActivityPinBinding
import extensions.applyCustomColor
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.data.source.local.objects.Themes
import app.util.invalidateRecursively

/**
 * Keeps no entry state of its own; digits and the lock flag live in the view model, so they
 * outlast a recreation of the activity.
 */
class PinActivity : BaseActivity() {

    /**
     * Resolved lazily through the local viewModels() helper, so viewModelFactory must be assigned
     * before this is first read in onCreate, or the lateinit read throws.
     */
    private val viewModel: PinActivityViewModel by viewModels()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityPinBinding

    /**
     * Builds a ViewModelProvider with this activity as owner and the injected factory, so every
     * call returns the same instance for this activity's view model store.
     */
    private inline fun <reified VM : BaseViewModel> viewModels(): Lazy<VM> = lazy {
        ViewModelProvider(this, viewModelFactory)[VM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 30 and above, edge-to-edge comes from WindowCompat; older versions get the same
        // layout from the deprecated systemUiVisibility flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }

            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        setCustomColor(Variables.getLastTheme(baseContext))
        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // From API 30 the listener ignores the insets it is passed and reads the root's current
        // insets for system bars plus the keyboard through applyInsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val systemBars = WindowInsets.Type.systemBars()
            val ime = WindowInsets.Type.ime()

            val insetTypes = listOf(systemBars, ime)
            binding.root.setOnApplyWindowInsetsListener { _, _ ->
                applyInsets(insetTypes)
            }
        } else {

            // Pre-API 30 path with the same rule as applyInsets: left, right and bottom insets
            // become root margins, and the top inset becomes header padding. For example, a top of
            // 24 and a bottom of 48 give the header 24 top padding and the root a 48 bottom
            // margin.
            @Suppress("DEPRECATION")
            binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    windowInsets.systemWindowInsetLeft,
                    0,
                    windowInsets.systemWindowInsetRight,
                    windowInsets.systemWindowInsetBottom,
                )
                binding.root.layoutParams = params
                binding.header.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
                // WindowInsets is immutable, so this returns a new object in which only the top
                // inset remains, and that is what the children receive.
                windowInsets.replaceSystemWindowInsets(
                    0,
                    windowInsets.systemWindowInsetTop,
                    0,
                    0,
                )
            }
        }

        // Set on every creation; it is cleared only on a PIN match or a biometric success, right
        // before finish.
        viewModel.pinRequired = true
        // Runs only on a fresh start and not after a recreation; the observer below is still
        // registered every time.
        if (savedInstanceState == null) {
            viewModel.checkBiometricUnlock()
        }
        // A single prompt instance, built here in onCreate, serves both the automatic launch and
        // the biometric button.
        val prompt = getPrompt()
        viewModel.checkBiometricUnlock.observe(this) { unlockBiometricIfAvailable ->
            when {
                // Needs both the observed flag and device support; otherwise the button is hidden
                // and only the PIN keypad remains.
                unlockBiometricIfAvailable && viewModel.isBiometricAvailable() -> {
                    binding.biometricBtn.visibility = View.VISIBLE
                    prompt.authenticate(
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.activity_pin_dialog_biometric_title))
                            .setSubtitle(getString(R.string.activity_pin_dialog_biometric_subtitle))
                            .setNegativeButtonText(getString(R.string.activity_pin_dialog_biometric_cancel))
                            .build(),
                    )
                }
                else -> binding.biometricBtn.visibility = View.GONE
            }
        }
        // Relaunches with the same title, subtitle and cancel text as the automatic launch, for
        // example after the user cancelled it.
        binding.biometricBtn.setOnClickListener {
            prompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.activity_pin_dialog_biometric_title))
                    .setSubtitle(getString(R.string.activity_pin_dialog_biometric_subtitle))
                    .setNegativeButtonText(getString(R.string.activity_pin_dialog_biometric_cancel))
                    .build(),
            )
        }

        binding.label0.text = getString(R.string.pin_label0)
        binding.label1.text = getString(R.string.activity_pin_label0)
        binding.pin0.text = getString(R.string.pin_number0)
        binding.pin1.text = getString(R.string.pin_number1)
        binding.pin2.text = getString(R.string.pin_number2)
        binding.pin3.text = getString(R.string.pin_number3)
        binding.pin4.text = getString(R.string.pin_number4)
        binding.pin5.text = getString(R.string.pin_number5)
        binding.pin6.text = getString(R.string.pin_number6)
        binding.pin7.text = getString(R.string.pin_number7)
        binding.pin8.text = getString(R.string.pin_number8)
        binding.pin9.text = getString(R.string.pin_number9)

        // Goes through the onBackPressed override, so it also closes the whole task affinity.
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.pin0.setOnClickListener {
            setPin("0")
        }
        binding.pin1.setOnClickListener {
            setPin("1")
        }
        binding.pin2.setOnClickListener {
            setPin("2")
        }
        binding.pin3.setOnClickListener {
            setPin("3")
        }
        binding.pin4.setOnClickListener {
            setPin("4")
        }
        binding.pin5.setOnClickListener {
            setPin("5")
        }
        binding.pin6.setOnClickListener {
            setPin("6")
        }
        binding.pin7.setOnClickListener {
            setPin("7")
        }
        binding.pin8.setOnClickListener {
            setPin("8")
        }
        binding.pin9.setOnClickListener {
            setPin("9")
        }
        // Does nothing on an empty entry; for "123" the entry becomes "12" and the third indicator
        // turns empty again.
        binding.btnCancel.setOnClickListener {
            // Removes the last entered digit
            if (viewModel.insertedPin.isNotEmpty()) {
                viewModel.insertedPin = viewModel.insertedPin.dropLast(1)
                managePinIndicatorIconAndCheckPin()
            }
        }
        // canScrollVertically(-1) is true whenever the content is not at its top, so the header
        // stays selected while scrolled down.
        binding.scrollview.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener {
                    v: NestedScrollView, _, _, _, _,
                ->
                binding.header.isSelected = v.canScrollVertically(-1)
            },
        )
        // First draw of the indicators, which also reflects digits the view model kept across a
        // recreation.
        managePinIndicatorIconAndCheckPin()
    }

    /**
     * ORs the type masks into one, for example systemBars | ime, and reads the combined insets.
     * With the keyboard open, the bottom margin therefore lifts the keypad above it.
     */
    private fun applyInsets(currentInsetTypes: List<Int>): WindowInsets {
        val insetTypes = currentInsetTypes.fold(0) { acc, insetType -> acc or insetType }
        val insets = binding.root.rootWindowInsets
            .getInsets(insetTypes)
        with(binding) {
            root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                header.setPadding(0, insets.top, 0, 0)
                setMargins(insets.left, 0, insets.right, insets.bottom)
            }
        }

        // Hands on only the top inset for the same types, mirroring the pre-API 30 branch.
        return WindowInsets.Builder()
            .setInsets(insetTypes, Insets.of(0, insets.top, 0, 0))
            .build()
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, so Back never
     * drops the user onto the screens underneath.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Sets the first n indicators full and the rest empty, where n is the entry length. Lengths 0
     * to 4 each have a branch; setPin never lets the length exceed 4.
     */
    @Suppress("MagicNumber")
    private fun managePinIndicatorIconAndCheckPin() {
        when (viewModel.insertedPin.length) {
            0 -> {
                // If the drawable lookup returns null, the safe call skips tinting and the
                // background becomes null.
                binding.btnPin1.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin2.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin3.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin4.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
            }
            1 -> {
                binding.btnPin1.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin2.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin3.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin4.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
            }
            2 -> {
                binding.btnPin1.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin2.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin3.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin4.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
            }
            3 -> {
                binding.btnPin1.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin2.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin3.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin4.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_empty,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
            }
            // Length 4 is the only branch that triggers a check, so checkPin runs only on a
            // complete entry.
            4 -> {
                binding.btnPin1.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin2.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin3.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                binding.btnPin4.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pin_full,
                    null,
                )?.apply {
                    applyCustomColor(baseContext)
                }
                // All digits entered: verify after the indicators have been drawn
                binding.contentPin.post {
                    checkPin()
                }
            }
        }
    }

    /**
     * The comparison happens inside the getAppSettings callback, so its outcome depends on when
     * the view model delivers the settings.
     */
    private fun checkPin() {
        viewModel.getAppSettings { settingsWrapper ->
            when (viewModel.insertedPin) {
                // Plain string equality: the entry must match the stored PIN exactly.
                settingsWrapper.pin -> {
                    viewModel.pinRequired = false
                    finish()
                }
                else -> {
                    showMessage(
                        message = getString(R.string.activity_pin_snackbar_wrong_pin),
                        length = 0,
                    )
                    // The entry is cleared before the redraw, which therefore takes the length-0
                    // branch and does not start another check.
                    viewModel.insertedPin = ""
                    managePinIndicatorIconAndCheckPin()
                }
            }
        }
    }

    /**
     * Callbacks run on the main executor, so they can show messages and call finish directly.
     */
    private fun getPrompt(): BiometricPrompt {
        return BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {

                // Reports a rejected attempt; this override does not cancel the prompt, and no
                // error callback is overridden here.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    showMessage(
                        message = getString(R.string.activity_pin_biometric_failed),
                        length = 0,
                    )
                }
                // Has the same effect as a PIN match: the lock flag is cleared and the activity
                // closes.
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult,
                ) {
                    super.onAuthenticationSucceeded(result)
                    viewModel.pinRequired = false
                    finish()
                }
            },
        )
    }

    /**
     * A press with four digits already entered adds nothing, but it still redraws and so posts
     * checkPin again.
     */
    @Suppress("MagicNumber")
    private fun setPin(number: String) {
        if (viewModel.insertedPin.length < 4) {
            viewModel.insertedPin += number
        }
        managePinIndicatorIconAndCheckPin()
    }

    /**
     * Reapplies the status bar style on each focus change, passing true when the saved theme is
     * not Themes.defaultTheme, then invalidates the whole view tree.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setupStatusBarLight(Variables.getLastTheme(baseContext) != Themes.defaultTheme)
        invalidateRecursively(binding.root)
    }
}
