/*
 * Shows the settings screen for the block-automatically delay, reusing a generic settings layout
 * whose toolbar title and five radio options are relabelled here. On view creation it reads the
 * stored delay from PreferencesDataSource, checks the matching option, and gives each option a
 * click listener that writes its delay straight back to the preference, with no separate save
 * step. The toolbar is padded by the status-bar height that the activity-scoped MainViewModel
 * publishes, and it is marked selected while the content can scroll up.
 */
package it.iol.mail.ui.blockautomatically

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import javax.inject.Inject
import transition.FadeTransition
import app.splitinstall.AppUtils

class BlockAutomaticallyFragment : BaseFragment() {

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    /**
     * Scoped to the activity, so this fragment shares the instance and its status-bar height with
     * the host; lazy because requireActivity only works once the fragment is attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Picks the status-bar appearance from the last stored dark-mode status.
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
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the fragment is active.
        binding = SettingsBinding.inflate(inflater).apply {
            lifecycleOwner = this@BlockAutomaticallyFragment
        }

        val toolbar = binding.headerBinding

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; the top
        // padding keeps the toolbar below the status bar.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            toolbar.container.setPadding(0, it, 0, 0)
        }

        toolbar.title.setText(getString(R.string.block_automatically_label0))

        // Option numbers do not follow delay order: 5 is immediately, 2 is one minute, 4 is five,
        // 1 is fifteen and 3 is thirty; the checking and the listeners below use the same mapping.
        binding.radioOption5.text = getString(R.string.block_automatically_btn_immediately)
        binding.radioOption2.text = getString(R.string.block_automatically_btn_after_1_minute)
        binding.radioOption4.text = getString(R.string.block_automatically_btn_after_5_minute)
        binding.radioOption1.text = getString(R.string.block_automatically_btn_after_15_minute)
        binding.radioOption3.text = getString(R.string.block_automatically_btn_after_30_minute)

        val scrollView = binding.scrollView
        // Marks the toolbar as selected while the content can still scroll up
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val canScrollUp = scrollView.canScrollVertically(-1)
                // At the very top canScrollVertically(-1) is false, so the toolbar is unselected;
                // after scrolling down by any amount it turns true.
                toolbar.container.isSelected = canScrollUp
            }
        )
        // The back icon pops this screen off the navigation back stack.
        toolbar.icon.setOnClickListener { AppUtils.getNavController(this).popBackStack() }

        val blockAutomaticallyTime = preferencesDataSource.blockAutomaticallyTime

        // There is no else branch, so a stored value that is none of the five constants leaves
        // every option in its layout default state.
        when (blockAutomaticallyTime) {
            BlockAutomaticallyTime.IMMEDIATELY -> {
                binding.radioOption5.isChecked = true
                binding.radioOption2.isChecked = false
                binding.radioOption4.isChecked = false
                binding.radioOption1.isChecked = false
                binding.radioOption3.isChecked = false
            }
            BlockAutomaticallyTime.AFTER_1_MINUTE -> {
                binding.radioOption5.isChecked = false
                binding.radioOption2.isChecked = true
                binding.radioOption4.isChecked = false
                binding.radioOption1.isChecked = false
                binding.radioOption3.isChecked = false
            }
            BlockAutomaticallyTime.AFTER_5_MINUTE -> {
                binding.radioOption5.isChecked = false
                binding.radioOption2.isChecked = false
                binding.radioOption4.isChecked = true
                binding.radioOption1.isChecked = false
                binding.radioOption3.isChecked = false
            }
            BlockAutomaticallyTime.AFTER_15_MINUTE -> {
                binding.radioOption5.isChecked = false
                binding.radioOption2.isChecked = false
                binding.radioOption4.isChecked = false
                binding.radioOption1.isChecked = true
                binding.radioOption3.isChecked = false
            }
            BlockAutomaticallyTime.AFTER_30_MINUTE -> {
                binding.radioOption5.isChecked = false
                binding.radioOption2.isChecked = false
                binding.radioOption4.isChecked = false
                binding.radioOption1.isChecked = false
                binding.radioOption3.isChecked = true
            }
        }

        // A click stores the delay at once; the checked state of the buttons is left to the
        // widgets themselves.
        binding.radioOption5.setOnClickListener {
            preferencesDataSource.blockAutomaticallyTime = BlockAutomaticallyTime.IMMEDIATELY
        }

        binding.radioOption2.setOnClickListener {
            preferencesDataSource.blockAutomaticallyTime = BlockAutomaticallyTime.AFTER_1_MINUTE
        }

        binding.radioOption4.setOnClickListener {
            preferencesDataSource.blockAutomaticallyTime = BlockAutomaticallyTime.AFTER_5_MINUTE
        }

        binding.radioOption1.setOnClickListener {
            preferencesDataSource.blockAutomaticallyTime = BlockAutomaticallyTime.AFTER_15_MINUTE
        }

        binding.radioOption3.setOnClickListener {
            preferencesDataSource.blockAutomaticallyTime = BlockAutomaticallyTime.AFTER_30_MINUTE
        }

        return binding.root
    }
}
