package it.iol.mail.ui.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.analytics.trackPageEvent
import app.databinding.WebContentBinding
import app.tracking2.PageName
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.BaseFragment
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject

/**
 * The online guide: the help address from the last configuration, shown in a web view. Without a
 * configured address the page stays empty.
 */
class HelpFragment : BaseFragment() {

    @Inject
    lateinit var tracker: Tracker

    lateinit var binding: WebContentBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        binding.titleText.text = getString(R.string.help_page_label0)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Links of the guide open inside the same web view.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        ConfigImpl.getDefaultUrlHelp(requireContext())?.let { binding.webView.loadUrl(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        tracker.trackPageEvent(PageName.PAGE_ONLINE_GUIDE, null)
    }
}
