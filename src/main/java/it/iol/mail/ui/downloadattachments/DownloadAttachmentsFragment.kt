/*
 * Shows a settings screen where the user picks when mail attachments are downloaded: never,
 * always, or only on Wi-Fi. When the view is created, it labels the three radio buttons and checks
 * the one matching the mode stored in the preferences source. It also wires each button's click to
 * write its own mode back, so the preference is the stored value and the radios only reflect it
 * when the view is built. The toolbar takes its top padding from the activity-scoped main view
 * model's status bar height and its selected state from the scroll position, and its icon pops the
 * back stack.
 */
package it.iol.mail.ui.downloadattachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.databinding.RadioSettingsBinding2 as FragmentDownloadAttachmentsBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import transition.FadeTransition
import app.splitinstall.AppUtils
import javax.inject.Inject

class DownloadAttachmentsFragment : BaseFragment() {
    /**
     * Scoped to the activity rather than to this fragment, so the status bar height observed below
     * comes from the view model instance shared across that activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }
    /**
     * Read once in onCreateView to preselect a radio and written on every radio click; because it
     * is lateinit, touching it before injection throws.
     */
    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Picks the status bar appearance from the last stored dark mode status once the host
        // activity exists.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists, so the fragment fades in on entry and fades out on exit.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FragmentDownloadAttachmentsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadAttachmentsBinding.inflate(inflater).apply {
            fragment = this@DownloadAttachmentsFragment
        }
        val toolbar = binding.toolbarBinding
        // Observed with the view's lifecycle owner so updates stop when the view is destroyed;
        // each emitted height becomes the toolbar's top padding, pushing its content below the
        // status bar.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            toolbar.container.setPadding(0, it, 0, 0)
        }
        toolbar.title.text = getString(R.string.download_attachments_label0)
        // The radios are positional: second means never, third means only on Wi-Fi, first means
        // always, and the checks and listeners below use the same mapping.
        binding.secondRadio.text = getString(R.string.download_attachments_never)
        binding.thirdRadio.text = getString(R.string.download_attachments_only_wifi)
        binding.firstRadio.text = getString(R.string.download_attachments_always)

        toolbar.icon.setOnClickListener {
            // The toolbar icon pops this screen off the navigation back stack.
            AppUtils.getNavController(this).popBackStack()
        }
        val scrollView = binding.scrollView
        scrollView.setOnScrollChangeListener { _: NestedScrollView,
                                               _: Int,
                                               _: Int,
                                               _: Int,
                                               _: Int ->
            val canScrollVertically = scrollView.canScrollVertically(-1)
            // canScrollVertically(-1) is true whenever the content can still scroll up, so the
            // toolbar is marked selected only while the view is scrolled away from its top.
            toolbar.container.isSelected = canScrollVertically
        }
        // Download modes: 0 = never, 1 = always, 2 = only on Wi-Fi
        when (preferencesDataSource.attachmentDownloadMode) {
            User.AttachmentDownloadMode.NEVER -> {
                // Exactly one radio is checked for each mode, so the screen opens with the stored
                // choice shown.
                binding.secondRadio.isChecked = true
                binding.thirdRadio.isChecked = false
                binding.firstRadio.isChecked = false
            }
            User.AttachmentDownloadMode.ALWAYS -> {
                binding.secondRadio.isChecked = false
                binding.thirdRadio.isChecked = false
                binding.firstRadio.isChecked = true
            }
            User.AttachmentDownloadMode.WIFI_ONLY -> {
                binding.secondRadio.isChecked = false
                binding.thirdRadio.isChecked = true
                binding.firstRadio.isChecked = false
            }
        }

        binding.secondRadio.setOnClickListener {
            // Each click persists its mode immediately, with no separate save step.
            preferencesDataSource.attachmentDownloadMode = User.AttachmentDownloadMode.NEVER
        }
        binding.thirdRadio.setOnClickListener {
            preferencesDataSource.attachmentDownloadMode = User.AttachmentDownloadMode.WIFI_ONLY
        }
        binding.firstRadio.setOnClickListener {
            preferencesDataSource.attachmentDownloadMode = User.AttachmentDownloadMode.ALWAYS
        }

        return binding.root
    }
}
