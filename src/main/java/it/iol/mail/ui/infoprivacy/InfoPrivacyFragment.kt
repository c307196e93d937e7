/*
 * Builds the info-and-privacy screen: onCreateView inflates the shared settings-section layout,
 * points each row at a handler and records a page view. Each row handler records its own page
 * event, then either opens the general web view with a URL and title or, for the consent row,
 * hands off to MainViewModel. Web-view URLs come from ConfigImpl for the remote legal pages and
 * from the two asset constants for the bundled license pages. The toolbar's top padding follows
 * the status-bar height published by the activity-scoped MainViewModel.
 */
package it.iol.mail.ui.infoprivacy

import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.getSystemService
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsSectionBaseBinding
import it.iol.mail.extension.navigateIfCurrent
import app.analytics.trackPageEvent
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import timber.log.Timber
import app.tracking2.PageName
import transition.FadeTransition

const val LICENSES_FILE_PATH = "file:///android_asset/open_source_licenses.html"
const val SERVICES_LICENSES_FILE_PATH = "file:///android_asset/services_licenses.html"

/** Screen with app's license, legal, privacy. */
class InfoPrivacyFragment : BaseFragment() {

    /**
     * trackPage reads this from onCreateView, so it has to be injected by then; reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: Tracker

    /**
     * Assigned only in onCreateView; any read before that throws.
     */
    lateinit var binding: SettingsSectionBaseBinding

    /**
     * Scoped to the activity, so this screen shares one MainViewModel instance with the activity's
     * other fragments; lazy delays requireActivity until first use, when the fragment is attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    /** Sends the UAT logs and gives a short vibration as feedback. */
    private fun sendUatLog() {
        // Any exception from sending or vibrating is only logged, so a failed long press cannot
        // crash the screen; the vibration runs only if sendUatLog returned without throwing.
        try {
            mainViewModel.sendUatLog()

            // Vibrates for 300 ms; if no Vibrator service is returned the safe call skips it.
            requireContext().getSystemService<Vibrator>()?.vibrate(300L)
        } catch (exception: Exception) {
            Timber.i("Unable to send UAT logs")
        }
    }

    /**
     * Every page event passes null as the second argument.
     */
    private fun trackPage(pageName: PageName) = tracker.trackPageEvent(pageName, null)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Status-bar styling follows the last stored dark-mode status, not the current system
        // setting.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so both transitions are in place before the fragment transaction
        // animates.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsSectionBaseBinding.inflate(inflater)
        // Observers below use viewLifecycleOwner instead, so they are removed when the view is
        // destroyed and re-added with each new view.
        binding.lifecycleOwner = this

        val toolBarLayout = binding.includedLayout

        // Height is applied as top padding in pixels, e.g. 63 puts the toolbar content 63 px below
        // the top edge.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { height ->
            toolBarLayout.container.setPadding(0, height, 0, 0)
        }

        toolBarLayout.icon.setOnClickListener { findNavController().navigateUp() }

        val toolBarTitle = getString(R.string.info_page_label0)
        toolBarLayout.title.text = toolBarTitle

        binding.labelTitle.text = "2.6.5 (1530251)"

        binding.layoutTop.setOnClickListener(::openTerms)

        binding.layoutFooter.setOnClickListener(::openPrivacy)

        binding.layoutBottom.setOnClickListener(::openInfoPrivacy)

        // When the config flag is false, the consent row and its divider are set to GONE so no
        // empty gap or stray line remains.
        if (ConfigImpl.getShowGartetroPopup(requireContext())) {
            binding.layoutMiddle.setOnClickListener(::openCmpSettings)
        } else {
            binding.layoutMiddle.visibility = View.GONE
            binding.dividerLast.visibility = View.GONE
        }

        binding.layoutItem.setOnClickListener(::openLicenses)

        binding.layoutSection.setOnClickListener(::openServicesLicenses)

        // Hidden long press that sends the UAT logs
        binding.imageIcon.setOnLongClickListener {
            sendUatLog()
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }

        binding.imageView.setOnLongClickListener {
            sendUatLog()
            true
        }

        // Runs on every view creation, so returning to this screen from the back stack records the
        // page again.
        trackPage(PageName.PAGE_INFO_PRIVACY)

        return binding.root
    }

    /**
     * The unused view parameter lets the method be passed as an OnClickListener reference; orEmpty
     * turns a null config URL into a non-null one, because url is non-nullable.
     */
    private fun openInfoPrivacy(view: View) {
        trackPage(PageName.PAGE_PRIVACY_NIELSEN)

        // Each web-view handler pairs its directions with this screen's destination id.
        navigateIfCurrent(
            InfoPrivacyFragmentDirections.actionInfoPrivacyFragmentToGeneralWebView(
                ConfigImpl.getInfoNielsenUrl(requireContext()).orEmpty(),
                getString(R.string.info_page_label5)
            ),
            R.id.infoPrivacyFragment
        )
    }

    private fun openPrivacy(view: View) {
        trackPage(PageName.PAGE_PRIVACY)

        navigateIfCurrent(
            InfoPrivacyFragmentDirections
                .actionInfoPrivacyFragmentToGeneralWebView(
                    ConfigImpl.getDefaultInfoPrivacyUrl(requireContext()).orEmpty(),
                    getString(R.string.info_page_label4)
                ),
            R.id.infoPrivacyFragment
        )
    }

    /**
     * Unlike the other rows, this one does not navigate; it gives the activity to
     * MainViewModel.editCMP, and requireActivity throws if the fragment is detached.
     */
    private fun openCmpSettings(view: View) {
        trackPage(PageName.PAGE_CMP_MODIFY)

        mainViewModel.editCMP(requireActivity())
    }

    private fun openTerms(view: View) {
        trackPage(PageName.PAGE_TERMS_CONDITIONS)

        navigateIfCurrent(
            InfoPrivacyFragmentDirections
                .actionInfoPrivacyFragmentToGeneralWebView(
                    ConfigImpl.getDefaultContractConditions(requireContext()).orEmpty(),
                    getString(R.string.info_page_label3)
                ),
            R.id.infoPrivacyFragment
        )
    }

    /**
     * The URL is a fixed asset constant rather than a ConfigImpl lookup.
     */
    private fun openLicenses(view: View) {
        trackPage(PageName.PAGE_LICENSE_SOFTWARE)

        navigateIfCurrent(
            InfoPrivacyFragmentDirections
                .actionInfoPrivacyFragmentToGeneralWebView(
                    LICENSES_FILE_PATH, getString(R.string.info_page_label7)
                ),
            R.id.infoPrivacyFragment
        )
    }

    private fun openServicesLicenses(view: View) {
        trackPage(PageName.PAGE_LICENSE_SERVICES)

        navigateIfCurrent(
            InfoPrivacyFragmentDirections
                .actionInfoPrivacyFragmentToGeneralWebView(
                    SERVICES_LICENSES_FILE_PATH, getString(R.string.info_page_label8)
                ),
            R.id.infoPrivacyFragment
        )
    }
}
