/*
 * Shows a dialog that offers an upgrade product when the mailbox is full or nearly full, with
 * quota details. The ViewModel's loadState drives a progress indicator, and its products feed one
 * of two layouts: a product box built from the last product, or a no-product advice layout. The
 * quotaAlert nav argument chooses alert or plain wording and whether usage figures appear. Both
 * layouts read quota and email from the ViewModel's accountInfoHolder, cast to PremiumAccountInfo,
 * so a non-null account of another type makes the cast throw.
 */
package it.telberio.mail.services.fragment.plus

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.ShowcaseBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.core.model.PremiumAccountInfo
import logging.Logger
import alradex.showcase.AlraDexQuotaShowcaseFragmentArgs
import alradex.showcase2.AlraDexQuotaShowcaseViewModel
import alradex.showcase2.getShowcaseProducts
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import formatting.AtsLogger.formatSize
import viewmodel.Resource

class AlraDexQuotaShowcaseFragment : BaseDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView, so the `!!` uses are valid only
     * between those two calls.
     */
    private var binding: ShowcaseBinding? = null
    /**
     * Nav arguments for this screen; only quotaAlert is read.
     */
    private val accountViewModel: AlraDexQuotaShowcaseFragmentArgs by navArgs()

    override val viewModel: AlraDexQuotaShowcaseViewModel by viewModels { viewModelFactory }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Bundle keys must match what the web view destination reads: cookies on, DOM storage off, no
     * jump to home on close.
     */
    private fun openWebView(url: String) {
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.screen_name_alraDexShowcaseFragment))
        bundle.putString("webViewLink", url)
        bundle.putInt("icon", R.drawable.ic_dismiss)
        bundle.putBoolean("use_cookies", true)
        bundle.putBoolean("go_to_home", false)
        bundle.putBoolean("enable_dom_storage", false)
        findNavController().navigate(R.id.action_global_iolWebViewFragment, bundle, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Builds a QuotaShowcaseFinisher for this fragment and invokes it at once on each tap.
            btnBack.setOnClickListener {
                QuotaShowcaseFinisher(this@AlraDexQuotaShowcaseFragment)()
            }

            // Progress is shown on Loading and hidden on either outcome; an error is only logged
            // here, and the user-facing dialog comes from showcaseErrorEvent.
            viewModel.loadState.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Error -> {
                        dismissProgress()
                        Logger.i("Unable to get alraDex showcase, " + it.throwable)
                    }

                    Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Success -> {
                        dismissProgress()
                    }
                }
            })

            // Non-empty product lists fill the product box; a null or empty list falls through to
            // the run block below.
            viewModel.products.observe(viewLifecycleOwner, Observer { products ->
                val currentQuota = (viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.quotaPercentage?.toInt() ?: 0
                val item = products?.lastOrNull()
                item?.let {
                    // Safe because item is non-null only when products is non-null; the prefix
                    // appears only with two or more products.
                    val hasOtherItems = (products!!.size > 1)
                    // The premium flag picks the title without advertising copy, and the brand is
                    // "Virgilio" only for AccountType.VIRGILIO, otherwise "Libero".
                    abstractShowcaseTitle.text = String.format(getString(if ((viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.isPremium == true) R.string.mail_plus_showcase_title_no_adv else R.string.mail_plus_showcase_title), if (viewModel.accountInfoHolder.accountInfo?.accountType == AccountType.VIRGILIO) "Virgilio" else "Libero")
                    quotaSection.isVisible = accountViewModel.quotaAlert
                    // Only exactly 100 selects full wording. Otherwise the threshold is strict: 95
                    // gives "il 90", while 90 or 85 gives "l' 80".
                    when (currentQuota) {
                        100 -> {
                            abstractShowcaseHeaderAlert.text = getString(R.string.mail_plus_quota_showcase_title_alert, (viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.email)
                        }

                        else -> {
                            abstractShowcaseHeaderAlert.text = getString(R.string.mail_plus_quota_showcase_title_alert_almost_full, if (currentQuota > 90) "il 90" else "l' 80", (viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.email)
                        }
                    }
                    abstractShowcaseHeaderAlertUsage.text = buildSpannableString()
                    progressQuota.progress = currentQuota
                    // Gives the root a freshly generated id on every products emission, in both
                    // branches.
                    root.id = View.generateViewId()
                    abstractShowcaseBoxPrefix.isVisible = hasOtherItems
                    abstractShowcaseBoxTitle.text = item.title
                    abstractShowcaseBoxTitle.isVisible = item.title.isNotBlank()
                    abstractShowcaseBoxSubtitle.text = item.desc
                    // A null description counts as blank and hides the subtitle.
                    abstractShowcaseBoxSubtitle.isVisible = item.desc?.isNotBlank() ?: false
                    abstractShowcaseBoxFakeButton.isVisible = item.button.show
                    abstractShowcaseBoxFakeButton.setOnClickListener {
                        // Taps do nothing when the product has no link.
                        item.button.link?.let { openWebView(it) }
                    }
                    abstractShowcaseFooterTitle.isVisible = true
                } ?: run {
                    root.id = View.generateViewId()
                    NoProductLayout.isVisible = true
                    // Alert mode names the email when full and shows usage text and a progress
                    // bar; plain mode shows only the advice title.
                    when (accountViewModel.quotaAlert) {
                        true -> {
                            when (currentQuota) {
                                100 -> {
                                    abstractShowcaseTitleAdvice.text = getString(R.string.mail_plus_quota_showcase_title_advice_alert, (viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.email)
                                }

                                else -> {
                                    abstractShowcaseTitleAdvice.text = getString(R.string.mail_plus_quota_showcase_title_advice_alert_almost_full)
                                }
                            }
                            abstractShowcaseHeaderAlertUsageAdvice.text = buildSpannableString()
                            progressQuotaAdvice.progress = currentQuota
                        }

                        false -> {
                            when (currentQuota) {
                                100 -> {
                                    abstractShowcaseTitleAdvice.text = getString(R.string.mail_plus_quota_showcase_title_advice)
                                }

                                else -> {
                                    abstractShowcaseTitleAdvice.text = getString(R.string.mail_plus_quota_showcase_title_advice_almost_full)
                                }
                            }
                            // Usage text and progress are hidden, not filled, when quotaAlert is
                            // false.
                            abstractShowcaseHeaderAlertUsageAdvice.isVisible = false
                            progressQuotaAdvice.isVisible = false
                        }
                    }
                    abstractShowcaseBoxHelpButton.isVisible = true
                    abstractShowcaseBoxHelpButton.setOnClickListener {
                        findNavController().navigate(R.id.action_global_help_navigation)
                    }
                }
            })

            // Any showcase error shows a dialog that includes the error's name; confirming it
            // navigates up and leaves this screen.
            viewModel.showcaseErrorEvent.observe(viewLifecycleOwner, Observer {
                showMessageDialog(
                    this@AlraDexQuotaShowcaseFragment,
                    title = getString(R.string.error_dialog_default_title),
                    message = String.format(getString(R.string.mail_plus_quota_showcase_error, it.name)),
                    action = { findNavController().navigateUp() }
                )
            })

            // Loading starts only on first creation. After recreation, the retained ViewModel's
            // LiveData redelivers its last values to the new observers.
            if (savedInstanceState == null) {
                viewModel.viewModelScope.launch(viewModel.mainContext) { viewModel.getShowcaseProducts() }
            }
            // Runs on every onViewCreated, recreation included, with the event chosen by
            // quotaAlert.
            viewModel.trackEvent(if (accountViewModel.quotaAlert) AnalyticsEvents.PlusScreen.PLUS_OVERQUOTA_ALERT else AnalyticsEvents.PlusScreen.PLUS_OVERQUOTA)
        }
    }

    /**
     * Builds three coloured runs: the usage label, the used size and the "of max" text. Each span
     * covers only the text appended since its start. INCLUSIVE_EXCLUSIVE means text inserted at a
     * run's start takes its colour, but text added at its end does not.
     */
    private fun buildSpannableString(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        var start = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.mail_plus_quota_showcase_usage))
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_07)), start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The separating spaces fall outside the spans, so they keep the view's default colour.
        spannableStringBuilder.append(" ")
        start = spannableStringBuilder.length
        val quotaUse = (viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.quotaUse?.let { formatSize(it) }
        // A missing account or usage leaves this run empty while the spaces remain.
        spannableStringBuilder.append(quotaUse.orEmpty())
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_01)), start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(" ")
        start = spannableStringBuilder.length
        val quotaMax = (viewModel.accountInfoHolder.accountInfo as PremiumAccountInfo?)?.quotaMax?.let { formatSize(it) }
        spannableStringBuilder.append(getString(R.string.mail_plus_quota_showcase_usage_of) + " " + quotaMax)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_07)), start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, because the dialog can outlive its view.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
