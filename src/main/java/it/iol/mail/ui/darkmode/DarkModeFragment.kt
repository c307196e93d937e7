/*
 * Shows a settings screen with three radio choices for dark mode: dark, light and follow the
 * system. When the view is created, the radio matching the stored preference is checked. Each
 * change writes the matching AppCompatDelegate mode both through Variables.setDarkMode and into
 * preferencesDataSource.darkMode. The toolbar takes its top padding from the status bar height in
 * the activity-scoped MainViewModel, and its icon pops the back stack.
 */
package it.iol.mail.ui.darkmode

import app.analytics.trackPageEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.RadioSettingsBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import transition.FadeTransition
import app.splitinstall.AppUtils
import app.tracking2.PageName

class DarkModeFragment : BaseFragment() {
    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    lateinit var binding: RadioSettingsBinding
    /**
     * Lazily resolved against the activity, so this fragment shares the same MainViewModel
     * instance with other fragments in that activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The status bar style follows the last stored dark-mode status, not the radio currently
        // checked.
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
        // Inflated without a parent. The layout must supply the toolbar, scroll view, three radios
        // and option group that RadioSettingsBinding exposes below.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dark_mode,
            null,
            false
        )
        binding.lifecycleOwner = this
        val toolbarBinding = binding.toolbar

        // The padding is applied again every time the height changes, keeping the toolbar content
        // below the status bar.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            toolbarBinding.container.setPadding(0, it, 0, 0)
        }

        // Highlight the toolbar while the content is scrolled away from the top
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { nestedView: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                toolbarBinding.container.isSelected = binding.scrollView.canScrollVertically(-1)
            }
        )

        toolbarBinding.title.text = getString(R.string.dark_mode_label0)

        binding.firstRadio.text = getString(R.string.dark_mode_dark)
        binding.secondRadio.text = getString(R.string.dark_mode_light)
        binding.thirdRadio.text = getString(R.string.dark_mode_follow_os)

        toolbarBinding.icon.setOnClickListener {
            AppUtils.getNavController(this).popBackStack()
        }

        val darkMode = preferencesDataSource.darkMode
        // When the stored value is none of these three modes, no radio starts checked. These
        // assignments run before the listener is attached, so the initial state writes nothing
        // back.
        binding.firstRadio.isChecked = darkMode == AppCompatDelegate.MODE_NIGHT_YES
        binding.secondRadio.isChecked = darkMode == AppCompatDelegate.MODE_NIGHT_NO
        binding.thirdRadio.isChecked = darkMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

        // Any id other than the first two radios, including the third, falls into the
        // follow-system branch. Both stores always receive the same mode.
        binding.optionsGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.firstRadio.id) {
                Variables.setDarkMode(requireContext(), AppCompatDelegate.MODE_NIGHT_YES)
                preferencesDataSource.darkMode = AppCompatDelegate.MODE_NIGHT_YES
            } else if (checkedId == binding.secondRadio.id) {
                Variables.setDarkMode(requireContext(), AppCompatDelegate.MODE_NIGHT_NO)
                preferencesDataSource.darkMode = AppCompatDelegate.MODE_NIGHT_NO
            } else {
                Variables.setDarkMode(requireContext(), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                preferencesDataSource.darkMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }

        // The page event fires on every view creation, including each return to this screen from
        // the back stack.
        trackPage()

        return binding.root
    }

    private fun trackPage() {
        tracker.trackPageEvent(PageName.PAGE_DARK_THEME, null)
    }
}
