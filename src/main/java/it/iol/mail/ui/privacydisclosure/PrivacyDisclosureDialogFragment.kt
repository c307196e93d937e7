/*
 * Shows a non-cancelable consent dialog whose body text embeds two tappable links, and tapping
 * either one reveals a WebView inside the dialog that loads the linked page. The view is built
 * from a WebPageBinding, and the span class reads that binding back through the fragment, so the
 * binding must be inflated before any link can be tapped. Back presses first walk the WebView
 * history, then hide the WebView, then close the whole task. A shared clearHistory flag postpones
 * wiping the history until the next page finishes loading. Continue only succeeds with the
 * checkbox ticked; it then stores the consent and returns a result to the previous navigation
 * entry.
 */
package it.iol.mail.ui.privacydisclosure

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import app.databinding.WebPageBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseDialogFragment
import javax.inject.Inject

class PrivacyDisclosureDialogFragment : BaseDialogFragment() {
    @Inject lateinit var preferencesDataSource: PreferencesDataSource

    /**
     * Set by a back press that found no WebView history, and consumed by onPageFinished.
     */
    private var clearHistory = false
    lateinit var binding: WebPageBinding

    private fun getClickableSpan(url: String?) = PrivacyDisclosureClickableSpan(url, this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The dialog already exists at this point, so its window can be resized before the parent
        // setup runs.
        setWidthPercent(95)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and the default back handling cannot dismiss the dialog; back is handled
        // instead by the Dialog subclass below.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // No history is left, so the next page load to finish will also clear the
                    // history and the cache.
                    clearHistory = true
                    if (binding.webView.isGone) {
                        // With the WebView already hidden, back exits every activity of this task
                        // rather than only the dialog.
                        requireActivity().finishAffinity()
                    } else {
                        binding.webView.isVisible = false
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = WebPageBinding.inflate(inflater)
        binding.fragment = this
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
        }

        val scrollView = binding.scrollView
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        val text1 = getString(R.string.privacy_disclosure_text1)
        val text2 = getString(R.string.privacy_disclosure_text2)

        // Fills the template's placeholders so that text1 and text2 appear literally in the
        // result, where they can be found again below.
        val text = getString(R.string.privacy_disclosure_text)?.run {
            this.replace("%app_name%", getString(R.string.privacy_disclosure_app_name))
                .replace("%link1%", text1)
                .replace("%link2%", text2)
        }

        val spannableText = text?.let { textString ->
            // create the SpannableString
            SpannableString(textString).apply {
                // Set click events if necessary
                val onClickListener1 = getClickableSpan(ConfigImpl.getDefaultInfoPrivacyUrl(requireContext()))
                val onClickListener2 = getClickableSpan(ConfigImpl.getDefaultContractConditions(requireContext()))
                if (text1.isNotBlank()) {
                    // The span covers only the first occurrence of the link text.
                    val start = textString.indexOf(text1)
                    this.setSpan(onClickListener1, start, start + text1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                if (text2.isNotBlank()) {
                    val start = textString.indexOf(text2)
                    this.setSpan(onClickListener2, start, start + text2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }
        }
        binding.run {
            titleText.text = spannableText
            subtitleText.text = resources.getString(R.string.privacy_disclosure_title)
            messageText.text = resources.getString(R.string.privacy_disclosure_checkbox_error)
            negativeButton.text = getString(R.string.privacy_disclosure_checkbox_continue)
            positiveButton.text = getString(R.string.privacy_disclosure_checkbox_cancel)
            checkBox.text = getString(R.string.privacy_disclosure_checkbox_text)
            // Needed so that taps on the ClickableSpans reach their onClick.
            titleText.movementMethod = LinkMovementMethod.getInstance()
            positiveButton.setOnClickListener { onCancelClick() }
            negativeButton.setOnClickListener { onContinueClick() }
            binding.webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(webView: WebView?, url: String?) {
                    if (clearHistory) {
                        clearHistory = false
                        binding.webView.clearHistory()
                        binding.webView.clearCache(true)
                    }
                    super.onPageFinished(webView, url)
                }

                // Every navigation is loaded back into this same WebView and reported as handled,
                // which keeps links inside the dialog.
                override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
                    webView?.loadUrl(url);
                    return true
                }
            }
            binding.webView.settings.javaScriptEnabled = true
        }
        return binding.root
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int) {
        // Selected whenever the content is scrolled away from the top, since
        // canScrollVertically(-1) asks whether upward scrolling is still possible.
        binding.container.isSelected = v.canScrollVertically(-1)
    }

    private fun onCancelClick() {
        requireActivity().finishAffinity()
    }

    private fun onContinueClick() {
        if (binding.checkBox.isChecked) {
            preferencesDataSource.privacyDisclosurePreLogin = true
            // Leaves a PrivacyChecked result in the saved state of the destination below this one,
            // for that destination to read when it resumes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("PrivacyChecked", true)
            dismiss()
        } else {
            // Without the tick the dialog stays open and the error text is shown.
            binding.messageText.isVisible = true
        }
    }

    private fun setWidthPercent(percentage: Int) {
        // The width comes from the whole display's metrics: 95 on a 1080-pixel-wide screen gives
        // 0.95 and a 1026-pixel dialog, while the height wraps its content.
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics

        val sectionScreenWidth = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        dialog?.window?.setLayout((sectionScreenWidth.width() * percent).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog_privacy_disclosure)
    }

}
