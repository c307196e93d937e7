/*
 * Collects a four-digit PIN from an on-screen keypad and asks for it twice before saving it. Each
 * digit tap goes through setPin, which appends to the view model's insertedPin, and every change
 * redraws four indicator images through managePinIndicatorIconAndMoveToConfirmPin. When the fourth
 * digit arrives, moveToConfirmPin runs on a later UI pass. The first complete entry is kept as
 * tempPin, the second is compared with it, and a match is saved before navigating back.
 * insertedPin and tempPin live in the fragment-scoped PinViewModel, so an unfinished entry
 * outlives a rebuilt view.
 */
package it.iol.mail.ui.pin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.databinding.DataBindingUtil
import app.databinding.AccountSettingsBinding2
import app.dialog.showAlertDialog
import extensions.applyCustomColor
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.main.MainViewModel
import javax.inject.Inject
import transition.FadeTransition

class PinFragment : BaseFragment() {

    //region - Properties -
    private val viewModel: PinViewModel by lazy {
        // Scoped to this fragment, so insertedPin and tempPin persist while the fragment itself
        // does, including across view recreation.
        ViewModelProvider(this, viewModelFactory).get(PinViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by lazy {
        // Scoped to the activity, so statusBarHeight is the value shared with the activity rather
        // than a per-screen copy.
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource
    /**
     * Assigned in onCreateView. onActivityCreated and the helpers read it afterwards and would
     * throw if called before it is set.
     */
    lateinit var binding: AccountSettingsBinding2
    //endregion

    // region - Lifecycle -
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AccountSettingsBinding2>(inflater, R.layout.fragment_pin, container, false).apply {
            lifecycleOwner = this@PinFragment
        }

        val header = binding.contentLayout
        // Pads the header by the status bar height and updates the padding whenever that value
        // changes. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            header.setPadding(0, it, 0, 0)
        }

        binding.titleText.text = getString(R.string.pin_label0)
        binding.subtitleText.text = getString(R.string.pin_label1)

        // Labels are filled in order with pin_number0 to pin_number9. The listeners below send the
        // digit matching that index, so labelOne enters "0" and labelTen enters "9".
        binding.labelOne.text = getString(R.string.pin_number0)
        binding.labelTwo.text = getString(R.string.pin_number1)
        binding.labelThree.text = getString(R.string.pin_number2)
        binding.labelFour.text = getString(R.string.pin_number3)
        binding.labelFive.text = getString(R.string.pin_number4)
        binding.labelSix.text = getString(R.string.pin_number5)
        binding.labelSeven.text = getString(R.string.pin_number6)
        binding.labelEight.text = getString(R.string.pin_number7)
        binding.labelNine.text = getString(R.string.pin_number8)
        binding.labelTen.text = getString(R.string.pin_number9)

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.labelOne.setOnClickListener {
            setPin("0")
        }

        binding.labelTwo.setOnClickListener {
            setPin("1")
        }

        binding.labelThree.setOnClickListener {
            setPin("2")
        }

        binding.labelFour.setOnClickListener {
            setPin("3")
        }

        binding.labelFive.setOnClickListener {
            setPin("4")
        }

        binding.labelSix.setOnClickListener {
            setPin("5")
        }

        binding.labelSeven.setOnClickListener {
            setPin("6")
        }

        binding.labelEight.setOnClickListener {
            setPin("7")
        }

        binding.labelNine.setOnClickListener {
            setPin("8")
        }

        binding.labelTen.setOnClickListener {
            setPin("9")
        }

        // Deletes the last entered digit and redraws the indicators, for example "73" becomes "7"
        // with one filled indicator. An empty PIN is left untouched.
        binding.closeButton.setOnClickListener {
            if(viewModel.insertedPin.isNotEmpty()){
                viewModel.insertedPin = viewModel.insertedPin.dropLast(1)
                managePinIndicatorIconAndMoveToConfirmPin()
            }
        }

        val scrollView = binding.scrollView
        // The header's selected state tracks whether the content can still scroll upward, meaning
        // it is not at the top.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            binding.contentLayout.isSelected = scrollView.canScrollVertically(-1)
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requests a light status bar for every theme except PEARL_GRAY_THEME.
        setupStatusBarLight(Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME)
        // onCreateView always sets the first-entry subtitle. When the retained view model reports
        // isValidPin, the confirmation prompt is restored instead.
        if (viewModel.isValidPin()) {
            binding.subtitleText.text = getString(R.string.pin_label2)
        }

        // Redraws the indicators from the retained insertedPin. If that value already holds four
        // digits, this also schedules the confirmation step.
        managePinIndicatorIconAndMoveToConfirmPin()
    }

    // endregion

    // region - Helpers -
    private fun managePinIndicatorIconAndMoveToConfirmPin() {
        // A length of n fills the first n of logo, avatar, icon and arrow images and leaves the
        // rest empty. For example, length 2 gives full, full, empty, empty. Each drawable is
        // loaded fresh and tinted with applyCustomColor.
        when (viewModel.insertedPin.length) {
            0 -> {
                binding.logoImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
                binding.avatarImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
                binding.iconImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
                binding.arrowImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
            }
            1 -> {
                binding.logoImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.avatarImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
                binding.iconImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
                binding.arrowImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
            }
            2 -> {
                binding.logoImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.avatarImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.iconImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
                binding.arrowImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
            }
            3 -> {
                binding.logoImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.avatarImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.iconImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.arrowImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_empty, null)?.apply { applyCustomColor(requireContext()) }
            }
            4 -> {
                binding.logoImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.avatarImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.iconImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }
                binding.arrowImage.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_pin_full, null)?.apply { applyCustomColor(requireContext()) }

                // Deferring the check to a posted runnable lets the fourth indicator draw as
                // filled before moveToConfirmPin resets it. isAdded skips the step if the fragment
                // was detached in the meantime, where requireContext and findNavController would
                // fail.
                binding.headerLayout.post {
                    if (isAdded) {
                        moveToConfirmPin()
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun moveToConfirmPin() {
        // When isValidPin reports false, this entry is treated as the first one. It is stored as
        // tempPin and the subtitle switches to the confirmation prompt.
        if (!viewModel.isValidPin()) {
            viewModel.updateTempPin(viewModel.insertedPin)
            binding.subtitleText.text = getString(R.string.pin_label2)
        } else {
            // A mismatch only shows the dialog and leaves tempPin unchanged, so the next four
            // digits are compared with the same first entry.
            if (viewModel.tempPin.value != viewModel.insertedPin) {
                showAlertDialog(
                    title = null,
                    message = getString(R.string.fragment_pin_alert_pin_not_matching_message),
                    positiveButtonText = getString(R.string.fragment_pin_alert_pin_not_matching_ok),
                    onDismiss = {}
                )
            } else {
                // Navigation is requested before the lines below run, so insertedPin is still
                // cleared after saving.
                viewModel.savePin(viewModel.insertedPin)
                findNavController().navigateUp()
            }
        }

        // Cleared in every branch so the next entry starts empty.
        viewModel.insertedPin = ""

        // With length 0 this only resets all indicators to empty and posts nothing further, so the
        // two helpers do not loop.
        managePinIndicatorIconAndMoveToConfirmPin()
    }

    private fun setPin(digit: String) {
        // Caps the entry at four digits. Taps made after the fourth digit, before the posted check
        // runs, only trigger a redraw. For example, "1234" plus "5" stays "1234".
        if (viewModel.insertedPin.length < 4) {
            viewModel.insertedPin += digit
        }

        managePinIndicatorIconAndMoveToConfirmPin()
    }
    //endregion
}
