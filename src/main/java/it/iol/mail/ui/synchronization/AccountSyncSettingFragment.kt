/*
 * Shows a screen where the user picks how one account's mail is synchronized: automatic,
 * frequency-based or manual, each a radio button. The view model loads the current mode for the
 * user id from the navigation arguments. Observers then check the matching button, fill in the
 * frequency option's label and hide the non-automatic options when the account is flagged. Leaving
 * through the toolbar icon or the back button reads the checked button, saves it if it differs
 * from the loaded mode, and navigates up.
 */
package it.iol.mail.ui.synchronization

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RadioGroupBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import transition.FadeTransition

class AccountSyncSettingFragment : IOLRestFragment() {

    private var _binding: RadioGroupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override val viewModel: AccountSyncSettingViewModel by viewModels { viewModelFactory }
    private val args: AccountSyncSettingFragmentArgs by navArgs()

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
        _binding =
            RadioGroupBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Sets the status bar appearance from the last stored dark mode status.
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(
            Variables.getLastDarkModeStatus(
                requireContext()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            title.text = args.user.email
            // The status bar height becomes the toolbar container's top padding, so the toolbar
            // content sits below the status bar.
            mainViewModel.statusBarHeight.observe(
                viewLifecycleOwner,
                { container.setPadding(0, it, 0, 0) }
            )
            icon.setOnClickListener {
                // The toolbar icon behaves like back: the choice is saved before leaving.
                updateSyncMode(getSelectedRadioButton(view))
                findNavController().navigateUp()
            }
        }

        // Registered with the view lifecycle so it is removed with the view; it replaces the
        // default back action so the mode is saved first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                updateSyncMode(getSelectedRadioButton(view))
                findNavController().navigateUp()
            }
        })

        // The view model outlives recreation and keeps its loaded values, so the mode is loaded
        // only on a fresh start.
        if (savedInstanceState == null)
            viewModel.getSyncMode(args.user.id)
        initViews()
        setListener()
        setObserves()
    }

    private fun buildSpannableString(
        mode: String,
        modeDesc: String,
        pollingConfigPref: String? = null
    ): SpannableStringBuilder {
        // The title is bold and the description uses color_07.
        val colorText = ContextCompat.getColor(requireContext(), R.color.color_07)
        return SpannableStringBuilder().apply {
            bold {
                // The mode title is a format string that receives the polling preference
                append(mode.format("$pollingConfigPref\n"))
            }
            color(colorText) {
                append(modeDesc)
            }
        }
    }

    /**
     * Option one and any unmatched case use the view model's automatic mode rather than a fixed
     * constant. If nothing is checked, checkedRadioButtonId is -1, the lookup yields null, and the
     * else branch returns automatic.
     */
    private fun getSelectedRadioButton(view: View): User.NotificationMode {
        val selectedRadio = view.findViewById<RadioButton>(binding.optionsGroup.checkedRadioButtonId)
        return when (selectedRadio?.id) {
            binding.optionOne.id -> {
                viewModel.getAutomaticMode()
            }
            binding.optionThree.id -> {
                User.NotificationMode.MANUAL
            }
            binding.optionTwo.id -> {
                User.NotificationMode.POLLING
            }
            else -> {
                viewModel.getAutomaticMode()
            }
        }
    }

    /**
     * Leaves only the automatic option visible.
     */
    private fun hideRadioButtons() {
        binding.apply {
            optionThree.visibility = View.GONE
            rowThree.visibility = View.GONE
            optionTwo.visibility = View.GONE
            rowFour.visibility = View.GONE
        }
    }

    private fun initViews() {
        binding.apply {
            optionOne.text = buildSpannableString(
                getString(R.string.synchronization_automatic_mode),
                getString(R.string.synchronization_automatic_mode_desc)
            )
            optionThree.text = buildSpannableString(
                getString(R.string.synchronization_manual_mode),
                getString(R.string.synchronization_manual_mode_desc)
            )
        }
    }

    private fun setListener() {
        binding.apply {
            // Unlike the other options, frequency-based mode is saved as soon as it is tapped, and
            // the frequency screen is opened.
            optionTwo.setOnClickListener {
                updateSyncMode(User.NotificationMode.POLLING)
                findNavController().navigate(
                    AccountSyncSettingFragmentDirections.actionAccountSyncSettingFragmentToSyncFrequencyFragment()
                )
            }
        }
    }

    private fun setObserves() {
        viewModel.isIOLAccount.observe(viewLifecycleOwner) {
            if (it) hideRadioButtons()
        }
        // With no stored preference the label shows the configure string; otherwise the preference
        // is shown lowercased.
        viewModel.pollingConfigPref.observe(viewLifecycleOwner) { pollingPref ->
            binding.optionTwo.text = buildSpannableString(
                getString(R.string.synchronization_frequency_based_mode),
                getString(R.string.synchronization_frequency_based_mode_desc),
                pollingPref?.lowercase() ?: getString(R.string.configure)
            )
        }
        viewModel.syncMode.observe(viewLifecycleOwner) {
            when (it) {
                // CLOUD_MESSAGING, PUSH and any other unlisted mode all check option one.
                User.NotificationMode.CLOUD_MESSAGING, User.NotificationMode.PUSH -> {
                    binding.optionOne.isChecked = true
                }
                User.NotificationMode.MANUAL -> {
                    binding.optionThree.isChecked = true
                }
                User.NotificationMode.POLLING -> {
                    binding.optionTwo.isChecked = true
                }
                else -> {
                    binding.optionOne.isChecked = true
                }
            }
        }
    }

    private fun updateSyncMode(mode: User.NotificationMode) {
        // Skips the write when nothing changed. For example, if POLLING was loaded and option two
        // is still checked on exit, no update runs.
        if (mode != viewModel.syncMode.value) {
            // The coroutine is not tied to this fragment's lifecycle, so it keeps running after
            // the navigateUp that follows.
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.updateSyncMode(args.user.id, mode)
            }
        }
    }
}
