/*
 * Lets the user pick an account colour theme with a seek bar, previews it live and confirms it
 * through the activity-scoped MainViewModel. onCreate restores the last in-progress choice.
 * onCreateView then seeds the bar from the navigation arguments or the stored last theme, attaches
 * the listener that recolours the preview, and wires the save and back actions to navigate up.
 * selectedPositionColor is the shared state: -1 means no choice has been made yet. It is written
 * to the saved state so a recreated view does not reseed over a choice the user already made.
 */
package it.iol.mail.ui.color

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.trackPageEvent
import app.databinding.SeekbarSettingsBinding
import app.tracking2.PageName
import transition.FadeTransition
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject

class ColorFragment : BaseFragment() {

    // Injected by DI:

    @Inject
    lateinit var tracker: Tracker

    // Local parameters:

    private var _binding: SeekbarSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment gets the same MainViewModel instance as the
     * activity and any other fragment using the same owner and factory.
     */
    private val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MainViewModel::class.java]
    }
    private val args: ColorFragmentArgs by navArgs()
    /**
     * Last progress the seek bar reported, or -1 while no choice has been made; both seeding steps
     * in onCreateView run only at -1.
     */
    private var selectedPositionColor: Int = -1

    private fun trackPage() {
        tracker.trackPageEvent(
            PageName.PAGE_ACCOUNT_COLOR,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The status bar appearance follows the last stored dark mode flag.
        setupStatusBarLight(apply = Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        // A missing key gives -1, which lets onCreateView seed the bar again.
        if (savedInstanceState != null) {
            selectedPositionColor = savedInstanceState.getInt(KEY_SELECTED_THEME, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SeekbarSettingsBinding.inflate(inflater).also { binding ->
            binding.fragment = this
        }

        with(binding.toolbarInclude) {
            // Bound to the view lifecycle, so padding updates stop once the view is destroyed; the
            // toolbar is pushed down by the reported status bar height.
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                this.container.setPadding(0, it, 0, 0)
            }

            title.text = getString(R.string.color_account_label0)
        }

        binding.titleText.text = getString(R.string.color_account_label1)
        binding.summaryText.text = getString(R.string.color_account_label2)
        binding.saveButton.text = getString(R.string.color_account_btn_confirm)
        with(binding.toolbarInclude) {
            icon.setOnClickListener { findNavController().navigateUp() }
        }
        with(binding) {
            // The toolbar is shown as selected while the content is scrolled away from the top
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    val canScroll = scrollView.canScrollVertically(-1)
                    toolbarInclude.container.isSelected = canScroll
                }
            )
        }

        // Seeds the progress: selectedTheme 3 puts the bar at 3, while -1 falls back to the stored
        // last theme. This runs before the listener is attached, so no callback fires here.
        if (selectedPositionColor == -1) {
            val progress =
                if (args.selectedTheme != -1) {
                    args.selectedTheme
                } else Variables.getLastTheme(requireContext())

            binding.seekBar.progress = progress
        }

        val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Recorded on every change, including programmatic ones, because fromUser is not
                // checked.
                selectedPositionColor = progress
                binding.run {
                    // progress indexes each Themes array directly, so those arrays need an entry
                    // for every position the bar can reach.
                    closeImage.imageTintList =
                        ColorStateList.valueOf(Themes.colorSolidMain[progress].toInt())
                    iconImage.imageTintList = ColorStateList.valueOf(Themes.colorText[progress].toInt())
                    summaryText.setTextColor(ColorStateList.valueOf(Themes.colorText[progress].toInt()))
                    this.seekBar.thumb.setTintList(
                        ColorStateList.valueOf(Themes.colorSolidAccent[progress].toInt())
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        if (selectedPositionColor == -1) {
            // Applies the colours for the seeded progress without counting it as a user choice.
            seekBarListener.onProgressChanged(binding.seekBar, binding.seekBar.progress, false)
            // The manual call above set selectedPositionColor to the seeded progress; resetting it
            // keeps -1 so only later changes count as a choice.
            selectedPositionColor = -1
        }

        binding.saveButton.setOnClickListener {
            val user = mainViewModel.currentUser.value
            // && binds before ||, so this branch runs when the argument user is the current user,
            // when userId is -1, or when selectedTheme is -1, and it passes the current user and
            // the activity. Otherwise the theme is confirmed for args.userId alone.
            if (user != null && args.userId == user.id ||
                args.userId == -1L ||
                args.selectedTheme == -1
            ) {
                mainViewModel.onConfirmTheme(
                    mainViewModel.currentUser.value,
                    binding.seekBar.progress,
                    requireActivity()
                )
            } else {
                mainViewModel.onConfirmTheme(
                    args.userId,
                    binding.seekBar.progress
                )
            }
            // Navigates up right after confirming, whichever branch ran.
            findNavController().navigateUp()
        }

        trackPage()

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment stops holding the destroyed view hierarchy; binding throws after
        // this.
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores -1 if the bar has not changed since it was seeded.
        outState.putInt(KEY_SELECTED_THEME, selectedPositionColor)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val KEY_SELECTED_THEME = "KEY_SELECTED_THEME"
    }
}
