/*
 * Shows a rate-the-app screen that reuses the privacy settings layout, filling its toolbar title
 * and two text rows with vote strings. Tapping the second row opens this app's store listing,
 * tapping the first opens the new-mail screen with a report code, and the toolbar icon navigates
 * up. Toolbar padding follows the status bar height published by the activity-scoped
 * MainViewModel. A page-view event goes through the injected tracker each time the view is built.
 */
package it.iol.mail.ui.voteapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import app.databinding.PrivacySettingsBinding
import app.splitinstall.AppUtils
import app.tracking2.PageName
import transition.FadeTransition
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject

class VoteAppFragment : BaseFragment() {
    @Inject
    lateinit var tracker: Tracker

    lateinit var binding: PrivacySettingsBinding

    /**
     * Scoped to the activity so the status bar height is shared with it; lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar style follows the last stored dark mode state.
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
        binding =
            PrivacySettingsBinding.inflate(inflater)
        binding.lifecycleOwner = this

        binding.toolbarBinding.also {
            // Observed with viewLifecycleOwner so the observer goes away with the view; each new
            // height is applied again as the toolbar's top padding.
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
                it.container.setPadding(0, statusBarHeight, 0, 0)
            }

            it.title.text = getString(R.string.vote_app_label0)
        }

        binding.firstText.text = getString(R.string.vote_app_label1)
        binding.secondText.text = getString(R.string.vote_app_label2)

        binding.toolbarBinding.also {
            it.icon.setOnClickListener {
                AppUtils.getNavController(this@VoteAppFragment).navigateUp()
            }
        }

        // Highlights the toolbar while the content is scrolled away from the top
        binding.scrollView.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val canScrollVertically = view?.canScrollVertically(-1) == true
            binding.toolbarBinding.container.isSelected = canScrollVertically
        }

        binding.secondContainer.setOnClickListener {
            // The store listing is looked up by this app's own package name.
            val packageName: String = requireActivity().packageName

            // Falls back to the web store page when no market app can handle the link
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        binding.firstContainer.setOnClickListener {
            // The identifier and share intent are null, so only the report code tells the compose
            // screen why it was opened.
            FragmentUiUtils.navigateIfCurrent(
                this,
                VoteAppFragmentDirections.actionVoteAppFragmentToMailNewFragment(
                    null,
                    ConstantsMailNew.COME_FROM_REPORT,
                    null
                ),
                R.id.voteAppFragment
            )
        }

        // Runs on each view creation, so coming back to this screen from the back stack records
        // another page view.
        trackPage()

        return binding.root
    }

    private fun trackPage() {
        tracker.trackPageEvent(PageName.PAGE_RATE_APP, null)
    }
}
